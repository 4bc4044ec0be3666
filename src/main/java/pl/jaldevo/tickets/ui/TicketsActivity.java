/*
 * Shows the tickets screen: a toolbar with an up arrow and a title, plus the TicketsFragment that
 * the layout places at R.id.tickets_fragment. The up arrow and the back key both end in that
 * fragment's flow controller closing the activity, and super.onBackPressed is never called.
 */
package pl.jaldevo.tickets.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.jaldevo.R;

/**
 * Hosts the tickets list fragment declared in the layout; back navigation goes through that
 * fragment's flow controller.
 */
public class TicketsActivity extends AppCompatActivity {

    private TicketsFragment ticketsFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TicketsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ticket_title);

        // Looked up once here; onBackPressed dereferences it, so the layout must hold a
        // TicketsFragment at this id.
        ticketsFragment = (TicketsFragment) getSupportFragmentManager().findFragmentById(R.id.tickets_fragment);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        ticketsFragment.getFlowController().closeActivity();
    }
}
