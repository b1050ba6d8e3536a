/*
 * Copies the caller's text into the local input state whenever the effect invokes sync.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.runtime.MutableState

internal class ContactNumberInputTextSync(
    private val data: ContactNumberInputData,
    private val inputText: MutableState<String>
) {
    public suspend fun sync() {
        inputText.value = data.text
    }
}
