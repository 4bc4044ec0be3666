/*
 * Shows the favorites list and handles three user actions through controllers taken from the
 * favorites component: loading on resume, selecting and removing. Each action takes its controller
 * from favoritesComponent, passes it to registerActiveController, then calls handle. Results come
 * back through the three show overloads of FavoritesView. A removal result with refresh set
 * reloads the whole list, and a selection result with openSelectedEvent set opens the favorite
 * event screen through flowController. onCreateView must run before onResume, because it creates
 * the component, adapter and flow controller that every later call uses.
 */
package pl.jaldevo.favorites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.favorites.controller.GetFavoritesController;
import pl.jaldevo.favorites.controller.RemoveFavoriteEventController;
import pl.jaldevo.favorites.controller.SelectFavoriteEventController;
import pl.jaldevo.favorites.di.FavoritesComponent;
import pl.jaldevo.favorites.flowcontroller.FavoritesFlowController;
import pl.jaldevo.favorites.presenter.viewmodel.FavoritesViewModel;
import pl.jaldevo.favorites.presenter.viewmodel.RemoveFavoriteEventViewModel;
import pl.jaldevo.favorites.presenter.viewmodel.SelectFavoriteViewModel;
import pl.jaldevo.favorites.uc.request.RemoveFavoriteEventRequestModel;
import pl.jaldevo.favorites.uc.request.SelectFavoriteRequestModel;
import pl.jaldevo.favorites.ui.adapter.FavoritesAdapter;
import pl.allelin.clean.ui.CleanControllerFragment;

public class FavoritesFragment extends CleanControllerFragment implements FavoritesView, FavoritesAdapter.OnFavoriteSelectedListener {

    @BindView(R.id.favorites_list)
    RecyclerView list;
    @BindView(R.id.no_favorites)
    View empty;

    private FavoritesAdapter favoritesAdapter;
    private FavoritesFlowController flowController;

    private FavoritesComponent favoritesComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Binding must come before initView, because initView sets the adapter on the bound list
        // field.
        ButterKnife.bind(this, view);

        // The component must exist before onResume calls loadFavorites, or the first controller
        // lookup would fail on a null field.
        setupInjection();
        initView();

        return view;
    }

    private void initView() {
        // The fragment passes itself as the listener, so row taps and removals come back to
        // onEventSelected and onEventRemoved.
        favoritesAdapter = new FavoritesAdapter(this);
        list.setAdapter(favoritesAdapter);

        flowController = new FavoritesFlowController(getActivity());
    }

    private void setupInjection() {
        favoritesComponent = Bilety24Application.getInstance().getFavoritesComponent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume rebuilds the list whenever the fragment returns to the
        // foreground, not only when it is first created.
        loadFavorites();
    }

    private void loadFavorites() {
        // The controller is looked up from the component on each call and is not kept in a field.
        GetFavoritesController favoritesController = favoritesComponent.getFavoritesController();
        registerActiveController(favoritesController);
        favoritesController.handle();
    }

    @Override
    public void show(FavoritesViewModel favoritesViewModel) {
        favoritesAdapter.setItems(favoritesViewModel.events);
        // The rows are replaced in every case, and the empty view is shown only when showEmpty is
        // set.
        empty.setVisibility(favoritesViewModel.showEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEventSelected(int position) {
        // The position is the row's stored position taken from
        // FavoriteEventViewModel.storedPosition, not its adapter index.
        selectEvent(position);
    }

    private void selectEvent(int position) {
        SelectFavoriteEventController selectEventController = favoritesComponent.getSelectEventController();
        registerActiveController(selectEventController);
        selectEventController.handle(new SelectFavoriteRequestModel(position));
    }

    @Override
    public void show(SelectFavoriteViewModel viewModel) {
        if (viewModel.openSelectedEvent) {
            // No event id or position is passed here, and nothing happens when openSelectedEvent
            // is false.
            flowController.openFavoriteEventActivity();
        }
    }

    @Override
    public void onEventRemoved(int position) {
        removeEvent(position);
    }

    private void removeEvent(int position) {
        RemoveFavoriteEventController removeFavoriteEventController = favoritesComponent.getRemoveFavoriteEventController();
        registerActiveController(removeFavoriteEventController);
        removeFavoriteEventController.handle(new RemoveFavoriteEventRequestModel(position));
    }

    @Override
    public void show(RemoveFavoriteEventViewModel viewModel) {
        if (viewModel.refresh) {
            // A removal rebuilds the list through the full load path instead of dropping the row
            // locally. With refresh false, the shown rows stay unchanged.
            loadFavorites();
        }
    }

    /**
     * Returns null until onCreateView has run initView.
     */
    public FavoritesFlowController getFlowController() {
        return flowController;
    }
}
