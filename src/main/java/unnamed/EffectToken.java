package unnamed;

/** Identifies one inset effect. */
public final class EffectToken {
}
