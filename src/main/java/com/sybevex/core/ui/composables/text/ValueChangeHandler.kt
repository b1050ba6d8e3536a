/*
 * Adapts a stored callback to an untyped value, casting by kind: kind 1 expects a TextFieldValue,
 * and kind 0 and every other kind expect a String.
 */
package com.sybevex.core.ui.composables.text

internal class ValueChangeHandler(
    private val callback: Function1<*, *>?,
    private val kind: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = callback as Function1<Any?, Any?>?
        when (kind) {
            0 -> {
                val text = value as String
                target?.invoke(text)
            }
            // Only kind 0 tolerates a null callback; kind 1 and the other kinds force it with !!,
            // which throws NullPointerException when it is null.
            1 -> {
                val fieldValue = value as androidx.compose.ui.text.input.TextFieldValue
                target!!.invoke(fieldValue)
            }
            else -> {
                val text = value as String
                target!!.invoke(text)
            }
        }
    }
}
