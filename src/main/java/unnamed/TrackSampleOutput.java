package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

/** Receives one track's format, sample bytes and samples (media3's TrackOutput). */
public interface TrackSampleOutput {
    void format(Format format);

    /** Takes length bytes of data from its position on. */
    void sampleData(ParsableBytes data, int length);

    /**
     * A sample ends: it starts at timeUs, has the given flags (1: key frame) and size, and ended
     * offset bytes before the last data given.
     */
    void a(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);
}
