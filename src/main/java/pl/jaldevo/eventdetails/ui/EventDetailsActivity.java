/*
 * Details screen for the event held in SelectedEventRepository. onCreate inflates the views,
 * builds the component and injects the repository, then runs GetSelectedEventDetailsController;
 * the activity implements both show methods, which take the resulting models. A tap on the
 * favorite checkbox runs ToggleFavoriteController in the same way. Buying, sharing and the map
 * read the selected event from the repository at click time, not from the model shown. An intent
 * extra records whether the screen was opened from favorites, and it decides how a purchase is
 * logged and how the screen closes.
 */
package pl.jaldevo.eventdetails.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.eventdetails.controller.GetSelectedEventDetailsController;
import pl.jaldevo.eventdetails.controller.ToggleFavoriteController;
import pl.jaldevo.eventdetails.di.EventDetailsComponent;
import pl.jaldevo.eventdetails.flowcontroller.EventDetailsFlowController;
import pl.jaldevo.eventdetails.presenter.viewmodel.ToggleFavoriteViewModel;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.tracking.B24Logger;
import pl.jaldevo.tracking.EventLogs;
import pl.jaldevo.view.ImageBlurBackgroundView;
import pl.jaldevo.viewmodel.EventDetailsViewModel;
import pl.allelin.clean.ui.CleanControllerActivity;
import pl.allelin.utils.TextUtils;

/**
 * Shows the selected event; buying, sharing and the map all read the event from the repository.
 */
public class EventDetailsActivity extends CleanControllerActivity implements EventDetailsView {

    /**
     * Intent extra key; when the extra is absent it counts as false, meaning the screen was opened
     * from the events list.
     */
    private static final String FROM_FAVORITES_EXTRA = "from_favorites";

    @Inject
    SelectedEventRepository selectedEventRepository;

    /**
     * Built in setupInjection, and it supplies a new controller each time the event is loaded or
     * the favorite is toggled.
     */
    private EventDetailsComponent eventDetailsComponent;
    /**
     * Created in initViews before the click listeners that call it are set.
     */
    private EventDetailsFlowController flowController;

    private ImageBlurBackgroundView image;
    private TextView title;
    private TextView date;
    private TextView eventType;
    private TextView seller;
    private TextView room;
    private TextView address;
    private TextView description;
    private TextView info;
    private CheckBox favorite;
    private View buyButton;
    private View mapButton;

    /**
     * Opened from the events list, with the poster as a shared element.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EventDetailsActivity.class);
    }

    /**
     * Opened from the favorites list, where no shared element leads in, so closing slides.
     */
    public static Intent getCallingIntent(Context context, boolean fromFavorites) {
        Intent intent = getCallingIntent(context);
        intent.putExtra(FROM_FAVORITES_EXTRA, fromFavorites);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        // Injection comes before the controllers, which need the component.
        setupInjection();
        loadEventDetails();
    }

