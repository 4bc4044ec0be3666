/*
 * Screen that lists contacts and acts on taps. onCreate binds views, takes the contact component
 * from the application singleton, sets up the toolbar, and fills the RecyclerView from the
 * presenter's view model. A tapped item is mapped to an Email or Phone request and passed to a
 * CallContactController taken from the component. Back navigation, from the system back action or
 * the toolbar home button, goes through ContactFlowController.
 */
package pl.jaldevo.contact.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.contact.di.ContactComponent;
import pl.jaldevo.contact.flowcontroller.ContactFlowController;
import pl.jaldevo.contact.presenter.ContactPresenter;
import pl.jaldevo.contact.presenter.viewmodel.ContactsViewModel;
import pl.jaldevo.contact.ui.adapter.ContactAdapter;
import pl.jaldevo.view.ContactItemView;
import pl.allelin.contact.controller.CallContactController;
import pl.allelin.contact.entity.ContactType;
import pl.allelin.contact.uc.request.CallContactRequestModel;

public class ContactActivity extends AppCompatActivity implements ContactItemView.OnClickListener {

	@BindView(R.id.contact_list)
	RecyclerView contactList;

	private ContactFlowController flowController;

	private ContactComponent contactComponent;

	private ContactAdapter adapter;

	public ContactActivity() {
	}

	public static Intent getCallingIntent(Context context) {
		return new Intent(context, ContactActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact);
		// Binding has to come before loadContacts, which sets an adapter on contactList.
		// setupInjection also has to run first, because loadContacts reads contactComponent.
		ButterKnife.bind(this);
		setupInjection();

		flowController = new ContactFlowController(this);
		initView();

		loadContacts();
	}

	private void initView() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here only because setSupportActionBar was just called
		// with the layout's toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle(R.string.ticket_title);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar up arrow is sent to onBackPressed, so both back paths close the screen
			// the same way.
			case android.R.id.home:
				onBackPressed();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private void setupInjection() {
		contactComponent = Bilety24Application.getInstance().getContactComponent();
	}

	private void loadContacts() {
		ContactPresenter p = contactComponent.getContactPresenter();
		ContactsViewModel vm = p.present();

		// The adapter uses the presenter's list as it is. The activity registers itself as the
		// click listener before the adapter is attached, so view holders created afterwards get
		// it.
		adapter = new ContactAdapter(vm.contacts);
		adapter.setListener(this);
		contactList.setAdapter(adapter);

	}

	@Override
	public void onBackPressed() {
		// Replaces the default back handling entirely; closing the screen is left to the flow
		// controller.
		flowController.closeActivity();
	}

	@Override
	public void onContactClicked(ContactItemView.ContactType contactType, String value) {
		// A new controller is obtained on each click, because the component caches nothing.
		CallContactController contactController = contactComponent.getCallContactController();
		ContactType type;
		// Every item type other than Email is treated as Phone.
		if (contactType == ContactItemView.ContactType.Email) {
			type = ContactType.Email;
		} else {
			type = ContactType.Phone;
		}

		contactController.handle(new CallContactRequestModel(value, type));
	}
}
