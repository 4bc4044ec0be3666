/*
 * Callback with no arguments, used to run a close action after an optional confirmation.
 */
package pl.jaldevo.payment.ui;

interface Function {
    void call();
}
