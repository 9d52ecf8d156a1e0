package unnamed;

import com.google.protobuf.CodedInputStream;

/** Builds a protocol buffer message: merges what it is given, then builds. */
public abstract class MessageBuilder {
    public abstract BuiltMessage build();

    public abstract MessageBuilder mergeFrom(CodedInputStream input, ExtensionLookup extensionRegistry) throws ProtoParseException;
}
