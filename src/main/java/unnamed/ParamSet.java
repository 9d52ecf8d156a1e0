package unnamed;

/** The parameters a params view edits. */
public class ParamSet {
}
