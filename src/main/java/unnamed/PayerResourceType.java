package unnamed;

/** Who pays a billing plan (serial names org, user, unknown). */
public enum PayerResourceType {
    ORG, USER, UNKNOWN
}
