/*
 * Reacts to each edit of a text field by writing the value to keep into seq and then copying seq
 * into target. On entry, target still holds the previous value, so each call compares the old
 * length with the new one to tell a deletion of the dash from ordinary typing. All three variants
 * take the same steps and differ only in local names.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import androidx.compose.material.a_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Adds a dash after the third character, drops the dash together with the character before it
 * when it is deleted, and rejects input longer than seven characters.
 */
class InputMaskFormatter(
    val target: MutableState<TextFieldValue>,
    val seq: MutableState<TextFieldValue>,
    val variant: Int
): (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        when (variant) {
            0 -> {
                var newValue = p1
                val previousLength = target.value.text.length
                val _rm = seq

                // Going from 4 to 3 characters keeps only the first two, with the cursor at 2.
                // target is updated as well, so the next call compares against the shortened text.
                if (previousLength == 4 && newValue.text.length == 3) {
                    val _y = newValue.text.substring(IntRange(0, 1))
                    _rm.value = TextFieldValue(_y, TextRange(_y.length, _y.length))
                    target.value = seq.value
                } else {
                    // Any other edit that leaves exactly three characters, such as typing "123"
                    // after "12", is replaced by a_2.j(text, "-"). The cursor goes to 4, one past
                    // the three typed characters.
                    if (newValue.text.length == 3) {
                        val _t = a_2.j(newValue.text, "-")
                        val _ni = newValue.text.length + 1
                        newValue = newValue.copy(_t, TextRange(_ni, _ni))
                    } else if (newValue.text.length > 7) {
                        // Past seven characters the edit is dropped and newValue falls back to
                        // seq's current value. An eighth keystroke, for example, leaves seq as it
                        // was.
                        newValue = _rm.value
                    }
                    _rm.value = newValue
                    // This runs on every path, so target equals seq afterwards and the next call
                    // measures the length change against the accepted text.
                    target.value = seq.value
                }
            }
            // Same steps as variant 0, with the dash insertion written inline.
            1 -> {
                var newValue = p1

                val _cx = target.value.text.length
                val _b = seq

                if (_cx == 4 && newValue.text.length == 3) {
                    val _y = newValue.text.substring(IntRange(0, 1))
                    _b.value = TextFieldValue(_y, TextRange(_y.length, _y.length))
                    target.value = seq.value
                } else {
                    if (newValue.text.length == 3) {
                        val _next = newValue.text.length + 1
                        newValue = newValue.copy(a_2.j(newValue.text, "-"), TextRange(_next, _next))
                    } else if (newValue.text.length > 7) {
                        newValue = _b.value
                    }
                    _b.value = newValue
                    target.value = seq.value
                }
            }
            else -> {
                // Same steps again, with the slicing and the cursor spelled out in more locals.
                var newValue = p1
                val previousLength = target.value.text.length
                val _b = seq
                if (previousLength == 4 && newValue.text.length == 3) {
                    val _s2p = newValue.text
                    val _slice_t = _s2p.substring(IntRange(0, 1))
                    val _v3n = _slice_t.length
                    _b.value = TextFieldValue(_slice_t, TextRange(_v3n, _v3n))
                    target.value = seq.value
                } else {
                    if (newValue.text.length == 3) {
                        newValue = newValue.copy(a_2.j(newValue.text, "-"), TextRange(newValue.text.length + 1, newValue.text.length + 1))
                    } else {
                        if (newValue.text.length > 7) {
                            newValue = _b.value
                        }
                    }
                    _b.value = newValue
                    target.value = seq.value
                }
            }
        }
    }
}
