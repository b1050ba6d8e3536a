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
    val features: List<Pair<String, String?>> = emptyList(),
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: (() -> Unit)? = null
) : UiItem() {
    /** The feature lines; a card without any keeps a fixed height. */
    val details get() = features

    /** The card's parts under the names its layout reads them by. */
    val subtitleLabel: String get() = itemSubtitle
    val subtitleValue: String get() = itemSubtitlePercentage
    val description: String get() = itemHeadline
    val ctaText: String get() = primaryCTA
    val ctaIcon: Int? get() = null
    val ctaTag: String get() = primaryCTA
    val isCtaLoading: Boolean get() = isLoading
    val onClickCTA: () -> Unit get() = onPrimaryClick
    /** The plan in use offers no select button. */
    val hideCta: Boolean get() = isActive
    /** With no button beside it, the feature list takes the whole width. */
    val isFullWidth: Boolean get() = hideCta

    override fun getTitle(): String {
        return this.itemTitle
    }

    override fun getSubtitle(): String = itemSubtitle
}
