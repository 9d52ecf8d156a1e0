/*
 * Holds an image request's settings and its four lifecycle listeners in final fields set once by
 * the constructor; nothing is copied or checked, so the transformations field refers to the
 * caller's own list object.
 */
package unnamed;

import android.util.Size;

import java.util.List;

/** An image request: its target size, quality and format, its callbacks and its transformations. */
public class BaseRequest {
   public final Size size;
   public final int quality;
   public final String format;
   public final RequestStartListener onStart;
   public final RequestSuccessListener onSuccess;
   public final RequestFailureListener onFailure;
   public final RequestCancelListener onCancel;
   /**
    * A raw List: its element type is not fixed here.
    */
   public final List transformations;

   public BaseRequest(Size size, int quality, String format, RequestStartListener onStart, RequestSuccessListener onSuccess, RequestFailureListener onFailure, RequestCancelListener onCancel, List transformations) {
      this.size = size;
      this.quality = quality;
      this.format = format;
      this.onStart = onStart;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onCancel = onCancel;
      this.transformations = transformations;
   }
}
