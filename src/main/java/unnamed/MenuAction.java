package unnamed;

/** A message's context-menu actions. */
public enum MenuAction {
    COPY, DOCUMENT
}
