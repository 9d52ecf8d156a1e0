/*
 * Lets a SpinnerAdapter also serve as a ListAdapter. Count, items, ids, the stable-id flag, views
 * and data-set observers all come from spinnerAdapter, while the two enabled checks come from the
 * separate listAdapter field. Both fields are public and may be null. With no spinnerAdapter the
 * wrapper reports zero items, null items and views, id -1 and no stable ids; with no listAdapter
 * every item counts as enabled. Normal and drop-down rows are both built by the spinner's
 * drop-down view, so the two look the same.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class AdapterWrapper implements ListAdapter, SpinnerAdapter {
    /**
     * Supplies data, views and observers for every Adapter method here; it is assigned from
     * outside, and null behaves as an empty adapter.
     */
    public SpinnerAdapter spinnerAdapter;

    /**
     * Read only by areAllItemsEnabled and isEnabled, so it can differ from spinnerAdapter.
     */
    public ListAdapter listAdapter;

    @Override // android.widget.ListAdapter, android.widget.Adapter
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter != null ? listAdapter.areAllItemsEnabled() : true;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        Adapter adapter = this.spinnerAdapter;
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override // android.widget.SpinnerAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return -1L;
        }
        return adapter.getItemId(i);
    }

    @Override // android.widget.Adapter
    public final int getItemViewType(int i) {
        // There is one view type, index 0, because every row comes from getDropDownView whatever
        // its position.
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.Adapter
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.Adapter
    public final boolean hasStableIds() {
        Adapter adapter = this.spinnerAdapter;
        return adapter != null && adapter.hasStableIds();
    }

    @Override // android.widget.Adapter
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override // android.widget.ListAdapter
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter != null ? listAdapter.isEnabled(i) : true;
    }

    @Override // android.widget.Adapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers go only to spinnerAdapter: if it is null at this point the observer is
        // dropped, and assigning a new adapter later does not move registered observers onto it.
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override // android.widget.Adapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
