/*
 * Event pairing the chosen merchant card option with the current showBalance flag.
 */
package app.home.event

import app.ui.action.BaseScreenState
import com.sybevex.core.ui.composables.merchant.MerchantCardOption

data class MerchantCardOptionSelected(
    val option: MerchantCardOption,
    val showBalance: Boolean,
): BaseScreenState()
