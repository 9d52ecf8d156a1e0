/*
 * Reaches RecyclerView's package-private item-animation members by reflection. Each public helper
 * names a declared method and hands its target and arguments to call, which looks the method up by
 * name, makes it accessible and invokes it. unscrapView first reads the view's private mRecycler
 * field to get its target. Any reflective failure is rethrown as an IllegalStateException wrapping
 * it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** RecyclerView's members for item animations, which it keeps to its package. */
public final class RecyclerViewAnimations {
    private RecyclerViewAnimations() {
    }

    private static Object call(Class<?> type, Object target, String name, Object... args) {
        try {
            // Every parameter is typed as ViewHolder, so only methods whose parameters are all
            // ViewHolders are found; with no arguments, the no-parameter method is looked up.
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = RecyclerView.ViewHolder.class;
            }
            Method method = type.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        try {
            Field recycler = RecyclerView.class.getDeclaredField("mRecycler");
            recycler.setAccessible(true);
            call(RecyclerView.Recycler.class, recycler.get(recyclerView), "unscrapView", holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        call(RecyclerView.class, recyclerView, "addAnimatingView", holder);
    }

    public static void postAnimationRunner(RecyclerView recyclerView) {
        call(RecyclerView.class, recyclerView, "postAnimationRunner");
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return (Boolean) call(RecyclerView.ViewHolder.class, holder, "isRemoved");
    }
}
