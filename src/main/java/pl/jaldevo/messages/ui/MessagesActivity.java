/*
 * Builds the messages screen from its layout and wires the toolbar. Back presses and the toolbar
 * arrow both go to the embedded fragment's flow controller.
 */
package pl.jaldevo.messages.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.jaldevo.R;

/**
 * Hosts the messages fragment declared in the layout; back navigation is delegated to that
 * fragment's flow controller.
 */
public class MessagesActivity extends AppCompatActivity {

    private MessagesFragment messagesFragment;

    private Toolbar toolbar;

    /**
     * The intent carries no extras, because the screen needs no input.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessagesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_messages);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is not null here only because setSupportActionBar has just
        // installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.messages_title);

        // The layout must declare a MessagesFragment under this id, or the cast and later back
        // presses fail.
        messagesFragment = (MessagesFragment) getSupportFragmentManager().findFragmentById(R.id.messages_fragment);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing the screen is left entirely to the flow controller.
        messagesFragment.getFlowController().closeActivity();
    }

}
