/*
 * Events list screen. onCreate builds the views, injects the controller, the flow controller and
 * the crash helper, starts the controller, and then runs a search either from the deep link or
 * through the toolbar. Searches from the toolbar, the options panel and the deep link all go
 * through search, which logs them and hands them to EventsController. The results come back
 * through the EventsFragmentView methods, which fill EventListAdapter. Scrolling to the load-more
 * row asks for the next page, guarded by loadingMore. onResume reloads the signed-in user, and
 * that model decides which menu items are shown.
 */
package pl.jaldevo.events.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.events.EventsController;
import pl.jaldevo.events.adapter.EventListAdapter;
import pl.jaldevo.events.controller.GetEventsLoggedUserController;
import pl.jaldevo.events.di.EventsComponent;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.flowcontroller.EventsFlowController;
import pl.jaldevo.events.helper.EventCountPerPageHelper;
import pl.jaldevo.events.presenter.viewmodel.EventsLoggedUserViewModel;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.events.ui.layout.EventListGridLayoutManager;
import pl.jaldevo.tracking.B24Logger;
import pl.jaldevo.tracking.SearchRequestLogs;
import pl.jaldevo.utils.CrashlyticsHelper;
import pl.jaldevo.view.SearchActionListener;
import pl.jaldevo.view.SearchListener;
import pl.jaldevo.view.SearchOptionsView;
import pl.jaldevo.view.SearchViewToolbar;
import pl.jaldevo.view.StatefulAppBarLayout;
import pl.allelin.clean.ui.CleanControllerActivity;

/**
 * The events list with the search toolbar and the search filters above it, and the user menu.
 * A deep link (the data the splash passes on) may ask for one seller, one room or a phrase:
 * ?seller_id=N, ?room_id=N, ?room_name=X or ?query=X.
 */
