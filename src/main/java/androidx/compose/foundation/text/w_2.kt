package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Keyboard options from the app's codes: capitalization 0 none, 1 characters, 2 words, 3 sentences;
 * keyboard type 1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email, 7 password, 8 number password,
 * 9 decimal; IME action 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done.
 * The last parameter is the caller's defaults mask and leaves the other options at their defaults.
 */
/** The same from the options themselves. */
@Suppress("UNUSED_PARAMETER")
fun w_2(capitalization: KeyboardCapitalization, autoCorrectEnabled: Boolean?, keyboardType: KeyboardType, imeAction: ImeAction, defaults: Int): KeyboardOptions =
    KeyboardOptions(capitalization = capitalization, autoCorrectEnabled = autoCorrectEnabled, keyboardType = keyboardType, imeAction = imeAction)

@Suppress("UNUSED_PARAMETER")
fun w_2(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = when (capitalization) {
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        },
        autoCorrectEnabled = autoCorrectEnabled,
        keyboardType = when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )
