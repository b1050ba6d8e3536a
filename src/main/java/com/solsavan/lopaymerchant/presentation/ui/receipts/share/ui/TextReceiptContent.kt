/*
 * Serves the text-receipt screen's callbacks. Mode 0 ignores its value: when the view model
 * reports a valid recipient, it calls a() on the keyboard controller and then sends the receipt.
 * In any other mode the value must be a LazyListScope, and two items are added to it in order.
 * Their composables are called directly with the current composer.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ProfileListItemContent
import sharereceipt.ReceiptShareAction

// mode 0 is the keyboard action of the phone field, any other mode fills the LazyColumn
class TextReceiptContent(
    private val fragment: TextReceiptFragment,
    private val focusManager: SoftwareKeyboardController?,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // isValid comes from validateRecipient, so nothing is sent until the typed number
                // passes the phone check.
                if (fragment.viewModel.isValid.value) {
                    // A null controller skips this call, but the send still goes ahead.
                    focusManager?.let { controller -> controller.a() }
                    fragment.viewModel.onEvent(ReceiptShareAction.Send)
                }
            }

            else -> {
                // Any other type throws a ClassCastException here.
                val scope = value as LazyListScope
                scope.item {
                    ProfileListItemContent(fragment, 4)(this, currentComposer, 0)
                }
                scope.item {
                    CreateProductComposable(10, fragment, focusManager)(this, currentComposer, 0)
                }
            }
        }
    }
}
