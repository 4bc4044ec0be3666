/*
 * Screen that lets the user pay with BLIK, either with a saved alias, offered only when the params
 * carry one, or with a typed code of at least six characters. It reads BlikPaymentParams from its
 * launching intent and hands each payment request to a presenter. The presenter reports back
 * through the BlikPaymentView callbacks, which show progress, retry or error dialogs, a key
 * chooser, or open the tickets screen. Whether the alias is selected is stored only as the
 * visibility of a highlight view, and typing in the code field clears that highlight.
 */
package pl.jaldevo.blik;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import io.reactivex.functions.Action;

import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.blik.entity.BlikPaymentParams;
import pl.jaldevo.blik.flowcontroller.BlikPaymentActivityFlowController;
import pl.jaldevo.blik.presenter.BlikPaymentPresenter;
import pl.jaldevo.blik.presenter.BlikPaymentPresenterIn;
import pl.jaldevo.blik.view.BlikPaymentView;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.model.Ticket;

public class BlikPaymentActivity extends AppCompatActivity implements BlikPaymentView {
	/**
	 * Intent extra key under which createCallingIntent stores the params and onCreate reads them
	 * back.
	 */
	private static final String PARAMS = "params";
	@BindView(R.id.blik_selected_bg) View blikSelectedBg;
	@BindView(R.id.blik) View blik;
	@BindView(R.id.blik_label) View blikLabel;
	@BindView(R.id.pay) View pay;
	@BindView(R.id.blik_code) TextView blikCode;
	@BindView(R.id.enter_blik_label) TextView enterBlikLabel;

	private BlikPaymentPresenterIn blikPaymentPresenter;
	private BlikPaymentActivityFlowController flowController;
	private ProgressDialog progressDialog;
	private BlikPaymentParams params;

	/**
	 * Builds the intent onCreate expects; the params are read back with getSerializableExtra, so
	 * they travel as a Serializable.
	 */
	public static Intent createCallingIntent(Context context, BlikPaymentParams params) {
		Intent callingIntent = new Intent(context, BlikPaymentActivity.class);
		callingIntent.putExtra(PARAMS, params);
		return callingIntent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blik);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle(R.string.blik_payment_title);
		toolbar.setNavigationOnClickListener(v -> onBackPressed());

		// Without params there is nothing to pay for, so the screen closes before the presenter,
		// flow controller and view binding exist; onDestroy's null check covers this early exit.
		params = (BlikPaymentParams) getIntent().getSerializableExtra(PARAMS);
		if (params == null) {
			finish();
			return;
		}

		blikPaymentPresenter = new BlikPaymentPresenter(this, this, params);
		flowController = new BlikPaymentActivityFlowController(this);
		// Binding has to happen before initView, which touches the bound views.
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * With no saved alias, hides the alias option and its label and swaps the prompt text, so the
	 * code field is the only way to pay.
	 */
	private void initView() {
		if (params.blikAlias == null) {
			blik.setVisibility(View.GONE);
			blikLabel.setVisibility(View.GONE);
			enterBlikLabel.setText(R.string.or_enter_blik_label);
		}
	}

	/**
	 * Does nothing if the alias is already selected. Clearing the code text fires onPayCode, which
	 * hides the highlight, so the highlight must be shown after the text is cleared or it would be
	 * hidden again at once.
	 */
	@OnClick(R.id.blik)
	public void onBlikAlias() {
		if (!isAliasSelected()) {
			blikCode.setText("");
			pay.setEnabled(true);
			blikSelectedBg.setVisibility(View.VISIBLE);
		}
	}

	// The visible highlight marks the saved alias as the chosen payment method.
	private boolean isAliasSelected() {
		return blikSelectedBg.getVisibility() == View.VISIBLE;
	}

	/**
	 * Any text change, including clearing it in code, deselects the alias; INVISIBLE still counts
	 * as not selected in isAliasSelected.
	 */
	@OnTextChanged(R.id.blik_code)
	public void onPayCode() {
		blikSelectedBg.setVisibility(View.INVISIBLE);
		pay.setEnabled(true);
	}

