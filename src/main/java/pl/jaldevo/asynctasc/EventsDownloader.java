/*
 * Runs one event search off the UI thread. The first SearchRequest is serialised to JSON, posted
 * to the getEventList web-service method, and the reply is parsed into a GetEventListResult. The
 * outcome reaches the listener on the UI thread, either as the result or as the exception caught
 * during the request.
 */
package pl.jaldevo.asynctasc;

import android.os.AsyncTask;

import com.jalvito.util.LogUtil;

import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.model.GetEventListResult;
import pl.jaldevo.utils.JsonParser;
import pl.jaldevo.utils.WebServiceClient;

public class EventsDownloader extends AsyncTask<SearchRequest, Void, GetEventListResult> {

    private EventsDownloadListener listener;
    /**
     * Written on the background thread and read in onPostExecute; when it is non-null, the error
     * callback is used instead of the result one.
     */
    private Exception exception;

    public EventsDownloader(EventsDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected GetEventListResult doInBackground(SearchRequest... params) {
        SearchRequest searchRequest = params[0];
        GetEventListResult response = null;
        try {
            String requestString = searchRequest.toJson();
            String webServiceResponseJson = WebServiceClient.doPost(requestString,"getEventList");
            response = JsonParser.parseGetEventListResult(webServiceResponseJson);
        } catch (Exception e) {
            LogUtil.logE(e);
            exception = e;
        }
        return response;
    }

    @Override
    protected void onPostExecute(GetEventListResult getEventListResult) {
        // Without a listener, both the result and any error are dropped.
        if(listener == null) {
            return;
        }
        if(exception !=null) {
            listener.onEventsDownloadingError(exception);
        }else {
            listener.onEventsDownloaded(getEventListResult);
        }
    }


    public interface EventsDownloadListener {
        void onEventsDownloaded(GetEventListResult body);

        void onEventsDownloadingError(Exception exception);
    }
}
