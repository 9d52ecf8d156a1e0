/*
 * Suspendable lambda that runs one widget refresh through SubscriptionUsageProvider for a context
 * and widget id. Variant 0 carries a Bundle and calls updateWithOptions, and any other variant
 * carries a String and calls updateWithValue. invoke casts its arguments and goes through create,
 * which builds a fresh loader holding the CoroutineScope, then runs invokeSuspend. Label 1 is set
 * before the provider call, so a resume after suspension only checks the result and returns Unit.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.t3tools.t3code.preview.SubscriptionUsageProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SubscriptionUsageLoader(
    val provider: SubscriptionUsageProvider,
    val widgetContext: Context,
    val widgetId: Int,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the CoroutineScope passed as the lambda's first argument; it is cast back before the
     * provider call.
     */
    var scope: Any? = null
    var label: Int = 0

    /**
     * create casts argument right away, so a wrong argument type fails here with
     * ClassCastException, and any nonzero variant becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val argument = this.argument
        when (variant) {
            0 -> {
                val bundle = argument as Bundle
                val loader = SubscriptionUsageLoader(provider, widgetContext, widgetId, bundle, completion, 0)
                loader.scope = value
                return loader
            }
            else -> {
                val text = argument as String
                val loader = SubscriptionUsageLoader(provider, widgetContext, widgetId, text, completion, 1)
                loader.scope = value
                return loader
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0 -> (create(scope, completion) as SubscriptionUsageLoader).invokeSuspend(Unit)
            else -> (create(scope, completion) as SubscriptionUsageLoader).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val argument = this.argument
        val suspended: Any = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Label 0 starts the call and label 1 resumes after a suspension; any other label
                // goes to CoroutineLog.error and returns null.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = this.scope as CoroutineScope
                    val bundle = argument as Bundle
                    this.label = 1
                    // This loader is passed as the provider's continuation, so when the call
                    // suspends the later resume re-enters invokeSuspend at label 1.
                    if (provider.updateWithOptions(scope, widgetContext, widgetId, bundle, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = this.scope as CoroutineScope
                    val text = argument as String
                    this.label = 1
                    // Same state machine as variant 0, except that the String argument goes to
                    // updateWithValue.
                    if (provider.updateWithValue(scope, widgetContext, widgetId, text, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
