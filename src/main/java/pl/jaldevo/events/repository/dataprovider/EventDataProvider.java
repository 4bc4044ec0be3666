/*
 * Base for event sources that publish results on an EventBus instead of returning them. Subclasses
 * fill their item list, keep the loading and loadingError flags current, and call
 * notifyDataChanged after a successful load or notifyLoadingEventsError after a failure. loadData
 * here only records the SearchRequest, so subclasses overriding it must call super for
 * lastSearchRequest to be set.
 */
package pl.jaldevo.events.repository.dataprovider;

import java.util.List;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.events.EmptyEventsSearchResultEvent;
import pl.jaldevo.events.events.EventsFetchedEvent;
import pl.jaldevo.events.events.LoadingEventsErrorEvent;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.libs.EventBus;

public abstract class EventDataProvider {

    protected boolean loading;
    protected boolean loadingError;
    protected SearchRequest lastSearchRequest;
    protected EventBus eventBus;

    public EventDataProvider(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    protected void notifyDataChanged() {
        // An empty list posts EmptyEventsSearchResultEvent with the last request; otherwise the
        // full list and hasMoreData go out together, e.g. 20 of 45 loaded by the network provider
        // gives areMoreEvents true.
        if (getItems().size() == 0)
            eventBus.post(new EmptyEventsSearchResultEvent(lastSearchRequest));
        else
            eventBus.post(new EventsFetchedEvent(getItems(), hasMoreData()));
    }

    protected void notifyLoadingEventsError(String message, boolean duringLoadingMore) {
        eventBus.post(new LoadingEventsErrorEvent(message, duringLoadingMore));
    }

    public abstract int size();

    protected abstract EventEntity getItem(int position);

    protected abstract List<EventEntity> getItems();

    public abstract void loadMoreData();

    public abstract boolean hasMoreData();

    public abstract void retryLoadData();

    public void loadData(SearchRequest searchRequest) {
        lastSearchRequest = searchRequest;
    }

    public SearchRequest getLastSearchRequest() {
        return this.lastSearchRequest;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadingError() {
        return loadingError;
    }
}
