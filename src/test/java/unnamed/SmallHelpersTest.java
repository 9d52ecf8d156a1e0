/*
 * Tests three small helpers: an iterator that yields a single value, a value that wraps a list of
 * JSON items, and a poster that runs an action on the main looper. Each test checks the normal
 * path and then the cases that must fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonPrimitive;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    @Test
    public void singleUseIteratorYieldsOnceThenThrows() {
        // Mode 0 returns the stored value as it is.
        SingleUseIterator plain = new SingleUseIterator(0, "only");
        assertTrue(plain.hasNext());
        assertEquals("only", plain.next());
        assertFalse(plain.hasNext());
        // After its one value the iterator throws on next, and it never supports remove.
        assertThrows(NoSuchElementException.class, plain::next);
        assertThrows(UnsupportedOperationException.class, plain::remove);

        // Mode 2 unwraps the holder and returns its 42, not the holder itself.
        SingleUseIterator unwrapping = new SingleUseIterator(2, new ValueHolder(42));
        assertEquals(42, unwrapping.next());
        assertThrows(NoSuchElementException.class, unwrapping::next);
    }

    @Test
    public void compositeValueGettersNeedExactlyOneItem() {
        CompositeValue one = new CompositeValue();
        one.items.add(new JsonPrimitive(12L));
        // With exactly one item, each getter reads that item, so 12 comes back as a long and as
        // the string "12".
        assertEquals(12L, one.getAsLong());
        assertEquals("12", one.getAsString());

        CompositeValue two = new CompositeValue();
        two.items.add(new JsonPrimitive(1L));
        two.items.add(new JsonPrimitive(2L));
        // Two items are ambiguous, so both getters throw.
        assertThrows(IllegalStateException.class, two::getAsLong);
        assertThrows(IllegalStateException.class, two::getAsString);
        // An empty value throws as well, so exactly one item is required.
        assertThrows(IllegalStateException.class, new CompositeValue()::getAsLong);
    }

    @Test
    public void mainThreadPosterRunsTheActionWhenTheMainLooperIdles() {
        AtomicInteger runs = new AtomicInteger();
        // Pausing the looper keeps the posted action queued, which shows that invoke posts the
        // action instead of running it on the spot.
        shadowOf(Looper.getMainLooper()).pause();
        MainThreadPoster.instance.invoke((kotlin.jvm.functions.Function0<Unit>) () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertEquals(0, runs.get());
        // Idling the looper runs the queued action exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }
}
