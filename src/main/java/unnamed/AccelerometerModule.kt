/*
 * Declares the Expo module named ExponentAccelerometer. Its definition registers an
 * accelerometerDidUpdate entry backed by a sensor connection getter, and the build runs inside a
 * trace section. The sensor connection itself is created lazily through sensorConnection.
 */
package unnamed

import android.os.Trace
import expo.modules.kotlin.modules.Module

class AccelerometerModule : Module() {

  override fun definition(): DefinitionData {
    Tracing.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", AccelerometerModule::class.java)
    try {
      val result = DefinitionBuilder(this, false)
      result.name = "ExponentAccelerometer"
      ModuleDefinitions.defineFunctions(
        result,
        this,
        1,
        "accelerometerDidUpdate",
        null,
        SensorConnectionGetter(3, this),
      )
      return result.buildModule()
    } finally {
      // Ends the section opened before the try, even when building the definition throws.
      Trace.endSection()
    }
  }

  val sensorConnection: LazyValue = LazyValue(AccelerometerInitializer(0, this))
}
