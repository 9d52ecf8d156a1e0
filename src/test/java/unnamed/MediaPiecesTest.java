package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    @Test
    public void hashedArraySetFindsItsMembersAndIteratesInOrder() {
        Object[] elements = {"video", "audio", "text"};
        Object[] table = new Object[8];
        int hash = 0;
        for (Object element : elements) {
            int slot = j0f.d(element) & 7;
            while (table[slot] != null) {
                slot = (slot + 1) & 7;
            }
            table[slot] = element;
            hash += element.hashCode();
        }
        HashedArraySet set = new HashedArraySet(hash, 7, 3, elements, table);
        assertTrue(set.contains("audio"));
        assertFalse(set.contains("image"));
        assertFalse(set.contains(null));
        assertFalse(HashedArraySet.emptySet.contains("video"));
        assertEquals(Arrays.asList(elements), new ArrayList<>(set));
        assertEquals(new HashSet<>(Arrays.asList(elements)), set);
        assertEquals(new HashSet<>(Arrays.asList(elements)).hashCode(), set.hashCode());
    }

    @Test
    public void cumulativeRangeGivesEachChunksStartAndEndTimes() {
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
        assertEquals(Integer.MAX_VALUE, config.width);
        DecodeOptionsConfig edited = (DecodeOptionsConfig) copy.build();
        assertEquals(Map.of("width", 640, "height", 480), edited.hintsByType.get(1));
        assertTrue(edited.flags.get(4));
        assertTrue(edited.ignoredTypes.isEmpty());
        assertTrue(edited.decoders.isEmpty());
        assertEquals(240, edited.height);
    }

    @Test
    public void zoomListenerSendsLevelsUntilTheControllerIsReleased() {
        List<Object> received = new ArrayList<>();
        ZoomController controller = new ZoomController();
        controller.addRenderer(1, (type, payload) -> received.add(type + ":" + payload));
        controller.addRenderer(2, (type, payload) -> received.add("video"));
        ZoomListener listener = new ZoomListener(new ZoomHost(controller));
        listener.accept(3);
        controller.release();
        listener.accept(4);
        assertEquals(Collections.singletonList("19:3"), received);
    }
}
