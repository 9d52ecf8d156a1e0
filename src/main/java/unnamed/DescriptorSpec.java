package unnamed;

import java.util.List;

/** Describes a serializable type: its serial name, kind, type parameters and element names. */
public class DescriptorSpec {
    public final String serialName;
    public final Object kind;
    public final DescriptorSpec[] typeParameters;
    public final List<String> elementNames;

    public DescriptorSpec(String serialName, Object kind, DescriptorSpec[] typeParameters, List<String> elementNames) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.elementNames = elementNames;
    }
}
