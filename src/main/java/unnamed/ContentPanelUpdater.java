package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes LayoutComposables.ContentPanel (a selection handle's popup) with the arguments it last
 * ran with; kind 2 is the restart that ContentPanel hands its scope.
 */
public final class ContentPanelUpdater implements Function2<ComposerApi, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final OffsetProvider offsetProvider;
    public final Alignment alignment;
    public final Function2 content;

    public ContentPanelUpdater(int changed, int kind, OffsetProvider offsetProvider, Alignment alignment, Function2 content) {
        this.changed = changed;
        this.kind = kind;
        this.offsetProvider = offsetProvider;
        this.alignment = alignment;
        this.content = content;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer force) {
        LayoutComposables.ContentPanel(offsetProvider, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
