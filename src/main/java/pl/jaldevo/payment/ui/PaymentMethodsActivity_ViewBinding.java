/*
 * Connects PaymentMethodsActivity's annotated fields and click handlers to views in the layout.
 * The constructor looks up each required view, stores it in the activity and attaches click
 * listeners that call the activity's handlers; unbind reverses all of this exactly once.
 * ButterKnife.bind in the activity's onCreate creates it, matching it by the activity's class
 * name.
 */
package pl.jaldevo.payment.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class PaymentMethodsActivity_ViewBinding implements Unbinder {
    private PaymentMethodsActivity target;

    /**
     * The four view fields keep the clickable views so unbind can detach their listeners,
     * including card and change_account, which the activity itself does not hold.
     */
    private View view7f09010f;

    private View view7f090036;

    private View view7f090043;

    private View view7f09004d;

    public PaymentMethodsActivity_ViewBinding(PaymentMethodsActivity target) {
        // Searches the whole window, so the views must be in the content set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentMethodsActivity_ViewBinding(final PaymentMethodsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception naming the field if the id is missing or has the
        // wrong type.
        target.payer = Utils.findRequiredViewAsType(source, R.id.payer, "field 'payer'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.seatsCount = Utils.findRequiredViewAsType(source, R.id.seats_count, "field 'seatsCount'", TextView.class);
        target.sessionTimeout = Utils.findRequiredView(source, R.id.session_timeout, "field 'sessionTimeout'");
        target.sessionTimeoutMsg = Utils.findRequiredViewAsType(source, R.id.session_timeout_msg, "field 'sessionTimeoutMsg'", TextView.class);
        target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
        // The p24 view serves both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.p24, "field 'p24' and method 'onP24'");
        target.p24 = view;
        view7f09010f = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not close
        // the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onP24();
            }
        });
        view = Utils.findRequiredView(source, R.id.blik, "field 'blik' and method 'onBlik'");
        target.blik = view;
        view7f090036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBlik();
            }
        });
        // The card view is only a click target; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.card, "method 'onCard'");
        view7f090043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_account, "method 'onChangeAccountClick'");
        view7f09004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChangeAccountClick();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentMethodsActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that state marks the bindings as gone even if a later step fails.
        this.target = null;

        target.payer = null;
        target.amount = null;
        target.seatsCount = null;
        target.sessionTimeout = null;
        target.sessionTimeoutMsg = null;
        target.timer = null;
        target.p24 = null;
        target.blik = null;

        // Listeners are detached because each one holds a reference to the activity.
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
        view7f090036.setOnClickListener(null);
        view7f090036 = null;
        view7f090043.setOnClickListener(null);
        view7f090043 = null;
        view7f09004d.setOnClickListener(null);
        view7f09004d = null;
    }
}
