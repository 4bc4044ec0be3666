/*
 * A Toolbar wrapper around one SearchView: its Stateful methods delegate to the inner view, and it
 * registers itself as that view's state and search listener, so both kinds of events are passed on
 * to listeners set on the toolbar. It also lets outside code start a search directly, optionally
 * with a given query.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.R;
import pl.jaldevo.events.uc.request.SearchRequest;

public class SearchViewToolbar extends Toolbar implements Stateful, StateChangedListener, SearchActionListener {

    @BindView(R.id.search_view)
    SearchView searchView;
    private StateChangedListener stateChangedListener;
    private SearchActionListener searchActionListener;

    public SearchViewToolbar(Context context) {
        super(context);
        initView();
    }

    public SearchViewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchViewToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflate the view
        View view = inflate(getContext(), R.layout.view_search_toolbar, null);
        addView(view);
        ButterKnife.bind(this, view);
        // These registrations are what make the toolbar's own setters work; replacing the inner
        // view's listeners elsewhere would cut off the toolbar's listeners.
        searchView.setStateChangedListener(this);
        searchView.setSearchActionListener(this);
    }

    @Override
    public ViewState getState() {
        return searchView.getState();
    }

    @Override
    public void setState(ViewState viewState) {
        searchView.setState(viewState);
    }

    @Override
    public boolean isExpanded() {
        return searchView.isExpanded();
    }

    @Override
    public void onViewStateChanged(ViewState viewState) {
        // Events that arrive before a listener is set are dropped.
        if (stateChangedListener != null) {
            stateChangedListener.onViewStateChanged(viewState);
        }
    }

    public void setStateChangedListener(StateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    public void setSearchActionListener(SearchActionListener searchActionListener) {
        this.searchActionListener = searchActionListener;
    }

    public void toggleToolbar() {
        searchView.toggleState();
    }

    @Override
    public void onSearch(SearchRequest searchRequest) {
        if (searchActionListener != null) {
            searchActionListener.onSearch(searchRequest);
        }
    }

    public void searchExternallyQuerySet(String query) {
        this.searchView.setText(query);
        // setText alone does not search; the search comes from searchExternallyClicked.
        searchExternallyClicked();
    }

    public void searchExternallyClicked() {
        // Collapses first; with empty text after a clear, the collapse may itself send a search
        // through tryRunSearchAfterClearedQuery before the one below.
        if (isExpanded()) {
            this.toggleToolbar();
        }
        // Goes through getSearchParams, which also persists the query.
        this.onSearch(searchView.getSearchParams());
    }

    public void clear() {
        // Only empties the text; the persisted query is left unchanged.
        this.searchView.setText("");
    }

    public void collapse() {
        this.searchView.collapse();
    }

    public void expand() {
        this.searchView.expand();
    }
}
