package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The sign-in screens' scaffold. */
object ScaffoldHost {
    /**
     * A Material 3 scaffold with [modifier] and [scaffoldModifier], showing the snackbars of
     * [Locals.SNACKBAR_HOST] and [content] (the route graph) in its padding. The stand-in screens
     * take none of the scaffold's items or callbacks.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        modifier: Modifier, scaffoldModifier: Modifier, topBar: Any?, onConfig: () -> Any?, items: List<*>,
        bottomBar: Any?, floatingButton: Any?, onResult: (Any?) -> Any?, onClick: (Any?) -> Any?,
        onError: (Any?, Any?) -> Any?, content: Any, composer: ComposerApi, changed: Int,
    ) {
        val scaffold: @Composable () -> Unit = {
            val snackbarHost = Locals.SNACKBAR_HOST.current
            Scaffold(
                modifier.then(scaffoldModifier),
                snackbarHost = { SnackbarHost(snackbarHost) },
                content = content as @Composable (PaddingValues) -> Unit,
            )
        }
        (scaffold as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
