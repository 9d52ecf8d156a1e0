package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

/** The onboarding and settings screens: as [RouteContent], titled after their route, with the host's [modifier]. */
class RouteContentWithModifier(private val authState: AuthState, private val modifier: Modifier) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        val route = (entry as NavBackStackEntry).destination.route.orEmpty()
        RouteScreens.show(authState, route.replaceFirstChar { it.uppercaseChar() }, modifier, composer)
    }
}
