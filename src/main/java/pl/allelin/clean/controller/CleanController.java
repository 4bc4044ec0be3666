/*
 * Lifecycle contract: onDestroy releases what a controller holds when its screen ends.
 */
package pl.allelin.clean.controller;

public interface CleanController {
    void onDestroy();
}
