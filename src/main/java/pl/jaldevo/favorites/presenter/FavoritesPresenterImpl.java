/*
 * Turns the stored favorites into the list view model and keeps only the events that the injected
 * date filter matches. Each present call builds a new view model. A null or empty list sets
 * showEmpty and an empty row list. A non-empty list goes through createViewModels, which checks
 * each event and builds a row for each one that passes. Museum events are checked and formatted by
 * their date range. Other events use their single repertoire date-time.
 */
package pl.jaldevo.favorites.presenter;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.EventTypeHelper;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.favorites.presenter.response.FavoritesResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.FavoriteEventViewModel;
import pl.jaldevo.favorites.presenter.viewmodel.FavoritesViewModel;
import pl.jaldevo.tickets.presenter.helper.DateFilter;
import pl.jaldevo.tickets.presenter.helper.EventShortCardInfoFormatter;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class FavoritesPresenterImpl extends CleanPresenterTemplate<FavoritesResponseModel, FavoritesViewModel> implements FavoritesPresenter {

    private EventTypeHelper eventTypeHelper;
    private DateFilter dateFilter;
    private EventShortCardInfoFormatter infoFormatter;

    public FavoritesPresenterImpl(DateFilter dateFilter, EventTypeHelper eventTypeHelper, EventShortCardInfoFormatter infoFormatter) {
        this.dateFilter = dateFilter;
        this.eventTypeHelper = eventTypeHelper;
        this.infoFormatter = infoFormatter;
    }

    @Override
    public void present(FavoritesResponseModel response) {
        // A fresh view model each call, so a showEmpty set by an earlier empty result never
        // carries over.
        viewModel = new FavoritesViewModel();
        // showEmpty depends only on the raw stored list: if every stored event fails the date
        // filter, events ends up empty while showEmpty stays false.
        if (response.favorites != null && response.favorites.size() > 0){
            viewModel.events = createViewModels(response.favorites);
        } else {
            viewModel.showEmpty = true;
            viewModel.events = new ArrayList<>();
        }
    }

    /**
     * Output positions can differ from stored positions whenever an event is filtered out, so each
     * model keeps its stored position.
     */
    private List<FavoriteEventViewModel> createViewModels(List<EventEntity> favorites) {
        List<FavoriteEventViewModel> models = new ArrayList<>();
        for (int storedPosition = 0; storedPosition < favorites.size(); storedPosition++) {
            EventEntity event = favorites.get(storedPosition);
            // A rejected event gets no row, which shifts the later rows: with stored A, B, C and B
            // rejected, C becomes row 1 but keeps storedPosition 2.
            if (eventNotOutOfDate(event)){
                FavoriteEventViewModel model = new FavoriteEventViewModel();
                model.title = event.title;
                model.info = String.format("%s, %s", event.roomCity, formatDate(event));
                model.eventTypeDrawableRes = eventTypeHelper.getDrawableResForEventId(event.titleTypeId);
                model.removable = true;
                model.storedPosition = storedPosition;
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Museum events are tested on their end date and others on their repertoire date-time;
     * DateFilter decides what counts as a match.
     */
    private boolean eventNotOutOfDate(EventEntity event) {
        if (event.isMuseum()){
            return dateFilter.match(event.museumDateTo);
        } else {
            return dateFilter.match(event.repertoireDateTime);
        }
    }

    /**
     * Museum events show their from and to range through the two-argument format; other events
     * show their single date-time.
     */
    private String formatDate(EventEntity event) {
        if (!event.isMuseum()){
            return infoFormatter.format(event.repertoireDateTime);
        } else {
            return infoFormatter.format(event.museumDateFrom, event.museumDateTo);
        }
    }

}
