package unnamed;

/** Which platform-dependent declarations a set of built-ins lets through. */
public interface ki9 {
}
