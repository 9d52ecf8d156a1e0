/*
 * Gives a layout its LayoutDirection and builds its MeasureResult from a width, height, alignment
 * lines and a placement block. The result holds those arguments as they were passed. Children are
 * placed only when placeChildren runs the block.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Where a layout measures its children and reports its size. */
public class MeasureScope implements IntrinsicScope {
    private final LayoutDirection layoutDirection;

    public MeasureScope(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** The result of a layout of this size, whose children [placement] places. */
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        // The anonymous result keeps rulersBlock and layoutBlock at their null defaults.
        return new MeasureResult() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public Map alignmentLines() {
                return alignmentLines;
            }

            public Function1 placementBlock() {
                return placement;
            }

            // Each call makes a new PlacementScope and runs the block again, so calling it twice
            // places the children twice.
            public void placeChildren() {
                placement.invoke(new PlacementScope());
            }
        };
    }
}
