/*
 * Base for menus shown as a popup list. It fixes several MenuPresenter answers: item action views
 * never expand or collapse, the id is 0, and initForMenu does nothing. Subclasses supply showing,
 * anchoring and offset setters. onItemClick finds the MenuAdapter, unwrapping a
 * HeaderViewListAdapter when headers are present, and asks that adapter's menu to perform the
 * clicked item. measureContentWidth returns the widest measured item view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class MenuPopup implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    public abstract void initMenu(MenuBuilder s);

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean value);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl s) {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl s) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder s) {
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The item comes from the outer adapter, whose positions include headers, while the menu
        // comes from the wrapped MenuAdapter. The last argument is 0 when closeMenuOnSubMenuOpened
        // is true and 4 otherwise.
        Adapter adapter = (ListAdapter) adapterView.getAdapter();
        (adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (MenuAdapter) adapter).getAdapterMenu().performItemAction((MenuItem) adapter.getItem(i), this, closeMenuOnSubMenuOpened() ? 0 : 4);
    }

    // A cascading popup keeps its menu open when a submenu opens.
    protected boolean closeMenuOnSubMenuOpened() {
        return true;
    }

    // widest item view, capped at the given maximum
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int i) {
        // Mode 0 is UNSPECIFIED, so each item view is measured at its natural size with no limit
        // from a parent.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int i2 = 0;
        int i3 = 0;
        FrameLayout frameLayout = null;
        View view = null;
        for (int i6 = 0; i6 < count; i6++) {
            int itemViewType = listAdapter.getItemViewType(i6);
            // A view is reused only while consecutive items share a view type; a change of type
            // drops it so getView builds a fresh one.
            if (itemViewType != i3) {
                view = null;
                i3 = itemViewType;
            }
            // One FrameLayout, created lazily, is the parent for every getView call; an empty
            // adapter creates none and returns 0.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(i6, view, frameLayout);
            view.measure(widthSpec, heightSpec);
            int measuredWidth = view.getMeasuredWidth();
            // Stops at the first item that reaches the cap: with cap 300 and widths 120, 310, 90,
            // it returns 300 without measuring the 90.
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > i2) {
                i2 = measuredWidth;
            }
        }
        return i2;
    }
}
