/*
 * Shows one saved ticket. onCreateView binds the views and click handlers, injects through the
 * ticket component and starts loading with the QR code from the host activity's intent.
 * show(GetSavedTicketViewModel) stores the model the handlers read, starts the QR image load and
 * adds a text row per place. E-mail sending uses a new SendTicketController whose result returns
 * in show(SendTicketViewModel), and onDestroyView disposes the QR load.
 */
package pl.jaldevo.tickets.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.tickets.TicketFlowController;
import pl.jaldevo.tickets.controller.GetSavedTicketController;
import pl.jaldevo.tickets.controller.SendTicketController;
import pl.jaldevo.tickets.di.TicketComponent;
import pl.jaldevo.tickets.presenter.viewmodel.GetSavedTicketViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.PlaceSectionViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.PlaceViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.SendTicketViewModel;
import pl.jaldevo.tickets.uc.request.GetSavedTicketRequestModel;
import pl.jaldevo.tickets.uc.request.SendTicketRequestModel;
import pl.jaldevo.tracking.B24Logger;
import pl.jaldevo.tracking.EventLogs;
import pl.jaldevo.utils.MaterialDialogUtil;
import pl.jaldevo.utils.qr.QRCodeLoadHelper;
import pl.jaldevo.view.EventItemView;
import pl.allelin.clean.ui.CleanControllerFragment;
import pl.allelin.utils.TextUtils;

/**
 * One saved ticket: event card, QR code and seats, with map, event page, calendar and e-mail
 * actions.
 */
public class TicketFragment extends CleanControllerFragment implements TicketView {

    /**
     * TicketActivity reaches this through getFlowController on back press, so injection must have
     * run by then.
     */
    @Inject
    TicketFlowController flowController;

    @Inject
    QRCodeLoadHelper qrCodeLoadHelper;

    private EventItemView eventView;
    private ImageView qrCode;
    private TextView seatsLabel;
    private LinearLayout places;
    private View map;
    private View eventPage;
    private View calendar;
    private View sendEmail;

    private TicketComponent ticketComponent;
    /**
     * Set by show; the click handlers, sendTicket and the send-success log all read this stored
     * model.
     */
    private GetSavedTicketViewModel viewModel;
    /**
     * Holds the disposable of the latest QR load so onDestroyView can stop it.
     */
    private Disposable qrCodeDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket, container, false);
        eventView = view.findViewById(R.id.event_item);
        qrCode = view.findViewById(R.id.qr_code);
        seatsLabel = view.findViewById(R.id.seats_label);
        places = view.findViewById(R.id.places);
        map = view.findViewById(R.id.map);
        eventPage = view.findViewById(R.id.event_page);
        calendar = view.findViewById(R.id.calendar);
        sendEmail = view.findViewById(R.id.send_email);

        // Handlers read viewModel when clicked, not when registered, so they use the last model
        // shown.
        map.setOnClickListener(v -> flowController.showMap(viewModel.gps));
        eventPage.setOnClickListener(v -> flowController.openEventUrl(viewModel.eventUrl));
        calendar.setOnClickListener(v -> flowController.addToCalendar(viewModel.ticket));
        // The dialog starts with the owner's e-mail; the address the user confirms is passed to
        // sendTicket.
        sendEmail.setOnClickListener(v -> MaterialDialogUtil.getEmailInputDialog(getContext(), R.string.send_ticket_by_email,
                R.string.email, viewModel.ownerEmail, this::sendTicket).show());

        ticketComponent = Bilety24Application.getInstance().getTicketComponent(this);
        // Done after the listeners are set, which is fine because they only run on later clicks.
        ticketComponent.inject(this);

        loadTicket();
        return view;
    }

    private void loadTicket() {
        GetSavedTicketController controller = ticketComponent.getTicketController();
        registerActiveController(controller);
        // Needs a host activity whose intent carries TicketActivity.QR_CODE; the string goes into
        // the request as is.
        controller.handle(new GetSavedTicketRequestModel(getActivity().getIntent().getStringExtra(TicketActivity.QR_CODE)));
    }

    @Override
    public void show(GetSavedTicketViewModel viewModel) {
        // Closing returns before the model is stored, so nothing on screen is updated.
        if (viewModel.closeView) {
            flowController.closeActivity();
            return;
        }
        this.viewModel = viewModel;
        getActivity().setTitle(viewModel.title);
        eventView.setViewModel(viewModel.eventViewModel);
        // Loads the code as a QR_CODE barcode into the image view and keeps the returned
        // disposable.
        qrCodeDisposable = qrCodeLoadHelper.loadInTo(qrCode, viewModel.qrCode, BarcodeFormat.QR_CODE);
        seatsLabel.setText(viewModel.seatsLabel);
        for (PlaceViewModel place : viewModel.placesViewModel) {
            TextView row = new TextView(getContext());
            row.setText(place.label);
            // Section entries get a bold row; the other places use the default typeface.
            if (place instanceof PlaceSectionViewModel) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            places.addView(row);
        }
        map.setVisibility(viewModel.showMap ? View.VISIBLE : View.GONE);
        // The event page button is hidden when the URL is empty.
        eventPage.setVisibility(TextUtils.isEmpty(viewModel.eventUrl) ? View.GONE : View.VISIBLE);
    }

    private void sendTicket(String email) {
        SendTicketController controller = ticketComponent.sendTicketController();
        registerActiveController(controller);
        // The transaction id comes from the last saved-ticket model shown.
        controller.handle(new SendTicketRequestModel(email, viewModel.transactionId));
    }

    @Override
    public void show(SendTicketViewModel viewModel) {
        // The two flags are checked independently, so a model with both set shows both toasts.
        if (viewModel.showSuccess) {
            // this.viewModel is the saved-ticket model; the parameter of the same name shadows it.
            B24Logger.instance().logSendTicketByEmail(EventLogs.from(this.viewModel.ticket));
            Toast.makeText(getContext(), R.string.ticket_sent, Toast.LENGTH_LONG).show();
        }
        if (viewModel.showError) {
            Toast.makeText(getContext(), R.string.ticket_send_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Null when no ticket has been shown yet, because only show sets it.
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
        }
        super.onDestroyView();
    }

    public TicketFlowController getFlowController() {
        return flowController;
    }
}
