package pl.allelin.contact.uc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import pl.allelin.contact.uc.request.CallPhoneRequestModel;

/**
 * Opens the dialer with one phone number filled in; the user still confirms the call.
 */
public class CallPhoneUseCaseImpl implements CallPhoneUseCase {

    private Context context;

    public CallPhoneUseCaseImpl(Context context) {
        this.context = context;
    }

    /**
     * The presenter is Void; nothing is reported back.
     */
    @Override
    public void execute(CallPhoneRequestModel requestModel, Void presenter) {
        // ACTION_DIAL needs no call permission; the number goes into the tel: URI exactly as
        // given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + requestModel.phoneNo));
        // Required because context is the application, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
