/*
 * Drives the cart screen and its checkout. It binds its views, gets a cart component for
 * injection, and then asks controllers from that component to load the cart, remove or restore
 * tickets, apply a promo code, start payment, fetch payment parameters and confirm the
 * transaction. Each request registers its controller as active and calls handle. Results come back
 * through the show overloads, which update views or trigger the next step. Checkout runs through
 * screens opened for result (login, terms, payment methods, then a payment screen), and
 * onActivityResult routes each returned code onward; cartViewModel and initPaymentViewModel hold
 * state that these steps read.
 */
package pl.jaldevo.cart.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import java.util.List;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.adapter.CartTicketsAdapter;
import pl.jaldevo.cart.controller.ClearRemovedTicketsStackController;
import pl.jaldevo.cart.controller.ConfirmTransactionController;
import pl.jaldevo.cart.controller.GetBlikParamsController;
import pl.jaldevo.cart.controller.GetCartController;
import pl.jaldevo.cart.controller.GetTicketAfterBuyController;
import pl.jaldevo.cart.controller.PreparePaymentParamsController;
import pl.jaldevo.cart.controller.SetPromoCodeController;
import pl.jaldevo.cart.di.CartComponent;
import pl.jaldevo.cart.di.InitPaymentController;
import pl.jaldevo.cart.entity.PaymentMethod;
import pl.jaldevo.cart.presenter.viewmodel.BlikParamsViewModel;
import pl.jaldevo.cart.presenter.viewmodel.CartItemViewModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.jaldevo.cart.presenter.viewmodel.ConfirmTransactionViewModel;
import pl.jaldevo.cart.presenter.viewmodel.InitPaymentViewModel;
import pl.jaldevo.cart.presenter.viewmodel.PreparePaymentParamsViewModel;
import pl.jaldevo.cart.presenter.viewmodel.RevertRemovedViewModel;
import pl.jaldevo.cart.presenter.viewmodel.TicketCartItemViewModel;
import pl.jaldevo.cart.uc.request.RemoveTicketFromCartRequestModel;
import pl.jaldevo.cart.uc.request.SetPromoCodeRequestModel;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.flowcontrollers.CartFlowController;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.payment.entity.PaymentSummary;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.tracking.B24Logger;
import pl.jaldevo.tracking.EventLogs;
import pl.jaldevo.utils.MaterialDialogUtil;
import pl.jaldevo.view.EventItemView;
import pl.jaldevo.view.RowSectionView;
import pl.allelin.clean.ui.CleanControllerFragment;
import pl.welrilin.p24lib.transfer.TransferActivity;
import pl.welrilin.p24lib.transfer.TransferResult;

public class CartFragment extends CleanControllerFragment implements CartTicketsAdapter.CartTicketsAdapterListener, CartView, CartItemSwipedCallback.SwipedListener {

    /**
     * REQUEST_LOGIN, BLIK_PAYMENT_REQUEST_CODE, PAYMENT_METHODS_REQUEST_CODE, REQUEST_PAYMENT and
     * REQUEST_ACCEPT_TERMS are request codes for screens opened for result.
     * RESPONSE_RELOAD_ROOM_VIEW is used as a result code instead: it is checked in
     * onActivityResult and set on the activity after a successful payment.
     */
    public static final int REQUEST_LOGIN = 1212;
    public static final int BLIK_PAYMENT_REQUEST_CODE = 600;
    public static final int PAYMENT_METHODS_REQUEST_CODE = 6666;
    public static final int REQUEST_PAYMENT = 3333;
    public static final int REQUEST_ACCEPT_TERMS = 4444;
    public static final int RESPONSE_RELOAD_ROOM_VIEW = 5555;

    /**
     * Bundle key under which initPaymentViewModel is saved in onSaveInstanceState and read back in
     * onViewCreated.
     */
    public static final String INIT_PAYMENT_VIEW_MODEL = "initPaymentViewModel";

