package unnamed;

/** Receives a flag that a view reports. */
public interface FlagSetter {
    void applyFlag(boolean enabled);
}
