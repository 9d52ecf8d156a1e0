/*
 * Robolectric tests over several media pieces. They cover a hashed array set built on an
 * open-addressed table and a cursor over prefix sums. A decode-options builder is checked for a
 * copy that stays independent of the config it came from, and a zoom listener for no longer
 * forwarding once its controller is released. An AC-3 extractor and an MPEG-4 reader are fed
 * hand-built bytes and write into RecordingTrack. The audio module's createAudioPlaylist is called
 * through a started React host, and the type provider's two string types are checked for
 * nullability.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.extractor.TrackOutput;
import com.t3tools.t3code.preview.MainApplication;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;
import expo.modules.audio.LoopMode;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.reflect.KType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    @Test
    public void hashedArraySetFindsItsMembersAndIteratesInOrder() {
        Object[] elements = {"video", "audio", "text"};
        Object[] table = new Object[8];
        int hash = 0;
        for (Object element : elements) {
            // Places each element the way the set looks it up: smeared hash masked to the 8 slots,
            // then linear probing to the next free slot.
            int slot = HashSmearing.smear(element) & 7;
            while (table[slot] != null) {
                slot = (slot + 1) & 7;
            }
            table[slot] = element;
            // The sum of element hash codes is what Set.hashCode requires, so comparisons with a
            // HashSet hold both ways.
            hash += element.hashCode();
        }
        HashedArraySet set = new HashedArraySet(hash, 7, 3, elements, table);
        assertTrue(set.contains("audio"));
        assertFalse(set.contains("image"));
        // A null lookup returns false rather than throwing.
        assertFalse(set.contains(null));
        assertFalse(HashedArraySet.emptySet.contains("video"));
        // Iteration follows the elements array, not the probe table's slot order.
        assertEquals(Arrays.asList(elements), new ArrayList<>(set));
        assertEquals(new HashSet<>(Arrays.asList(elements)), set);
        assertEquals(new HashSet<>(Arrays.asList(elements)).hashCode(), set.hashCode());
    }

    @Test
    public void cumulativeRangeGivesEachChunksStartAndEndTimes() {
        // Over sums 10, 20 and 30 starting at index 1, the chunks run from 10 to 30, then from 30
        // to 60; f and i throw before the first next and after the last one.
        CumulativeRange range = new CumulativeRange(new PrefixSums(new long[] {10, 20, 30}), 1);
        assertThrows(NoSuchElementException.class, range::f);
        assertTrue(range.next());
        assertEquals(10, range.f());
        assertEquals(30, range.i());
        assertTrue(range.next());
        assertEquals(30, range.f());
        assertEquals(60, range.i());
        assertFalse(range.next());
        assertThrows(NoSuchElementException.class, range::i);
    }

    @Test
    public void decodeOptionsBuilderCopyLeavesTheConfigUnchanged() {
        DecodeOptionsBuilder builder = new DecodeOptionsBuilder();
        builder.hintsByType.put(1, new HashMap<>(Map.of("width", 640)));
        builder.flags.put(2, true);
        builder.setTypeDisabled(3, true).addDecoder(new Decoder("avc", 2));
        // setTypeDisabled(3, true) puts 3 into ignoredTypes, and addDecoder keys the decoder by
        // its name "avc".
        DecodeOptionsConfig config = (DecodeOptionsConfig) builder.build();

        DecodeOptionsBuilder copy = new DecodeOptionsBuilder(config);
        ((Map) copy.hintsByType.get(1)).put("height", 480);
        copy.flags.put(4, true);
        copy.replaceIgnored(Collections.emptySet());
        copy.reset().setSize(320, 240);

        assertEquals(Map.of("width", 640), config.hintsByType.get(1));
        assertEquals(1, config.flags.size());
        assertEquals(Collections.singleton(3), config.ignoredTypes);
        assertEquals(Collections.singleton("avc"), config.decoders.keySet());
        // With no size set, width keeps its Integer.MAX_VALUE default.
        assertEquals(Integer.MAX_VALUE, config.width);
        DecodeOptionsConfig edited = (DecodeOptionsConfig) copy.build();
        assertEquals(Map.of("width", 640, "height", 480), edited.hintsByType.get(1));
        assertTrue(edited.flags.get(4));
        assertTrue(edited.ignoredTypes.isEmpty());
        // reset empties the decoders while the hints and flags set before it survive, as the lines
        // above show.
        assertTrue(edited.decoders.isEmpty());
        assertEquals(240, edited.height);
    }

    @Test
    public void zoomListenerSendsLevelsUntilTheControllerIsReleased() {
        List<Object> received = new ArrayList<>();
        ZoomController controller = new ZoomController();
        // Only the renderer added under 1 receives the level, as type 19 with payload 3; the
        // renderer under 2 gets nothing, and nothing arrives after release.
        controller.addRenderer(1, (type, payload) -> received.add(type + ":" + payload));
        controller.addRenderer(2, (type, payload) -> received.add("video"));
        ZoomListener listener = new ZoomListener(new ZoomHost(controller));
        listener.accept(3);
        controller.release();
        listener.accept(4);
        assertEquals(Collections.singletonList("19:3"), received);
    }

    /** Records a track's formats and samples as "time:flags:size:offset", and counts its bytes. */
    private static final class RecordingTrack implements TrackSampleOutput {
        final List<Format> formats = new ArrayList<>();
        final List<String> samples = new ArrayList<>();
        int bytes;

        @Override
        public void format(Format format) {
            formats.add(format);
        }

        @Override
        public void sampleData(ParsableBytes data, int length) {
            data.O(length);
            // The running total lets the test check that every frame's bytes were handed over.
            bytes += length;
        }

        @Override
        public void a(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
            samples.add(timeUs + ":" + flags + ":" + size + ":" + offset);
        }
    }

    private static PeekableStreamInput input(byte[] data) {
        return new PeekableStreamInput(new ByteArrayInputStream(data)::read, 0);
    }

    @Test
    public void ac3ExtractorSniffsPastAnId3TagAndReadsEachFrame() {
        // An ID3 tag with 5 bytes of payload, then five 48 kHz frames of 128 bytes each.
        byte[] stream = new byte[15 + 5 * 128];
        // The ID3 header's last four bytes give a payload size of 5, so the tag takes 10 + 5 = 15
        // bytes and the first frame starts at offset 15.
        System.arraycopy(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 5}, 0, stream, 0, 10);
        for (int frame = 0; frame < 5; frame++) {
            int start = 15 + frame * 128;
            stream[start] = 0x0b;
            stream[start + 1] = 0x77;
            // Each frame starts with the 0x0b 0x77 sync word; bytes 2 to 4 stay zero, and byte 5
            // holds 8 shifted into its top five bits.
            stream[start + 5] = 8 << 3;
        }
        assertTrue(new Ac3Extractor().sniff(input(stream)));
        // 8200 zero bytes contain no sync word, so sniffing gives up and returns false.
        assertFalse(new Ac3Extractor().sniff(input(new byte[8200])));

        RecordingTrack track = new RecordingTrack();
        List<Object> events = new ArrayList<>();
        Ac3Extractor extractor = new Ac3Extractor();
        extractor.init(new StreamOutput() {
            @Override
            public TrackSampleOutput track(int id, int type) {
                events.add("track " + id + " " + type);
                return track;
            }

            @Override
            public void p() {
                events.add("end");
            }

            @Override
            public void seekMap(UnseekableStream seekMap) {
                events.add(seekMap.durationUs == C.TIME_UNSET ? "unseekable" : "seekable");
            }
        });
        PeekableStreamInput in = input(stream);
        int reads = 0;
        // read returns 0 when it wants to be called again; here the first call returns 0 and the
        // second ends the stream, so reads ends at 1.
        while (extractor.read(in, new SeekPosition()) == 0) {
            reads++;
        }
        assertEquals(1, reads);
        // Track 0 of type 1 is created, track setup ends, and the seek map is unseekable because
        // its durationUs is TIME_UNSET.
        assertEquals(Arrays.asList("track 0 1", "end", "unseekable"), events);
        // Each frame advances time by 32,000 µs, which is 1,536 samples at 48,000 Hz; every sample
        // has flag 1, size 128 and offset 0.
        assertEquals(Arrays.asList("0:1:128:0", "32000:1:128:0", "64000:1:128:0", "96000:1:128:0", "128000:1:128:0"), track.samples);
        // Five frames of 128 bytes make 640.
        assertEquals(640, track.bytes);
        assertEquals("audio/ac3", track.formats.get(0).sampleMimeType);
        assertEquals(48000, track.formats.get(0).sampleRate);
    }

    @Test
    public void mpeg4ReaderMarksAKeyFrameWhoseTypeIsInTheNextChunk() {
        RecordingTrack track = new RecordingTrack();
        Mpeg4Reader reader = new Mpeg4Reader(track);
        reader.searchingKeyframe = true;
        // The start code ends this chunk, so the frame type is still unknown and the search goes
        // on.
        reader.checkKeyframe(new byte[] {0, 0, 1, (byte) 0xb6}, 3, 4);
        assertTrue(reader.searchingKeyframe);
        // The next chunk's first byte 0x3f has its top two bits clear, which ends the search and
        // marks the frame as a key frame.
        reader.checkKeyframe(new byte[] {0x3f, 0, 0}, 0, 3);
        assertFalse(reader.searchingKeyframe);
        assertTrue(reader.isKeyframe);

        reader.firstSampleTimeUs = C.TIME_UNSET;
        // Writing a sample before any sample time is known throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> reader.outputSample(7, 40, true));
        reader.firstSampleTimeUs = 1000;
        reader.lastStartCode = 182;
        reader.started = true;
        reader.outputSample(7, 40, true);
        // The sample comes out at time 1000 with flag 1, size 40 and offset 7.
        assertEquals(Collections.singletonList("1000:1:40:7"), track.samples);
    }

    @Test
    public void createAudioPlaylistKeepsThePlayableSourcesAndStoresThePlaylist() {
        // Clears the holder so that getReactHost builds and starts a fresh host for this test.
        ReactHostHolder.reactHost = null;
        ModuleAppContext appContext = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().start();
        AudioModule module = (AudioModule) appContext.getModule("ExpoAudio").module;
        AudioSource song = new AudioSource("asset:///song.mp3");
        // The source with a null URI is dropped, leaving only song; 0.5 and LoopMode.ALL become
        // the player's volume 0.5f and REPEAT_MODE_ALL.
        AudioPlaylist playlist = (AudioPlaylist) appContext.callFunction("ExpoAudio", "createAudioPlaylist",
                Arrays.asList(new AudioSource(null), song), 0.5, LoopMode.ALL);
        assertEquals(Collections.singletonList(song), playlist.G0);
        assertSame(playlist, module.Z.get(playlist.t0));
        assertEquals(1, playlist.X.getMediaItemCount());
        assertEquals(Player.REPEAT_MODE_ALL, playlist.X.getRepeatMode());
        assertEquals(0.5f, playlist.X.getVolume(), 0f);
        playlist.release();
        assertTrue(module.Z.isEmpty());
    }

    @Test
    public void typeProviderStringTypesMatchTheirNames() {
        // stringType is marked nullable and nonNullStringType is not.
        assertTrue(((KType) TypeProvider.stringType.invoke()).isMarkedNullable());
        assertFalse(((KType) TypeProvider.nonNullStringType.invoke()).isMarkedNullable());
    }
}
