package unnamed;

/** What the sign-in sheet offers: signing in, signing up, or either. */
public enum AuthMode {
    SignIn,
    SignUp,
    SignInOrUp
}
