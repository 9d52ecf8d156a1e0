package unnamed

import androidx.compose.ui.Modifier

object NameMatcher {
    /** Whether two keys name the same item. */
    @JvmStatic
    fun matches(first: Any?, second: Any?): Boolean = first == second

    /** The name-matching view's composable, as far as its restart lambda (ThreeWayInvoker, id 0) runs it. */
    @JvmStatic
    fun render(
        invokable: () -> Any?, interactionSource: Modifier, flag: Boolean, job: JobModel, config: ContentConfig, style: ContentStyle,
        actions: ContentActions, contentColor: ColorSpec, scrolling: ScrollingState, content: ContentLambda,
        composer: ComposerApi, changed: Int, changed1: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1266346702)
        impl.endRestartGroup()?.block = ThreeWayInvoker(
            invokable, interactionSource, flag, job, config, style, actions, contentColor, scrolling, content, changed, changed1,
        ) as ComposableBlock
    }
}
