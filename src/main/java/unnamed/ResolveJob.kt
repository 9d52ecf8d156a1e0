/*
 * Repeatedly resolves the Main and Final stages inside a ResolveScope, updating three caller-owned
 * holders from each pass until a check ends the loop. The caller's source holder is set when the
 * Main status is 2. The caller's selected holder gets the chosen item on every pass that reaches
 * the selection step.
 */
package unnamed

val jobExecutor: suspend ResolveScope.(
    source: BooleanHolder,
    versions: ObjectHolder<Any?>,
    selected: ObjectHolder<Any?>
) -> Unit = { source, versions, selected ->
    // Repeats until one of the checks below asks to stop.
    while (true) {
        val resolution = resolve(ResolveStage.Main)

        var preventIdle = false

        // An empty Main result also passes this check, because all() is true on an empty list.
        if (resolution.items.all { ResolveUtils.isStable(it) }) {
            preventIdle = true
        }

        if (
            resolution.items.any {
                it.isInvalid() || ResolveUtils.isStale(it, context.settings, version())
            }
        ) {
            preventIdle = true
        }

        if (resolution.status == 2) {
            source.value = true
            preventIdle = true
        }

        val postfix = resolve(ResolveStage.Final)
        if (postfix.items.any { it.isInvalid() }) {
            preventIdle = true
        }

        // versions must already hold a non-null ResolvedVersion, or the cast throws.
        val stillSelected = SelectionUtils.matches(resolution, (versions.value as ResolvedVersion).key)

        if (stillSelected) {
            val selectedItem = resolution.items.firstOrNull { it.selected }
            // With no selected item, the loop ends here, before updating either holder.
            if (selectedItem == null) {
                break
            }
            versions.value = selectedItem
            selected.value = selectedItem
        } else {
            // Leaves versions unchanged; selected becomes null when no key matches.
            selected.value = resolution.items.firstOrNull {
                NameMatcher.matches(it.key, (versions.value as ResolvedVersion).key)
            }
        }

        if (preventIdle) {
            break
        }
    }
}
