package unnamed;

/** A sign-in flow the sheet is handed (null: the sheet's own). */
public final class AuthFlow {
}
