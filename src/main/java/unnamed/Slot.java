package unnamed;

/** An animated slot: its value and the converter of its values. */
public final class Slot {
    public Object value;
    public final Object converter;
    public final Object threshold;
    public final int flags;

    public Slot(Object value, Object converter, Object threshold, int flags) {
        this.value = value;
        this.converter = converter;
        this.threshold = threshold;
        this.flags = flags;
    }
}
