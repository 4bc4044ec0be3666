/*
 * Hosts ticket selection for one event. Once setSelectedEvent receives an event, it builds the
 * toolbar and the tabbed pager, then downloads the room layout in the background. A successful
 * download with free seats sizes the room model to the screen and asks CreateEmptyCartController
 * for a cart. That result arrives in show(), which adds one pager page per section. Each cart
 * change redraws the cart badge in the options menu, and the cart screen's result either refreshes
 * the pages or resets the pager and downloads again.
 */
package pl.jaldevo.selecttickets.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.cart.ui.CartFragment;
import pl.jaldevo.comm.RoomViewDownloader;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.fragment.NotNumberedTicketSelectionFragment;
import pl.jaldevo.fragment.SvgTicketSelectionFragment;
import pl.jaldevo.fragment.TicketSelectionFragment;
import pl.jaldevo.fragment.TicketSelectionFragmentFactory;
import pl.jaldevo.model.apiinput.GetRoomViewInput;
import pl.jaldevo.model.room.RoomViewModel;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.selecttickets.SelectTicketsController;
import pl.jaldevo.selecttickets.SelectTicketsFlowController;
import pl.jaldevo.selecttickets.controller.CreateEmptyCartController;
import pl.jaldevo.selecttickets.di.SelectTicketsComponent;
import pl.jaldevo.selecttickets.presenter.viewmodel.CreateEmptyCartViewModel;
import pl.jaldevo.selecttickets.uc.request.CreateEmptyCartRequestModel;
import pl.jaldevo.utils.CrashlyticsHelper;
import pl.jaldevo.view.ManualSeatSelectionView;
import pl.jaldevo.viewmodel.SectionViewModel;
import pl.allelin.anim.interpolator.BounceInterpolator;
import pl.allelin.clean.ui.CleanControllerActivity;

