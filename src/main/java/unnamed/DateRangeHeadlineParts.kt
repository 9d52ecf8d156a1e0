package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// What the date-range-picker headlines (AgentNotifications.headline, rangeHeadline, title) run on:
// a composer handed over explicitly, here an adapter onto the Compose runtime's own Composer.

/** A composer as the compiled composables receive it. */
interface ComposerApi

/** Runs the compiled composables' composer calls on the Compose runtime's [composer]. */
@OptIn(InternalComposeApi::class)
class ComposerImpl(@JvmField val composer: Composer) : ComposerApi {
    val inserting: Boolean
        get() = composer.inserting
    val compoundKeyHash: Int
        get() = composer.compoundKeyHash

    fun startRestartGroup(key: Int) {
        composer.startRestartGroup(key)
    }

    fun endRestartGroup(): RestartScope? = composer.endRestartGroup()?.let { RestartScope(it) }

    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

    /** Ends the innermost group: a node's when [isNode], else a replace group. */
    fun endGroup(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun changedLong(value: Long): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    /** Whether the group's body runs: its parameters changed, or the composer is not skipping. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !composer.skipping

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun startDefaults() = composer.startDefaults()

    fun endDefaults() = composer.endDefaults()

    fun defaultsInvalid(): Boolean = composer.defaultsInvalid

    fun rememberedValue(): Any? = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun read(local: CompositionLocal<*>): Any? = composer.consume(local)

    fun startNode() = composer.startNode()

    fun createNode(factory: () -> Any?) = composer.createNode(factory)

    fun useNode() = composer.useNode()

    // Called by the expo-ui composables (StyledTextComposable, …).
    fun startGroup(key: Int) = composer.startReplaceGroup(key)

    fun skip() = composer.skipToGroupEnd()

    // Called by LayoutComposables, VideoViewUtils and TextFieldComposablesKt.
    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)

    fun getDefaultsInvalid(): Boolean = composer.defaultsInvalid

    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local)

    // Called by the expo-ui menu and text field composables (VideoViewUtils, TextFieldComposablesKt).
    fun changedFloat(value: Float): Boolean = composer.changed(value)

    fun startReplaceableGroup(key: Int) = composer.startReplaceGroup(key)

    fun endReplaceableGroup(isNode: Boolean) = endGroup(isNode)
}

/** The scope a restart group ended with; [block] recomposes the group. */
class RestartScope(private val scope: androidx.compose.runtime.ScopeUpdateScope) {
    var block: ((ComposerApi, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                scope.updateScope { composer, changed -> value(ComposerImpl(composer), changed) }
            }
        }
}

object ComposerSlots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

typealias ComposableBlock = (ComposerApi, Int) -> Unit

object ComposableLambdas {
    /** The composable block for the lambda with this [key]. */
    @JvmStatic
    fun create(key: Int, block: ComposableBlock, composer: ComposerApi): ComposableBlock = block

    /** As [create] (AuthScreens' name for it). */
    @JvmStatic
    fun composable(key: Int, block: ComposableBlock, composer: ComposerApi): ComposableBlock = block
}

typealias UiModifier = Modifier

typealias VerticalAlignment = Alignment.Vertical

typealias LocaleHolder = Configuration

/** Formats a date for the picker, or gives null for no date. */
interface DateFormatter {
    fun format(dateMillis: Long?, locale: java.util.Locale, forContentDescription: Boolean): String?
}

object CompositionLocals {
    @JvmField
    val LOCALE: CompositionLocal<Configuration> = LocalConfiguration
}

object StringResources {
    /** The string [id] in the composition's context, read again when the configuration changes. */
    @JvmStatic
    fun get(composer: ComposerApi, id: Int): String {
        val impl = composer as ComposerImpl
        impl.read(LocalConfiguration)
        return (impl.read(LocalContext) as Context).resources.getString(id)
    }
}

/** Announces the two dates of the headline, politely, as one description. */
class DescriptionSemantics(
    private val start: String,
    private val variant: Int,
    private val end: String,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.liveRegion = LiveRegionMode.Polite
        semantics.contentDescription = "$start, $end"
    }
}

object SemanticsModifiers {
    @JvmStatic
    fun withSemantics(modifier: UiModifier, properties: (Any?) -> Unit): UiModifier =
        modifier.clearAndSetSemantics { properties(this) }
}

object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    // A selection handle's reference point: the top right corner for a left handle, else the top left.
    @JvmField
    val Trailing: unnamed.Alignment = ComposeAlignment(androidx.compose.ui.AbsoluteAlignment.TopRight)

    @JvmField
    val Leading: unnamed.Alignment = ComposeAlignment(androidx.compose.ui.AbsoluteAlignment.TopLeft)
}

/** A horizontal arrangement with [space] dp between the items, placed by [alignment] (remaining space to offset). */
@Suppress("FunctionName")
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int): Arrangement.Horizontal =
    Arrangement.spacedBy(space.dp, Alignment.Horizontal { size, total, layoutDirection -> alignment(total - size, layoutDirection) })

