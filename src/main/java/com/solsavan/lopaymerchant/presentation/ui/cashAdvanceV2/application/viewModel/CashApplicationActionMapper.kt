/*
 * Maps form input callbacks to view model events by kind. Every kind casts the value to String,
 * except kind 3, which takes a DropdownOptionsItem and forwards its optionTag.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel

import app.ui.dropdown.DropdownOptionsItem
import app.presentation.events.SetPersonType
import app.presentation.events.UpdateEmail
import app.presentation.events.UpdatePersonPhoneNumber
import app.presentation.events.UpdatePhoneNumber
import app.presentation.events.UpdateWebsite
import java.util.Locale

class CashApplicationActionMapper(
    val viewModel: CashApplicationViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.handleEvent(UpdatePersonPhoneNumber(value as String))
            1 -> viewModel.handleEvent(UpdatePhoneNumber(value as String))
            // Website and email, kind 2 and kinds 4 and above, are lowercased with Locale.ROOT so
            // the result does not depend on the device language. For example, "Shop.COM" becomes
            // "shop.com". Phone numbers pass through unchanged.
            2 -> viewModel.handleEvent(UpdateWebsite((value as String).lowercase(Locale.ROOT)))
            3 -> viewModel.handleEvent(SetPersonType((value as DropdownOptionsItem).optionTag))
            else -> viewModel.handleEvent(UpdateEmail((value as String).lowercase(Locale.ROOT)))
        }
    }
}
