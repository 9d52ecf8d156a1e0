package unnamed;

/** AC-3 sync frames (ATSC A/52). */
public final class Ac3SyncFrames {
    /** Bit rates in kbit/s, by frmsizecod / 2. */
    private static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /** Sample rates by fscod. */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};

    private Ac3SyncFrames() {
    }

    /**
     * The size in bytes of a sync frame of 1536 samples, from its sample rate code and frame size
     * code; -1 if either is out of range. At 44.1 kHz an odd size code adds one 16-bit word.
     */
    public static int syncFrameSize(int fscod, int frmsizecod) {
        if (fscod < 0 || fscod > 2 || frmsizecod < 0 || frmsizecod > 37) {
            return -1;
        }
        int bitrate = BITRATES[frmsizecod / 2];
        int words = (int) (bitrate * 1000L * 1536 / SAMPLE_RATES[fscod] / 16);
        if (fscod == 1) {
            words += frmsizecod % 2;
        }
        return words * 2;
    }
}
