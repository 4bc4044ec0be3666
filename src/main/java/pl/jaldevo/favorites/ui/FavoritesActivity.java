/*
 * Builds the favorites screen from its layout and wires the toolbar. Back presses and the toolbar
 * arrow both go to the embedded fragment's flow controller.
 */
package pl.jaldevo.favorites.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.jaldevo.R;

/**
 * Hosts the favorites fragment declared in the layout; back navigation is delegated to that
 * fragment's flow controller.
 */
public class FavoritesActivity extends AppCompatActivity {

    private FavoritesFragment favoritesFragment;

    private Toolbar toolbar;

    /**
     * The intent carries no extras, because the screen needs no input.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FavoritesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_favorites);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is not null here only because setSupportActionBar has just
        // installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.favorites_title);

        // The layout must declare a FavoritesFragment under this id, or the cast and later back
        // presses fail.
        favoritesFragment = (FavoritesFragment) getSupportFragmentManager().findFragmentById(R.id.favorites_fragment);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish itself; closing is left to the flow
        // controller.
        favoritesFragment.getFlowController().closeActivity();
    }

}
