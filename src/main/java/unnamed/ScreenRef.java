package unnamed;

/** A screen as a screen container lists it; screens are fragments. */
public interface ScreenRef {
}
