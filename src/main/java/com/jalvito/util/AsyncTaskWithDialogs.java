/*
 * Base for background tasks that show a progress dialog while they run and report failures in an
 * error dialog. onPreExecute opens the dialog, and both onPostExecute and onCancelled close it.
 * onPostExecute calls onError when a subclass has stored an exception in the shared exception
 * field during doInBackground. The showDialog flag, checked by both dialog methods, turns all
 * dialog handling off.
 */
package com.jalvito.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.utils.WebServiceException;

public abstract class AsyncTaskWithDialogs<Params, Progress, Result> extends
        AsyncTask<Params, Progress, Result> {

    protected final Activity activity;

    protected final boolean showCancelButton;
    protected final String loadingMessage;

    /**
     * When false, showLoadingDialog and hideLoadingDialog return at once; subclasses may change it
     * before the task runs.
     */
    protected boolean showDialog = true;
    protected ProgressDialog loadingDialog;
    /**
     * Set by subclasses in doInBackground; a non-null value selects the error path in
     * onPostExecute.
     */
    protected Exception exception;
    protected Params[] params;

    public AsyncTaskWithDialogs(Activity activity) {
        this(activity, false);
    }

    public AsyncTaskWithDialogs(Activity activity, boolean showCancelButton) {
        this(activity, showCancelButton, "Ładowanie...");
    }

    public AsyncTaskWithDialogs(Activity activity, boolean showCancelButton, String loadingMsg) {
        this.activity = activity;
        this.showCancelButton = showCancelButton;
        this.loadingMessage = loadingMsg;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showLoadingDialog(loadingMessage);
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        hideLoadingDialog();
        if (this.exception != null) {
            onError();
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        hideLoadingDialog();
    }

    protected void showLoadingDialog(String loadingMessage) {
        if (!showDialog) {
            return;
        }
        // Closes any dialog still open first, so loadingDialog tracks at most one dialog.
        hideLoadingDialog();

        final ProgressDialog dialog = new ProgressDialog(activity);
        // Because the dialog cannot be cancelled, back presses and outside taps don't dismiss it;
        // the optional button is the only way to stop the task from it.
        dialog.setCancelable(false);
        dialog.setMessage(loadingMessage);
        if (showCancelButton) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    activity.getString(R.string.dialog_button_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // cancel(true) leads to onCancelled rather than onPostExecute, and
                            // onCancelled hides the dialog.
                            AsyncTaskWithDialogs.this.cancel(true);
                        }
                    });
        }

        loadingDialog = dialog;
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (!showDialog) {
            return;
        }
        // Failures from dismiss are swallowed, so closing the dialog never throws out of a
        // lifecycle callback.
        try {
            if(loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    protected void onError() {
        // A WebServiceException shows its own error info text; any other exception shows the
        // generic server_error string.
        if (exception instanceof WebServiceException) {
            MaterialDialogFactory.createOkDialog(activity,
                    ((WebServiceException) exception).mErrorInfo.getErrorInfo(),
                    activity.getString(R.string.error));
        } else {
            MaterialDialogFactory.createOkDialog(activity,
                    activity.getString(R.string.server_error),
                    activity.getString(R.string.error));
        }
    }

    protected boolean isError() {
        return (this.exception != null);
    }
}
