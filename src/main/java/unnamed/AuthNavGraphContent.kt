/*
 * Fills the scaffold's content slot. It remembers a nav controller, provides it to descendants and
 * hosts the route graph from routes.start inside the scaffold's padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * Kind 27: the scaffold's content, the graph of [routes] hosted by navigation-compose inside the
 * scaffold's padding; its controller is provided as [Locals.NAV_CONTROLLER].
 */
class AuthNavGraphContent(private val routes: RouteBuilder, private val kind: Int, private val arguments: Map<*, *>) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val navController = rememberNavController()
            CompositionLocalProvider(Locals.NAV_CONTROLLER provides navController) {
                // The padding goes on the host, so every destination is inset by it, and
                // routes.build fills the graph.
                NavHost(navController, routes.start, Modifier.padding(padding)) { routes.build(this) }
            }
        }
        // The lambda is called with the caller's composer, but 0 is passed in place of the
        // caller's changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
