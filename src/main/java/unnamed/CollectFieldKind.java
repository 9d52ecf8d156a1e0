package unnamed;

/** A field that the sign-up screen collects from the user. */
public enum CollectFieldKind {
    EMAIL_ADDRESS, PHONE_NUMBER, USERNAME, PASSWORD, FIRST_NAME, LAST_NAME
}
