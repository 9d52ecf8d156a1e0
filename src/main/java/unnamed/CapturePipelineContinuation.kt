package unnamed

import android.content.Context
import android.util.Log
import com.t3tools.t3code.preview.SubscriptionUsageProvider
import expo.modules.core.interfaces.services.EventEmitter
import expo.modules.webview.DomWebView
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for all pipeline tasks to finish, then hands [requestId] to [handler].
 */
suspend fun runPostCaptureCallback(tasks: List<*>, handler: PostCaptureHandler, requestId: Int) {
    if (CameraLogs.isDebugEnabled("CXCP")) {
        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
    }
    // The handler runs only after awaitAll returns; if awaitAll throws, requestId is never handed
    // on.
    PipelineTasks.awaitAll(tasks)
    if (CameraLogs.isDebugEnabled("CXCP")) {
        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
    }
    handler.handle(requestId)
}

/**
 * Evaluates [functionBody] synchronously through the web view's JSI bridge.
 */
suspend fun evaluateInWebView(domWebView: DomWebView, id: Int, functionBody: String): Any? {
    return domWebView.nativeJsiEvalSync(id, functionBody)
}

/**
 * Refreshes the usage data of [provider] for the given [id].
 */
suspend fun refreshUsage(provider: SubscriptionUsageProvider, context: Context, id: Int) {
    UsageRefresher.refresh(provider.usageSource, context, id)
}

suspend fun runWithTimeout(scope: CoroutineScope, controller: TaskController, timeoutMillis: Int) {
    val task = ControllerTask(scope, controller, 0)
    // The settings value must be a ControllerSettings; any other type throws ClassCastException
    // before polling starts.
    val dispatcher = (controller.settings.value as ControllerSettings).dispatcher
    Polling.run(task, timeoutMillis, 100, dispatcher)
}

/**
 * Only the source's payload is emitted, not the source itself.
 */
suspend fun emitPayload(emitter: EventEmitter, value: Int, source: EventSource) {
    emitter.emit(value, source.payload)
}
