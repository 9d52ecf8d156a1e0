package unnamed;

/** The kind of second factor chosen. */
public enum Kind {
    PhoneCode, AuthenticatorApp
}
