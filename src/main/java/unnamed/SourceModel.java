package unnamed;

/** The model of a source that a view presents. */
public class SourceModel {
}