    /**
     * Filled by the component's inject call in setupInjection. Every navigation goes through it,
     * so it is null until onCreateView has run.
     */
    @Inject
    CartFlowController flowController;

    @BindView(R.id.event_item)
    EventItemView eventView;

    @BindView(R.id.summary_sum)
    TextView summary_sum;

    @BindView(R.id.summary_sum_both)
    TextView summary_sum_both;

    @BindView(R.id.promo_code)
    RowSectionView promoCode;

    @BindView(R.id.ticket_list)
    RecyclerView ticketList;

    @BindView(R.id.separator)
    View separator;

    @BindView(R.id.buy_fab)
    FloatingActionButton buyFab;

    @BindView(R.id.discount_fab)
    FloatingActionButton discountFab;

    @BindView(R.id.progress_indicator)
    View progress;

    @BindView(R.id.progress_label)
    TextView progressLabel;

    @BindView(R.id.progress)
    View progressSpinner;

    @BindView(R.id.fab_container)
    View fabContainer;

    /**
     * Holds the list currently on screen; updateList diffs new items against it.
     */
    private CartTicketsAdapter adapter;

    /**
     * Last result of payment initialisation. Its payment-enabled flags and commission values feed
     * the PaymentSummary built in openPaymentMethodsView.
     */
    private InitPaymentViewModel initPaymentViewModel;

    /**
     * Last cart actually shown. A model with closeView never replaces it. openPaymentMethodsView
     * and logPurchaseStarted read it.
     */
    private CartViewModel cartViewModel;

    /**
     * Source of a fresh controller for each action. Every request method relies on it being set in
     * setupInjection.
     */
    private CartComponent cartComponent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        ButterKnife.bind(this, view);
        // Order matters here. ButterKnife binding must come first because setUpList uses
        // ticketList, and injection must come before loadCart because loading needs cartComponent.
        setUpList();
        setupInjection();

        loadCart();

