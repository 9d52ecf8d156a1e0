package unnamed;

/** Where an extractor asks to read from next (media3's PositionHolder). */
public final class yz4 {
    public long position;
}
