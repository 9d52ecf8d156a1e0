package unnamed

/** A step of the sign-in flow that the auth screens navigate to. */
interface SignInStep
