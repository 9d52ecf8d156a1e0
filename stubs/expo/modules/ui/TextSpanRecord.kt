// Stand-in for expo-ui's text span record: a span's text, or the spans nested in it.
package expo.modules.ui

class TextSpanRecord(val text: String? = null, val children: List<TextSpanRecord>? = null)
