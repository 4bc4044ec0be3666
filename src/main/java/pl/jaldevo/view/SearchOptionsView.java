/*
 * A search-parameters form combining date-from and date-to spinners, a location field and the
 * expandable details view, which together fill a SearchRequest in updateSearchParams. Both date
 * spinners restore their last values from SearchParamsPersistentState on creation, and every date
 * change is written back there. The class listens to its own spinners to keep the range
 * consistent: the from-date becomes the to-spinner's minimum and the to-date becomes the
 * from-spinner's maximum.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import pl.jaldevo.R;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.model.SearchParamsPersistentState;

public class SearchOptionsView extends FrameLayout implements CustomDateSpinner.DateChangedListener {

    @BindView(R.id.dateFrom)
    CustomDateSpinner dateFromSpinner;
    @BindView(R.id.dateTo)
    CustomDateSpinner dateToSpinner;
    @BindView(R.id.location)
    LocationEditText location;
    @BindView(R.id.options_details_view)
    SearchOptionsDetailsView optionDetailsView;
    @BindView(R.id.options_panel)
    View optionsPanel;

    public SearchOptionsView(Context context) {
        super(context);
        initView();
    }

    public SearchOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflate the view
        View view = inflate(getContext(), R.layout.view_search_options_view, null);
        addView(view);
        ButterKnife.bind(this, view);

        // Initialize custom spinners
        dateFromSpinner.setListener(this);
        dateToSpinner.setListener(this);

        int spinnerDate = SearchParamsPersistentState.getDateFrom(getContext());
        dateFromSpinner.setSelectedDate(spinnerDate);
        spinnerDate = SearchParamsPersistentState.getDateTo(getContext());
        dateToSpinner.setSelectedDate(spinnerDate);
    }

    /**
     * Writes into the caller's request rather than creating one; dates go in as seconds, and
     * seller name and event types come from the details view.
     */
    public void updateSearchParams(SearchRequest searchRequest) {
        searchRequest.setDateTimeFrom(dateFromSpinner.getSelectedDateSeconds());
        searchRequest.setDateTimeTo(dateToSpinner.getSelectedDateSeconds());
        searchRequest.setCity(location.getLocation());
        searchRequest.setSellerName(optionDetailsView.getInstitution());
        searchRequest.setEventTypeFilter(optionDetailsView.getEventTypeFilter());
    }

    @Override
    public void onDateChanged(CustomDateSpinner changedSpinner, Date date) {
        if (date != null) {
            if (changedSpinner == dateFromSpinner) {
                dateToSpinner.setMinDate(date);
            } else if (changedSpinner == dateToSpinner) {
                // Compares in seconds, since getTime is in ms: a from-date of 1700000000 s against
                // a new to-date of 1699999000000 ms (1699999000 s) clears the from-date because it
                // lies after the new end.
                if (dateFromSpinner.getSelectedDateSeconds() != null &&
                        dateFromSpinner.getSelectedDateSeconds() > date.getTime() / 1000) {
                    dateFromSpinner.clearDate();
                }
                dateFromSpinner.setMaxDate(date);
            }
        } else {
            // A cleared date removes the matching limit on the other spinner.
            if (changedSpinner == dateFromSpinner) {
                dateToSpinner.setMinDate(null);
            } else if (changedSpinner == dateToSpinner) {
                dateFromSpinner.setMaxDate(null);
            }
        }
        // Persists after the limits are adjusted; a null date is passed on as well.
        saveDate(changedSpinner, date);
    }

    private void saveDate(CustomDateSpinner customDateSpinner, Date date) {
        if (customDateSpinner == dateFromSpinner) {
            SearchParamsPersistentState.setDateFrom(getContext(), date);
        } else {
            SearchParamsPersistentState.setDateTo(getContext(), date);
        }
    }

    public void setLocation(String locationName) {
        location.setLocation(locationName);
    }

    public void setInstitution(String institution) {
        optionDetailsView.searchByInstitutionName(institution);
    }

    /**
     * Clears both dates, the location and the institution choice; the event-type switches are not
     * reset.
     */
    public void clear() {
        dateFromSpinner.clearDate();
        dateToSpinner.clearDate();
        location.clear();
        optionDetailsView.clear();
    }

    /**
     * Only collapses the details panel; this view has no expanded state of its own.
     */
    public void collapse() {
        optionDetailsView.setState(ViewState.Collapsed);
    }

    /**
     * The listener goes to the location field only.
     */
    public void setListener(SearchListener listener) {
        this.location.setListener(listener);
    }
}
