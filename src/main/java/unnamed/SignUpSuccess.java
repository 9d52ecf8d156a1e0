/*
 * Wraps a required SignUp as an AuthResult, with equality, hash code and text all delegated to
 * that SignUp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpSuccess implements AuthResult {
   public final SignUp signUp;

   static {
      // Reading Companion makes SignUp initialize whenever this class initializes.
      SignUp.Companion companion = SignUp.Companion;
   }

   public SignUpSuccess(SignUp signUp) {
      // A null SignUp throws NullPointerException here, so hashCode and toString always have a
      // value to use.
      signUp.getClass();
      this.signUp = signUp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignUpSuccess)) {
         return false;
      } else {
         other = (SignUpSuccess)other;
         return Intrinsics.areEqual(this.signUp, ((SignUpSuccess)other).signUp);
      }
   }

   @Override
   public final int hashCode() {
      return this.signUp.hashCode();
   }

   @Override
   public final String toString() {
      return "SignUpSuccess(signUp=" + this.signUp + ")";
   }
}
