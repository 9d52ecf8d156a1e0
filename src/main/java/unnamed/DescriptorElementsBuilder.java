package unnamed;

import java.util.List;

/** Adds the elements of a descriptor; kind picks the descriptor's shape. */
public final class DescriptorElementsBuilder {
    public final int kind;
    public final Object target;

    public DescriptorElementsBuilder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    void addElements(List<String> elementNames) {
        switch (kind) {
            case 2:
                // An open polymorphic value: its type name, then the value itself.
                elementNames.add("type");
                elementNames.add("value");
                break;
            default:
                throw new IllegalArgumentException("No elements for kind " + kind);
        }
    }
}
