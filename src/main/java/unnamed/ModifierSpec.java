package unnamed;

/** The modifier a params view is given. */
public class ModifierSpec {
}
