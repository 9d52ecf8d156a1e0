package unnamed;

import android.content.Context;
import android.widget.TextView;

/** A text view whose layout manager measures and lays it out again on request. */
public class ManagedTextView extends TextView {
    public interface LayoutManager {
        void relayout();
    }

    private final LayoutManager layoutManager = () -> {
        requestLayout();
        invalidate();
    };

    public ManagedTextView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
