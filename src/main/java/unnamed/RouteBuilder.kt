package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.reflect.KClass

/** Collects the routes of a navigation graph that starts at [start]. */
class RouteBuilder(@JvmField val start: String) {
    private class Entry(val type: KClass<*>, val route: String, val transition: RouteTransition, val content: Any)

    private val entries = ArrayList<Entry>()

    /** Adds [route] (of the [type] named for it), entered with [transition], showing [content]. */
    fun route(type: KClass<*>, route: String, transition: RouteTransition, content: Any) {
        entries.add(Entry(type, route, transition, content))
    }

    /** Adds each route to [graph] as a composable destination. */
    fun build(graph: NavGraphBuilder) {
        for (entry in entries) {
            graph.composable(entry.route, enterTransition = entry.transition, content = content(entry.content))
        }
    }

    // A composable lambda implements every arity, so a checked cast to one of them would fail.
    @Suppress("UNCHECKED_CAST")
    private fun <T> content(content: Any): T = content as T
}
