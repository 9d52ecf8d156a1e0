package unnamed;

/** An inset effect in a chain: the insets it applies for a view. */
public class InsetEffect {
    public final EffectToken token;
    public final ViewRef target;
    public final Object insets;
    public final int kind;
    public InsetEffect previous;

    public InsetEffect(EffectToken token, ViewRef target, Object insets, int kind) {
        this.token = token;
        this.target = target;
        this.insets = insets;
        this.kind = kind;
    }

    /** Chains next after this one. */
    public InsetEffect then(InsetEffect next) {
        next.previous = this;
        return next;
    }
}
