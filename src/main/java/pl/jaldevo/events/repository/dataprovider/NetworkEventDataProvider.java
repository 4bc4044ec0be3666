/*
 * Loads events page by page through EventsDownloader and gathers them in one list, acting as the
 * download's listener. A new search clears the list and the total, and each later page is
 * appended; the total reported by the server decides whether more pages remain. Results and
 * failures leave only as bus messages from the base class, and the loading and loadingError flags
 * track the current download.
 */
package pl.jaldevo.events.repository.dataprovider;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.jaldevo.asynctasc.EventsDownloader;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.model.GetEventListResult;

public class NetworkEventDataProvider extends EventDataProvider implements EventsDownloader.EventsDownloadListener {

    private List<EventEntity> events = new ArrayList<>();
    /**
     * Total reported by the last reply; it stays 0 until a reply arrives, so hasMoreData is false
     * before the first page.
     */
    private int totalItemsCount;
    private EventsDownloader downloader;

    public NetworkEventDataProvider(EventBus eventBus) {
        super(eventBus);
    }

    @Override
    public EventEntity getItem(int position) {
        return events.get(position);
    }

    @Override
    public List<EventEntity> getItems() {
        return events;
    }

    @Override
    public int size() {
        return events.size();
    }

    @Override
    public void loadMoreData() {
        // Nothing happens once all items are in; otherwise the stored request is advanced to its
        // next page in place and then sent again.
        if (hasMoreData()) {
            lastSearchRequest.setNextPage();

            loadData();
        }
    }

    @Override
    public boolean hasMoreData() {
        // Example: 20 loaded of 45 total gives true; once all 45 are in it gives false.
        return events.size() < totalItemsCount;
    }


    @Override
    public void retryLoadData() {
        // Resends the last request unchanged and keeps the events already loaded, so a failed page
        // is asked for again at the same page number.
        loadData();
    }

    @Override
    public void loadData(SearchRequest searchRequest) {
        super.loadData(searchRequest);

        // A new search drops the old results, and the reply of a download still running for them,
        // before the first page is requested.
        if (downloader != null) {
            downloader.cancel(false);
        }
        clearData();
        loadData();
    }

    private void clearData() {
        events.clear();
        totalItemsCount = 0;
    }

    private void loadData() {
        // The error flag is cleared before the task starts, and loading is set once the task has
        // been queued.
        loadingError = false;

        // Runs on the thread pool; a new search cancels the download it replaces.
        downloader = new EventsDownloader(this);
        downloader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lastSearchRequest);

        loading = true;
    }

    // event downloader

    @Override
    public void onEventsDownloaded(GetEventListResult eventsListResult) {
        loading = false;
        // Each reply is appended to the events already held, including a reply that answers a
        // retry.
        events.addAll(Arrays.asList(eventsListResult.result));
        totalItemsCount = eventsListResult.totalItemCount;

        notifyDataChanged();
    }

    @Override
    public void onEventsDownloadingError(Exception e) {
        loadingError = true;
        loading = false;
        // duringLoadingMore is true when earlier pages are already held, e.g. when a second page
        // fails after the first succeeded.
        notifyLoadingEventsError(e.getMessage(), size() > 0);
    }

}
