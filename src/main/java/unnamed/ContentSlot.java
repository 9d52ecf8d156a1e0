package unnamed;

/** The shape slot of a params view. */
public class ContentSlot {
}
