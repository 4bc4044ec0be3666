/*
 * Turns a saved-ticket response into the ticket screen's view model. When a ticket is present, it
 * copies the ticket's display data and formats the event card through the injected date and
 * address formatters. It derives a seats label from the place count and flattens places into
 * sorted sections of seat rows; with no ticket it only sets closeView. present also records the
 * display metrics, so getScreenWidth and getScreenHeight work only after a present call that found
 * a ticket.
 */
package pl.jaldevo.tickets.presenter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import pl.jaldevo.EventTypeHelper;
import pl.jaldevo.R;
import pl.jaldevo.eventdetails.presenter.EventAddressFormatter;
import pl.jaldevo.model.PlaceDescription;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.tickets.presenter.response.GetSavedTicketResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.GetSavedTicketViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.PlaceSeatViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.PlaceSectionViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.PlaceViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.TicketEventCardViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;
import pl.allelin.utils.TextUtils;

public class GetSavedTicketPresenterImpl extends CleanPresenterTemplate<GetSavedTicketResponseModel, GetSavedTicketViewModel> implements GetSavedTicketPresenter {

    private TicketEventDateFormatter ticketEventDateFormatter;
    private EventAddressFormatter ticketAddressFormatter;
    private Activity activity;
    /**
     * Null until initDisplayMetrics runs from present.
     */
    private DisplayMetrics displayMetrics;
    private EventTypeHelper eventTypeHelper;

    public GetSavedTicketPresenterImpl(TicketEventDateFormatter ticketEventDateFormatter,
                                       EventAddressFormatter ticketAddressFormatter,
                                       Activity activity,
                                       EventTypeHelper eventTypeHelper) {

        this.ticketEventDateFormatter = ticketEventDateFormatter;
        this.ticketAddressFormatter = ticketAddressFormatter;
        this.activity = activity;
        this.eventTypeHelper = eventTypeHelper;
    }

    /**
     * Reads the default display's current pixel size into a fresh DisplayMetrics, replacing any
     * earlier one.
     */
    private void initDisplayMetrics() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
    }


    @Override
    public void present(GetSavedTicketResponseModel responseModel) {
        this.viewModel = new GetSavedTicketViewModel();

        Ticket bilety24Ticket = responseModel.ticket;
        if (bilety24Ticket != null) {
            viewModel.ticket = bilety24Ticket;
            // The title joins the localized ticket label and the event title with an en dash.
            viewModel.title = String.format("%s – %s", activity.getString(R.string.ticket_title), bilety24Ticket.title);
            viewModel.qrCode = bilety24Ticket.qrCode;
            viewModel.eventViewModel = createEventViewModel(bilety24Ticket);
            viewModel.gps = bilety24Ticket.getGoogleMaps();
            // The map is shown only when the Google Maps value is non-empty.
            viewModel.showMap = !TextUtils.isEmpty(bilety24Ticket.getGoogleMaps());
            viewModel.eventUrl = bilety24Ticket.eventUrl;
            viewModel.transactionId = bilety24Ticket.transactionId;
            viewModel.ownerEmail = responseModel.ownerEmail;
            // With zero places seatsLabel is left unset; one place uses the singular string, and
            // more fill the plural template with the count, e.g. 3.
            int count = bilety24Ticket.getPlacesDescriptions().count();
            if (count == 1) {
                viewModel.seatsLabel = activity.getString(R.string.your_seat);
            } else if (count > 1) {
                viewModel.seatsLabel = String.format(activity.getString(R.string.your_seats), count);
            }
            viewModel.placesViewModel = createPlacesViewModel(bilety24Ticket.getPlacesDescriptions().getPlaceDescriptionsMap());
            initDisplayMetrics();
        } else {
            // Without a ticket only closeView is set on the new view model.
            viewModel.closeView = true;
        }
    }

    /**
     * Keys are sorted in natural string order, and each contributes a section header followed by
     * one seat row per description, e.g. keys B and A give A, its seats, B, its seats.
     */
    private List<PlaceViewModel> createPlacesViewModel(Map<String, List<PlaceDescription>> placeDescriptionsMap) {
        List<PlaceViewModel> list = new ArrayList<>();
        List<String> keys = new ArrayList<>(placeDescriptionsMap.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            PlaceSectionViewModel section = new PlaceSectionViewModel(key);
            list.add(section);

            List<PlaceDescription> placeDescriptions = placeDescriptionsMap.get(key);
            for (PlaceDescription placeDescription : placeDescriptions) {
                // Each seat row reads place, then price variant, separated by a comma.
                String description = String.format("%s, %s", getPlaceDescription(placeDescription), placeDescription.getPriceVariant());
                PlaceSeatViewModel placeSeatViewModel = new PlaceSeatViewModel(description);
                list.add(placeSeatViewModel);
            }
        }
        return list;
    }

    /**
     * Falls back to the localized not-numbered text when TextUtils reports the description empty.
     */
    private String getPlaceDescription(PlaceDescription placeDescription) {
        String description = placeDescription.getPlaceDescription();
        if (TextUtils.isEmpty(description)) {
            return activity.getString(R.string.not_numbered);
        }
        return description;
    }

    /**
     * Title, seller and room are copied; the date, address and type icon come from the injected
     * helpers.
     */
    private TicketEventCardViewModel createEventViewModel(Ticket bilety24Ticket) {
        TicketEventCardViewModel eventViewModel = new TicketEventCardViewModel();
        eventViewModel.title = bilety24Ticket.title;
        eventViewModel.date = ticketEventDateFormatter.format(bilety24Ticket);
        eventViewModel.sellerName = bilety24Ticket.sellerName;
        eventViewModel.address = ticketAddressFormatter.format(bilety24Ticket);
        eventViewModel.roomName = bilety24Ticket.roomName;
        eventViewModel.eventTypeDrawableRes = eventTypeHelper.getDrawableResForEventId(bilety24Ticket.titleTypeId);
        return eventViewModel;
    }

    /**
     * Uses metrics from the latest present that found a ticket.
     */
    public int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    public int getScreenHeight() {
        return displayMetrics.heightPixels;
    }

}
