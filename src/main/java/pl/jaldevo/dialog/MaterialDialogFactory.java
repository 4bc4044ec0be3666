/*
 * Static helpers that build themed progress dialogs, alert dialogs and an input dialog fragment
 * for callers to show. Most alert variants fill in localized button labels and funnel into the
 * seven-argument createTwoOptionsDialog. That method wraps caller listeners so a null listener is
 * allowed and so back-press or outside-touch cancellation reaches the second-button listener.
 * Returned dialogs are built but not shown.
 */
package pl.jaldevo.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import pl.jaldevo.R;

public class MaterialDialogFactory {

    public static ProgressDialog createProgressDialog(Context context, String message) {
        return createProgressDialog(context, message, null);
    }

    public static ProgressDialog createProgressDialog(Context context, String message, DialogCancelListener listener) {
        // Progress dialogs use their own style from getStyle(), not the alert dialog theme.
        ProgressDialog dialog = new ProgressDialog(context, getStyle());
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);

        // With a listener, cancelling is allowed (though not by touching outside) and reported;
        // without one, the dialog cannot be cancelled at all, so the caller must dismiss it.
        if (listener != null) {
            dialog.setOnCancelListener(di -> listener.onCancel());
        } else {
            dialog.setCancelable(false);
        }
        return dialog;
    }

    public static AlertDialog createRetryDialog(Context context, String title, String message, DialogInterface.OnClickListener retryListener) {
        return createRetryDialog(context, title, message, retryListener, null);
    }

    public static AlertDialog createRetryDialog(Context context, String title, String message, DialogInterface.OnClickListener retryOnClickListener, DialogInterface.OnClickListener cancelOnClickListener) {
        // Retry and cancel labels come from string resources, so callers supply only title,
        // message and listeners.
        return createTwoOptionsDialog(context, title, message, context.getString(R.string.button_retry), context.getString(R.string.dialog_button_cancel), retryOnClickListener, cancelOnClickListener);
    }

    public static AlertDialog createConfirmCancelDialog(Context context, String title, String message, String confirmButtonText, DialogInterface.OnClickListener confirmListener) {
        return createConfirmCancelDialog(context, title, message, confirmButtonText, confirmListener, null);
    }

    public static AlertDialog createConfirmCancelDialog(Context context, String title, String message, String confirmButtonText, DialogInterface.OnClickListener confirmOnClickListener, DialogInterface.OnClickListener cancelOnClickListener) {
        return createTwoOptionsDialog(context, title, message, confirmButtonText, context.getString(R.string.dialog_button_cancel), confirmOnClickListener, cancelOnClickListener);
    }

    public static AlertDialog createYesCancelDialog(Context context, String title, String message, DialogInterface.OnClickListener cancelOnClickListener) {
        return createTwoOptionsDialog(context, title, message, context.getString(R.string.button_yes), context.getString(R.string.dialog_button_cancel), cancelOnClickListener);
    }

    public static AlertDialog createOkDialog(Context context, String title, String message) {
        return createOkDialog(context, title, message, null);
    }

    public static AlertDialog createOkDialog(Context context, String title, String message, DialogInterface.OnClickListener okOnClickListener) {
        // No second button text is given, so only the OK button is labelled, and its listener may
        // be null.
        return createTwoOptionsDialog(context, title, message, context.getString(R.string.dialog_button_ok), null, okOnClickListener);
    }

    /**
     * Dialog with two option button.
     */
    public static AlertDialog createTwoOptionsDialog(Context context, String title, String message, String button1Text, String button2Text, DialogInterface.OnClickListener button1Listener) {
        return createTwoOptionsDialog(context, title, message, button1Text, button2Text, button1Listener, null);
    }

    /**
     * Dialog with two option button.
     * Cancelling the dialog is reported to button2Listener as {@link android.content.DialogInterface#BUTTON_NEGATIVE}.
     */
    public static AlertDialog createTwoOptionsDialog(Context context, String title, String message, String button1Text, String button2Text, DialogInterface.OnClickListener button1Listener, DialogInterface.OnClickListener button2Listener) {
        // All alert dialogs share the MyMaterialThemeDialog style.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyMaterialThemeDialog);
        builder.setTitle(title);
        builder.setMessage(message);
        // Wrapping lets button1Listener be null; when present it always receives BUTTON_POSITIVE
        // as the which argument.
        builder.setPositiveButton(button1Text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                if (button1Listener != null) {
                    button1Listener.onClick(di, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        builder.setNegativeButton(button2Text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                if (button2Listener != null) {
                    button2Listener.onClick(di, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        // Cancelling by back press or outside touch reaches button2Listener as BUTTON_NEGATIVE, so
        // one listener covers both a second-button tap and a cancel.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                if (button2Listener != null) {
                    button2Listener.onClick(di, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        // create() only builds the dialog; the caller must call show().
        return builder.create();
    }

    /**
     * Text and listeners are stored on the fragment before it is shown, because
     * MaterialInputDialog reads them once when it builds its views.
     */
    public static DialogFragment createInputDialog(String title, String message, String input, String inputHint, String errorMessage, String positiveText, String negativeText, MaterialInputDialog.OnClickListener onPositiveClickListener) {
        MaterialInputDialog dialog = MaterialInputDialog.newInstance(title, message, input, inputHint, errorMessage);
        dialog.setPositiveButton(positiveText, onPositiveClickListener);
        // With a null listener the negative button still dismisses the dialog, since
        // MaterialInputDialog dismisses on that button regardless.
        dialog.setNegativeButton(negativeText, null);
        return dialog;
    }

    /**
     * Used only by the progress dialog path.
     */
    private static int getStyle() {
        return R.style.MyMaterialThemeProgressDialog20;
    }

    public interface DialogCancelListener {
        void onCancel();
    }
}
