package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

/** The composition locals that the Java composables read. */
object Locals {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val viewConfiguration: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
