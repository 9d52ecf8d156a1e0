/*
 * serializer() returns the single SignInFactorTwoSerializer object on every call.
 */
package unnamed

import kotlinx.serialization.KSerializer

class SignInFactorTwoCompanion {
    fun serializer(): KSerializer<SignInFactorTwo> = SignInFactorTwoSerializer
}
