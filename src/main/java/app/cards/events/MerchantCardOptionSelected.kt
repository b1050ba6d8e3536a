/*
 * Action pairing the selected merchant card option with a showBalance flag.
 */
package app.cards.events

import app.event.Action
import com.sybevex.core.ui.composables.merchant.MerchantCardOption

data class MerchantCardOptionSelected(
    val option: MerchantCardOption,
    val showBalance: Boolean
) : Action()
