/*
 * A BaseRequest that also carries an ImageKey of extra options; every other argument is passed
 * straight to BaseRequest.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class SizedRequest extends BaseRequest {
   public final ImageKey extraOptions;

   public SizedRequest(Size size, int quality, String format, ImageKey extraOptions, RequestStartListener onStart, RequestSuccessListener onSuccess, RequestFailureListener onFailure, RequestCancelListener onCancel, List transformations) {
      super(size, quality, format, onStart, onSuccess, onFailure, onCancel, transformations);
      this.extraOptions = extraOptions;
   }
}
