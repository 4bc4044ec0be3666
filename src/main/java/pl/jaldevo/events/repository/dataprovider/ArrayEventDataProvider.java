/*
 * Serves a fixed array of events supplied at construction, with no paging and no reloading. The
 * load, retry and load-more calls do nothing, hasMoreData is always false, and this class never
 * posts a bus message of its own. Its loadData override does not call super, so lastSearchRequest
 * stays unset.
 */
package pl.jaldevo.events.repository.dataprovider;

import java.util.Arrays;
import java.util.List;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.libs.EventBus;

public class ArrayEventDataProvider extends EventDataProvider {

    private EventEntity[] events;

    public ArrayEventDataProvider(EventEntity[] events, EventBus eventBus) {
        super(eventBus);

        this.events = events;
    }

    @Override
    public EventEntity getItem(int position) {
        return events[position];
    }

    @Override
    public List<EventEntity> getItems() {
        // Arrays.asList gives a fixed-size list backed by the array, so writes through it reach
        // the array.
        return Arrays.asList(events);
    }

    @Override
    public int size() {
        return events.length;
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public boolean hasMoreData() {
        return false;
    }

    @Override
    public void retryLoadData() {
    }

    @Override
    public void loadData(SearchRequest searchRequest) {
    }
}
