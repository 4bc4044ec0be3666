/*
 * One list row as display strings: title, body text and formatted date.
 */
package pl.jaldevo.messages.presenter.viewmodel;

public class MessageViewModel {
    public String title;
    public String message;
    public String date;
}
