package unnamed;

/** What loads a source view's content. */
public class LoaderModel {
}