        return view;
    }

    private void setUpList() {
        // The fragment acts as both the adapter listener and the swipe listener, so a remove click
        // and a swipe both end in onTicketRemoveClicked.
        adapter = new CartTicketsAdapter(this);
        ticketList.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new CartItemSwipedCallback(this));
        itemTouchHelper.attachToRecyclerView(ticketList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on each view creation, after onCreateView has already started loading the cart.
        ClearRemovedTicketsStackController clearRemovedTicketsStackController = cartComponent.getClearRemovedTicketsStackController();
        registerActiveController(clearRemovedTicketsStackController);
        clearRemovedTicketsStackController.handle();

        // Restores the payment initialisation result after recreation, so a later payment-methods
        // result can still build its summary.
        if (savedInstanceState != null) {
            initPaymentViewModel = (InitPaymentViewModel) savedInstanceState.getSerializable(INIT_PAYMENT_VIEW_MODEL);
        }
    }

    @Override
    public void onSwiped(int position) {
        // Turns the swiped adapter position into that item's token, then removes it exactly as a
        // remove click would.
        onTicketRemoveClicked(adapter.getCartItemViewModelAt(position).ticketToken);
    }

    private void setupInjection() {
        cartComponent = Bilety24Application.getInstance().getCartComponent(this);
        cartComponent.inject(this);
    }

    private void loadCart() {
        loadCart(cartComponent.getCartController());
    }

    /**
     * Shared by the normal load and the after-buy load. The two differ only in which
     * GetCartController the component returns.
     */
    private void loadCart(GetCartController controller) {
        registerActiveController(controller);
        controller.handle();
    }

    private void loadCartAfterBuy() {
        loadCart(cartComponent.getCartAfterBuyController());
    }

    @Override
    public void onTicketRemoveClicked(String ticketToken) {
        // The removal request is sent before the snackbar appears, so its undo action restores a
        // ticket that has already been removed.
        RemoveTicketFromCartController removeTicketFromCartController = cartComponent.getRemoveTicketFromCartController();
        registerActiveController(removeTicketFromCartController);

        RemoveTicketFromCartRequestModel request = new RemoveTicketFromCartRequestModel();
        request.ticketToken = ticketToken;

        removeTicketFromCartController.handle(request);

        // The snackbar is posted to the FAB container so it shows on a later pass of the view's
        // message queue. The 3000 is a custom duration in milliseconds.
        fabContainer.post(() -> {
            Snackbar snackbar = Snackbar.make(fabContainer, R.string.ticket_removed, 3000);
            snackbar.setAction(R.string.revert_ticket_delete, view -> revertRemovedTicket());
            snackbar.show();
        });
    }

    @Override
    public void onBackToSelectionClicked() {
        flowController.closeActivity();
    }

    @Override
    public void show(CartViewModel viewModel) {
        // closeView takes priority: nothing on screen is updated and cartViewModel keeps its
        // previous value.
        if (viewModel.closeView) {
            flowController.closeActivity();
            return;
        }
        cartViewModel = viewModel;
        eventView.setViewModel(viewModel.eventViewModel);
        this.summary_sum.setVisibility(viewModel.cartSummaryVisibility);
        // The summary labels use fixed Polish prefixes, and the amounts are appended exactly as
        // the view model gives them.
        summary_sum.setText("Do zapłaty: " + viewModel.cartAmount);
        summary_sum_both.setText("Bilety: " + viewModel.cartAmountWithoutCommission + ", opłata serwisowa: " + viewModel.cartAmountCommission);
        summary_sum_both.setVisibility(viewModel.cartAmountWithoutCommissionVisibility);
        promoCode.setVisibility(viewModel.promoCodeVisibility);
        // The separator follows the promo-code row's visibility, so it never shows without the
        // row.
        separator.setVisibility(viewModel.promoCodeVisibility);
        promoCode.setText2(viewModel.promoCode);
        discountFab.setVisibility(viewModel.setDiscountVisibility);
        buyFab.setVisibility(viewModel.buyVisibility);
        // Progress is only ever hidden here. The overlay shown by setPromoCode stays until a model
        // arrives with hideProgress set.
        if (viewModel.hideProgress) {
            progress.setVisibility(View.GONE);
        }
        updateList(viewModel.cartItems);
    }

    private void updateList(final List<CartItemViewModel> newItems) {
        // The callback captures the old list before setItems replaces it. The computed diff is
        // then dispatched, so only changed rows are updated rather than the whole list.
        CartItemDiffCallback callback = new CartItemDiffCallback(adapter.getItems(), newItems);
        adapter.setItems(newItems);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(adapter);
    }

    @Override
    public void show(RevertRemovedViewModel viewModel) {
        // Reloads the cart after each restore. Unless the model says to stop, another snackbar
        // offers to restore the next ticket, so restores can be chained one at a time.
        loadCart();

        if (!viewModel.isShouldCeaseImmediately()) {
            Snackbar snackbar = Snackbar.make(fabContainer, viewModel.getMessage(), 3000);
            snackbar.setAction(R.string.revert_next, view -> revertRemovedTicket());
            snackbar.show();
        }
    }

    private void revertRemovedTicket() {
        RevertRemovedTicketController revertRemovedTicketController = cartComponent.getRevertRemovedTicketController();
        registerActiveController(revertRemovedTicketController);
        revertRemovedTicketController.handle();
    }

    @OnClick(R.id.discount_fab)
    public void onSetPromoCode(View v) {
        // The input dialog is prefilled with the code currently shown, and the confirmed text is
        // passed to setPromoCode.
        MaterialDialogUtil.getInputDialog(getContext(), R.string.enter_promo_code, R.string.enter_promo_code_hint, promoCode.getText2(), this::setPromoCode).show();
    }

    private void setPromoCode(String code) {
        // The overlay is shown before the request is sent; show(CartViewModel) hides it when
        // hideProgress is set.
        progressLabel.setText(R.string.recalculating_cart);
        progress.setVisibility(View.VISIBLE);
        SetPromoCodeController setPromoCodeController = cartComponent.getSetPromoCodeController();
        registerActiveController(setPromoCodeController);
        SetPromoCodeRequestModel request = new SetPromoCodeRequestModel(code);
        setPromoCodeController.handle(request);
    }

    @OnClick(R.id.buy_fab)
    public void onBuy(View view) {
        // Buying always starts with login. The checkout continues in onActivityResult when
        // REQUEST_LOGIN returns RESULT_OK.
        openLogin();
        logPurchaseStarted();
    }

    private void openLogin() {
        flowController.openLoginActivityForResult(REQUEST_LOGIN, this);
    }

    private void logPurchaseStarted() {
        TicketsCart ticketsCart = Bilety24Application.getInstance().getTicketsCart();
        // Amount and ticket count come from the application's cart object, while the event comes
        // from the last cart view model shown.
        B24Logger.instance().logPurchaseStarted(ticketsCart.getCartAmountAsFloat(), ticketsCart.getTicketsCount(), EventLogs.from(cartViewModel.eventViewModel.getEventEntity()));
    }

    private void initializePayment() {
        // Reached after terms are accepted and from the retry dialog. Its result arrives in
        // show(InitPaymentViewModel).
        progressLabel.setText(R.string.payment_initialization);
        progress.setVisibility(View.VISIBLE);
        InitPaymentController initPaymentController = cartComponent.getInitPaymentController();
        registerActiveController(initPaymentController);
        initPaymentController.handle();
    }

    @Override
    public void show(InitPaymentViewModel viewModel) {
        // Progress visibility is applied first. Each flag is then checked on its own, so a single
        // model can open more than one dialog or screen.
        this.initPaymentViewModel = viewModel;
        progress.setVisibility(viewModel.progressVisibility);
        if (viewModel.errorVisibility == View.VISIBLE) {
            showInitPaymentError(viewModel.errorMessage);
        }
        if (viewModel.sessionExpiredDoLogin) {
            showSessionExpired(viewModel.errorMessage);
        }
        if (viewModel.reservationExceptionCloseCart) {
            showReservationError(viewModel.errorMessage);
        }
        if (viewModel.openPaymentMethods) {
            openPaymentMethodsView();
        }
        if (viewModel.showNoPaymentMethods) {
            showNoPaymentMethodsError();
        }
    }

    private void openPaymentMethodsView() {
        openPaymentMethodsView(false);
    }

    private void openPaymentMethodsView(boolean allowBack) {
        // Only ticket items are counted. For example, three ticket rows plus one row of another
        // type give a cartSize of 3.
        int cartSize = Iterables.size(Iterables.filter(cartViewModel.cartItems, Predicates.instanceOf(TicketCartItemViewModel.class)));
        PaymentSummary paymentSummary = new PaymentSummary(cartViewModel.cartAmount,
                cartSize, initPaymentViewModel.p24PaymentEnabled, initPaymentViewModel.blikPaymentEnabled,
                initPaymentViewModel.commisionToBuyerText, initPaymentViewModel.commisionToBuyer);
        // allowBack is false on first entry. It is true when payment methods reopen after a
        // cancelled transfer or after the BLIK_PAYMENT_REQUEST_CODE screen returns.
        flowController.openPaymentMethodsForResult(paymentSummary, PAYMENT_METHODS_REQUEST_CODE, this, allowBack);
    }

    private void showSessionExpired(String message) {
        // The OK button reopens login, so the checkout starts again from REQUEST_LOGIN.
        MaterialDialogFactory.createOkDialog(getActivity(), getString(R.string.error_occured_label),
                message,
                (dialog, which) -> openLogin())
                .show();
    }

    private void showReservationError(String message) {
        // After a reservation error the cart is not kept open; it closes with the result
        // RESPONSE_RELOAD_ROOM_VIEW.
        MaterialDialogFactory.createOkDialog(getActivity(), getString(R.string.error_occured_label),
                message,
                (dialog, which) -> flowController.closeActivityWithResult(RESPONSE_RELOAD_ROOM_VIEW))
                .show();
    }

    private void showInitPaymentError(String message) {
        // Retry runs initializePayment again, which shows the overlay again.
        MaterialDialogFactory.createRetryDialog(getActivity(), getString(R.string.error_occured_label), message,
                (dialog, which) -> initializePayment())
                .show();
    }

    private void showNoPaymentMethodsError() {
        MaterialDialogFactory.createOkDialog(getActivity(), getString(R.string.error_occured_label), getString(R.string.no_payments_methods_available),
                (dialog, which) -> flowController.closeActivityWithResult(RESPONSE_RELOAD_ROOM_VIEW))
                .show();
    }

    private void getPaymentParams() {
        PreparePaymentParamsController paymentParamsController = cartComponent.getPaymentParamsController();
        registerActiveController(paymentParamsController);
        paymentParamsController.handle();
    }

    @Override
    public void show(PreparePaymentParamsViewModel viewModel) {
        // The result of this payment screen comes back under REQUEST_PAYMENT and is handled in
        // processPaymentResult.
        flowController.openPaymentActivity(viewModel.params, viewModel.config, REQUEST_PAYMENT, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check runs before the request code is looked at, so any child screen that returns
        // RESPONSE_RELOAD_ROOM_VIEW closes the cart with the same result.
        if (resultCode == RESPONSE_RELOAD_ROOM_VIEW) {
            flowController.closeActivityWithResult(RESPONSE_RELOAD_ROOM_VIEW);
        } else if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            checkTerms();
        } else if (requestCode == REQUEST_PAYMENT) {
            processPaymentResult(resultCode, data);
        } else if (requestCode == REQUEST_ACCEPT_TERMS) {
            if (resultCode == Activity.RESULT_OK) {
                // The ticket list is hidden before payment initialisation starts.
                ticketList.setVisibility(View.GONE);
                initializePayment();
            } else {
                showTermsNotAccepted();
            }
        } else if (requestCode == PAYMENT_METHODS_REQUEST_CODE) {
            // RESULT_CANCELED from payment methods leaves the cart as it is. P24 and CARD both go
            // to getPaymentParams, while BLIK goes to getBlikParams.
            if (resultCode != Activity.RESULT_CANCELED) {
                // These are result codes from the payment-methods screen. Any other code is
                // ignored. PaymentMethod.selected is static, so it outlives this fragment.
                if (resultCode == PaymentMethodsActivity.RESULT_P24) {
                    PaymentMethod.selected = PaymentMethod.P24;
                    getPaymentParams();
                } else if (resultCode == PaymentMethodsActivity.RESULT_BLIK) {
                    PaymentMethod.selected = PaymentMethod.BLIK;
                    getBlikParams();
                } else if (resultCode == PaymentMethodsActivity.RESULT_CARD) {
                    PaymentMethod.selected = PaymentMethod.CARD;
                    getPaymentParams();
                }
            }
        } else if (requestCode == BLIK_PAYMENT_REQUEST_CODE) {
            // Any result from that screen, success or not, reopens payment methods with back
            // allowed.
            openPaymentMethodsView(true);
        }

    }


    private void getBlikParams() {
        GetBlikParamsController blikParamsController = cartComponent.getBlikParamsController();
        registerActiveController(blikParamsController);
        blikParamsController.handle();
    }

    @Override
    public void show(BlikParamsViewModel blikParamsViewModel) {
        flowController.openBlikPaymentForResult(blikParamsViewModel.blikParams, BLIK_PAYMENT_REQUEST_CODE, this);
    }

    private void showTermsNotAccepted() {
        MaterialDialogFactory.createOkDialog(getContext(), null, getString(R.string.you_must_accept_terms)).show();
    }

    private void checkTerms() {
        flowController.openTermsForAccept(REQUEST_ACCEPT_TERMS, this);
    }

    private void processPaymentResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK only means the screen finished. The parsed TransferResult decides whether
            // the payment succeeded.
            TransferResult result = (TransferResult) TransferActivity.parseResult(intent);
            if (result.isSuccess()) {
                paymentDone();
            } else {
                paymentError();
            }
        } else {
            // Any other result code, including RESULT_CANCELED, goes back to payment methods.
            p24PaymentCancelled();
        }
    }

    private void p24PaymentCancelled() {
        openPaymentMethodsView(true);
    }

    private void paymentError() {
        MaterialDialogFactory.createOkDialog(getContext(), getString(R.string.payment_error), getString(R.string.payment_error))
                .show();
    }

    private void paymentDone() {
        // The activity result is set before confirmation starts, so it stays
        // RESPONSE_RELOAD_ROOM_VIEW even if confirmation fails. The confirmation error dialog's
        // retry calls this method again.
        getActivity().setResult(RESPONSE_RELOAD_ROOM_VIEW);

        progressLabel.setText(R.string.transaction_confirmation);
        progress.setVisibility(View.VISIBLE);

        ConfirmTransactionController confirmTicketController = cartComponent.getConfirmTicketController();
        registerActiveController(confirmTicketController);
        confirmTicketController.handle();
    }

    @Override
    public void show(ConfirmTransactionViewModel viewModel) {
        // closeCart returns before any other flag is read. Otherwise the two error dialogs are
        // exclusive, with the ticket download error taking precedence, and progress, cart refresh
        // and ticket opening are applied in that order.
        if (viewModel.closeCart) {
            flowController.closeActivity();
            return;
        }
        if (viewModel.showDownloadingTicketError) {
            showTicketError(viewModel.showRetry, viewModel.errorMessage);
        } else if (viewModel.showError) {
            showConfirmationError(viewModel.showRetry, viewModel.errorMessage);
        }
        progress.setVisibility(viewModel.progressVisibility);
        progressLabel.setText(viewModel.progressMessage);
        if (viewModel.refreshCart) {
            loadCartAfterBuy();
        }
        if (viewModel.showTicket) {
            flowController.openTicketsActivity(viewModel.showTicketQr);
        }
    }

    private void showTicketError(boolean showRetry, String errorMessage) {
        if (showRetry) {
            // Retry downloads the ticket again. Declining turns into a confirmation error that
            // cannot be retried, with a fixed message.
            MaterialDialogFactory.createRetryDialog(getContext(), getString(R.string.error_occured_label), errorMessage,
                    (dialog, which) -> downloadTicket(),
                    (dialog, which) -> showConfirmationError(false, getString(R.string.ticket_after_buy_downloading_error)))
                    .show();
        } else {
            MaterialDialogFactory.createOkDialog(getContext(), getString(R.string.error_occured_label), errorMessage)
                    .show();
        }
    }

    private void downloadTicket() {
        // Shows the overlay before the controller runs, in the same way as the other requests.
        progressLabel.setText(R.string.downloading_ticket);
        progress.setVisibility(View.VISIBLE);

        GetTicketAfterBuyController controller = cartComponent.getTicketAfterBuyController();
        registerActiveController(controller);

        controller.handle();
    }

    private void showConfirmationError(boolean showRetry, String errorMessage) {
        if (showRetry) {
            // Retry reruns paymentDone, which sets the result again and restarts confirmation.
            // Declining shows a final OK-only dialog, which ends the retry loop.
            MaterialDialogFactory.createRetryDialog(getContext(), getString(R.string.error_occured_label), errorMessage,
                    (dialog, which) -> paymentDone(),
                    (dialog, which) -> showConfirmationError(false, getString(R.string.transaction_unconfirmed_message)))
                    .show();
        } else {
            MaterialDialogFactory.createOkDialog(getContext(), getString(R.string.error_occured_label), errorMessage)
                    .show();
        }
    }

    public CartFlowController getFlowController() {
        return flowController;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model may still be null if payment was never initialised; onViewCreated reads it
        // back after recreation.
        outState.putSerializable(INIT_PAYMENT_VIEW_MODEL, initPaymentViewModel);
    }
}
