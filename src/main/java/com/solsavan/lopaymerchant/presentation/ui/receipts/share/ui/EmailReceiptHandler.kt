/*
 * Sends the email field's callbacks on to the view model. In mode 0 the value must be a String and
 * becomes a ReceiptEmailChanged event. In other modes it must be a FocusState, and losing focus
 * records a FormEntry analytics event.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui

import androidx.compose.ui.focus.FocusState
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import sharereceipt.ReceiptEmailChanged

// mode 0 handles text changes of the email field, any other mode its focus changes
class EmailReceiptHandler(
    private val fragment: EmailReceiptFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Any value that is not a String throws a ClassCastException here.
                val emailValue = value as String
                fragment.viewModel.onEvent(ReceiptEmailChanged(emailValue.lowercase()))
            }

            else -> {
                val focusState = value as FocusState
                // Track the entered value once the field loses focus
                if (!focusState.isFocused) {
                    trackMixpanelEvent(
                        fragment.analyticsService,
                        FormEntry,
                        FieldTypeProperty to "organization_name",
                        HasData to !fragment.viewModel.getEmail().isNullOrEmpty()
                    )
                }
            }
        }
    }
}
