/*
 * Immutable pair of a RemoteViews and a ViewWrapper, with field-wise equality, a matching hash and
 * a readable string form. Both fields must be non-null, because equals and hashCode call methods
 * on them.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsInfo {
   public final RemoteViews remoteViews;
   public final ViewWrapper view;

   public RemoteViewsInfo(RemoteViews remoteViews, ViewWrapper view) {
      this.remoteViews = remoteViews;
      this.view = view;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity is checked first, so comparing an instance with itself returns true without
      // touching the fields.
      if (this != o) {
         if (o instanceof RemoteViewsInfo) {
            RemoteViewsInfo other = (RemoteViewsInfo) o;
            if (this.remoteViews.equals(other.remoteViews) && this.view.equals(other.view)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines as 31 times the remoteViews hash plus the view hash. For example, hashes 2 and 5
      // give 67.
      int result = this.remoteViews.hashCode() * 31;
      return this.view.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "RemoteViewsInfo(remoteViews=" + this.remoteViews + ", view=" + this.view + ")";
   }
}
