package unnamed;

/** A decoder choice of DecodeOptions: the decoder for one key, for a type of track. */
public final class Decoder {
    public final Object key;
    public final int type;

    public Decoder(Object key, int type) {
        this.key = key;
        this.type = type;
    }
}
