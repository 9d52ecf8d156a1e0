package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavHostController

/** The composition locals the screens read. */
object Locals {
    @JvmField
    val AUTH_CONFIG: ProvidableCompositionLocal<AuthConfig> = staticCompositionLocalOf { AuthConfig() }

    /** The snackbar host the sign-in scaffold shows; one shared host unless a caller provides another. */
    @JvmField
    val SNACKBAR_HOST: ProvidableCompositionLocal<SnackbarHostState> = staticCompositionLocalOf { SnackbarHostState() }

    /** The controller of the sign-in graph that AuthNavHost hosts. */
    @JvmField
    val NAV_CONTROLLER: ProvidableCompositionLocal<NavHostController?> = staticCompositionLocalOf { null }

    @JvmField
    val density = LocalDensity
}
