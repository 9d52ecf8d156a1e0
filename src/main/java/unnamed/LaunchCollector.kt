/*
 * Starts collecting the source, and the prelude when one is given, as children of the caller's
 * scope. It then combines the source, sink, loader, options, config and both callbacks into a
 * result handler, which the runner collects into.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class LaunchCollector(val prelude: Prelude?, val source: Source, val sink: Sink, val scope: Scope,
    val runner: Runner, val loader: Loader, val onResult: (Any?) -> Unit, options: Invokable, config: Config,
    val onError: (Throwable) -> Unit) {
    val options: Invokable = options
    val config: Config = config
    suspend inline fun CoroutineScope.collect() {
        // UNDISPATCHED runs the source collector in the current thread until its first suspension,
        // so it begins before the prelude and the runner.
        launch(start = CoroutineStart.UNDISPATCHED) {
            ShowSnackbarLambda(source, scope) .collect() 
        }
        prelude?.let {
            launch {
                ShowSnackbarLambda(it, scope) .collect() 
            }
        }
        var sourceSinkLambda = SourceSinkLambda(source, sink, scope, this)
        var resultHandler = LaunchResultHandler(source, loader, scope, onResult, sourceSinkLambda, sink, options, config, onError)
        // Does not return normally.
        runner.collect(resultHandler)
    }
}
