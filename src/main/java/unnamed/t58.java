package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/** The dropdown menu's defaults: its popup properties (focusable), shadow elevation (dp) and item padding. */
public final class t58 {
    public static final PopupProperties a = new PopupProperties(true, true, true, SecureFlagPolicy.Inherit, true, true);
    public static final float b = 3.0F;
    public static final PaddingValues c = MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding();

    private t58() {
    }
}
