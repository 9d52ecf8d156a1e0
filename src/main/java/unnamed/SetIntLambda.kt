package unnamed

import androidx.compose.runtime.State

/** Listens for the selection event [key] on [scope], as SetStringLambda does (variant 4). */
class SetIntLambda(scope: TextFieldScope, key: SelectionEventKey, current: State<*>, variant: Int) : SetStringLambda(scope, key, current, variant)
