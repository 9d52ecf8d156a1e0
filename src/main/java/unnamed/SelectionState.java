package unnamed;

/** A selectable's selection: its id, its laid-out text, and the selected range. */
public class SelectionState {
    public final SelectableId selectableId;
    public final SelectionValueHolder layout = new SelectionValueHolder();

    public SelectionState(SelectableId selectableId) {
        this.selectableId = selectableId;
    }

    /** The selected range held by selection (its value a ViewRef range), or null. */
    public static ViewRef rangeOf(ViewRef selection, SelectionValue value) {
        Object range = selection.value;
        return range instanceof ViewRef ? (ViewRef) range : null;
    }
}
