package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/** The dropdown menu's defaults: its popup properties (focusable), shadow elevation (dp) and item padding. */
public final class DropdownMenuDefaults {
    public static final PopupProperties POPUP_PROPERTIES = new PopupProperties(true, true, true, SecureFlagPolicy.Inherit, true, true);
    public static final float SHADOW_ELEVATION = 3.0F;
    public static final PaddingValues ITEM_CONTENT_PADDING = MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding();

    private DropdownMenuDefaults() {
    }
}
