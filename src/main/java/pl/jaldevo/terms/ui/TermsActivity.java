/*
 * Displays the terms through a controller-presenter-view chain. onCreate injects the flow
 * controller and keeps the component. loadTerms gets a new TermsController from the component,
 * registers it with the base activity and calls handle. Results come back through TermsView.show
 * as a view model that switches progress and shows either the text or a retry dialog. Back
 * navigation, including the toolbar arrow, goes to the flow controller.
 */
package pl.jaldevo.terms.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.terms.controller.TermsController;
import pl.jaldevo.terms.di.TermsComponent;
import pl.jaldevo.terms.flowcontroller.TermsFlowController;
import pl.jaldevo.terms.presenter.viewmodel.TermsViewModel;
import pl.allelin.clean.ui.CleanControllerActivity;

/**
 * Shows the current terms of service, loaded from the server.
 */
public class TermsActivity extends CleanControllerActivity implements TermsView {

    @Inject
    TermsFlowController flowController;

    /**
     * Kept because loadTerms asks it for a new controller on every attempt, retries included.
     */
    private TermsComponent termsComponent;

    private TextView terms;

    private View progress;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TermsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.terms_title);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        terms = findViewById(R.id.terms);
        progress = findViewById(R.id.progress);

        termsComponent = Bilety24Application.getInstance().getTermsComponent(this);
        // Must precede loadTerms, and it must happen before any back press, which uses
        // flowController.
        termsComponent.inject(this);

        loadTerms();
    }

    private void loadTerms() {
        progress.setVisibility(View.VISIBLE);
        TermsController termsController = termsComponent.getTermsController();
        // Each attempt registers the fresh controller before calling handle.
        registerActiveController(termsController);
        termsController.handle();
    }

    @Override
    public void show(TermsViewModel viewModel) {
        // Passed straight to setVisibility, so the view model must carry a View visibility
        // constant such as VISIBLE or GONE.
        progress.setVisibility(viewModel.progressVisibility);
        // The error branch leaves the text as it was; retry reruns loadTerms, which shows progress
        // again.
        if (viewModel.showError) {
            MaterialDialogFactory.createRetryDialog(this, getString(R.string.error_occured_label), viewModel.errorMessage,
                    (dialog, which) -> loadTerms())
                    .show();
        } else {
            terms.setText(HtmlCompat.fromHtml(viewModel.terms, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling; the toolbar listener calls onBackPressed, so it ends
        // here too.
        flowController.closeActivity();
    }
}