/** Variant 14: places a row's items at its start. */
class Callback(@JvmField val variant: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(remaining: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, remaining, layoutDirection)

    companion object {
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

object RowLayouts {
    /** Measures the children side by side, spaced by [arrangement] and aligned by [verticalAlignment]. */
    @JvmStatic
    fun measurePolicy(
        arrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: ComposerApi,
        changed: Int,
    ): MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val sizes = IntArray(placeables.size) { placeables[it].width }
        val spacing = arrangement.spacing.roundToPx() * (placeables.size - 1).coerceAtLeast(0)
        val width = (sizes.sum() + spacing).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        val positions = IntArray(placeables.size)
        with(arrangement) { arrange(width, sizes, layoutDirection, positions) }
        layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                placeable.place(positions[index], verticalAlignment.align(placeable.height, height))
            }
        }
    }
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: ComposerApi, modifier: UiModifier): UiModifier = (composer as ComposerImpl).composer.materialize(modifier)
}

object NodeUpdater {
    /** Hands [value] to the current node through [setter] when the node is new or the value changed. */
    @JvmStatic
    fun set(composer: ComposerApi, value: Any?, setter: Any?.(Any?) -> Unit) {
        val runtime = (composer as ComposerImpl).composer
        if (runtime.inserting || runtime.rememberedValue() != value) {
            runtime.updateRememberedValue(value)
            runtime.apply(value, setter)
        }
    }

    /** The key hash was handed on by [set] already; this runtime keeps nothing pending for it. */
    @JvmStatic
    fun applyHash(composer: ComposerApi) {}
}

object TextComposable {
    /**
     * Material 3's Text with [text], and [modifier] and [color] unless [defaults] marks them as left
     * out (bit 1: modifier, bit 2: color); the other styling arguments stay at Text's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: ComposerApi, changed: Int, changed1: Int, defaults: Int,
    ) {
        val textModifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
        val textColor = if ((defaults and 4) != 0) Color.Unspecified else Color(color.toULong())
        val content: @Composable () -> Unit = { Text(text, textModifier, textColor) }
        (content as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}

object PlaceholderHelper {
    /** Runs the placeholder [block], then ends the group the caller opened for it. */
    @JvmStatic
    fun show(changed: Int, block: ComposableBlock, composer: ComposerApi, isNode: Boolean) {
        block(composer, changed)
        (composer as ComposerImpl).endGroup(isNode)
    }
}

/** The headline's placeholder (variant 0: start date, 1: end date): its label, in the content colour. */
class HeadlinePlaceholder(private val label: String, private val color: Long, private val variant: Int) : ComposableBlock {
    override fun invoke(composer: ComposerApi, changed: Int) {
        TextComposable.text(label, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
    }
}

/** The dash between the two dates. */
class DelimiterText(private val color: Long) : ComposableBlock {
    override fun invoke(composer: ComposerApi, changed: Int) {
        TextComposable.text("-", null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
    }
}

/** Recomposes AgentNotifications.rangeHeadline with the arguments it last ran with. */
class RangeHeadlineRestart(
    private val owner: AgentNotifications,
    private val startDate: Long?,
    private val endDate: Long?,
    private val displayMode: Int,
    private val formatter: DateFormatter,
    private val modifier: UiModifier,
    private val contentColor: Long,
    private val startLabel: String,
    private val endLabel: String,
    private val startPlaceholder: ComposableBlock,
    private val endPlaceholder: ComposableBlock,
    private val delimiter: ComposableBlock,
    private val locale: java.util.Locale,
    private val changed: Int,
    private val changed1: Int,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, force: Int) {
        owner.rangeHeadline(
            startDate, endDate, displayMode, formatter, modifier, contentColor, startLabel, endLabel,
            startPlaceholder, endPlaceholder, delimiter, locale, composer, changed or 1, changed1,
        )
    }
}

/** Recomposes AgentNotifications.headline with the arguments it last ran with. */
class HeadlineRestart(
    private val owner: AgentNotifications,
    private val startDate: Long?,
    private val endDate: Long?,
    private val displayMode: Int,
    private val formatter: DateFormatter,
    private val modifier: UiModifier,
    private val contentColor: Long,
    private val changed: Int,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, force: Int) {
        owner.headline(startDate, endDate, displayMode, formatter, modifier, contentColor, composer, changed or 1)
    }
}

/** Recomposes AgentNotifications.title with the arguments it last ran with, [forceBits] added to its flags. */
class TitleRestart(
    private val owner: AgentNotifications,
    private val displayMode: Int,
    private val modifier: UiModifier,
    private val contentColor: Long,
    private val changed: Int,
    private val forceBits: Int,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, force: Int) {
        owner.title(displayMode, modifier, contentColor, composer, changed or forceBits)
    }
}