	/**
	 * The highlight's visibility decides the route: visible pays with the alias, otherwise the
	 * typed code is validated.
	 */
	@OnClick(R.id.pay)
	public void pay() {
		if (isAliasSelected()) {
			payWithAlias();
		} else {
			payWithT6();
		}
	}

	/**
	 * Only length is checked here, e.g. "12345" gets the inline error while "123456" is passed to
	 * the presenter.
	 */
	private void payWithT6() {
		if (blikCode.getText().length() < 6) {
			blikCode.setError(getString(R.string.t6_error));
		} else {
			blikCode.setError(null);
			blikPaymentPresenter.payWithT6(blikCode.getText().toString(), params);
		}
	}

	private void payWithAlias() {
		blikPaymentPresenter.payWithAlias(params);
	}

	/**
	 * Cancels any earlier dialog first, so this field refers to at most one progress dialog.
	 */
	@Override
	public void showProgress(String message) {
		if (progressDialog != null) {
			progressDialog.cancel();
		}
		progressDialog = MaterialDialogFactory.createProgressDialog(this, message);
		progressDialog.show();
	}

	@Override
	public void showTransactionRegistrationError() {
		MaterialDialogFactory.createRetryDialog(this,
				getString(R.string.error),
				getString(R.string.transaction_registration_error),
				(dialog, which) -> payWithT6()
		).show();
	}

	/**
	 * Nulling the field lets showProgress and updateProgress skip a dialog that is already
	 * cancelled.
	 */
	@Override
	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	@Override
	public void showExecutePaymentAndCreateUidError(Action action) {
		MaterialDialogFactory.createRetryDialog(this,
				getString(R.string.error),
				getString(R.string.blik_transaction_registration_error),
				(dialog, which) -> {
					showProgress(getString(R.string.loading_transaction));
					try {
						action.run();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		).show();
	}

	@Override
	public void updateProgress(String message) {
		if (progressDialog != null) {
			progressDialog.setMessage(message);
		}
	}

	@Override
	public void showTransactionUnconfirmed() {
		MaterialDialogFactory.createOkDialog(this,
				getString(R.string.error),
				getString(R.string.transaction_not_confirmed_retry),
				(dialog, which) -> {
					blikCode.setText("");
					blikCode.requestFocus();
					pay.setEnabled(false);
				}
		).show();
	}

	@Override
	public void showError(String error) {
		MaterialDialogFactory.createOkDialog(this,
				getString(R.string.error),
				error
		).show();
	}

	@Override
	public void showAlternativeKeys(List<AlternativeKey> keys) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyMaterialThemeDialog);
		builder.setTitle(R.string.select_blik_application);

		String[] labels = new String[keys.size()];
		for (int i = 0; i < keys.size(); i++) {
			AlternativeKey key = keys.get(i);
			labels[i] = key.label;
		}
		builder.setSingleChoiceItems(labels, -1, (dialog, which) -> {
			dialog.dismiss();
			blikPaymentPresenter.payWithAlternativeKey(keys.get(which));
		});
		builder.setOnCancelListener(dialog -> {
		});
		builder.show();
	}

	@Override
	public void transactionConfirmed(List<Ticket> tickets) {
		if (tickets.size() > 0) {
			Ticket ticket = tickets.get(0);
			flowController.openTicketsActivity(ticket.qrCode);
		}
	}

	@Override
	public void showConnectionError(Action action) {
		MaterialDialogFactory.createRetryDialog(this,
				getString(R.string.error),
				getString(R.string.connection_error),
				(dialog, which) -> {
					showProgress(getString(R.string.loading));
					try {
						action.run();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		).show();
	}

	@Override
	public void showSomeError(Action action) {
		MaterialDialogFactory.createRetryDialog(this,
				getString(R.string.error_occured_label),
				null,
				(dialog, which) -> {
					showProgress(getString(R.string.loading));
					try {
						action.run();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		).show();
	}

	@Override
	public void onBackPressed() {
		flowController.closeActivity();
	}

	@Override
	protected void onDestroy() {
		if (blikPaymentPresenter != null) {
			blikPaymentPresenter.onDestroy();
		}
		super.onDestroy();
	}
}
