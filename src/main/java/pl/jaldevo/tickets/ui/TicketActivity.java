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

    /**
     * TicketFragment reads this key from the host activity's intent, not from fragment arguments.
     */
    public static final String QR_CODE = "qr_code";

    private TicketFragment ticketFragment;

    public static Intent getCallingIntent(Context context, String qrCode) {
        Intent intent = new Intent(context, TicketActivity.class);
        intent.putExtra(QR_CODE, qrCode);
        return intent;
    }

    /**
     * Opened right after a purchase; the screen shows the ticket as it does from the list, so
     * afterBuy is not passed on.
     */
    public static Intent getCallingIntent(Context context, String qrCode, boolean afterBuy) {
        return getCallingIntent(context, qrCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must declare this fragment; onBackPressed relies on finding it here.
        ticketFragment = (TicketFragment) getSupportFragmentManager().findFragmentById(R.id.ticket_fragment);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back goes through the fragment's flow controller, which exists only after the fragment's
        // onCreateView has injected it.
        ticketFragment.getFlowController().closeActivity();
    }
}
