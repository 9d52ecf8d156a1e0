package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The extension field numbers a parse recognizes; other unknown fields are kept as bytes. */
public final class ExtensionLookup {
    public final Set<Integer> numbers = new HashSet<>();

    public ExtensionLookup(int... numbers) {
        for (int number : numbers) {
            this.numbers.add(number);
        }
    }
}
