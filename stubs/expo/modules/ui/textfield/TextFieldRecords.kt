// Stand-ins for expo-ui's text field records: its keyboard options and its text style, as JavaScript sets them.
package expo.modules.ui.textfield

import expo.modules.kotlin.records.Field
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextFontWeight

class TextFieldKeyboardOptionsRecord {
  @Field var keyboardType: String? = null

  @Field var autoCorrectEnabled: Boolean? = null

  @Field var capitalization: String? = null

  @Field var imeAction: String? = null
}

class TextFieldTextStyleRecord {
  @Field var color: String? = null

  @Field var fontSize: Float? = null

  @Field var fontWeight: TextFontWeight? = null

  @Field var fontFamily: String? = null

  @Field var letterSpacing: Float? = null

  @Field var lineHeight: Float? = null

  @Field var textAlign: TextAlignType? = null
}
