/*
 * Reads two private Toolbar fields by reflection, making them accessible and casting each result
 * to its expected menu type.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;

import java.lang.reflect.Field;

/** A toolbar's menu providers and menu callback, which Toolbar keeps to its package. */
public final class ToolbarMenus {
    private ToolbarMenus() {
    }

    /**
     * A missing field or a refused read becomes an IllegalStateException that wraps the reflective
     * cause.
     */
    private static Object field(Toolbar toolbar, String name) {
        try {
            Field field = Toolbar.class.getDeclaredField(name);
            // The fields are not public, so without this call get throws IllegalAccessException.
            field.setAccessible(true);
            return field.get(toolbar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return (MenuHostHelper) field(toolbar, "mMenuHostHelper");
    }

    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return (MenuBuilder.Callback) field(toolbar, "mMenuBuilderCallback");
    }
}
