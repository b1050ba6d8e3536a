/*
 * Immutable input for the referrals card: texts, the referral flag and code, an optional URL that
 * gates the QR code, and callbacks. As a UiItem it reports itemTitle as its title and uiRowOptions
 * as its items.
 */
package com.sybevex.core.ui.composables.savings

import com.solsavan.core.base.UiItem

data class ReferralsCardData(
    val uiRowOptions: List<*> = emptyList<Any>(),
    val itemTitle: String,
    val referralsTitle: String = "",
    val itemSubtitle: String,
    val inactiveSubtitle: String,
    val referralEnabled: Boolean,
    val referralCode: String,
    val ctaTitle: String,
    val itemBody: String,
    val referralUrl: String?,
    val onCheckReferrals: (() -> Unit)? = null,
    val onCodeCopied: () -> Unit,
    val onClick: () -> Unit
) : UiItem() {

    override fun getTitle(): String = itemTitle

    override fun getItems(): List<*> = uiRowOptions
}
