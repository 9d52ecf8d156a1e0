package unnamed;

/** The composable content of a view. */
public class ContentLambda implements kotlin.Function {
}
