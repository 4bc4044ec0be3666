/*
 * Hosts the cart screen. It inflates the layout, makes the toolbar the action bar with an up arrow
 * and a title, and looks up the cart fragment declared in that layout. The toolbar's navigation
 * click and the system back press both go to the fragment's flow controller, so that controller
 * decides how the screen is left.
 */
package pl.jaldevo.cart.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.jaldevo.R;

public class CartActivity extends AppCompatActivity {

    private CartFragment cartFragment;

    private Toolbar toolbar;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CartActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_cart);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.selected_seats);

        cartFragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.cart_fragment);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public CartFragment getCartFragment() {
        return cartFragment;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so any finishing is left to closeActivity. cartFragment is set in
        // initViews during onCreate, before back can be pressed.
        cartFragment.getFlowController().closeActivity();
    }

}
