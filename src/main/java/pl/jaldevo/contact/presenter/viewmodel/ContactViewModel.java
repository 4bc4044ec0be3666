/*
 * Plain holder for one contact row: display text, extra info, action value and an integer icon
 * type, all filled by ContactPresenterImpl.
 */
package pl.jaldevo.contact.presenter.viewmodel;

public class ContactViewModel {

    public String value;
    public String info;
    public String actionValue;
    public int iconType;

}
