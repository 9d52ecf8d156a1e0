/*
 * Creates DescriptorSpec values after rejecting blank serial names: buildDescriptor has a
 * DescriptorElementsBuilder fill in the element names, while primitive gives an empty list and no
 * type parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds serial descriptors. */
public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static DescriptorSpec buildDescriptor(String serialName, Object kind, DescriptorSpec[] typeParameters,
            DescriptorElementsBuilder elements) {
        // trim() strips characters up to U+0020, so a name of only spaces, such as "  ", counts as
        // blank and throws.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        List<String> elementNames = new ArrayList<>();
        // addElements fills names only for kind 2, as "type" then "value"; any other kind throws
        // IllegalArgumentException before a spec is made.
        elements.addElements(elementNames);
        // The list is wrapped unmodifiable after it is filled, so the spec's element names can't
        // be changed through it.
        return new DescriptorSpec(serialName, kind, typeParameters, Collections.unmodifiableList(elementNames));
    }

    // A primitive value's descriptor has no type parameters and no elements.
    public static DescriptorSpec primitive(String serialName, Object kind) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new DescriptorSpec(serialName, kind, new DescriptorSpec[0], Collections.<String>emptyList());
    }
}
