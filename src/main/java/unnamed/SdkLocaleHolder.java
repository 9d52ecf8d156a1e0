/*
 * Chooses the platform format once, at construction: Api34Format on API level 34 or higher, and
 * LegacyFormat below that.
 */
package unnamed;

import android.os.Build;

import kotlin.collections.CollectionsKt;

public final class SdkLocaleHolder implements PlatformConfig {
   public final PlatformFormat platformFormat;

   public SdkLocaleHolder() {
      this.platformFormat = Build.VERSION.SDK_INT >= 34 ? Api34Format.INSTANCE : LegacyFormat.INSTANCE;
      CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
   }
}
