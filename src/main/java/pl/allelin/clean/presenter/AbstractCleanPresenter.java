/*
 * Presenter base holding the view model that present fills. getVisibility maps true to VISIBLE and
 * false to INVISIBLE, never to GONE.
 */
package pl.allelin.clean.presenter;

import android.view.View;

public abstract class AbstractCleanPresenter<Rp, Vm> implements CleanPresenter<Rp, Vm> {
    protected Vm viewModel;

    @Override
    public Vm getViewModel() {
        return viewModel;
    }

    protected int getVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public abstract void present(Rp response);
}