public class EventsActivity extends CleanControllerActivity implements EventsView, EventsFragmentView,
        SearchActionListener, SearchListener, EventListAdapter.EventListAdapterListener {

    /**
     * Request codes that the flow controller gets when it opens login and settings for a result.
     */
    private static final int LOGIN_REQUEST_CODE = 65000;
    private static final int SETTINGS_REQUEST_CODE = 65001;

    @Inject
    EventsController eventsController;

    @Inject
    EventsFlowController eventsFlowController;

    @Inject
    CrashlyticsHelper crashlyticsHelper;

    private EventsComponent eventsComponent;
    private SearchViewToolbar toolbar;
    private SearchOptionsView searchOptionsView;
    private StatefulAppBarLayout appBarLayout;
    private RecyclerView eventsList;
    private EventListAdapter adapter;
    private EventListGridLayoutManager layoutManager;
    /**
     * Non-null from the start, so onPrepareOptionsMenu can read it before the signed-in user has
     * been loaded.
     */
    private EventsLoggedUserViewModel loggedUserViewModel = new EventsLoggedUserViewModel();

    /**
     * Set when the next page is asked for and cleared by the answer, so scrolling does not ask
     * again meanwhile (each ask moves the request one page on).
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        // The component reads getEventsFragmentView, so the views must exist before injection.
        setupInjection();
        // Registers the presenter on the bus before the search below posts any results.
        eventsController.onCreate();

        // Without a deep link it can use, the toolbar is asked to start its own search.
        if (!searchFromDeepLink(getIntent().getData())) {
            toolbar.searchExternallyClicked();
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_events);
        toolbar = (SearchViewToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setSearchActionListener(this);

        searchOptionsView = (SearchOptionsView) findViewById(R.id.search_options);
        searchOptionsView.setListener(this);

        appBarLayout = (StatefulAppBarLayout) findViewById(R.id.app_bar);
        // Collapsing the app bar also collapses the filter panel.
        appBarLayout.setStateChangedListener(state -> {
            if (state == StatefulAppBarLayout.State.COLLAPSED) {
                searchOptionsView.collapse();
            }
        });

        adapter = new EventListAdapter(this);
        eventsList = (RecyclerView) findViewById(R.id.events_list);
        // The layout manager and its two spans come from the layout.
        layoutManager = (EventListGridLayoutManager) eventsList.getLayoutManager();
        layoutManager.setAdapter(adapter);
        eventsList.setAdapter(adapter);
        eventsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The load-more row follows the last event; it is there only while more pages
                // remain and no error is shown.
                boolean loadMoreRowShown = adapter.size() > 0 && adapter.getItemCount() > adapter.size()
                        && layoutManager.findLastVisibleItemPosition() >= adapter.size();
                // Example: 20 events plus a load-more row give an item count of 21; once the last
                // visible position reaches 20, the next page is asked for once, and further
                // scrolling waits until the answer clears the flag.
                if (loadMoreRowShown && !loadingMore) {
                    loadingMore = true;
                    eventsController.loadMore();
                }
            }
        });
    }

    private void setupInjection() {
        eventsComponent = Bilety24Application.getInstance().getEventsComponent(this);
        eventsComponent.inject(this);
    }

    /**
     * Returns false when the link asks for none of the known parameters.
     */
    private boolean searchFromDeepLink(Uri data) {
        // getQueryParameter throws on opaque URIs, so those are rejected first.
        if (data == null || data.isOpaque()) {
            return false;
        }
        // The page size depends on the screen, and every search started by a deep link uses it.
        int countPerPage = EventCountPerPageHelper.getEventListCountPerPage(this);
        String sellerId = data.getQueryParameter("seller_id");
        String roomId = data.getQueryParameter("room_id");
        String roomName = data.getQueryParameter("room_name");
        String query = data.getQueryParameter("query");
        try {
            // Only the first parameter found counts, in this order: seller, room id, room name,
            // query; for example, ?room_id=5&query=x searches room 5.
            if (sellerId != null) {
                search(SearchRequest.createWithSellerId(Integer.parseInt(sellerId), countPerPage));
            } else if (roomId != null) {
                search(SearchRequest.createWithRoomId(Integer.parseInt(roomId), countPerPage));
            } else if (roomName != null) {
                search(SearchRequest.createWithRoomName(roomName, countPerPage));
            } else if (query != null) {
                // A phrase is handed to the toolbar instead of being searched here directly.
                toolbar.searchExternallyQuerySet(query);
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            // A non-numeric id such as seller_id=abc falls back to the toolbar's search.
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        crashlyticsHelper.clearCurrentEvent();
        // Read again on every return, so signing in or out on another screen shows here.
        GetEventsLoggedUserController controller = eventsComponent.getEventsLoggedUserController();
        registerActiveController(controller);
        controller.handle();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the presenter before the activity is torn down.
        eventsController.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back key first collapses an expanded search toolbar, and only a second press leaves
        // the screen.
        if (toolbar.isExpanded()) {
            toolbar.collapse();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the activity itself, since it implements EventsFragmentView.
     */
    public EventsFragmentView getEventsFragmentView() {
        return this;
    }

    // search

    /**
     * A search from the toolbar takes the filters of the options panel too.
     */
    @Override
    public void onSearch(SearchRequest searchRequest) {
        searchOptionsView.updateSearchParams(searchRequest);
        search(searchRequest);
    }

    /**
     * A search started from the place field runs with the toolbar's phrase.
     */
    @Override
    public void onSearch() {
        toolbar.searchExternallyClicked();
    }

    private void search(SearchRequest searchRequest) {
        // Every search, whether from the toolbar, the panel or a deep link, is logged before it
        // runs.
        B24Logger.instance().logSearch(SearchRequestLogs.from(searchRequest));
        eventsController.search(searchRequest);
    }

    // EventsFragmentView

    @Override
    public void eventsLoadingStarted() {
        // A new search clears the guard, so paging can start again.
        loadingMore = false;
        adapter.eventsLoadingStarted();
    }

    @Override
    public void setEvents(List<EventEntity> events, boolean areMoreEvents) {
        // Any answer, for a first page or a next page, allows the next request.
        loadingMore = false;
        adapter.setEvents(events, areMoreEvents);
    }

    @Override
    public void showEmptySearchResult(SearchRequest searchRequest) {
        adapter.showEmptySearchResult(searchRequest);
    }

    @Override
    public void setDataLoadingError(String message, boolean duringLoadingMore) {
        // Also cleared on an error, so a retry or further scrolling can ask again.
        loadingMore = false;
        adapter.setDataLoadingError(message, duringLoadingMore);
    }

    // list

    @Override
    public void onEventClicked(EventEntity clickedEvent) {
        // The position is found first so that the clicked row's view can be looked up.
        int position = adapter.getEventItemPosition(clickedEvent);
        // Null when the row is off screen or not laid out; the flow controller then gets no shared
        // view.
        RecyclerView.ViewHolder holder = eventsList.findViewHolderForAdapterPosition(position);
        // The event is stored as selected before the details screen opens and reads it.
        eventsController.selectEvent(clickedEvent);
        eventsFlowController.openEventDetailsActivity(position, holder != null ? holder.itemView : null);
    }

    @Override
    public void retryLoadDataClicked() {
        eventsController.retry();
    }

    @Override
    public void onChangeSearchParamsClicked() {
        // Expanding the app bar brings the filter panel back into view.
        appBarLayout.setExpanded(true);
    }

    // user menu

    @Override
    public void show(EventsLoggedUserViewModel viewModel) {
        // The model is kept for onPrepareOptionsMenu, which runs again after the menu is
        // invalidated.
        loggedUserViewModel = viewModel;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_events, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // showTickets marks a signed-in user: tickets and settings are shown and login is hidden,
        // or the other way round.
        boolean logged = loggedUserViewModel.showTickets;
        menu.findItem(R.id.menu_tickets).setVisible(logged);
        menu.findItem(R.id.menu_login).setVisible(!logged);
        MenuItem settings = menu.findItem(R.id.menu_settings);
        settings.setVisible(logged);
        // The settings title carries the user's email through a format string.
        settings.setTitle(getString(R.string.menu_settings_format, loggedUserViewModel.email));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_tickets) {
            eventsFlowController.openTicketsActivity();
        } else if (id == R.id.menu_login) {
            eventsFlowController.openLoginActivityForResult(LOGIN_REQUEST_CODE);
        } else if (id == R.id.menu_settings) {
            eventsFlowController.openSettingsActivityForResult(SETTINGS_REQUEST_CODE);
        } else if (id == R.id.menu_favorites) {
            eventsFlowController.openFavorites();
        } else if (id == R.id.menu_messages) {
            eventsFlowController.openMessages();
        } else if (id == R.id.menu_contact) {
            eventsFlowController.openContact();
        } else if (id == R.id.menu_share_app) {
            B24Logger.instance().logShareApp();
            eventsFlowController.shareApp();
        } else {
            // Any other item goes to the base class, which decides whether it is handled.
            return super.onOptionsItemSelected(item);
        }
        // Handled items return true, so the selection is consumed here.
        return true;
    }
}
