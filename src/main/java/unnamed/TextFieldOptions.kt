/*
 * Turns integer codes into Compose keyboard settings by using each code as an index into a fixed
 * list. It then returns a copy of the given KeyboardOptions with capitalization, autocorrect,
 * keyboard type and IME action replaced.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

object TextFieldOptions {
    /**
     * The position in this list is the code, so 0 gives None and 2 gives Words; reordering the
     * entries would shift every code.
     */
    private val capitalizations = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)
    /**
     * Code 7 reads Password and code 9 reads Decimal; a code outside 0..9 makes the lookup throw
     * IndexOutOfBoundsException.
     */
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
    /**
     * Code 6 gives Next and code 7 gives Done.
     */
    private val imeActions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)

    /**
     * [options] with the capitalization, autocorrect, keyboard type and IME action given by their codes
     * (Compose's own values); [defaults] keeps the rest as they are.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(options: KeyboardOptions, capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
        options.copy(
            capitalization = capitalizations[capitalization],
            autoCorrectEnabled = autoCorrect,
            keyboardType = keyboardTypes[keyboardType],
            imeAction = imeActions[imeAction],
        )
}
