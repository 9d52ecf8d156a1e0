package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraDevice;
import android.media.Image;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraPiecesTest {
    @Test
    public void bufferInputReportsItsStateAndHandsOutBuffersOnlyWhileActive() throws Exception {
        // A direct executor runs callbacks on the calling thread, so futures settle before the
        // next line. The source holds one 16-byte buffer, as the capacity and the waiting second
        // acquisition show.
        BufferSource source = new BufferSource(CameraXExecutors.directExecutor(), 1, 16);
        BufferInput input = new BufferInput(source);
        // The input starts inactive and fails acquisitions at once with IllegalStateException
        // instead of queuing them.
        assertEquals(BufferProviderState.INACTIVE, input.fetchData().get());
        assertEquals("BufferProvider is not active.", failure(input.acquireBuffer()));
        // The state is set directly; a null state fails with its own message naming the value.
        input.state = null;
        assertEquals("Unknown state: null", failure(input.acquireBuffer()));

        input.state = BufferProviderState.ACTIVE;
        assertEquals(BufferProviderState.ACTIVE, input.fetchData().get());
        ByteBuffer buffer = input.acquireBuffer().get();
        assertEquals(16, buffer.capacity());
        // A free buffer is handed out at once without being queued as pending.
        assertTrue(input.pendingBuffers.isEmpty());

        // No buffer is free: the acquisition waits, and giving it up drops it, so that the buffer
        // released next goes to the acquisition after it.
        ListenableFuture<ByteBuffer> waiting = input.acquireBuffer();
        assertFalse(waiting.isDone());
        assertEquals(1, input.pendingBuffers.size());
        waiting.cancel(true);
        assertTrue(input.pendingBuffers.isEmpty());
        ListenableFuture<ByteBuffer> next = input.acquireBuffer();
        // Releasing the only buffer completes the next acquisition with that same object.
        source.release(buffer);
        assertSame(buffer, next.get());
        assertTrue(input.pendingBuffers.isEmpty());
    }

    /**
     * Unwraps the failed future, checks that its cause is IllegalStateException and returns the
     * message for comparison.
     */
    private static String failure(ListenableFuture<?> future) {
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertTrue(e.getCause() instanceof IllegalStateException);
        return e.getCause().getMessage();
    }

    @Test
    public void cameraStateDispatcherGivesEveryCallbackEachEventInOrder() {
        List<String> events = new ArrayList<>();
        CameraStateDispatcher dispatcher = new CameraStateDispatcher();
        // Two recorders write into one shared list, so the list shows how the callbacks
        // interleave.
        dispatcher.callbacks = new CallbackList(Arrays.asList(new Recorder("a", events), new Recorder("b", events)));
        dispatcher.onOpened(null);
        // The error code is recorded by its int value, which the expected list shows as 1.
        dispatcher.onError(null, CameraDevice.StateCallback.ERROR_CAMERA_IN_USE);
        dispatcher.onDisconnected(null);
        dispatcher.onClosed(null);
        // Each event reaches a and then b before the next event is dispatched.
        assertEquals(Arrays.asList("a opened", "b opened", "a error 1", "b error 1",
                "a disconnected", "b disconnected", "a closed", "b closed"), events);
    }

    /**
     * Appends its name and the event kind to the shared list for each callback.
     */
    private static final class Recorder extends CameraDevice.StateCallback {
        private final String name;
        private final List<String> events;

        Recorder(String name, List<String> events) {
            this.name = name;
            this.events = events;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            events.add(name + " opened");
        }

        @Override
        public void onClosed(CameraDevice camera) {
            events.add(name + " closed");
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            events.add(name + " disconnected");
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            events.add(name + " error " + error);
        }
    }

    @Test
    public void mediaImageWrapperShowsTheImagesPlanesSizeAndTimeAndClosesIt() {
        // Eight bytes fit the fake's 4 by 2 size at a row stride of 4.
        ByteBuffer luma = ByteBuffer.allocate(8);
        FakeImage image = new FakeImage(new FakePlane(luma));
        MediaImageWrapper wrapper = new MediaImageWrapper(image);
        assertEquals(4, wrapper.getWidth());
        assertEquals(2, wrapper.getHeight());
        assertEquals(1, wrapper.getPlanes().length);
        assertSame(luma, wrapper.getPlanes()[0].getBuffer());
        assertEquals(4, wrapper.getPlanes()[0].getRowStride());
        assertEquals(1234L, wrapper.getImageInfo().getTimestamp());
        // A bare image reports rotation 0 and an identity sensor-to-buffer matrix through the
        // wrapper.
        assertEquals(0, wrapper.getImageInfo().getRotationDegrees());
        assertTrue(wrapper.getImageInfo().getSensorToBufferTransformMatrix().isIdentity());
        // An image whose planes are null gives an empty plane array, not null.
        assertArrayEquals(new ImageProxy.PlaneProxy[0], new MediaImageWrapper(new FakeImage(null)).getPlanes());
        wrapper.close();
        assertTrue(image.closed);
    }

    @Test
    public void closeActionClosesItsImageAndKindZeroAcceptsNone() {
        FakeImage image = new FakeImage(null);
        MediaImageWrapper closed = new MediaImageWrapper(image);
        // Kind 0 with no image held leaves the image open; with the wrapper held as its second
        // argument, it closes the image.
        new CloseAction(null, null, 0).onImageClose(closed);
        assertFalse(image.closed);
        new CloseAction(null, closed, 0).onImageClose(closed);
        assertTrue(image.closed);
        // Kind 1 with nothing held throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new CloseAction(null, null, 1).onImageClose(closed));
    }

    /**
     * Fixed image: 4 by 2, timestamp 1234, one plane or null planes, and a flag that close sets.
     */
    private static final class FakeImage extends Image {
        private final Plane[] planes;
        boolean closed;

        FakeImage(Plane plane) {
            planes = plane == null ? null : new Plane[] {plane};
        }

        @Override
        public int getFormat() {
            return 0x23;
        }

        @Override
        public int getWidth() {
            return 4;
        }

        @Override
        public int getHeight() {
            return 2;
        }

        @Override
        public long getTimestamp() {
            return 1234L;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    /**
     * A plane over the given buffer with row stride 4 and pixel stride 1.
     */
    private static final class FakePlane extends Image.Plane {
        private final ByteBuffer buffer;

        FakePlane(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int getRowStride() {
            return 4;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
