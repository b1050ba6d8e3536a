/*
 * Adapts the merchant card's option callback into a MerchantCardOptionSelected event, forwarding
 * the option and its shown flag to handleEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.sybevex.core.ui.composables.merchant.MerchantCardOption
import app.home.event.MerchantCardOptionSelected

class MerchantCardToggle(
    private val viewModel: HomeViewModel
) : Function2<MerchantCardOption, Boolean, Unit> {

    override fun invoke(tag: MerchantCardOption, shown: Boolean) {
        viewModel.handleEvent(
            MerchantCardOptionSelected(tag, shown)
        )
    }
}
