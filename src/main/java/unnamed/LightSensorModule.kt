/*
 * Builds the definition of the Expo module named ExponentLightSensor, giving
 * ModuleDefinitions.defineFunctions the event name lightSensorDidUpdate, and keeps the module's
 * sensor connection lazily.
 */
package unnamed

import android.os.Trace
import expo.modules.kotlin.modules.Module

class LightSensorModule : Module() {

  override fun definition(): DefinitionData {
    Tracing.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", LightSensorModule::class.java)
    try {
      val result = DefinitionBuilder(this, false)
      result.name = "ExponentLightSensor"
      ModuleDefinitions.defineFunctions(result, this, 5, "lightSensorDidUpdate", null, SensorConnectionGetter(5, this))
      return result.buildModule()
    } finally {
      Trace.endSection()
    }
  }

  /**
   * The connection is made the first time it is read, through LazyValue, and not when the module
   * is built.
   */
  val sensorConnection: LazyValue = LazyValue(SwitchSupplier(0, this))
}
