/*
 * Builds the Expo module definition named ExponentPedometer, registering functions with the event
 * name Exponent.pedometerUpdate, and keeps its sensor connection in a LazyValue.
 */
package unnamed

import android.os.Trace
import expo.modules.kotlin.modules.Module

class PedometerModule : Module() {

  override fun definition(): DefinitionData {
    Tracing.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", PedometerModule::class.java)
    try {
      val result = DefinitionBuilder(this, false)
      result.name = "ExponentPedometer"
      ModuleDefinitions.defineFunctions(result, this, 19, "Exponent.pedometerUpdate", null, SensorConnectionGetter(7, this))
      return result.buildModule()
    } finally {
      // Ends the trace section in every case, even when building the definition throws.
      Trace.endSection()
    }
  }

  val sensorConnection: LazyValue = LazyValue(SwitchSupplier(13, this))
}
