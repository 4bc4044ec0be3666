/*
 * Spinner adapter whose list always holds a placeholder item at index 0, built from the default
 * text with id -1. Index 1 onward holds either a single downloading marker or the loaded
 * institutions. startDownloading and stopDownloading add and remove the marker, and setItems
 * replaces everything after the placeholder. Each of these calls notifyDataSetChanged when it
 * changes the list. Drop-down rows show either the name text or a progress bar, while the closed
 * spinner shows a text view with transparent text. The selected name is stored on its own and
 * never affects the list.
 */
package pl.jaldevo.search.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.search.presenter.viewmodel.InstitutionListItemViewModel;

public class InstitutionSpinnerAdapter extends BaseAdapter {

    private List<InstitutionListItemViewModel> items = new ArrayList<>();
    private String defaultValue;
    /**
     * Written by setSelectedDealer and only read back by getSelectedName; no other method uses it.
     */
    private String selectedName;

    /**
     * Starts in the downloading state as [placeholder, marker], so getCount returns 2 before any
     * data arrives.
     */
    public InstitutionSpinnerAdapter(String defaultValue) {
        this.defaultValue = defaultValue;
        insertDefaultItem();
        items.add(new InstitutionListItemViewModel(true));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public InstitutionListItemViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different item once the list changes.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables only a downloading marker at position 1, so the progress row cannot be picked.
        // A real institution at position 1 stays enabled, and position 0 is always enabled.
        return !(position == 1 && items.get(position).downloading);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the row layout once and caches its two child views in a ViewHolder tag, so
        // findViewById runs only when a row is first created.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_material_spinner_item, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.text);
            holder.downloading = (ProgressBar) convertView.findViewById(R.id.downloading);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rebinds on every call, because a recycled row may still show a different item.
        holder.setViewModel(items.get(position));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new TextView gets transparent text and no item data is bound, so the closed
            // spinner shows nothing readable for any position; a recycled view is returned as is.
            convertView = new TextView(parent.getContext());
            ((TextView) convertView).setTextColor(Color.TRANSPARENT);
        }
        return convertView;
    }

    public void setItems(List<InstitutionListItemViewModel> viewModels) {
        // Clearing and re-adding the placeholder keeps it at index 0 and also drops any marker.
        // For example, [placeholder, marker] with three institutions A, B, C becomes [placeholder,
        // A, B, C].
        items.clear();
        insertDefaultItem();
        items.addAll(viewModels);
        notifyDataSetChanged();
    }

    private void insertDefaultItem() {
        items.add(0, new InstitutionListItemViewModel(defaultValue, -1));
    }

    public void stopDownloading() {
        // Removes index 1 only if it really is the marker; after setItems, index 1 is a real item
        // and is left alone.
        if (items.size() > 1 && items.get(1).downloading) {
            items.remove(1);
            notifyDataSetChanged();
        }
    }

    public void startDownloading() {
        // Adds the marker only when just the placeholder remains, so a second call, or a call
        // after items are loaded (size > 1), does nothing.
        if (items.size() == 1) {
            items.add(new InstitutionListItemViewModel(true));
            notifyDataSetChanged();
        }
    }

    public void setSelectedDealer(String selectedDealer) {
        this.selectedName = selectedDealer;
    }

    public String getSelectedName() {
        return selectedName;
    }

    /**
     * Caches the row's text and progress views; setViewModel makes exactly one of them visible,
     * chosen by the downloading flag.
     */
    private class ViewHolder {
        public TextView textView;
        public ProgressBar downloading;

        public void setViewModel(InstitutionListItemViewModel viewModel) {
            textView.setText(viewModel.name);
            downloading.setVisibility(viewModel.downloading ? View.VISIBLE : View.GONE);
            textView.setVisibility(viewModel.downloading ? View.GONE : View.VISIBLE);
        }
    }
}
