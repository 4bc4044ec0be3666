/*
 * Loads a room's seating view from a web service in a background task with a loading dialog, then
 * hands the result or the error to an optional observer. Numbered seats are requested first when
 * enabled. If that request is off or finds no room, a room model built from the repertoire id
 * alone is used instead. Not-numbered sections are then requested and merged in when enabled. Any
 * other exception is stored in the task's exception field, which decides whether onPostExecute
 * reports success; errors reach the observer through onError.
 */
package pl.jaldevo.comm;

import android.app.Activity;

import com.jalvito.util.CancelableAsyncTaskWithDialogs;
import com.jalvito.util.LogUtil;

import pl.jaldevo.R;
import pl.jaldevo.model.apiinput.GetRoomViewInput;
import pl.jaldevo.model.room.RoomViewModel;
import pl.jaldevo.networking.exception.NoRoomException;
import pl.jaldevo.utils.WebServiceClient;

public class RoomViewDownloader
		extends
		CancelableAsyncTaskWithDialogs<GetRoomViewInput, Void, RoomViewModel> {

	public RoomViewDownloader(Activity activity,
			RoomViewDownloaderObserver listener,
			boolean repertorieIsNumAvailable, boolean repertorieIsNNumAvailable) {
		super(activity, false, activity.getString(R.string.loading));
		this.listener = listener;
		this.repertorieIsNumAvailable = repertorieIsNumAvailable;
		this.repertorieIsNNumAvailable = repertorieIsNNumAvailable;
		showDialog = true;
	}

	public interface RoomViewDownloaderObserver {
		void onRoomDownloadSuccess(RoomViewModel room);

		void onRoomDownloadError(Exception e);
	}

	private RoomViewDownloaderObserver listener;

	private boolean repertorieIsNumAvailable;

	private boolean repertorieIsNNumAvailable;

	@Override
	protected RoomViewModel doInBackground(GetRoomViewInput... params) {
		// Only the first input is used; calling with no inputs throws here, outside the try
		// blocks.
		GetRoomViewInput input = params[0];
		RoomViewModel result = null;
		try {
			try {
				if (repertorieIsNumAvailable) {
					input.setExpectedSeatType(GetRoomViewInput.SEAT_TYPE_NUMBERED);
					String responseText = WebServiceClient.doPost(input.toJson(),
							input.getWebMethodName());
					result = new RoomViewModel(responseText,
							input.repertoireId.intValue(), activity);
				}
			} catch (NoRoomException e1) {
				e1.printStackTrace();
			} finally {
				// Runs after a NoRoomException or any other failure of the numbered request, so
				// the result is non-null before not-numbered sections are merged.
				if (result == null) {
					result = new RoomViewModel(input.repertoireId.intValue(),
							activity);
				}
			}
			if (repertorieIsNNumAvailable) {
				// The same input object is reused with its seat type switched, so its JSON now
				// requests not-numbered seats.
				input.setExpectedSeatType(GetRoomViewInput.SEAT_TYPE_NOT_NUMBERED);
				String responseText2 = WebServiceClient.doPost(
						input.toJson(), input.getWebMethodName());
				result.parseAndAddNotNumberedSections(responseText2);
			}
		} catch (Exception e) {
			LogUtil.logE(e);
			// The exception is stored rather than rethrown, and the result is still returned,
			// possibly with only some sections filled.
			exception = e;
		}

		return result;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	};

	@Override
	protected void onPostExecute(RoomViewModel result) {
		// Success is reported only when no exception was stored; the base onPostExecute runs in
		// either case.
		if (exception==null){
			passResultToObserver(result);
		}
		
		super.onPostExecute(result);
	};
	
	@Override
	protected void onError() {
		passErrorToObserver(exception);
	}
	
	private void passErrorToObserver(Exception e) {
		// With no observer, the error is dropped.
		if (listener != null)
			listener.onRoomDownloadError(e);

	}

	private void passResultToObserver(RoomViewModel result) {
		if (listener != null)
			listener.onRoomDownloadSuccess(result);
	}
}
