/*
 * A collapsible search bar: collapsed, it shows icons and the last query as read-only text;
 * expanded, it becomes an editable field with back and clear buttons and the keyboard open. The
 * query is persisted through SearchParamsPersistentState on search, on clear and when request
 * params are built, and it is restored on creation. setState is the one place that changes state
 * and calls updateView; toggleState and expand add a StateChangedListener notification, and
 * setState alone does not notify. A SearchRequest goes to the SearchActionListener on the keyboard
 * search action, and on collapse when the query has been emptied.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import pl.jaldevo.R;
import pl.jaldevo.events.helper.EventCountPerPageHelper;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.model.SearchParamsPersistentState;
import pl.jaldevo.utils.KeyboardUtils;

public class SearchView extends FrameLayout implements View.OnClickListener, Stateful {

    private ImageView backButton;
    private View searchButton;
    private ImageView clearButton;
    /**
     * Kept so that expanding can restore the field's normal background after the collapsed mode
     * made it transparent.
     */
    private Drawable defaultEditTextBackground;
    private View searchBadge;
    @BindView(R.id.search_icons)
    View searchIcons;
    private EditText searchEdit;
    private ViewState state;
    private StateChangedListener stateChangedListener;
    private SearchActionListener searchActionListener;
    /**
     * Set when a clear wipes a non-empty saved query and reset on every collapse; it lets the
     * collapse send a search even though the saved query is now empty.
     */
    private boolean savedQueryCleared;

    public SearchView(Context context) {
        super(context);
        initView();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initView() {
        // Inflate the view
        addView(inflate(getContext(), R.layout.view_search, null));
        // Binds searchIcons with this view as the source, so it must come after addView.
        ButterKnife.bind(this);

        searchEdit = (EditText) findViewById(R.id.search_edit);
        String lastQuery = SearchParamsPersistentState.getSearchQuery(getContext());
        // Set before the TextWatcher is added, so restoring the text does not touch the clear
        // button yet; setState at the end handles that.
        searchEdit.setText(lastQuery);
        defaultEditTextBackground = searchEdit.getBackground();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // Add listener to search edit text pressing enter
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; returning false for any other action leaves
            // it to the EditText's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                makeSearch();
                return true;
            }
            return false;
        });

        searchButton = findViewById(R.id.search_button);
        searchButton.setOnClickListener(this);
        searchBadge = findViewById(R.id.search_badge);
        clearButton = (ImageView) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        // Clicks on the field go to onClick, so tapping the collapsed text expands the bar.
        searchEdit.setOnClickListener(this);

        // Must come after every view lookup because updateView touches all of them;
        // searchActionListener is still null here, so tryRunSearchAfterClearedQuery cannot send a
        // search.
        setState(ViewState.Collapsed);
    }

    private void notifyStateChanged() {
        if (stateChangedListener != null) {
            stateChangedListener.onViewStateChanged(state);
        }
    }

    private void updateView() {
        backButton.setVisibility(isExpanded() ? View.VISIBLE : View.GONE);
        // TYPE_NULL while collapsed stops the keyboard from editing the field.
        searchEdit.setInputType(isExpanded() ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);

        if (isExpanded()) {
            searchEdit.setBackgroundDrawable(defaultEditTextBackground);
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            searchEdit.selectAll();
            KeyboardUtils.openKeyboard(getContext(), searchEdit);
        } else {
            // A collapsed bar hides an empty field but keeps a non-empty one visible as a label.
            if (TextUtils.isEmpty(searchEdit.getText())) {
                searchEdit.setVisibility(View.GONE);
            }
            searchEdit.setBackgroundColor(Color.TRANSPARENT);
            searchEdit.setSelection(0, 0);
            if (!isInEditMode()) {
                KeyboardUtils.hideKeyboard(getContext(), getRootView());
            }
        }
        updateClearButton();
        searchIcons.setVisibility(isExpanded() ? View.GONE : View.VISIBLE);
        // The badge shows in either state whenever SearchParamsPersistentState reports non-default
        // parameters.
        boolean isDefaultSearch = SearchParamsPersistentState.isDefault(getContext());
        searchBadge.setVisibility(isDefaultSearch ? INVISIBLE : VISIBLE);

        // Must follow the searchIcons visibility change above, because the anchor it picks depends
        // on it.
        updateSearchFieldLeftOfRule();
    }

    @Override
    public boolean isExpanded() {
        return state == ViewState.Expanded;
    }

    private void updateClearButton() {
        boolean isExpanded = this.isExpanded();
        boolean hasContent = !TextUtils.isEmpty(searchEdit.getText());
        int visibility = View.INVISIBLE;
        // INVISIBLE keeps the button's layout space, so the field anchored LEFT_OF it keeps the
        // same width.
        if (isExpanded && hasContent) {
            visibility = View.VISIBLE;
        }
        clearButton.setVisibility(visibility);
    }

    private void updateSearchFieldLeftOfRule() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchEdit.getLayoutParams();
        // When collapsed, the field ends left of the icons; when expanded (icons GONE), it ends
        // left of the clear button. addRule replaces any earlier LEFT_OF anchor.
        int ruleNeighbour = searchIcons.getVisibility() == VISIBLE ? R.id.search_icons : R.id.clear_button;
        layoutParams.addRule(RelativeLayout.LEFT_OF, ruleNeighbour);
        searchEdit.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            searchClicked();
        } else if (v == clearButton) {
            clearSearch();
        } else if (v == backButton) {
            KeyboardUtils.hideKeyboard(getContext(), getRootView());
            // collapse goes through toggleState, so listeners are notified and the cleared-query
            // search check runs.
            collapse();
        } else if (v == searchEdit) {
            // Taps on an already expanded field are ignored, so normal editing is unaffected.
            if (!isExpanded()) {
                toggleState();
            }
        }
    }

    public void setText(String text) {
        searchEdit.setText(text);
    }


    private void clearSearch() {
        // The flag is sticky: once set, it stays true until the next collapse, even if later
        // clears find an empty saved query.
        savedQueryCleared |= !Strings.isNullOrEmpty(SearchParamsPersistentState.getSearchQuery(getContext()));
        searchEdit.setText("");
        // Saves the empty query at once, so the persisted query is empty even if the bar is never
        // collapsed.
        saveSearchQuery();
    }

    private void saveSearchQuery() {
        SearchParamsPersistentState.setSearchQuery(getContext(), searchEdit.getText().toString().trim());
    }

    public void searchClicked() {
        // Saves first, so when collapsing with empty text the saved query is already empty and
        // only savedQueryCleared can make the collapse send a search.
        saveSearchQuery();
        KeyboardUtils.hideKeyboard(getContext(), getRootView());
        toggleState();
    }

    public void makeSearch() {
        if (searchActionListener != null) {
            searchActionListener.onSearch(getSearchParams());
        }
    }

    public void toggleState() {
        // Notifies after setState, so listeners see the new state.
        setState(isExpanded() ? ViewState.Collapsed : ViewState.Expanded);
        notifyStateChanged();
    }

    /**
     * Returns true only when the bar was expanded and has now collapsed.
     */
    public boolean collapse() {
        if (isExpanded()) {
            toggleState();
            return true;
        }
        return false;
    }

    public void setStateChangedListener(StateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    public void setSearchActionListener(SearchActionListener searchActionListener) {
        this.searchActionListener = searchActionListener;
    }

    @Override
    public ViewState getState() {
        return state;
    }

    @Override
    public void setState(ViewState viewState) {
        // Runs before state is assigned, so the check sees the requested state while the field
        // still holds its current text.
        tryRunSearchAfterClearedQuery(viewState);
        this.state = viewState;
        updateView();
    }

    private void tryRunSearchAfterClearedQuery(ViewState viewState) {
        String searchQueryText = searchEdit.getText().toString().trim();
        String sharedSearchQuery = SearchParamsPersistentState.getSearchQuery(getContext());
        // If the search query has been cleared and is empty trigger the search
        if(viewState == ViewState.Collapsed && Strings.isNullOrEmpty(searchQueryText) && (savedQueryCleared || !Strings.isNullOrEmpty(sharedSearchQuery))) {
            makeSearch();
        }
        // Reset on every collapse, whether or not a search was sent.
        if (viewState == ViewState.Collapsed) {
            savedQueryCleared = false;
        }
    }

    public SearchRequest getSearchParams() {
        // Side effect: the trimmed text is persisted before the request is built, so callers such
        // as SearchViewToolbar also save the query.
        saveSearchQuery();
        String query = searchEdit.getText().toString().trim();
        // Page size comes from EventCountPerPageHelper; only the query and page size are set here.
        int pageCount = EventCountPerPageHelper.getEventListCountPerPage(getContext());
        return SearchRequest.createWithQuery(query, pageCount);
    }

    public void expand() {
        // Unlike toggleState, this notifies even when the bar is already expanded.
        setState(ViewState.Expanded);
        notifyStateChanged();
    }

    private void initAttrs(AttributeSet attrs) {
        // TODO: implement attributes
    }
}
