/*
 * Lifecycle contract for controllers, with paired create and destroy callbacks.
 */
package pl.jaldevo.clean;

public interface Controller {

    void onCreate();

    void onDestroy();

}
