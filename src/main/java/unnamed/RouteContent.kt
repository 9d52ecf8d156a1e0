package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A sign-in route's screen (tags 0 to 14). The sign-in service's own screens are not rebuilt: this
 * stand-in shows the screen's title, and binds [authState] to the graph's controller.
 */
class RouteContent(private val authState: AuthState, private val tag: Int) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        RouteScreens.show(authState, TITLES[tag], Modifier, composer)
    }

    companion object {
        private val TITLES = arrayOf(
            "Loading", "Payment", "Terms", "Privacy", "Legal", "Contact", "Feedback", "About",
            "Welcome", "Sign in", "Sign up", "Forgot password", "Verify", "Reset password", "Second factor",
        )
    }
}

object RouteScreens {
    /** Shows [title] with [modifier] in the composition of [composer], [authState] bound to the graph's controller. */
    @JvmStatic
    fun show(authState: AuthState, title: String, modifier: Modifier, composer: Composer) {
        authState.navController = ComposerImpl(composer).read(Locals.NAV_CONTROLLER) as androidx.navigation.NavHostController?
        val content: @Composable () -> Unit = { Text(title, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
