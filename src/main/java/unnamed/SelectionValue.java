package unnamed;

import java.util.List;

/** A selectable's laid-out text: its selection, lines, character boxes and paths. */
public class SelectionValue {
    public final SelectionState selection;
    public final Scale lines;
    public final List<BoxBounds> boxes;

    public SelectionValue(SelectionState selection, Scale lines, List<BoxBounds> boxes) {
        this.selection = selection;
        this.lines = lines;
        this.boxes = boxes;
    }

    public BoxBounds boundsAt(int offset) {
        return boxes.get(offset);
    }

    /** The path through the boxes of the characters from start to end (exclusive). */
    public ShapePath pathFor(int start, int end) {
        ShapePath path = new ShapePath();
        for (int i = start; i < end; i++) {
            BoxBounds box = boxes.get(i);
            path.points.add(Offsets.pack(box.left, box.top));
        }
        return path;
    }
}
