/*
 * Runs one of two suspendable steps on an InstanceRegistry, chosen by variant. invoke casts its
 * arguments, and create builds a fresh coroutine that keeps entry and holds the registry.
 * invokeSuspend then runs a label state machine: label 0 does the work and sets label 1 first, so
 * a resume only checks the result for failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Variant 0 hands entry to registry.register and returns its result. Any other variant removes
 * entry's key from registry.instances and shuts down the instance that was removed.
 */
class RegistryEntryCoroutine(
    val entry: RegisteredInstance,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the InstanceRegistry passed to create; it is typed Any and is cast back in
     * invokeSuspend.
     */
    var registry: Any? = null
    var label: Int = 0

    /**
     * Any variant other than 0 becomes 1 in the new coroutine; invokeSuspend only tests for 0, so
     * both behave the same.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val entry = this.entry
        when (variant) {
            0 -> {
                val coroutine = RegistryEntryCoroutine(entry, completion, 0)
                coroutine.registry = value
                return coroutine
            }
            else -> {
                val coroutine = RegistryEntryCoroutine(entry, completion, 1)
                coroutine.registry = value
                return coroutine
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These casts throw ClassCastException if invoke receives anything other than an
        // InstanceRegistry and a Continuation.
        val registry = p1 as InstanceRegistry
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0 -> (create(registry, completion) as RegistryEntryCoroutine).invokeSuspend(Unit)
            else -> (create(registry, completion) as RegistryEntryCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val entry = this.entry
        val suspended: Any = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // In variant 0 the value from registry.register is returned unchanged, including
                // COROUTINE_SUSPENDED; on resume the resumed value is returned.
                var value = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineResults.throwOnFailure(value)
                    } else {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        // An unexpected label yields null after the message goes to CoroutineLog.error.
                        value = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val registry = this.registry as InstanceRegistry
                    // Label is set before register is called, so if register suspends and later
                    // resumes this continuation, invokeSuspend takes the label 1 branch instead of
                    // registering again.
                    this.label = 1
                    value = registry.register(entry, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume at label 1 only rethrows a failure result and then returns Unit.
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val registry = this.registry as InstanceRegistry
                    val key = entry.key
                    this.label = 1
                    // Drops the registered entry for this key and shuts it down
                    val existingInstance = registry.instances.remove(key)
                    // When nothing is stored under key, remove returns null and nothing is shut
                    // down; otherwise the job is cancelled, running is cleared and the channel is
                    // closed with no cause.
                    if (existingInstance != null) {
                        existingInstance.job.cancel()
                        existingInstance.running.set(false)
                        existingInstance.channel.close(null)
                    }
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
