package androidx.compose.ui.text

import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale

/** The app's own class in this package: the text ranges and case changes its fields make. */
object E_2 {
    /** The range from [start] to [end]; equal ends place the cursor. */
    @JvmStatic
    fun b(start: Int, end: Int): TextRange = TextRange(start, end)

    /** A field value of [text] with the cursor at [start]..[end], for callers that can't build the value class themselves. */
    @JvmStatic
    fun value(text: String, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))

    /** [text] in lower case under [locale]. */
    @JvmStatic
    fun k(text: String, locale: Locale): String = text.lowercase(locale)
}
