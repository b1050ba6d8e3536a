package com.sybevex.core.ui.composables.merchant

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.merchant.AccountType
import app.ui.dropdown.DropdownOptionsItem

/**
 * Row item for MerchantCard. A null onClick makes taps do nothing, a null onOptionSelect makes
 * dropdown picks do nothing, and an InvertColours row option switches the card to the surface
 * colour.
 */
data class MerchantCardData(
    val itemTitle: String,
    val itemTag: String = "MerchantCardData",
    val uiRowType: UIRowType = UIRowType.Single,
    val uiRowOptions: List<UIRowOption> = emptyList(),
    val isOwner: Boolean,
    val balanceTitle: String,
    val accountTitle: String, val payoutFrequency: String,
    val isPayoutPaused: Boolean,
    val accountTypeTitle: String,
    val accountType: AccountType?,
    val balance: PriceDomainModel,
    val isPremiumAccount: Boolean,
    val showQuickOptions: Boolean,
    val isLoading: Boolean = false,
    val showBalance: Boolean,
    val balanceUpdatedAt: String? = null,
    val dropdownOptions: List<DropdownOptionsItem>,
    val onClick: (() -> Unit)?,
    val onOptionSelect: ((MerchantCardOption, Boolean) -> Unit)?
) : UiItem()
