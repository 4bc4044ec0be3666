/*
 * Screen where the user picks how to pay. onCreate reads the PaymentSummary extra and fills the
 * amount, seat count and visible options; onResume runs the payer and session timeout controllers,
 * whose view models arrive through the two show methods. The session countdown is a subscription
 * held in timeoutSubscription: replaced on each show and disposed in onPause, so only one
 * countdown runs and it stops while the screen is paused. Picking a method closes the screen with
 * a result code through PaymentMethodsFlowController, after a commission confirmation for p24 and
 * blik.
 */
package pl.jaldevo.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Arrays;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.payment.controller.GetPayerController;
import pl.jaldevo.payment.controller.GetSessionTimeoutController;
import pl.jaldevo.payment.di.PaymentComponent;
import pl.jaldevo.payment.entity.PaymentSummary;
import pl.jaldevo.payment.flowcontroller.PaymentMethodsFlowController;
import pl.jaldevo.payment.presenter.viewmodel.PayerViewModel;
import pl.jaldevo.payment.presenter.viewmodel.SessionTimeoutViewModel;
import pl.allelin.clean.ui.CleanControllerActivity;

public class PaymentMethodsActivity extends CleanControllerActivity implements PayerView, SessionTimeoutView {

    @BindView(R.id.payer)
    TextView payer;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.seats_count)
    TextView seatsCount;
    @BindView(R.id.session_timeout)
    View sessionTimeout;
    @BindView(R.id.session_timeout_msg)
    TextView sessionTimeoutMsg;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.p24)
    View p24;
    @BindView(R.id.blik)
    View blik;
    /**
     * Starts as an already disposed placeholder so onPause and show can call dispose before any
     * real subscription exists, without a null check.
     */
    private Disposable timeoutSubscription = Disposables.empty();

    /**
     * Result codes returned to the caller; each choice has its own value.
     */
    public final static int RESULT_P24 = 555;
    public final static int RESULT_BLIK = 444;
    public final static int RESULT_CARD = 666;
    private static final String EXTRA_PAYMENT_SUMMARY = "payment_summary";

    private PaymentMethodsFlowController flowController;

    /**
     * Callers must start the screen through this intent, because the screen finishes immediately
     * without the summary extra.
     */
    public static Intent createCallingIntent(Context context, PaymentSummary paymentSummary) {
        Intent intent = new Intent(context, PaymentMethodsActivity.class);
        intent.putExtra(EXTRA_PAYMENT_SUMMARY, paymentSummary);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_forms);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.payment_methods_title);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Binding must come before setPaymentSummary, which writes to the bound views.
        ButterKnife.bind(this);
        flowController = new PaymentMethodsFlowController(this);
        setPaymentSummary();
    }

    private void setPaymentSummary() {
        PaymentSummary paymentSummary = getSummary();
        // Without a summary there is nothing to show, so the screen closes before touching any
        // view.
        if (paymentSummary == null) {
            finish();
            return;
        }
        amount.setText(paymentSummary.getAmount());
        seatsCount.setText(String.valueOf(paymentSummary.getSeatsCount()));
        // GONE removes a disabled option from the layout entirely instead of leaving empty space.
        p24.setVisibility(paymentSummary.isP24PaymentEnabled() ? View.VISIBLE : View.GONE);
        blik.setVisibility(paymentSummary.isBlikPaymentEnabled() ? View.VISIBLE : View.GONE);
    }

    private PaymentSummary getSummary() {
        // Read again from the intent each time instead of being stored in a field.
        return (PaymentSummary) getIntent().getSerializableExtra(EXTRA_PAYMENT_SUMMARY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PaymentComponent paymentComponent = getPaymentComponent();
        // Both controllers run on every resume, so a returning user gets a fresh countdown and a
        // fresh payer after changing account.
        getSessionTimeout(paymentComponent);
        getPayer(paymentComponent);
    }

    private PaymentComponent getPaymentComponent() {
        return Bilety24Application.getInstance().getPaymentComponent(this);
    }

    private void getPayer(PaymentComponent paymentComponent) {
        GetPayerController getPayerController = paymentComponent.getPayerController();
        registerActiveController(getPayerController);
        getPayerController.handle();
    }

    private void getSessionTimeout(PaymentComponent paymentComponent) {
        GetSessionTimeoutController getSessionTimeoutController = paymentComponent.getSessionTimeoutController();
        registerActiveController(getSessionTimeoutController);
        getSessionTimeoutController.handle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not visible; onResume starts a new one.
        timeoutSubscription.dispose();
    }

    @OnClick(R.id.p24)
    public void onP24() {
        proceedWithCommision(() -> flowController.closeWithP24());
    }

    @OnClick(R.id.blik)
    public void onBlik() {
        proceedWithCommision(() -> flowController.closeWithBlik());
    }

    @OnClick(R.id.card)
    public void onCard() {
        // The card option skips the commission confirmation and is never disabled by the
        // countdown.
        flowController.closeWithCard();
    }

    /**
     * When the summary requires it, shows the commission text and runs the callback only on OK;
     * cancel closes the dialog and leaves the user on this screen. Otherwise runs the callback at
     * once.
     */
    private void proceedWithCommision(Function function) {
        PaymentSummary paymentSummary = getSummary();
        if (paymentSummary.isCommisionToBuyer()) {
            new AlertDialog.Builder(this, R.style.Base_Theme_AppCompat_Dialog_Alert)
                    .setMessage(paymentSummary.getCommisionToBuyerText())
                    .setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> function.call())
                    .setNegativeButton(R.string.dialog_button_cancel, (dialog, which) -> {
                    }).show();
        } else {
            function.call();
        }
    }

    @OnClick(R.id.change_account)
    public void onChangeAccountClick() {
        flowController.showReLogin();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so both the back key and the toolbar arrow return
        // the reload result.
        flowController.closeAndReloadRoom();
    }

    @Override
    public void show(PayerViewModel model) {
        payer.setText(model.email);
    }

    @Override
    public void show(SessionTimeoutViewModel model) {
        // Drops any earlier countdown before subscribing to the new one, so repeated resumes don't
        // stack timers.
        timeoutSubscription.dispose();
        // Observed on the main thread because interval ticks on a background scheduler and views
        // must be updated on the main thread.
        timeoutSubscription = model.observable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTimeoutStatusChanged);
    }

    private void onTimeoutStatusChanged(SessionTimeoutViewModel.Status status) {
        timer.setText(status.timeLeft);
        // Background and message switch together once the final inactive status arrives.
        sessionTimeout.setBackgroundResource(status.sessionActive ? R.color.session_active : R.color.session_timeout);
        sessionTimeoutMsg.setText(status.sessionActive ? R.string.seats_reserved : R.string.session_timeout);
        // Only p24 and blik are disabled and dimmed to half opacity when the session ends.
        Arrays.asList(p24, blik).forEach(view -> {
            view.setEnabled(status.selectPaymentMethodEnabled);
            view.setAlpha(status.selectPaymentMethodEnabled ? 1 : 0.5f);
        });
    }
}
