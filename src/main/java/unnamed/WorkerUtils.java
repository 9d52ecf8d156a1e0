/*
 * Helpers for enqueuing work and reading streams. checkContentUriWorkerLimit walks a continuation
 * and its parents, then checks stored rows in the work database to keep content-URI-triggered work
 * under the configured limit. wrapForLegacyConstraints reroutes a work spec through
 * ConstraintTrackingWorker on older Android versions. readFully fills a byte array from a stream.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerUtils {
   /**
    * Counts, across root and every continuation reachable through its parents, the requests whose
    * constraints have content URI triggers, then adds those already stored to test the total
    * against the configuration's limit.
    */
   public static final void checkContentUriWorkerLimit(WorkDatabase database, Configuration configuration, WorkContinuationImpl root) {
      // getClass here only forces a NullPointerException on a null database or configuration.
      database.getClass();
      configuration.getClass();
      List pending = CollectionsKt.mutableListOf(new WorkContinuationImpl[]{root});
      int enqueuedCount = 0;

      while (!pending.isEmpty()) {
         // Taking from the end makes the walk depth-first; parents added later are visited first.
         WorkContinuationImpl current = (WorkContinuationImpl) CollectionsKt.removeLast(pending);
         List requests = current.getWork();
         requests.getClass();
         int count;
         if (requests.isEmpty()) {
            count = 0;
         } else {
            Iterator iterator = requests.iterator();
            count = 0;

            while(iterator.hasNext()) {
               boolean hasTriggers = ((WorkRequest) iterator.next()).getWorkSpec().constraints.hasContentUriTriggers();
               int next = count;
               if (hasTriggers) {
                  // Counting stops here rather than wrapping to a negative value; this branch
                  // never continues: throwCountOverflow throws ArithmeticException.
                  if (count == Integer.MAX_VALUE) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }

                  next = count + 1;
               }

               count = next;
            }
         }

         // Continuations without content URI triggers add zero, so a walk with none skips the
         // database entirely.
         enqueuedCount += count;
         requests = current.getParents();
         // A continuation with null parents ends that branch of the walk.
         if (requests != null) {
            pending.addAll(requests);
         }
      }

      if (enqueuedCount != 0) {
         WorkSpecDao dao = database.workSpecDao();
         dao.getClass();
         TreeMap queryPool = RoomSQLiteQuery.queryPool;
         // Counts stored specs with a non-empty content_uri_triggers value whose state is not 2, 3
         // or 5.
         RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0);
         RoomDatabase db = database;
         // The query is blocking, so it must not run inside a suspending transaction.
         db.assertNotSuspendingTransaction();
         Cursor cursor = db.query(query);
         int existingCount;

         try {
            // An empty result counts as zero already stored.
            if (cursor.moveToFirst()) {
               existingCount = cursor.getInt(0);
            } else {
               existingCount = 0;
            }
         } finally {
            // Closing the cursor and releasing the query to Room's pool happen even if reading the
            // count throws.
            cursor.close();
            query.release();
         }

         int limit = configuration.getContentUriTriggerWorkersLimit();
         // For example, limit 8 with 6 already stored and 3 new gives 9, which exceeds the limit
         // and throws IllegalArgumentException.
         if (existingCount + enqueuedCount > limit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + limit + ";\nalready enqueued count: " + existingCount + ";\ncurrent enqueue operation count: " + enqueuedCount + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
         }

      }
   }

   /**
    * Returns len unless the stream ends first; for example, len 10 with reads of 4 and then end of
    * stream returns 4.
    */
   public static int readFully(InputStream stream, byte[] b, int len) throws IOException {
      int totalBytesRead = 0;
      while (totalBytesRead < len) {
         // Each read fills the array from where the previous one stopped, up to the bytes still
         // missing.
         int bytesRead = stream.read(b, totalBytesRead, len - totalBytesRead);
         if (bytesRead < 0) {
            // End of stream reached before filling the buffer
            // Return the total bytes read so far
            break;
         }
         totalBytesRead += bytesRead;
      }
      return totalBytesRead;
   }

   public static final WorkSpec wrapForLegacyConstraints(List list, WorkSpec spec) {
      list.getClass();
      spec.getClass();
      // From API 26 on, the spec is returned unchanged.
      if (Build.VERSION.SDK_INT < 26) {
         Constraints constraints = spec.constraints;
         String workerClassName = spec.workerClassName;
         // A spec already running ConstraintTrackingWorker is not wrapped again, and only
         // battery-not-low or storage-not-low requirements trigger wrapping.
         if (!Intrinsics.areEqual(workerClassName, ConstraintTrackingWorker.class.getName()) && (constraints.requiresBatteryNotLow() || constraints.requiresStorageNotLow())) {
            Data.Builder builder = new Data.Builder();
            // Existing input is copied first, so the original keys survive and the class-name key
            // is added after them.
            builder.putAll(spec.input.getKeyValueMap());
            builder.putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName);
            Data data = builder.build();
            // The copy changes only the worker class name and the input; every other field is
            // passed through as is.
            spec = spec.copy(spec.id, spec.state, ConstraintTrackingWorker.class.getName(), spec.inputMergerClassName, data, spec.output,
               spec.initialDelay, spec.intervalDuration, spec.flexDuration, spec.constraints, spec.runAttemptCount, spec.backoffPolicy,
               spec.backoffDelayDuration, spec.lastEnqueueTime, spec.minimumRetentionDuration, spec.scheduleRequestedAt, spec.expedited,
               spec.outOfQuotaPolicy, spec.getPeriodCount(), spec.getGeneration(), spec.getNextScheduleTimeOverride(),
               spec.getNextScheduleTimeOverrideGeneration(), spec.getStopReason());
         }
      }

      return spec;
   }
}
