/*
 * Declares an Expo module named ExponentMagnetometerUncalibrated; definition registers
 * magnetometerUncalibratedDidUpdate through ModuleDefinitions.defineFunctions and builds the
 * module inside a trace section.
 */
package unnamed

import android.os.Trace
import expo.modules.kotlin.modules.Module

class MagnetometerUncalibratedModule : Module() {
    val sensorConnection = LazyValue(SwitchSupplier(2, this))

    override fun definition(): DefinitionData {
        Tracing.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", MagnetometerUncalibratedModule::class.java)
        try {
            val builder = DefinitionBuilder(this, false)
            builder.name = "ExponentMagnetometerUncalibrated"
            ModuleDefinitions.defineFunctions(builder, this, 14, "magnetometerUncalibratedDidUpdate", null, SensorConnectionGetter(4, this))
            return builder.buildModule()
        } finally {
            // The finally block closes the trace section even when building throws, so begin and
            // end stay paired.
            Trace.endSection()
        }
    }
}
