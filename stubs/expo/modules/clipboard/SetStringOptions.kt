// Stand-in for expo-clipboard: the options record of setStringAsync.
package expo.modules.clipboard

import expo.modules.kotlin.records.Field

class SetStringOptions {
  @Field var inputFormat: StringFormat = StringFormat.PLAIN_TEXT

  @Field var isSensitive: Boolean = false
}
