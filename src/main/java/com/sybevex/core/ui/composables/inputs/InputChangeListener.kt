package com.sybevex.core.ui.composables.inputs

/**
 * Forwards a new value to [StandardInputData.onValueChange]. With [kind] 0, values longer
 * than [StandardInputData.maxLength] are dropped; any other kind forwards every value.
 */
class InputChangeListener(private val data: StandardInputData, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                // Strict comparison: a value of exactly maxLength is forwarded. With the default
                // Int.MAX_VALUE nothing is dropped.
                if (text.length > data.maxLength) return
                data.onValueChange?.invoke(text)
            }
            else -> data.onValueChange?.invoke(text)
        }
    }
}
