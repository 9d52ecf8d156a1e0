package unnamed;

import android.util.Size;

import java.util.List;

/** An image request: its target size, quality and format, its callbacks and its transformations. */
public class BaseRequest {
   public final Size size;
   public final int quality;
   public final String format;
   public final a59 onStart;
   public final z49 onSuccess;
   public final b59 onFailure;
   public final c59 onCancel;
   public final List transformations;

   public BaseRequest(Size size, int quality, String format, a59 onStart, z49 onSuccess, b59 onFailure, c59 onCancel, List transformations) {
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
