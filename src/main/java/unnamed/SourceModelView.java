package unnamed;

/** A view onto a source model. */
public final class SourceModelView {
    public final SourceModel source;

    public SourceModelView(SourceModel source) {
        this.source = source;
    }
}
