package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes a screen to its listener on each update that follows a layout change. */
public final class LayoutTracker {
    private final Function1<ScreenInfo, Unit> onLayout;
    public boolean layoutChanged;

    public LayoutTracker(Function1<ScreenInfo, Unit> onLayout) {
        this.onLayout = onLayout;
    }

    public void update(ScreenInfo screen) {
        if (layoutChanged) {
            layoutChanged = false;
            onLayout.invoke(screen);
        }
    }
}
