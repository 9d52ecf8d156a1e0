package unnamed;

import androidx.media3.common.Format;

/**
 * Reads AC-3 and E-AC-3 sync frames into samples (media3's Ac3Reader): it finds the sync word,
 * reads the frame's size and sample rate from its header, and hands the frame on as one sample.
 */
public final class Ac3SampleReader {
    private static final int HEADER_SIZE = 6;
    private final String mimeType;
    private final ParsableBytes header = new ParsableBytes(HEADER_SIZE);
    private TrackSampleOutput output;
    /** 0: looking for the sync word, 1: reading the header, 2: reading the frame. */
    private int state;
    private int bytesRead;
    private boolean lastByteWas0B;
    private int sampleSize;
    private long sampleDurationUs;
    private Format format;
    /** The time of the next sample, in microseconds. */
    public long o;

    public Ac3SampleReader(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Forgets any frame begun, after a seek. */
    public void b() {
        state = 0;
        bytesRead = 0;
        lastByteWas0B = false;
    }

    public void c(StreamOutput output, TrackIdSequence trackIds) {
        this.output = output.track(trackIds.next(), 1);
    }

    public void a(ParsableBytes data) {
        while (data.bytesLeft() > 0) {
            if (state == 0) {
                int value = data.readUnsignedByte();
                if (lastByteWas0B && value == 0x77) {
                    header.a[0] = 0x0b;
                    header.a[1] = 0x77;
                    bytesRead = 2;
                    state = 1;
                }
                lastByteWas0B = value == 0x0b;
            } else if (state == 1) {
                int length = Math.min(data.bytesLeft(), HEADER_SIZE - bytesRead);
                data.readBytes(header.a, bytesRead, length);
                bytesRead += length;
                if (bytesRead == HEADER_SIZE && parseHeader()) {
                    header.N(0);
                    output.sampleData(header, HEADER_SIZE);
                    state = 2;
                } else if (bytesRead == HEADER_SIZE) {
                    b();
                }
            } else {
                int length = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                output.sampleData(data, length);
                bytesRead += length;
                if (bytesRead == sampleSize) {
                    output.a(o, 1, sampleSize, 0, null);
                    o += sampleDurationUs;
                    b();
                }
            }
        }
    }

    /** Reads the frame's size, sample rate and duration; false if the header is not valid. */
    private boolean parseHeader() {
        byte[] bytes = header.a;
        int fscod = (bytes[4] & 0xc0) >> 6;
        boolean enhanced = (bytes[5] & 0xf8) >> 3 > 10;
        int sampleRate;
        int samples;
        if (enhanced) {
            sampleSize = (((bytes[2] & 7) << 8 | bytes[3] & 0xff) + 1) * 2;
            int code = (bytes[4] & 0x30) >> 4;
            if (fscod == 3) {
                sampleRate = Ac3SyncFrames.SAMPLE_RATES[Math.min(code, 2)] / 2;
                samples = 1536;
            } else {
                sampleRate = Ac3SyncFrames.SAMPLE_RATES[fscod];
                samples = new int[] {1, 2, 3, 6}[code] * 256;
            }
        } else {
            sampleSize = Ac3SyncFrames.syncFrameSize(fscod, bytes[4] & 0x3f);
            if (sampleSize == -1) {
                return false;
            }
            sampleRate = Ac3SyncFrames.SAMPLE_RATES[fscod];
            samples = 1536;
        }
        sampleDurationUs = samples * 1_000_000L / sampleRate;
        String sampleMimeType = enhanced ? "audio/eac3" : mimeType;
        if (format == null || format.sampleRate != sampleRate || !sampleMimeType.equals(format.sampleMimeType)) {
            format = new Format.Builder().setSampleMimeType(sampleMimeType).setSampleRate(sampleRate).build();
            output.format(format);
        }
        return true;
    }
}
