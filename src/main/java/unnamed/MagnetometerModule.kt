/*
 * Builds the definition of the Expo module named ExponentMagnetometer, giving
 * ModuleDefinitions.defineFunctions the event name magnetometerDidUpdate, and keeps the module's
 * sensor connection lazily.
 */
package unnamed

import android.os.Trace
import expo.modules.kotlin.modules.Module

class MagnetometerModule : Module() {

  override fun definition(): DefinitionData {
    Tracing.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", MagnetometerModule::class.java)
    try {
      val result = DefinitionBuilder(this, false)
      result.name = "ExponentMagnetometer"
      ModuleDefinitions.defineFunctions(result, this, 2, "magnetometerDidUpdate", null, SensorConnectionGetter(6, this))
      return result.buildModule()
    } finally {
      Trace.endSection()
    }
  }

  /**
   * The connection is made the first time it is read, through LazyValue, and not when the module
   * is built.
   */
  val sensorConnection: LazyValue = LazyValue(SwitchSupplier(1, this))
}