public class SelectTicketsActivity extends
        CleanControllerActivity implements SelectTicketsView, RoomViewDownloader.RoomViewDownloaderObserver, TicketsCart.TicketsCartChangeListener, SvgTicketSelectionFragment.SectionIndexSelectedListener, ManualSeatSelectionView.GoToCartListener {

    /**
     * Request code for the cart screen; onActivityResult acts only on results carrying this code.
     */
    private static final int CART_ACTIVITY_REQUEST_CODE = 20;

    @Inject
    SelectTicketsFlowController flowController;

    @Inject
    SelectTicketsController controller;

    @Inject
    CrashlyticsHelper crashlyticsHelper;

    private ViewPager viewPager;
    private TabLayout tabbar;
    private Toolbar toolbar;
    /**
     * Stays null until a download succeeds with free seats; loadViewData reads it, so it must be
     * set before show() builds pages.
     */
    private RoomViewModel roomViewModel;
    /**
     * Stays null until show() delivers a cart, so onCreateOptionsMenu and onDestroy check it
     * before use.
     */
    private TicketsCart cart;
    private SelectTicketsComponent selectTicketsComponent;

    /**
     * Replaced by resetViewPagerAdapter, which drops all pages built for the previous download.
     */
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * While true, the invalidateOptionsMenu override skips every menu redraw, including those
     * triggered by cart changes.
     */
    private boolean freezeOptionsMenu;

    /**
     * Set in finish() so that download callbacks arriving later neither show dialogs nor build
     * views.
     */
    private boolean finished;
    private static final String EVENT_EXTRA = "event";

    private EventEntity event;

    /**
     * Builds an explicit intent carrying the event under EVENT_EXTRA; reading it back is not done
     * in this class.
     */
    public static Intent getCallingIntent(Activity activity, EventEntity event) {
        Intent intent = new Intent(activity, SelectTicketsActivity.class);
        intent.putExtra(EVENT_EXTRA, event);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means nothing is restored after recreation,
        // which matches the adapter's null saveState.
        super.onCreate(null);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // Injection must run before the controller calls below, since they use the injected
        // fields.
        setupInjection();

        controller.onCreate();
        controller.onViewCreated();
    }

    private void setupInjection() {
        selectTicketsComponent = Bilety24Application.getInstance().getSelectTicketsComponent(this);
        selectTicketsComponent.inject(this);
    }

    /**
     * Each call starts a new download, keyed by repertoire ID and the event's two availability
     * flags. The thread-pool executor runs it in parallel with other AsyncTasks rather than
     * queuing it behind them. Cancelling the downloader's dialog closes this screen.
     */
    private void downloadRoomView() {
        RoomViewDownloader downloader = new RoomViewDownloader(this, this, event.repertorieIsNumAvailable, event.repertorieIsNNumAvailable);
        downloader.setOnCancelListener(dialog -> finish());
        downloader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new GetRoomViewInput(event.repertoireId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_select_tickets, menu);
        // The cart item uses a custom action view, so clicks are wired on its container;
        // onOptionsItemSelected alone would not see them.
        View cartView = MenuItemCompat.getActionView(menu.findItem(R.id.menu_go_to_cart));
        if (cartView != null) {
            cartView.findViewById(R.id.container).setOnClickListener(v -> openCart());
            TextView cartCount = (TextView) cartView.findViewById(R.id.cart_count);
            // Before a cart exists the count is treated as 0, which hides the badge.
            int ticketsCount = cart != null ? cart.getTicketsCount() : 0;
            if (ticketsCount > 0) {
                cartCount.setVisibility(View.VISIBLE);
                cartCount.setText(String.valueOf(ticketsCount));

                animateAddToCart(cartView, cartCount, ticketsCount);
            } else {
                cartCount.setVisibility(View.GONE);
            }
        }
        return true;
    }

    /**
     * Called only when the count is above zero. The circle expands only for the first ticket of a
     * cart that just had one added (count exactly 1); the count's bounce runs on every redraw with
     * tickets.
     */
    private void animateAddToCart(View cartView, TextView cartCount, int ticketsCount) {
        if (cart.isTickedWasAdded() && ticketsCount == 1) {
            CicleExpandView cicle = (CicleExpandView) cartView.findViewById(R.id.circle);
            cicle.startAnimation();
        }
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        animation.setInterpolator(new BounceInterpolator(0.2, 20));
        cartCount.startAnimation(animation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the cart, and the item is still passed to the superclass.
        if (item.getItemId() == R.id.menu_go_to_cart) {
            openCart();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The controller is released first, then this activity stops listening to the cart, then
        // the platform teardown runs.
        controller.onDestroy();

        if (cart != null) {
            cart.removeCartChangeListener(this);
        }
        super.onDestroy();
    }

    private void openCart() {
        flowController.openCartActivityForResult(CART_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Runs only after an event is set, because the title comes from event.title. It is also the
     * point where the layout is inflated, so the views exist only from then on.
     */
    private void initViews() {
        setContentView(R.layout.activity_select_tickets);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(event.title);
        toolbar.setNavigationOnClickListener(view -> flowController.closeActivity());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabbar = (TabLayout) findViewById(R.id.tabs);
        tabbar.setupWithViewPager(viewPager);
        resetViewPagerAdapter();
    }

    @SuppressWarnings("deprecation")
    private void resetViewPagerAdapter() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(view -> flowController.closeActivity());
    }

    /**
     * The tab bar is made visible only when there are two or more sections; with one section its
     * visibility is left as the layout sets it.
     */
    private void loadViewData() {
        if (roomViewModel.getSectionsCount() > 1) {
            tabbar.setVisibility(View.VISIBLE);
        }

        // One page per section, in the model's order; the section's toString() becomes its tab
        // title.
        for (SectionViewModel sectionViewModel : roomViewModel.getSectionsViewModels()) {
            Fragment fragment = TicketSelectionFragmentFactory.createFragment(sectionViewModel, cart);
            viewPagerAdapter.addFragment(fragment, sectionViewModel.toString());
        }
        viewPagerAdapter.notifyDataSetChanged();
        // Keeps up to five neighbouring pages alive. With 3 pages the limit is 2, and with 10
        // pages it is 5. ViewPager treats values below 1 as 1.
        viewPager.setOffscreenPageLimit(Math.min(viewPagerAdapter.getCount() - 1, 5));
    }

    @Override
    public void onCartChanged() {
        invalidateOptionsMenu();
        viewPagerAdapter.refreshNNFragments();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CART_ACTIVITY_REQUEST_CODE) {
            // RESPONSE_RELOAD_ROOM_VIEW from the cart triggers a full reload: a new adapter and a new download.
            // Any other result just refreshes the existing pages. Other request codes are ignored.
            if (resultCode == CartFragment.RESPONSE_RELOAD_ROOM_VIEW) {
                // A new adapter is needed first, otherwise the pages from the next download would
                // be added after the existing ones.
                resetViewPagerAdapter();
                downloadRoomView();
            } else {
                viewPagerAdapter.refreshFragments();
            }
        }
    }

    @Override
    public void setSelectedEvent(EventEntity event) {
        if (event != null) {
            this.event = event;
            crashlyticsHelper.setCurrentEvent(event.repertoireId, event.title);
            initViews();
            initListeners();
            downloadRoomView();
        } else {
            flowController.closeActivity();
        }
    }

    @Override
    public void onSectionIndexSelected(int index) {
        // Pager positions are one past section indexes, so index 2 selects page 3. runOnUiThread
        // makes sure the pager is changed on the main thread, whatever thread reports the
        // selection.
        runOnUiThread(() -> viewPager.setCurrentItem((index + 1)));
    }

    @Override
    public void goToCart() {
        openCart();
    }

    @Override
    public void finish() {
        finished = true;
        super.finish();
    }

    @Override
    public void onRoomDownloadError(Exception error) {
        if (!finished) {
            // Retry starts a new download, while the other button closes the screen.
            MaterialDialogFactory.createRetryDialog(
                    this,
                    getString(R.string.error_occured_label),
                    getString(R.string.server_error),
                    (dialog, which) -> downloadRoomView(),
                    (dialog, which) -> finish()
            ).show();
        }
    }

    @Override
    public void onRoomDownloadSuccess(RoomViewModel roomViewModel) {
        if (finished) {
            return;
        }

        // With no free seats the model is not kept, and a dialog closes the screen once dismissed
        // with OK.
        if (!roomViewModel.hasFreeSeats()) {
            showNoAvailableTickets();
        } else {
            this.roomViewModel = roomViewModel;
            initRoomView();
            createEmptyCart(roomViewModel);
        }
    }

    /**
     * The controller comes from the component and is registered as active before handling. The
     * request carries the repertoire ID, the transaction limit and this activity as the view, and
     * the result comes back through show().
     */
    private void createEmptyCart(RoomViewModel roomViewModel) {
        CreateEmptyCartController createEmptyCartController = selectTicketsComponent.getCreateEmptyCartController();
        registerActiveController(createEmptyCartController);

        CreateEmptyCartRequestModel requestModel = new CreateEmptyCartRequestModel(roomViewModel.getRepertoireId(),
                                                                                   roomViewModel.getTransactionLimit(),
                                                                                   this);
        createEmptyCartController.handle(requestModel);
    }

    @Override
    public void show(CreateEmptyCartViewModel viewModel) {
        // The cart is stored even when loadViewData is false; only then are the menu and pages
        // left untouched.
        cart = viewModel.cart;
        if (viewModel.loadViewData) {
            invalidateOptionsMenu();
            loadViewData();
        }
    }

    /**
     * Gives the model the screen width in pixels and the display metrics, then recomputes its
     * bounds. This must happen before pages are created from its section view models.
     */
    private void initRoomView() {
        int width = getWindowManager().getDefaultDisplay().getWidth();
        roomViewModel.setScreenWidth(width);
        roomViewModel.setDisplayMetrics(getResources().getDisplayMetrics());
        roomViewModel.invalidateBoundsAndSizes();
    }

    private void showNoAvailableTickets() {
        MaterialDialogFactory.createOkDialog(this,
                                             getString(R.string.no_avaliable_tickets_label),
                                             getString(R.string.no_avaliable_tickets),
                                             (dialog, which) -> flowController.closeActivity()).show();
    }

    @Override
    public void onBackPressed() {
        flowController.closeActivity();
    }

    @Override
    public void invalidateOptionsMenu() {
        if (!freezeOptionsMenu) {
            super.invalidateOptionsMenu();
        }
    }

    public void freezeOptionsMenu(boolean freezeOptionsMenu) {
        this.freezeOptionsMenu = freezeOptionsMenu;
    }

    /**
     * Keeps its own page instances, with titles in a parallel list that shares the same index.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        @SuppressWarnings("deprecation")
        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
            // SVG pages report section taps to this activity, which moves the pager.
            if (fragment instanceof SvgTicketSelectionFragment) {
                ((SvgTicketSelectionFragment) fragment).setListener(SelectTicketsActivity.this);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * Refreshes every page that is a TicketSelectionFragment; other fragment types are
         * skipped.
         */
        void refreshFragments() {
            for (Fragment fragment : mFragmentList) {
                if (fragment instanceof TicketSelectionFragment) {
                    TicketSelectionFragment ticketSelectionFragment = (TicketSelectionFragment) fragment;
                    ticketSelectionFragment.refresh();
                }
            }
        }

        void refreshNNFragments() {
            for (Fragment fragment : mFragmentList) {
                // Only not-numbered pages are refreshed here; the cast relies on them being
                // TicketSelectionFragment subtypes.
                if (fragment instanceof NotNumberedTicketSelectionFragment) {
                    TicketSelectionFragment ticketSelectionFragment = (TicketSelectionFragment) fragment;
                    ticketSelectionFragment.refresh();
                }
            }
        }

        // Page state is not saved; fragments are rebuilt from downloaded data.
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
