/*
 * Lifecycle contract for presenters, with paired create and destroy callbacks.
 */
package pl.jaldevo.clean;

public interface Presenter {

    void onCreate();

    void onDestroy();

}
