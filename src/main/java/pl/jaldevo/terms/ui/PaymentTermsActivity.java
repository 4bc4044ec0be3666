/*
 * Collects the user's consent before payment. onCreate sets up the toolbar, injects the agreements
 * service, and hooks the three policy links and the accept button. accept checks the required box
 * on the device, shows progress and passes the marketing choice to the service with this activity
 * as listener. Either onSuccess or onError then ends the attempt, and the retry dialog runs accept
 * again from the start.
 */
package pl.jaldevo.terms.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.terms.repository.AgreementsService;
import pl.jaldevo.terms.repository.PolicyService;

/**
 * Asked before paying: the terms must be accepted, the marketing agreement is optional and is sent
 * to the server. Closes with RESULT_OK once the agreements are saved; back closes with
 * RESULT_CANCELED.
 */
public class PaymentTermsActivity extends AppCompatActivity implements NetworkTaskListener<String> {

    /**
     * Set by the payment-terms component in onCreate; accept relies on it being filled.
     */
    @Inject
    AgreementsService agreementsService;

    private CheckBox acceptTerms;

    private CheckBox marketing;

    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_terms);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.payment_terms_title);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Runs before any click listener can fire, so accept always sees the injected service.
        Bilety24Application.getInstance().getPaymentTermsComponent(this).inject(this);

        acceptTerms = findViewById(R.id.accept_terms);
        marketing = findViewById(R.id.marketing);
        progress = findViewById(R.id.progress);
        findViewById(R.id.terms_link).setOnClickListener(v -> openPolicy(PolicyService.PolicyName.B24_TERMS));
        findViewById(R.id.personal_data_link).setOnClickListener(v -> openPolicy(PolicyService.PolicyName.PERSONAL_DATA));
        findViewById(R.id.marketing_link).setOnClickListener(v -> openPolicy(PolicyService.PolicyName.MARKETING));
        findViewById(R.id.accept).setOnClickListener(v -> accept());
    }

    private void openPolicy(PolicyService.PolicyName policyName) {
        startActivity(PolicyViewerActivity.getCallingIntent(this, policyName));
    }

    private void accept() {
        // Nothing is sent to the server while the terms box is unchecked; the user only gets a
        // dialog.
        if (!acceptTerms.isChecked()) {
            MaterialDialogFactory.createOkDialog(this, null, getString(R.string.you_must_accept_terms)).show();
            return;
        }
        // Progress stays visible until onError hides it; on success the activity finishes instead.
        progress.setVisibility(View.VISIBLE);
        // The marketing flag is read at click time, so a retry sends whatever the box shows then.
        agreementsService.setUserAgreement(new AgreementsService.SelectedAgreements(marketing.isChecked()), this);
    }

    @Override
    public void onSuccess(String result) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(WebServiceParams webServiceParams, Exception e) {
        progress.setVisibility(View.GONE);
        // Retry calls accept, which checks the terms box again and rereads both boxes, so the user
        // may change them before retrying.
        MaterialDialogFactory.createRetryDialog(this, getString(R.string.error_occured_label), e.getMessage(),
                (dialog, which) -> accept())
                .show();
    }
}
