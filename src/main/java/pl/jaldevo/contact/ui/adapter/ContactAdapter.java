/*
 * RecyclerView adapter over a list of ContactViewModel rows, each shown in a ContactItemView
 * created in code. The listener set on the adapter is attached to each item view when it is
 * created. Binding pushes that row's view model into the view.
 */
package pl.jaldevo.contact.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.jaldevo.contact.presenter.viewmodel.ContactViewModel;
import pl.jaldevo.view.ContactItemView;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

	private List<ContactViewModel> items;
	private ContactItemView.OnClickListener listener;

	public ContactAdapter(List<ContactViewModel> items) {
		this.items = items;
	}

	/**
	 * Must be set before the RecyclerView creates holders; a holder keeps whatever listener was
	 * set when it was created, possibly null.
	 */
	public void setListener(ContactItemView.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ContactItemView itemView = new ContactItemView(parent.getContext());

		return new ContactViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ContactViewHolder holder, int position) {
		holder.setViewModel(items.get(position));
	}

	@Override
	public int getItemCount() {
		// The list given to the constructor must be non-null, or this call throws.
		return items.size();
	}

	/**
	 * A non-static inner class, so its constructor can read the adapter's listener field.
	 */
	public class ContactViewHolder extends RecyclerView.ViewHolder {

		public ContactViewHolder(ContactItemView itemView) {
			super(itemView);
			itemView.setOnClickListener(listener);
		}

		/**
		 * The cast holds because onCreateViewHolder only ever creates ContactItemView instances.
		 */
		public void setViewModel(ContactViewModel vm) {
			((ContactItemView) itemView).setViewModel(vm);
		}
	}
}
