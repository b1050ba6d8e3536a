package com.solsavan.core.utils.extensions

/** A required form field's title, marked as the forms mark it ("Name*"). */
fun String.formatTitle(): String = appendAsterisk()

/** The string helpers under the class names the merged renderers call them by. */
object StringExtensions {
    @JvmStatic fun formatTitle(title: String): String = title.formatTitle()
    @JvmStatic fun isValidEmail(text: String): Boolean = text.isValidEmail()
    @JvmStatic fun replacePlaceholders(text: String, vararg tokens: Pair<String, String>): String = replaceAllPairs(text, *tokens)
}

object StringExtensionsKt {
    @JvmStatic fun formatTitle(title: String): String = title.formatTitle()

    /** [isFilled] as the composed rows call it: text that is neither blank nor [emptyValue]. */
    @JvmStatic fun hasText(text: String?, emptyValue: String?): Boolean = text.isFilled(emptyValue)
}
