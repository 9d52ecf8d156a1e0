/*
 * Checks three helpers in WorkerUtils: the cap on workers with content URI triggers, the wrapping
 * of constrained work on old API levels, and a loop that reads a stream until a length is filled.
 * Requests are built around NoWork, a worker that only succeeds, and carry one input entry so
 * tests can see that input is carried through. The cap test uses a real WorkDatabase, so both
 * stored triggers and new triggers are counted.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WorkerUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every request carries the input "kept" = "yes", which the wrapping test checks is kept.
     */
    private static WorkRequest request(Constraints constraints) {
        return new OneTimeWorkRequest.Builder(NoWork.class).setConstraints(constraints).setInputData(
                new Data.Builder().putString("kept", "yes").build()).build();
    }

    private static WorkRequest triggered() {
        // A single content URI trigger makes a request count toward the cap.
        return request(new Constraints.Builder().addContentUriTrigger(Uri.parse("content://media/1"), false).build());
    }

    @Test
    public void contentUriLimitCountsStoredAndNewTriggers() {
        WorkDatabase database = WorkDatabase.create(context, Runnable::run, System::currentTimeMillis, true);
        // One triggered spec is already stored, so the stored count is 1.
        database.workSpecDao().insertWorkSpec(triggered().getWorkSpec());
        Configuration configuration = new Configuration.Builder().setContentUriTriggerWorkersLimit(2).build();
        WorkContinuationImpl parent = new WorkContinuationImpl(null, Collections.singletonList(triggered()));
        // The own request of two has no trigger but its parent has one: 1 new plus 1 stored gives
        // 2, within the cap of 2.
        WorkContinuationImpl two = new WorkContinuationImpl(null, null, androidx.work.ExistingWorkPolicy.KEEP,
                Collections.singletonList(request(Constraints.NONE)), Collections.singletonList(parent));
        WorkerUtils.checkContentUriWorkerLimit(database, configuration, two);
        // Three has its own trigger plus the parent's, so 2 new plus 1 stored gives 3, which is
        // over the cap and throws.
        WorkContinuationImpl three = new WorkContinuationImpl(null, null, androidx.work.ExistingWorkPolicy.KEEP,
                Collections.singletonList(triggered()), Collections.singletonList(parent));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> WorkerUtils.checkContentUriWorkerLimit(database, configuration, three));
        assertTrue(error.getMessage().contains("already enqueued count: 1;\ncurrent enqueue operation count: 2."));

        // With no triggers the query is skipped: the dropped table is never asked.
        database.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE WorkSpec");
        WorkerUtils.checkContentUriWorkerLimit(database, configuration,
                new WorkContinuationImpl(null, Collections.singletonList(request(Constraints.NONE))));
        // The same continuation that passed earlier now throws SQLiteException. A trigger anywhere
        // in the chain therefore makes the stored count be queried.
        assertThrows(SQLiteException.class, () -> WorkerUtils.checkContentUriWorkerLimit(database, configuration, two));
    }

    @Test
    public void legacyConstraintsAreWrappedOnceBelowApi26() {
        WorkSpec spec = request(new Constraints.Builder().setRequiresBatteryNotLow(true).build()).getWorkSpec();
        // At the runner's own SDK level the spec comes back unchanged.
        assertSame(spec, WorkerUtils.wrapForLegacyConstraints(Collections.emptyList(), spec));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field that every test sees, so it is set to 25 only inside try and
        // restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            WorkSpec wrapped = WorkerUtils.wrapForLegacyConstraints(Collections.emptyList(), spec);
            // Below 26 the spec runs ConstraintTrackingWorker, which learns the real worker's
            // class name from its input. Other input and the id are kept.
            assertEquals(ConstraintTrackingWorker.class.getName(), wrapped.workerClassName);
            assertEquals(NoWork.class.getName(), wrapped.input.getString(
                    "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"));
            assertEquals("yes", wrapped.input.getString("kept"));
            assertEquals(spec.id, wrapped.id);
            // Wrapping a spec that is already wrapped, or one with no constraints, returns it
            // unchanged.
            assertSame(wrapped, WorkerUtils.wrapForLegacyConstraints(Collections.emptyList(), wrapped));
            WorkSpec plain = request(Constraints.NONE).getWorkSpec();
            assertSame(plain, WorkerUtils.wrapForLegacyConstraints(Collections.emptyList(), plain));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void readFullyKeepsReadingShortReadsUntilLenOrTheEnd() throws IOException {
        byte[] data = {1, 2, 3, 4, 5, 6, 7, 8};
        // A stream that hands out at most 3 bytes per read, so that short reads happen.
        InputStream trickle = new ByteArrayInputStream(data) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 3));
            }
        };
        byte[] buffer = new byte[10];
        // Five bytes take two reads, 3 then 2. The next call asks for 10, but only 6, 7 and 8
        // remain, so it returns 3 on reaching the end.
        assertEquals(5, WorkerUtils.readFully(trickle, buffer, 5));
        assertEquals(3, WorkerUtils.readFully(trickle, buffer, 10));
        // Each call writes from the start of the buffer, so the last call's bytes land in its
        // first three slots.
        assertArrayEquals(new byte[] {6, 7, 8}, Arrays.copyOf(buffer, 3));
    }

    /**
     * Only succeeds; its class name is what the requests and the wrapped input refer to.
     */
    public static final class NoWork extends Worker {
        public NoWork(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }
}
