package unnamed

import android.os.Trace

class MagnetometerUncalibratedModule : fc8() {
    val asyncFunctionQueue = gsc(lf7(2, this))

    override fun definition(): lc8 {
        pv2.w(".ModuleDefinition", "[ExpoModulesCore] ", MagnetometerUncalibratedModule::class.java)
        // Trace.endSection runs in finally so the section is closed even when building the
        // definition throws.
        try {
            val builder = kc8(this, false)
            builder.l = "ExponentMagnetometerUncalibrated"
            ing.a(builder, this, 14, "magnetometerUncalibratedDidUpdate", null, mx6(4, this))
            return builder.l()
        } finally {
            Trace.endSection()
        }
    }
}
