/*
 * Opens an email composer through Android intents. It builds an ACTION_SEND intent typed
 * message/rfc822 with one recipient, an empty subject and a body built from a resource. This is
 * wrapped in a chooser titled from resources. If no activity can handle it, the address is copied
 * to the clipboard instead and a short toast tells the user. The presenter argument is ignored.
 */
package pl.allelin.contact.uc;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import pl.jaldevo.R;
import pl.allelin.contact.uc.request.SendEmailRequestModel;

public class SendEmailUseCaseImpl implements SendEmailUseCase {

    private Context context;

    public SendEmailUseCaseImpl(Context context) {
        this.context = context;
    }

    @Override
    public void execute(SendEmailRequestModel requestModel, Void presenter) {
        send(requestModel.email);
    }

    /**
     * Recipients must be a String array, so the single address is wrapped in an array of one.
     */
    public void send(String emailAddress) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, getMainContent());
        try {
            Intent intent = Intent.createChooser(emailIntent, context.getString(R.string.send_email));
            // A non-Activity context, such as the application, can only start an activity with
            // FLAG_ACTIVITY_NEW_TASK set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            copyToClipboard(emailAddress);
            Toast.makeText(context, R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    private String getMainContent() {
        // The footer resource is a format string, and the app name fills its placeholder.
        return String.format(context.getString(R.string.mail_content_footer), context.getString(R.string.app_name));
    }

    private void copyToClipboard(String emailAddress) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores the address as plain text. The label describes the clip rather than being pasted
        // with it.
        ClipData clip = ClipData.newPlainText("label", emailAddress);
        clipboard.setPrimaryClip(clip);
    }
}
