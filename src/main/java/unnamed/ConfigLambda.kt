package unnamed

/** Kind 0: gives the sign-in configuration read from [Locals.AUTH_CONFIG]. */
class ConfigLambda(private val config: AuthConfig?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = config
}
