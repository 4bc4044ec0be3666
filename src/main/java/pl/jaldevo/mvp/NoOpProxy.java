/*
 * Passes every call made through a dynamic proxy to a weakly held target, so the proxy does not
 * keep the target alive; once the target is collected, calls do nothing and return null.
 */
package pl.jaldevo.mvp;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class NoOpProxy implements InvocationHandler {

    private WeakReference<Object> view;

    public NoOpProxy(Object weakView) {
        view = new WeakReference<>(weakView);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (view == null || view.get() == null) {
            return null;
        }

        return method.invoke(view.get(), args);
    }
}
