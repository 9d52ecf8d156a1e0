/*
 * Holds three configuration values compared as a value: a debug flag, an optional proxy URL and a
 * telemetry flag, plus a session-sync map and an initialized flag that take no part in equality.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClerkConfigurationOptions {
   public final boolean enableDebugMode;
   public final String proxyUrl;
   public final boolean telemetryEnabled;
   public Map sharedSessionSync;
   public boolean initialized;

   /**
    * sharedSession is not stored. sharedSessionSync always starts empty and initialized as
    * true.
    */
   public ClerkConfigurationOptions(boolean enableDebugMode, String proxyUrl, boolean telemetryEnabled, Object sharedSession) {
      this.enableDebugMode = enableDebugMode;
      this.proxyUrl = proxyUrl;
      this.telemetryEnabled = telemetryEnabled;
      this.sharedSessionSync = MapsKt.emptyMap();
      this.initialized = true;
   }

   /**
    * Only the three constructor values count; two objects with different sharedSessionSync or
    * initialized are still equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClerkConfigurationOptions)) {
         return false;
      } else {
         ClerkConfigurationOptions options = (ClerkConfigurationOptions)other;
         return this.enableDebugMode == options.enableDebugMode && Intrinsics.areEqual(this.proxyUrl, options.proxyUrl) && this.telemetryEnabled == options.telemetryEnabled;
      }
   }

   /**
    * Matches equals by hashing the same three values, with a null proxyUrl counted as 0. For
    * false, null, false: 1237 * 31 * 31 is 1188757, plus 1237 is 1189994, times 31 is 36889814.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.enableDebugMode);
      int proxyHash = 0;
      String proxy = this.proxyUrl;
      if (proxy != null) {
         proxyHash = proxy.hashCode();
      }

      result = (result * 31 + proxyHash) * 31;
      return (result + Boolean.hashCode(this.telemetryEnabled)) * 31 + 0;
   }

   public String toString() {
      boolean debugMode = this.enableDebugMode;
      String proxy = this.proxyUrl;
      boolean telemetry = this.telemetryEnabled;
      // The session map is always printed as null, whatever sharedSessionSync holds.
      return "ClerkConfigurationOptions(enableDebugMode=" + debugMode + ", proxyUrl=" + proxy + ", telemetryEnabled=" + telemetry + ", sharedSessionSync=" + null + ")";
   }
}
