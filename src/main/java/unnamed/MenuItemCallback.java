/*
 * Receives a click on a MenuBuilder menu's item, with both passed.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemCallback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
