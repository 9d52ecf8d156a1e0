/*
 * Holds six packed colour values for an item's text, one per state. All fields are final, so each
 * value is fixed once the object is built.
 */
package unnamed;

/** The text colours of an item by its state, as packed colour values. */
public final class TextColorSet {
    public final long defaultColor;
    public final long enabledColor;
    public final long focusedColor;
    public final long selectedColor;
    public final long pressedColor;
    public final long pressedDisabledColor;

    /**
     * Arguments are assigned in the order the fields are declared, so callers pass the default
     * colour first and the pressed-disabled colour last.
     */
    public TextColorSet(long defaultColor, long enabledColor, long focusedColor, long selectedColor, long pressedColor, long pressedDisabledColor) {
        this.defaultColor = defaultColor;
        this.enabledColor = enabledColor;
        this.focusedColor = focusedColor;
        this.selectedColor = selectedColor;
        this.pressedColor = pressedColor;
        this.pressedDisabledColor = pressedDisabledColor;
    }
}
