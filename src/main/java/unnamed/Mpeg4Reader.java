/*
 * Tracks scan state for a video stream and forwards samples to trackOutput. checkKeyframe reads
 * the byte one past the given offset, carrying a count across chunks when that byte lies beyond
 * the limit, and sets isKeyframe when the byte's top two bits are zero. outputSample emits only
 * under the start-code and flag conditions.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;

public final class Mpeg4Reader {
    public long firstSampleTimeUs;
    public boolean isKeyframe;
    public int lastStartCode;
    public long lastSampleTimeUs;
    public int scanOffset;
    public boolean searchingKeyframe;
    public boolean started;
    public final TrackSampleOutput trackOutput;

    public Mpeg4Reader(TrackSampleOutput trackOutput) {
        this.trackOutput = trackOutput;
    }

    public final void checkKeyframe(byte[] data, int offset, int limit) {
        if (this.searchingKeyframe) {
            int previousOffset = this.scanOffset;
            // scanOffset counts bytes already seen in earlier chunks. Example: offset 10 with
            // limit 11 stores 1, and a following call with offset 0 reads data[0].
            int index = (offset + 1) - previousOffset;
            if (index < limit) {
                this.isKeyframe = (data[index] & 192) >> 6 == 0;
                this.searchingKeyframe = false;
            } else {
                this.scanOffset = previousOffset + (limit - offset);
            }
        }
    }

    public final void outputSample(int offset, long sampleTimeUs, boolean keyframePending) {
        Assertions.checkState(this.firstSampleTimeUs != C.TIME_UNSET);
        if (this.lastStartCode == 182 && keyframePending && this.started) {
            this.trackOutput.a(this.firstSampleTimeUs, this.isKeyframe ? 1 : 0, (int) (sampleTimeUs - this.lastSampleTimeUs), offset, null);
        }
        if (this.lastStartCode != 179) {
            this.lastSampleTimeUs = sampleTimeUs;
        }
    }
}
