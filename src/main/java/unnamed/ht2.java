package unnamed;

/**
 * A continuation under its shrunk name. It is resumed with a result in the form that kotlin.Result
 * keeps inside: the value, or a failure (vjg.d throws its exception).
 */
public interface ht2<T> {
    void resumeWith(Object result);
}
