// Stand-ins for expo-ui's text style enums: the font weights and alignments JavaScript names.
package expo.modules.ui

import androidx.compose.ui.text.font.FontWeight

enum class TextFontWeight(private val weight: Int) {
  NORMAL(400), BOLD(700), W100(100), W200(200), W300(300), W400(400), W500(500), W600(600), W700(700), W800(800), W900(900);

  fun toComposeFontWeight(): FontWeight = FontWeight(weight)
}

enum class TextAlignType {
  LEFT, RIGHT, CENTER, JUSTIFY, START, END;

  /** Compose's TextAlign value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
  @Suppress("FunctionName")
  fun toComposeTextAlign_e0LSkKk(): Int = ordinal + 1
}
