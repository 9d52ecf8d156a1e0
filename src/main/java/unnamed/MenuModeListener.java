package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Called when a toolbar's menu is about to show, to let its providers prepare it. */
public interface MenuModeListener {
    void populateMenu(MenuBuilder menu);
}
