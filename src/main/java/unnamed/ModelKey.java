/*
 * Identifies a model by its string. equals and hashCode both come from value alone, so the key
 * behaves consistently in hash maps. The disk cache key is the digest of the value's bytes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The cache key of a model: equal keys stand for the same image. */
public final class ModelKey implements Key {
   public final String value;

   public ModelKey(String value) {
      this.value = value;
   }

   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // Fixing UTF-8 makes the bytes, and so the digest, the same whatever the device's default
      // charset.
      messageDigest.update(this.value.getBytes(StandardCharsets.UTF_8));
   }

   @Override
   public boolean equals(Object other) {
      // Null and objects of other types give false.
      return other instanceof ModelKey && ((ModelKey) other).value.equals(this.value);
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }
}
