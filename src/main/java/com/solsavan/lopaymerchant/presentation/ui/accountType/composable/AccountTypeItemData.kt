package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import com.solsavan.core.base.UiItem
import com.domain.domain.model.merchant.AccountType

/**
 * Only the title, primary CTA, headline, account type and primary click are required. The rest
 * default to false, empty or null.
 */
data class AccountTypeItemData(
    val itemTitle: String,
    val primaryCTA: String,
    val itemHeadline: String,
    val accountType: AccountType,
    val isActive: Boolean = false,
    val itemSubtitle: String = "",
    val secondaryCTA: String = "",
    val isLoading: Boolean = false,
    val itemSubtitlePercentage: String = "",
    val features: List<Any> = emptyList(),
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: (() -> Unit)? = null
) : UiItem() {
    /** The feature lines; a card without any keeps a fixed height. */
    val details get() = features

    override fun getTitle(): String {
        return this.itemTitle
    }
}
