package unnamed;

import java.util.NoSuchElementException;

/** Throws the error of an iterator that has no more elements. */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