    private void initViews() {
        setContentView(R.layout.activity_event_details);
        flowController = new EventDetailsFlowController(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just been called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow goes through onBackPressed, so it closes the screen the same way as the
        // back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
        date = findViewById(R.id.date);
        eventType = findViewById(R.id.event_type);
        seller = findViewById(R.id.seller);
        room = findViewById(R.id.room);
        address = findViewById(R.id.address);
        description = findViewById(R.id.description);
        info = findViewById(R.id.info);
        favorite = findViewById(R.id.favorite);
        buyButton = findViewById(R.id.buy_button);
        mapButton = findViewById(R.id.map_button);

        // The checkbox flips itself on the tap, and show(ToggleFavoriteViewModel) then sets it to
        // the stored result.
        favorite.setOnClickListener(v -> toggleFavorite());
        buyButton.setOnClickListener(v -> buy());
        // The map data is read when the button is clicked; show hides the button when that data is
        // empty.
        mapButton.setOnClickListener(v -> flowController.openMapActivity(selectedEventRepository.getSelectedEvent().googleMaps));
        findViewById(R.id.share_button).setOnClickListener(v -> share());
    }

    private void buy() {
        EventEntity event = selectedEventRepository.getSelectedEvent();
        // Only purchases started from a screen opened from favorites are logged this way.
        if (getIntent().getBooleanExtra(FROM_FAVORITES_EXTRA, false)) {
            B24Logger.instance().logPurchaseStartedFromFavourites(EventLogs.from(event));
        }
        flowController.openSelectTicketsActivity(event);
    }

    private void share() {
        EventEntity event = selectedEventRepository.getSelectedEvent();
        B24Logger.instance().logShareEvent(EventLogs.from(event), "event_details");
        // The event's URL is what gets shared.
        flowController.shareEvent(event.eventUrl);
    }

    private void setupInjection() {
        eventDetailsComponent = Bilety24Application.getInstance().getEventDetailsComponent(this);
        // Fills selectedEventRepository, which every click handler and
        // show(ToggleFavoriteViewModel) read.
        eventDetailsComponent.inject(this);
    }

    private void loadEventDetails() {
        // A new controller comes from the component on each load and is registered before handle
        // runs.
        GetSelectedEventDetailsController controller = eventDetailsComponent.getSelectedEventDetailsController();
        registerActiveController(controller);
        controller.handle();
    }

    private void toggleFavorite() {
        // A new controller on each tap, registered and run the same way as the loading one.
        ToggleFavoriteController controller = eventDetailsComponent.getToggleFavoriteController();
        registerActiveController(controller);
        controller.handle();
    }

    /**
     * A model without an event closes the screen.
     */
    @Override
    public void show(EventDetailsViewModel viewModel) {
        if (viewModel.isClose()) {
            flowController.closeActivity();
            return;
        }
        // Fills every field from the model; the info row and the buttons are hidden when they have
        // nothing to show.
        image.setImageUrl(viewModel.getImageUrl());
        title.setText(viewModel.getTitle());
        date.setText(viewModel.getDateString());
        eventType.setText(viewModel.getEventTypeDescription());
        eventType.setCompoundDrawablesWithIntrinsicBounds(viewModel.getEventTypeDrawableRes(), 0, 0, 0);
        seller.setText(viewModel.getSeller());
        room.setText(viewModel.getRoomName());
        address.setText(viewModel.getAddress());
        description.setText(viewModel.getDescription());
        info.setText(viewModel.getInfo());
        // Hidden when the info text is null or empty, so no blank row remains.
        info.setVisibility(TextUtils.isEmpty(viewModel.getInfo()) ? View.GONE : View.VISIBLE);
        favorite.setChecked(viewModel.isFavorite());
        // Buying is offered only while the event has free seats.
        buyButton.setVisibility(viewModel.hasFreeSeats() ? View.VISIBLE : View.GONE);
        // Checks the same map data that the map button sends when clicked.
        mapButton.setVisibility(TextUtils.isEmpty(viewModel.getEventEntity().googleMaps) ? View.GONE : View.VISIBLE);
        // Logged each time a full model is shown, but never for a close request.
        B24Logger.instance().logEventDetailsOpen(EventLogs.from(viewModel.getEventEntity()));
    }

    @Override
    public void show(ToggleFavoriteViewModel viewModel) {
        // Sets the checkbox to the stored result, overriding the state the tap gave it.
        favorite.setChecked(viewModel.favorite);
        // Only adding to favorites is logged; removing is not.
        if (viewModel.favorite) {
            B24Logger.instance().logAddToFavorites(EventLogs.from(selectedEventRepository.getSelectedEvent()));
        }
    }

    @Override
    public void onBackPressed() {
        // supportFinishAfterTransition plays the shared-element transition back to the poster in
        // the list, and it runs only when the screen was not opened from favorites.
        if (getIntent().getBooleanExtra(FROM_FAVORITES_EXTRA, false)) {
            flowController.closeActivity();
        } else {
            supportFinishAfterTransition();
        }
    }
}
