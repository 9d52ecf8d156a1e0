package unnamed;

/** The request a view's content is loaded by. */
public class RequestModel {
}
