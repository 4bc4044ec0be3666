// A stand-in for the payment SDK's transfer screen (pl.welrilin.p24lib.transfer.TransferActivity),
// because the billing service behind it cannot be had here. It shows nothing and answers at once:
// the payment is UNPAID (a result that is not a success) unless a test has called markPaid for its
// session id.
package pl.welrilin.p24lib.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import pl.welrilin.p24lib.transfer.direct.TrnDirectParams;
import pl.welrilin.p24lib.transfer.request.TrnRequestParams;

public class TransferActivity extends Activity {

    private static final String EXTRA_SESSION_ID = "session_id";
    private static final String EXTRA_SUCCESS = "is_success";

    private static final Set<String> paidSessionIds = new HashSet<>();

    public static Intent getIntentForTrnDirect(Activity activity, TrnDirectParams params) {
        Intent intent = new Intent(activity, TransferActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, params.getTransactionParams().getSessionId());
        return intent;
    }

    public static Intent getIntentForTrnRequest(Activity activity, TrnRequestParams params) {
        return new Intent(activity, TransferActivity.class);
    }

    public static TransferResult parseResult(Intent data) {
        return new TransferResult(data != null && data.getBooleanExtra(EXTRA_SUCCESS, false));
    }

    /**
     * Test hook, for tests only: the transfer of this session id will be answered as paid.
     */
    public static synchronized void markPaid(String sessionId) {
        paidSessionIds.add(sessionId);
    }

    private static synchronized boolean isPaid(String sessionId) {
        return sessionId != null && paidSessionIds.contains(sessionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(EXTRA_SUCCESS, isPaid(getIntent().getStringExtra(EXTRA_SESSION_ID)));
        setResult(RESULT_OK, result);
        finish();
    }
}
