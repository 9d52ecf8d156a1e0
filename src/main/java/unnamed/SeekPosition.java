package unnamed;

/** Where an extractor asks to read from next (media3's PositionHolder). */
public final class SeekPosition {
    public long position;
}
