/*
 * Presenter that builds the contact list from four parallel resource arrays, read through the
 * stored Context. It makes one ContactViewModel per index and wraps the list in a
 * ContactsViewModel.
 */
package pl.jaldevo.contact.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.contact.presenter.viewmodel.ContactViewModel;
import pl.jaldevo.contact.presenter.viewmodel.ContactsViewModel;

public class ContactPresenterImpl implements ContactPresenter {

    private Context context;

    public ContactPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public ContactsViewModel present() {
        ContactsViewModel vm = new ContactsViewModel();
        vm.contacts = createContacts();

        return vm;
    }

    /**
     * The arrays are matched by position: entry i of contact_value, contact_info,
     * contact_action_value and contact_icon together make one contact. The loop length comes from
     * contact_value alone, so each of the other arrays needs at least that many entries, and extra
     * entries are ignored. With three values, three view models come back in resource order. An
     * empty values array yields an empty list.
     */
    private List<ContactViewModel> createContacts() {
        List<ContactViewModel> contacts = new ArrayList<>();

        String[] values = context.getResources().getStringArray(R.array.contact_value);
        String[] infos = context.getResources().getStringArray(R.array.contact_info);
        String[] actionValues = context.getResources().getStringArray(R.array.contact_action_value);
        // getIntArray reads the icon entries as integers, and each one is stored as the row's
        // iconType.
        int[] icons = context.getResources().getIntArray(R.array.contact_icon);

        for (int i = 0; i < values.length; i++) {
            ContactViewModel vm = new ContactViewModel();
            vm.value = values[i];
            vm.info = infos[i];
            vm.actionValue = actionValues[i];
            vm.iconType = icons[i];

            contacts.add(vm);
        }

        return contacts;
    }
}
