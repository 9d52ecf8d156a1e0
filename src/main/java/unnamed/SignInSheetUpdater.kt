/*
 * invoke() ignores its force argument and runs AuthScreens.SignInSheet again with the captured
 * arguments on the given composer.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Recomposes AuthScreens.SignInSheet with the arguments it last ran with. */
class SignInSheetUpdater(
    private val modifier: Modifier,
    private val flow: AuthFlow?,
    private val onSuccess: ((Any?, Any?) -> Any?)?,
    private val onError: Boolean,
    private val onDismiss: Boolean,
    private val fontFamily: Boolean,
    private val colorScheme: (() -> Any?)?,
    private val glassEffect: (() -> Any?)?,
    private val mode: AuthMode?,
    private val changed: Int,
    private val defaults: Int,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, force: Int) {
        // The "or 1" sets bit 0 of the changed flags. Compose's generated code reads that bit as a
        // forced recomposition.
        AuthScreens.SignInSheet(
            modifier, flow, onSuccess, onError, onDismiss, fontFamily, colorScheme, glassEffect, mode,
            composer, changed or 1, defaults,
        )
    }
}
