package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Callbacks given the visible insets and the insets ignoring visibility. */
public final class InsetsCallbackGroup {
    public final List<Function2<Insets, Insets, Unit>> callbacks = new ArrayList<>();
}
