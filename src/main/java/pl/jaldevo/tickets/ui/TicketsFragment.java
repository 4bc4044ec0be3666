/*
 * Builds the tickets list screen and starts loading as soon as its view exists. onCreateView
 * inflates the layout, attaches the adapter, gets the tickets component and injects
 * flowController, then gives a GetTicketRequestModel to a registered GetTicketsController. Results
 * arrive through show(TicketsViewModel), which toggles the loading view, content and empty state,
 * swaps the adapter's list, and may show an error dialog or close the activity. One progress
 * dialog at a time is tracked in loadingDialog.
 */
package pl.jaldevo.tickets.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.cart.uc.request.GetTicketRequestModel;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.tickets.controller.GetTicketsController;
import pl.jaldevo.tickets.di.TicketsComponent;
import pl.jaldevo.tickets.flowcontroller.TicketsFlowController;
import pl.jaldevo.tickets.presenter.viewmodel.TicketViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.TicketsViewModel;
import pl.jaldevo.view.EventItemView;
import pl.allelin.clean.ui.CleanControllerFragment;

/**
 * Lists the bought tickets: the saved ones first, then the downloaded ones. A tap opens the ticket.
 */
public class TicketsFragment extends CleanControllerFragment implements TicketsView {

    @Inject
    TicketsFlowController flowController;

    private View content;
    private View noTickets;
    private View loading;
    private ProgressDialog loadingDialog;
    private TicketsAdapter adapter = new TicketsAdapter();

    private TicketsComponent ticketsComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets, container, false);
        content = view.findViewById(R.id.content);
        noTickets = view.findViewById(R.id.no_tickets);
        loading = view.findViewById(R.id.loading);
        RecyclerView list = view.findViewById(R.id.tickets_list);
        list.setAdapter(adapter);

        // Must run before loadTickets, which reads ticketsComponent to get the controller; show
        // also uses the injected flowController.
        ticketsComponent = Bilety24Application.getInstance().getTicketsComponent(this);
        ticketsComponent.inject(this);

        loadTickets();
        return view;
    }

    private void loadTickets() {
        GetTicketsController controller = ticketsComponent.getTicketsController();
        registerActiveController(controller);
        controller.handle(new GetTicketRequestModel(false));
    }

    @Override
    public void show(TicketsViewModel viewModel) {
        // A close request wins over every other flag, and nothing else in the view model is
        // applied.
        if (viewModel.closeView) {
            flowController.closeActivity();
            return;
        }
        showLoadingDialog(viewModel.showLoadingDialog);
        loading.setVisibility(viewModel.showLoadingView ? View.VISIBLE : View.GONE);
        content.setVisibility(viewModel.contentVisibility);
        noTickets.setVisibility(viewModel.noTicketsVisibility);
        // The list is replaced only when refreshTickets is set, so a view model that only changes
        // loading or visibility leaves the current items in place.
        if (viewModel.refreshTickets) {
            adapter.setItems(viewModel.ticketsViewModel);
        }
        if (viewModel.showError) {
            MaterialDialogFactory.createOkDialog(getContext(), getString(R.string.error_occured_label), viewModel.errorMessage).show();
        }
    }

    private void showLoadingDialog(boolean show) {
        // Keeps at most one dialog: asking to show with one already open does nothing, and so does
        // hiding with none open. Hiding clears the field so the next show creates a new dialog.
        if (show && loadingDialog == null) {
            loadingDialog = MaterialDialogFactory.createProgressDialog(getContext(), getString(R.string.loading));
            loadingDialog.show();
        } else if (!show && loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses any open progress dialog before the view is torn down.
        showLoadingDialog(false);
        super.onDestroyView();
    }

    /**
     * TicketsActivity uses this for its up and back navigation.
     */
    public TicketsFlowController getFlowController() {
        return flowController;
    }

    private class TicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<TicketViewModel> items = new ArrayList<>();

        void setItems(List<TicketViewModel> items) {
            // Keeps the caller's list reference itself, then redraws every row.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row is a new EventItemView in an empty anonymous holder; the adapter has a
            // single view type.
            return new RecyclerView.ViewHolder(new EventItemView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TicketViewModel viewModel = items.get(position);
            EventItemView itemView = (EventItemView) holder.itemView;
            itemView.setViewModel(viewModel);
            // The listener is reset on each bind, so a recycled row opens the QR code of the item
            // it shows now.
            itemView.setOnClickListener(v -> flowController.showTicket(viewModel.qrCode, v));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
