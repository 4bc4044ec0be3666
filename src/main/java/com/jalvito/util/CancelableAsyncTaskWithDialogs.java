package com.jalvito.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * An AsyncTaskWithDialogs whose progress dialog can be cancelled by the user (back key or a tap
 * outside) once a cancel listener is set. Cancelling stops the task and then calls the listener.
 */
public abstract class CancelableAsyncTaskWithDialogs<Params, Progress, Result> extends
        AsyncTaskWithDialogs<Params, Progress, Result> {

    /**
     * While null, showLoadingDialog leaves the dialog's cancelable state as the base class set it.
     */
    private DialogInterface.OnCancelListener onCancelListener;

    public CancelableAsyncTaskWithDialogs(Activity activity, boolean showCancelButton, String loadingMsg) {
        super(activity, showCancelButton, loadingMsg);
    }

    /**
     * Must be set before the task is executed, because the dialog is built in onPreExecute.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    protected void showLoadingDialog(String loadingMessage) {
        super.showLoadingDialog(loadingMessage);
        // No dialog is built while showDialog is false.
        if (loadingDialog != null && onCancelListener != null) {
            loadingDialog.setCancelable(true);
            loadingDialog.setOnCancelListener(dialog -> {
                // The task is cancelled before the listener runs, so the listener already sees it
                // cancelled; true allows interrupting the running work.
                cancel(true);
                onCancelListener.onCancel(dialog);
            });
        }
    }
}
