/*
 * Lifecycle contract for interactors, with paired create and destroy callbacks.
 */
package pl.jaldevo.clean;

public interface Interactor {

    void onCreate();

    void onDestroy();

}
