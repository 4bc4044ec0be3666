/*
 * Downloads every item of a YouTube playlist through the YouTube Data API playlistItems endpoint,
 * using the playlist id and API key from string resources, and turns each item's snippet into a
 * Video. Requests repeat page by page, following nextPageToken until a response lacks it, and all
 * pages are collected into one list. On success the list goes to IVideosDownloaded on the UI
 * thread; any failure is stored in the inherited exception field and the callback is skipped. The
 * force flag turns off the progress dialog and onError's handling and is reported back as
 * forceAsync.
 */
package pl.jaldevo.asynctasc;

import android.app.Activity;

import com.jalvito.util.CancelableAsyncTaskWithDialogs;
import com.jalvito.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

import pl.jaldevo.R;
import pl.jaldevo.dialog.CustomOnClickListener;
import pl.jaldevo.model.Video;
import pl.jaldevo.utils.WebServiceException;

public class YouTubeListAsyncTask extends CancelableAsyncTaskWithDialogs<Void, Void, List<Video>> {

    private IVideosDownloaded onVideosDownloaded;
    /**
     * Kept across loop passes: null for the first request, then the token from the previous page.
     */
    private String nextPageToken;
    /**
     * Page size sent as maxResults; for example, a playlist of 120 items takes three requests
     * returning 50, 50 and 20 items.
     */
    private static final int MAX_RESULTS = 50;

    public YouTubeListAsyncTask(Activity mActivity, final IVideosDownloaded onVideosDownloaded) {
        super(mActivity, false, mActivity.getString(R.string.loading_videos));
        this.onVideosDownloaded = onVideosDownloaded;
    }

    public YouTubeListAsyncTask(Activity mActivity, final IVideosDownloaded onVideosDownloaded, boolean force) {
        super(mActivity, false, mActivity.getString(R.string.loading_videos));
        this.onVideosDownloaded = onVideosDownloaded;
        // force true sets showDialog false, which makes onError return at once and is passed to
        // the callback as forceAsync true.
        showDialog = !force;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected List<Video> doInBackground(final Void... params) {
        try {
            final HttpClient httpClient = new DefaultHttpClient();
            List<Video> videos = new ArrayList<>();
            do {
                String url = String.format("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=%s&key=%s&maxResults=%s", activity.getString(R.string.youtube_playlist_id), activity.getString(R.string.youtube_api_key), MAX_RESULTS);
                if (nextPageToken != null) {
                    url += "&pageToken=" + nextPageToken;
                }
                final HttpGet httpGet = new HttpGet(url);

                // The same client parameters are set on each pass: 60 seconds to connect and 60
                // seconds between reads.
                HttpParams httpParameters = httpClient.getParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);
                HttpConnectionParams.setSoTimeout(httpParameters, 60000);

                HttpResponse response = httpClient.execute(httpGet);
                HttpEntity httpEntity = response.getEntity();
                InputStream is = httpEntity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                // Lines are joined without separators, which leaves the JSON valid because
                // newlines are only whitespace between JSON tokens.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                JSONObject jObject = new JSONObject(sb.toString());
                JSONArray jsonArray = jObject.getJSONArray("items");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i).getJSONObject("snippet");
                    String publishedAt = object.getString("publishedAt");
                    // Both dates come from publishedAt, so each Video gets the same value for its
                    // updated and published time.
                    String updatedAt = object.getString("publishedAt");
                    String title = object.getString("title");
                    String description = object.getString("description");
                    String videoId = object.getJSONObject("resourceId").getString("videoId");

                    JSONObject thumbnails = object.getJSONObject("thumbnails");
                    String defaultThumbnailUrl = thumbnails.getJSONObject("default").getString("url");

                    // The default thumbnail URL fills both thumbnail arguments.
                    videos.add(new Video(updatedAt, publishedAt, title, description, defaultThumbnailUrl, defaultThumbnailUrl, videoId));
                }
                // A response without nextPageToken is the last page and ends the loop; otherwise
                // the token goes into the next URL.
                if (jObject.has("nextPageToken")) {
                    nextPageToken = jObject.getString("nextPageToken");
                } else {
                    break;
                }
            } while (true);
            return videos;
        } catch (Exception e) {
            exception = e;
        }
        // Reached only after an exception; the null result makes onPostExecute skip the callback.
        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        LogUtil.logD("LOGIN cancelled");
    }

    @Override
    protected void onError() {
        // Forced loads return here without building any listeners.
        if (!showDialog) {
            return;
        }
        // Retrying builds a new task because an AsyncTask instance can execute only once; the
        // retry uses the two-argument constructor.
        CustomOnClickListener tryAgainListener = new CustomOnClickListener() {
            @Override
            public void onClick() {
                // try again
                new YouTubeListAsyncTask(activity, onVideosDownloaded).execute();
            }
        };
        // Cancelling closes the activity the task was created with.
        CustomOnClickListener cancelListener = new CustomOnClickListener() {
            @Override
            public void onClick() {
                activity.finish();
            }
        };

        if (exception instanceof WebServiceException) {

            String errorInfo = ((WebServiceException) exception).mErrorInfo.getErrorInfo();

        }
    }

    @Override
    protected void onPostExecute(List<Video> videos) {
        super.onPostExecute(videos);
        // Null videos means the download failed, and the callback is then not called.
        if (videos != null && onVideosDownloaded != null) {
            onVideosDownloaded.onVideosDownloaded(videos, !showDialog);
        }
    }

    public interface IVideosDownloaded {
        void onVideosDownloaded(List<Video> videos, boolean forceAsync);
    }
}
