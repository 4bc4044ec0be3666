/*
 * Feeds a RecyclerView with a list of events plus one state row: a loading spinner, an
 * empty-search message, a connection error, or a trailing load-more row. The caller sets the state
 * through eventsLoadingStarted, setEvents, showEmptySearchResult and setDataLoadingError, and each
 * of them replaces fields and redraws the whole list. getItemCount and getItemViewType read the
 * same flags, so they must agree on which rows exist, and onCreateViewHolder turns the chosen type
 * into a holder. Clicks go back through EventListAdapterListener, which may be null.
 */
package pl.jaldevo.events.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.model.SearchParamsPersistentState;
import pl.jaldevo.view.EventItemView;
import pl.jaldevo.viewmodel.EventCardViewModel;

public class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Minimum gap in milliseconds between two accepted event clicks.
     */
    public static final int ITEM_CLICK_TROTTLE_MS = 1000;
    private static final int VIEW_TYPE_LOADING_MORE = 1;
    private static final int VIEW_TYPE_EMPTY = 2;
    private static final int VIEW_TYPE_LOADING = 3;
    private static final int VIEW_TYPE_CONNECTION_ERROR = 4;
    public static final int VIEW_TYPE_EVENT = 0;
    /**
     * Each state method replaces this list rather than editing it in place, and setEvents keeps
     * the caller's list object itself.
     */
    private List<EventEntity> events;
    private EventListAdapterListener listener;
    private boolean eventsLoading;
    private boolean areMoreEvents;
    private boolean isLoadingError;
    /**
     * Set only by showEmptySearchResult and cleared by setDataLoadingError. With no events, a
     * non-null value picks the empty-search row and null picks the connection-error row.
     */
    private SearchRequest emptySearchRequest;
    /**
     * Time of the last accepted event click, shared by all rows.
     */
    private long lastClicked;

    public int size() {
        return events.size();
    }

    public int getEventItemPosition(EventEntity event) {
        // Matches on repertoireId with == and returns the index of the first match, or -1 when no
        // event matches.
        return Iterables.indexOf(events, e -> e.repertoireId == event.repertoireId);
    }

    public interface EventListAdapterListener {
        void onEventClicked(EventEntity clickedEvent);
        void retryLoadDataClicked();
        void onChangeSearchParamsClicked();
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        public EventItemView view;

        public EventViewHolder(EventItemView eventItemLayout) {
            super(eventItemLayout);
            view = eventItemLayout;
        }
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ConnectionErrorViewHolder extends RecyclerView.ViewHolder {
        public ConnectionErrorViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.retryLoadDataClicked();
                }
            });
        }
    }

    public class EmptySearchResultViewHolder extends RecyclerView.ViewHolder {
        public View view;

        @BindView(R.id.no_search_result_label)
        TextView label;

        @BindView(R.id.search_empty_result_message)
        TextView info;

        EmptySearchResultViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, view);

            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChangeSearchParamsClicked();
                }
            });
        }

        void setEmptySearchData(SearchRequest searchRequest) {
            Context context = this.view.getContext();
            // Uses the plain message when the saved search parameters are the defaults and the
            // "for" variant otherwise, while the request supplies the detail text below it.
            @StringRes int labelMessageId = SearchParamsPersistentState.isDefault(context) ?
                    R.string.no_search_result : R.string.no_search_result_for;
            label.setText(context.getString(labelMessageId));

            info.setText(searchRequest.getEmptyResultMessage(context));
        }
    }

    public EventListAdapter(EventListAdapterListener listener) {
        this.listener = listener;
        events = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        switch (viewType) {
            case VIEW_TYPE_LOADING_MORE:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_event_load_more, parent, false);
                vh = new LoadMoreViewHolder(v);
                break;
            case VIEW_TYPE_EMPTY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_event_list_empty, parent, false);
                vh = new EmptySearchResultViewHolder(view);
                break;
            }
            case VIEW_TYPE_LOADING: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_loading, parent, false);
                vh = new LoadingViewHolder(view);
                break;
            }
            case VIEW_TYPE_CONNECTION_ERROR: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_events_downloading_error, parent, false);
                vh = new ConnectionErrorViewHolder(view);
                break;
            }
            // Unknown view types fall back to an event row, which is built in code rather than
            // inflated from a layout.
            case VIEW_TYPE_EVENT:
                default:
                EventItemView eventItemLayout = new EventItemView(parent.getContext());
                vh = new EventViewHolder(eventItemLayout);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only event rows and the empty-search row need data; the loading, error and load-more
        // rows show fixed layouts.
        if (holder instanceof EventViewHolder) {
            setupEventViewHolder((EventViewHolder) holder, position);
        } else if (holder instanceof EmptySearchResultViewHolder) {
            setupEmptySearchResultViewHolder((EmptySearchResultViewHolder) holder);
        }
    }

    private void setupEmptySearchResultViewHolder(EmptySearchResultViewHolder holder) {
        // emptySearchRequest is non-null here, because getItemViewType returns the empty type only
        // when it is set.
        holder.setEmptySearchData(this.emptySearchRequest);
    }

    private void setupEventViewHolder(EventViewHolder holder, int position) {
        final EventEntity event = events.get(position);
        // A fresh view model is made on every bind, so a recycled view shows the event at its
        // current position.
        EventCardViewModel viewModel = new EventCardViewModel(holder.view.getContext() , event);
        holder.view.setViewModel(viewModel);
        holder.view.setOnClickListener(v -> {
            // Example: after a click accepted at 5000 ms, a click at 5600 is dropped and one at
            // 6000 passes, since 1000 is not below the limit.
            if (System.currentTimeMillis() - lastClicked < ITEM_CLICK_TROTTLE_MS) {
                return;
            }
            if (listener != null) {
                listener.onEventClicked(event);
            }
            // The timestamp moves only on accepted clicks, so repeated fast taps do not keep
            // extending the block.
            lastClicked = System.currentTimeMillis();
        });
    }

    @Override
    public int getItemCount() {
        // With no events there is exactly one row, and getItemViewType decides whether it shows
        // loading, empty search or error.
        if (eventsLoading && events.size() == 0) {
            return 1;
        }

        if (events.size() == 0) {
            return 1;
        } else {
            // One more row for loading more. With 10 events and more to load this gives 11 rows,
            // and 10 after an error or on the last page.
            return events.size() + ((this.isLoadingError || !areMoreEvents) ? 0 : 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Loading is checked first, so an emptySearchRequest kept from an earlier search stays
        // hidden while a new load runs.
        if (eventsLoading && events.size() == 0) {
            return VIEW_TYPE_LOADING;
        }

        if (events.size() == 0) {
            if (this.emptySearchRequest != null) {
                // load no data
                return VIEW_TYPE_EMPTY;
            } else {
                // Also reached before any state method is called, since emptySearchRequest starts
                // null and nothing is loading.
                return VIEW_TYPE_CONNECTION_ERROR;
            }

        } else {
            // Example: with 10 events, positions 0 to 9 are events, and position 10, which exists
            // only when more can load, is the load-more row.
            return position >= events.size() ? VIEW_TYPE_LOADING_MORE : VIEW_TYPE_EVENT;
        }
    }

    public void eventsLoadingStarted() {
        // A new empty list together with eventsLoading makes the adapter show the single loading
        // row.
        this.events = new ArrayList<>();
        this.isLoadingError = false;
        this.areMoreEvents = false;
        this.eventsLoading = true;
        notifyDataSetChanged();
    }

    public void setEvents(List<EventEntity> events, boolean areMoreEvents) {
        this.events = events;
        this.isLoadingError = false;
        // areMoreEvents decides whether getItemCount adds the trailing load-more row.
        this.areMoreEvents = areMoreEvents;
        this.eventsLoading = false;
        notifyDataSetChanged();
    }

    public void showEmptySearchResult(SearchRequest searchRequest) {
        // areMoreEvents is left unchanged, which has no effect on the row count while the list is
        // empty.
        this.events = new ArrayList<>();
        this.isLoadingError = false;
        this.eventsLoading = false;
        this.emptySearchRequest = searchRequest;

        notifyDataSetChanged();
    }

    /**
     * Keeps the current events, so a failed next-page load leaves them on screen and only drops
     * the load-more row. With no events, clearing emptySearchRequest makes the single row show the
     * error. errorMsg and duringLoadingMore are not used.
     */
    public void setDataLoadingError(String errorMsg, final boolean duringLoadingMore) {
        this.isLoadingError = true;
        this.eventsLoading = false;
        this.emptySearchRequest = null;
        notifyDataSetChanged();
    }
}
