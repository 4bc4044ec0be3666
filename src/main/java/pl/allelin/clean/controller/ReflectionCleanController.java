/*
 * Delivers a view model to the view by calling its public show method, found by reflection. Both
 * delivery and onDestroy hold viewLock, so onDestroy cannot detach the view in the middle of a
 * call.
 */
package pl.allelin.clean.controller;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import pl.allelin.clean.ui.CleanView;

/**
 * Invoke method "show" to view.
 */
public abstract class ReflectionCleanController<Vm> implements CleanController{
    protected CleanView view;
    protected Object viewLock = new Object();

    protected void presentViewModel(Vm viewModel) {
        synchronized (viewLock) {
            if (view == null)
                return;

            try {
                // getMethod needs a public show whose parameter type is exactly the view model's
                // runtime class; otherwise NoSuchMethodException is caught. A null view model
                // throws here.
                Method showMethod = view.getClass().getMethod("show", viewModel.getClass());
                showMethod.invoke(view, viewModel);
            } catch (NoSuchMethodException e) {
                logCrash(viewModel, e);
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                logCrash(viewModel, e);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                logCrash(viewModel, e);
                e.printStackTrace();
            }
        }
    }

    private void logCrash(Vm viewModel, Exception e) {
    }

    @Override
    public void onDestroy() {
        synchronized (viewLock) {
            // After this, presentViewModel returns without showing anything.
            this.view = null;
        }
    }
}
