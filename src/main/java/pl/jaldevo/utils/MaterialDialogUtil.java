/*
 * Builds AlertDialogs in the app's dialog theme: input dialogs with OK and Cancel that pass the
 * typed text to a listener, and a message dialog with one OK button. Dialogs are returned unshown,
 * so callers call show themselves.
 */
package pl.jaldevo.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import pl.jaldevo.R;

public class MaterialDialogUtil {

	/**
	 * Plain text input; title and hint are string resource ids, and message is the pre-filled
	 * text.
	 */
	public static AlertDialog getInputDialog(Context context, int title, int hint, String message, final OnInputDialogClickListener listener) {
		return getInputDialog(context, title, hint, message, InputType.TYPE_CLASS_TEXT, listener);
	}

	public static AlertDialog getEmailInputDialog(Context context, int title, int hint, String message, final OnInputDialogClickListener listener) {
		return getInputDialog(context, title, hint, message, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, listener);
	}

	public static AlertDialog getInputDialog(Context context, int title, int hint, String message, int inputType, final OnInputDialogClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyMaterialThemeDialog);
		builder.setTitle(title);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent because the builder places the view itself.
		View view = inflater.inflate(R.layout.layout_dialog_input, null);
		final EditText input = (EditText) view.findViewById(R.id.input);
		input.setText(message);
		input.setHint(hint);
		input.setInputType(inputType);
		input.requestFocus();
		builder.setView(view);

		// Text is read when OK is pressed, not when the dialog is built; a null listener lets OK
		// just close the dialog.
		builder.setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> {
			if (listener != null)
				listener.onClick(input.getText().toString());
		});

		// A null listener means Cancel only dismisses the dialog.
		builder.setNegativeButton(R.string.dialog_button_cancel, null);
		return builder.create();
	}

	public static AlertDialog createAlertDialog(Context context, String titleString, String messageString, DialogInterface.OnClickListener positiveButtonClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyMaterialThemeDialog);
		builder.setTitle(titleString);
		builder.setMessage(messageString);

		builder.setPositiveButton(R.string.dialog_button_ok, positiveButtonClickListener);

		return builder.create();
	}

	/**
	 * Receives the input text when OK is pressed.
	 */
	public interface OnInputDialogClickListener {
		void onClick(String text);
	}
}
