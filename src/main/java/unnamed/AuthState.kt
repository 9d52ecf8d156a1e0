package unnamed

import androidx.navigation.NavHostController

/** The sign-in screens' state: the controller of the graph they are shown in, bound by each route's content. */
class AuthState {
    var navController: NavHostController? = null

    val currentRoute: String?
        get() = navController?.currentDestination?.route

    /** Moves to [route] of the sign-in graph. */
    fun navigate(route: String) {
        navController?.navigate(route)
    }
}
