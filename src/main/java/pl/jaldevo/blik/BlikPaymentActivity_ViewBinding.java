/*
 * Wires BlikPaymentActivity's fields and handlers to views found under a source view, and undoes
 * that wiring in unbind. Clicks on the alias and pay views go through debouncing listeners, and a
 * text watcher on the code field calls onPayCode on every text change. The view2131296310,
 * view2131296534 and view2131296311 fields keep the views that got listeners so unbind can detach
 * them.
 */
package pl.jaldevo.blik;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class BlikPaymentActivity_ViewBinding implements Unbinder {
	private BlikPaymentActivity target;

	private View view2131296310;
	private View view2131296534;
	private View view2131296311;
	private TextWatcher view2131296311TextWatcher;

	public BlikPaymentActivity_ViewBinding(BlikPaymentActivity target) {
		// Uses the window's decor view as the root that is searched.
		this(target, target.getWindow().getDecorView());
	}

	public BlikPaymentActivity_ViewBinding(final BlikPaymentActivity target, View source) {
		this.target = target;

		View view;
		// The description string is used in the error raised when the id is not found.
		target.blikSelectedBg = Utils.findRequiredView(source, R.id.blik_selected_bg, "field 'blikSelectedBg'");
		view = Utils.findRequiredView(source, R.id.blik, "field 'blik' and method 'onBlikAlias'");
		target.blik = view;
		view2131296310 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBlikAlias();
			}
		});
		target.blikLabel = Utils.findRequiredView(source, R.id.blik_label, "field 'blikLabel'");
		view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'pay'");
		target.pay = view;
		view2131296534 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.pay();
			}
		});
		view = Utils.findRequiredView(source, R.id.blik_code, "field 'blikCode' and method 'onPayCode'");
		// Checks that the code view is a TextView before assigning it.
		target.blikCode = Utils.castView(view, R.id.blik_code, "field 'blikCode'", TextView.class);
		view2131296311 = view;
		view2131296311TextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onPayCode();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		};
		((TextView) view).addTextChangedListener(view2131296311TextWatcher);
		target.enterBlikLabel = Utils.findRequiredViewAsType(source, R.id.enter_blik_label, "field 'enterBlikLabel'", TextView.class);
	}

	@Override
	public void unbind() {
		BlikPaymentActivity target = this.target;
		// A second call throws, because the first clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.blikSelectedBg = null;
		target.blik = null;
		target.blikLabel = null;
		target.pay = null;
		target.blikCode = null;
		target.enterBlikLabel = null;

		view2131296310.setOnClickListener(null);
		view2131296310 = null;
		view2131296534.setOnClickListener(null);
		view2131296534 = null;
		((TextView) view2131296311).removeTextChangedListener(view2131296311TextWatcher);
		view2131296311TextWatcher = null;
		view2131296311 = null;
	}
}
