package unnamed;

/** A selectable's selection: its id, its laid-out text, and the selected range. */
public class SelectionState {
    public final Remember2 selectableId;
    public final Holder3 layout = new Holder3();

    public SelectionState(Remember2 selectableId) {
        this.selectableId = selectableId;
    }

    /** The selected range held by selection (its value a ViewRef range), or null. */
    public static ViewRef rangeOf(ViewRef selection, SelectionValue value) {
        Object range = selection.value;
        return range instanceof ViewRef ? (ViewRef) range : null;
    }
}
