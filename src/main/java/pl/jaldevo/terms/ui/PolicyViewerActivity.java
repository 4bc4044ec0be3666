/*
 * Displays one policy document chosen by the caller. getCallingIntent stores the PolicyName enum
 * as an intent extra. After injection, loadPolicy reads the extra back and asks PolicyService for
 * the policy, with this activity as listener. onSuccess renders the returned HTML into the
 * TextView. onError offers a retry that repeats loadPolicy, or a second action that closes the
 * screen.
 */
package pl.jaldevo.terms.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.terms.repository.PolicyService;

/**
 * Shows one policy page (HTML) loaded from the CMS.
 */
public class PolicyViewerActivity extends AppCompatActivity implements NetworkTaskListener<PolicyService.Policy> {

    /**
     * Key shared by getCallingIntent and loadPolicy; both must use the same one for the policy
     * name to arrive.
     */
    private static final String EXTRA_POLICY_NAME = "policy_name";

    @Inject
    PolicyService policyService;

    private TextView content;

    private View progress;

    public static Intent getCallingIntent(Context context, PolicyService.PolicyName policyName) {
        Intent intent = new Intent(context, PolicyViewerActivity.class);
        // An enum is Serializable, so this picks putExtra(String, Serializable), matching the
        // getSerializableExtra read in loadPolicy.
        intent.putExtra(EXTRA_POLICY_NAME, policyName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_viewer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Must come before loadPolicy, which calls policyService.
        Bilety24Application.getInstance().getPolicyViewerComponent(this).inject(this);

        content = findViewById(R.id.content);
        progress = findViewById(R.id.progress);

        loadPolicy();
    }

    private void loadPolicy() {
        progress.setVisibility(View.VISIBLE);
        // Rereads the extra on every attempt; if it is absent, null is passed to the service
        // unchanged.
        PolicyService.PolicyName policyName = (PolicyService.PolicyName) getIntent().getSerializableExtra(EXTRA_POLICY_NAME);
        policyService.getPolicy(policyName, this);
    }

    @Override
    public void onSuccess(PolicyService.Policy policy) {
        progress.setVisibility(View.GONE);
        // COMPACT mode separates block elements with single line breaks rather than blank lines.
        content.setText(HtmlCompat.fromHtml(policy.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void onError(WebServiceParams webServiceParams, Exception e) {
        progress.setVisibility(View.GONE);
        // The first listener reloads the policy and the second finishes the activity.
        MaterialDialogFactory.createRetryDialog(this, getString(R.string.error_occured_label), e.getMessage(),
                (dialog, which) -> loadPolicy(),
                (dialog, which) -> finish())
                .show();
    }
}
