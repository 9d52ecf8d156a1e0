package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A measured layout: its size, alignment lines, and how it places its children. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map alignmentLines();

    void placeChildren();

    Function1 placementBlock();

    /** The rulers the layout provides; none by default. */
    default Function1 rulersBlock() {
        return null;
    }

    /** The block the layout runs with its size before placing; none by default. */
    default Function2 layoutBlock() {
        return null;
    }
}
