/*
 * An expandable options panel holding four event-type switches and an institution spinner, whose
 * selections SearchOptionsView reads when it fills a search request. The state field drives the
 * visuals: setState and toggleState change it and then call updateViews, which expands or
 * collapses the panel and rotates the arrow icon. State and panel stay in step only while changes
 * go through those two methods. The institution spinner is bound by ButterKnife, while the other
 * children are looked up by id after binding.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.model.AggregatedEventType;
import pl.jaldevo.utils.KeyboardUtils;

public class SearchOptionsDetailsView extends FrameLayout implements View.OnClickListener, Stateful {

    /**
     * Base animation length in ms; the icon rotation runs 1.5 times this, 300 ms.
     */
    private static final int ANIMATION_DURATION = 200;
    private EventTypeSwitch concertSwitch;
    private EventTypeSwitch movieSwitch;
    private EventTypeSwitch spectacleSwitch;
    private EventTypeSwitch otherSwitch;
    private View expandButton;
    private ImageView expandIcon;
    private ExpandableRelativeLayout optionsPanel;
    /**
     * Collapsed or Expanded; set to Collapsed at the end of initView, so it is non-null after
     * construction.
     */
    private ViewState state;
    private ImageButton clearIcon;
    private View eventTypeSwitches;
    @BindView(R.id.institution_spinner)
    InstitutionsSpinner institutionSpinner;

    public SearchOptionsDetailsView(Context context) {
        super(context);
        initView();
    }

    public SearchOptionsDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    public SearchOptionsDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initView() {
        // Inflate the view
        View view = inflate(getContext(), R.layout.view_search_options_details_view, null);
        addView(view);
        // Fills institutionSpinner from the inflated tree; the findViewById calls below search
        // this view's children, which now include that tree.
        ButterKnife.bind(this, view);

        optionsPanel = (ExpandableRelativeLayout) findViewById(R.id.options_details_panel);
        eventTypeSwitches = findViewById(R.id.event_type_switches_panel);

        concertSwitch = (EventTypeSwitch) findViewById(R.id.concert_type_switch);
        movieSwitch = (EventTypeSwitch) findViewById(R.id.movie_type_switch);
        spectacleSwitch = (EventTypeSwitch) findViewById(R.id.spectacle_type_switch);
        otherSwitch = (EventTypeSwitch) findViewById(R.id.other_type_switch);

        // Each switch is given its type here, but getEventTypeFilter maps each switch field to its
        // type on its own rather than reading these back.
        concertSwitch.setEventType(AggregatedEventType.Concert);
        movieSwitch.setEventType(AggregatedEventType.Movie);
        spectacleSwitch.setEventType(AggregatedEventType.Spectacle);
        otherSwitch.setEventType(AggregatedEventType.Other);

        expandButton = findViewById(R.id.expand_button);
        expandIcon = (ImageView) findViewById(R.id.expand_icon);
        expandButton.setOnClickListener(this);

        // Runs updateViews once so the panel starts collapsed and the icon at rotation 0.
        setState(ViewState.Collapsed);
    }

    private void updateViews() {
        // Expand or collapse the options panel and rotate the expand icon
        if (state == ViewState.Collapsed) {
            optionsPanel.collapse();
        } else {
            optionsPanel.expand();
        }

        // Rotation 180 turns the icon around while expanded; rotationY targets the same 0.55 in
        // both states, so only the Z rotation differs between them.
        expandIcon.animate()
                .rotation(state == ViewState.Expanded ? 180 : 0)
                .rotationY(0.55f)
                .setDuration((long) (ANIMATION_DURATION * 1.5f))
                .start();
    }

    /**
     * Builds a new list in the fixed order Concert, Movie, Spectacle, Other, holding only the
     * switches that are set; with none set it returns an empty list, never null. For example,
     * movie and other on gives [Movie, Other].
     */
    public List<AggregatedEventType> getEventTypeFilter() {
        List<AggregatedEventType> selectedTypes = new ArrayList<>();
        if (concertSwitch.isSet()) {
            selectedTypes.add(AggregatedEventType.Concert);
        }
        if (movieSwitch.isSet()) {
            selectedTypes.add(AggregatedEventType.Movie);
        }
        if (spectacleSwitch.isSet()) {
            selectedTypes.add(AggregatedEventType.Spectacle);
        }
        if (otherSwitch.isSet()) {
            selectedTypes.add(AggregatedEventType.Other);
        }
        return selectedTypes;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the expand-button check.
        KeyboardUtils.hideKeyboard(getContext(), v);
        if (v == expandButton) {
            toggleState();
        }
    }

    private void toggleState() {
        // Flips between the two states; any value other than Collapsed becomes Collapsed.
        this.state = this.state == ViewState.Collapsed ? ViewState.Expanded : ViewState.Collapsed;
        updateViews();
    }

    @Override
    public ViewState getState() {
        return state;
    }

    @Override
    public void setState(ViewState viewState) {
        this.state = viewState;
        updateViews();
    }

    @Override
    public boolean isExpanded() {
        return state == ViewState.Expanded;
    }

    public String getInstitution() {
        // SearchOptionsView passes this value to SearchRequest.setSellerName.
        return institutionSpinner.getSelectedInstitutionName();
    }

    private void initAttrs(AttributeSet attrs) {
        // TODO: implement attributes
    }

    public void searchByInstitutionName(String institutionName) {
        institutionSpinner.setSelected(institutionName);
    }

    /**
     * Resets only the institution spinner and its icon; the event-type switches and the expanded
     * state are left as they are.
     */
    public void clear() {
        institutionSpinner.setDefault();
        institutionSpinner.updateIcon();
    }
}
