package pl.jaldevo.tickets.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.jaldevo.R;

/**
 * Hosts the single-ticket fragment declared in the layout; the fragment reads the QR code from this
 * activity's intent.
 */
public class TicketActivity extends AppCompatActivity {

    public static final String QR_CODE = "qr_code";
    public static final String AFTER_BUY = "after_buy";

    private TicketFragment ticketFragment;

    public static Intent getCallingIntent(Context context, String qrCode) {
        return getCallingIntent(context, qrCode, false);
    }

    /**
     * afterBuy is true when the screen is opened right after a purchase.
     */
    public static Intent getCallingIntent(Context context, String qrCode, boolean afterBuy) {
        Intent intent = new Intent(context, TicketActivity.class);
        intent.putExtra(QR_CODE, qrCode);
        intent.putExtra(AFTER_BUY, afterBuy);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ticketFragment = (TicketFragment) getSupportFragmentManager().findFragmentById(R.id.ticket_fragment);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        ticketFragment.getFlowController().closeActivity();
    }
}
