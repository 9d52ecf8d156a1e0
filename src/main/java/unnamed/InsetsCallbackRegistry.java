package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

/** Groups of callbacks told of the system insets when they change, and the last insets told. */
public final class InsetsCallbackRegistry {
    public final List<InsetsCallbackGroup> groups = new ArrayList<>();
    public Insets lastInsets = Insets.NONE;
    public Insets lastInsetsIgnoringVisibility = Insets.NONE;
}
