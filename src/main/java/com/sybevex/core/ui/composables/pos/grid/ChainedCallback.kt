/*
 * Acts as one callback object that, depending on kind, does one of four things: forwards a grid
 * click, filters OTP or sort-code text into a MutableState, logs a form-entry analytics event on
 * focus change, or updates a switch's checked state. The kind chosen at construction decides how
 * target and state are cast in invoke. Callers must pair each kind with matching types, or those
 * casts fail when the callback runs.
 */
package com.sybevex.core.ui.composables.pos.grid

import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackEvent
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.text.OtpTextFieldData
import com.sybevex.core.ui.composables.text.SortCodeInputData
import com.sybevex.core.ui.composables.uiList.SwitchData
import com.sybevex.core.ui.composables.uiList.SwitchItemData

class ChainedCallback(
    val kind: Int,
    val target: Any?,
    val state: Any?,
) : (Any?) -> Unit {

    /**
     * Builds a kind 2 sort-code text handler; constraints is accepted but never stored.
     */
    constructor(
        sortCodeController: SortCodeInputData,
        @Suppress("UNUSED_PARAMETER") constraints: o_2,
        hasContent: MutableState<String>
    ) : this(2, sortCodeController, hasContent)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The clicked product is only type-checked here; the callback always receives the
                // folder held in state, not the argument.
                p1 as ProductDomainModel
                (target as (FolderDomainModel) -> Unit)(state as FolderDomainModel)
            }
            1 -> {
                val input = p1 as String
                // Keep only letters and digits
                val filtered = input.filter { it.isLetterOrDigit() }
                val data = target as OtpTextFieldData
                // Over-long input is dropped whole rather than truncated, so state keeps its
                // previous value. With maxLength 6, "12-34a" filters to "1234a" and is accepted,
                // while "1234567" is ignored.
                if (filtered.length <= data.maxLength) {
                    (state as MutableState<String>).value = filtered
                    data.onValueChange(filtered)
                }
            }
            2 -> {
                val text = p1 as String
                val data = target as SortCodeInputData
                val maxLength = data.maxLength
                val onValueChange = data.onValueChange
                val textState = state as MutableState<String>
                // A null maxLength means no cap. With maxLength 8, "12-34-56" is accepted and
                // "12-34-567" is ignored, leaving the old text in place.
                if (maxLength != null) {
                    if (text.length <= maxLength) {
                        textState.value = text
                        onValueChange(textState.value)
                    }
                } else {
                    textState.value = text
                    onValueChange(textState.value)
                }
            }
            3 -> {
                val focusState = p1 as FocusState
                val data = target as StandardInputData
                // An event is sent when focus is gained, or when focus is lost while
                // matchesPattern accepts the text. Nothing is sent without a fieldType or a
                // marker.
                if (focusState.hasFocus || matchesPattern(data.text, null)) {
                    val fieldType = data.fieldType
                    if (fieldType != null) {
                        val marker = state as BaseMarker?
                        marker?.trackEvent(
                            FormEntry,
                            Pair(FieldTypeProperty, fieldType.value),
                            Pair(HasData, matchesPattern(data.text, null))
                        )
                    }
                }
            }
            // Kind 4 and the default branch differ only in which of target and state holds the
            // MutableState and which holds the switch data.
            4 -> {
                val checked = p1 as Boolean
                (target as MutableState<Boolean>).value = checked
                (state as SwitchItemData).onCheckedChange?.invoke(checked)
            }
            else -> {
                val checked = p1 as Boolean
                (state as MutableState<Boolean>).value = checked
                (target as SwitchData).onCheckedChange?.invoke(checked)
            }
        }
    }
}
