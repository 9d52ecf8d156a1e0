package unnamed;

import android.database.Cursor;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public abstract class WorkerUtils {
   /**
    * Counts, across root and every loe reachable through g, the requests whose b.j.a() is true,
    * then adds those already stored to test the total against configuration.i.
    */
   public static final void checkContentUriWorkerLimit(WorkDatabase database, sm2 configuration, loe root) {
      database.getClass();
      configuration.getClass();
      List pending = ce2.p(new loe[]{root});
      int enqueuedCount = 0;

      while (!pending.isEmpty()) {
         loe current = (loe) ge2.B(pending);
         List requests = current.d;
         requests.getClass();
         int count;
         if (requests.isEmpty()) {
            count = 0;
         } else {
            Iterator iterator = requests.iterator();
            count = 0;

            while(iterator.hasNext()) {
               boolean hasTriggers = ((hpe) iterator.next()).b.j.a();
               int next = count;
               if (hasTriggers) {
                  // Counting stops here rather than wrapping to a negative value; this branch
                  // never continues, because if ce2.s() returns, throw null raises a
                  // NullPointerException.
                  if (count == Integer.MAX_VALUE) {
                     ce2.s();
                     throw null;
                  }

                  next = count + 1;
               }

               count = next;
            }
         }

         enqueuedCount += count;
         requests = current.g;
         if (requests != null) {
            pending.addAll(requests);
         }
      }

      // When nothing new is counted, the database query is skipped entirely.
      if (enqueuedCount != 0) {
         ppe dao = database.v();
         dao.getClass();
         TreeMap queryPool = rwa.v0;
         rwa query = lkg.a(0, "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
         owa db = dao.a;
         db.b();
         Cursor cursor = db.l(query);
         int existingCount;

         try {
            if (cursor.moveToFirst()) {
               existingCount = cursor.getInt(0);
            } else {
               existingCount = 0;
            }
         } finally {
            cursor.close();
            query.c();
         }

         int limit = configuration.i;
         // For example, limit 8 with 6 already stored and 3 new gives 9, which exceeds the limit
         // and reaches tc1.m.
         if (existingCount + enqueuedCount > limit) {
            tc1.m(vc0.n(vc0.q("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ", limit, ";\nalready enqueued count: ", existingCount, ";\ncurrent enqueue operation count: "), enqueuedCount, ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
         }

      }
   }

   /**
    * read may return fewer bytes than asked for, so it loops until len bytes arrive or the stream
    * ends. b must hold at least len bytes, and a len of 0 or less returns 0 without reading.
    */
   public static int readFully(InputStream stream, byte[] b, int len) throws IOException {
      int totalBytesRead = 0;
      while (totalBytesRead < len) {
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

   public static final mpe wrapForLegacyConstraints(List list, mpe spec) {
      list.getClass();
      spec.getClass();
      // Applies only below API 26; newer versions get spec back unchanged.
      if (Build.VERSION.SDK_INT < 26) {
         np2 constraints = spec.j;
         String workerClassName = spec.c;
         // Skipping specs that already name ConstraintTrackingWorker stops a second wrap.
         if (!km6.e(workerClassName, ConstraintTrackingWorker.class.getName()) && (constraints.d || constraints.e)) {
            onb builder = new onb(10);
            // Copies the existing input first, so the original input survives next to the stored
            // worker class name.
            builder.D(spec.e.a);
            ((HashMap) builder.y).put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName);
            m53 data = builder.w();
            spec = mpe.b(spec, null, null, ConstraintTrackingWorker.class.getName(), data, 0, 0L, 0, 0, 0L, 0, 8388587);
         }
      }

      return spec;
   }
}
