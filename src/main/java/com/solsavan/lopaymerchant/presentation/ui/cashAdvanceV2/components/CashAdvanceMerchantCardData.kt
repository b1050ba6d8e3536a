package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.merchant.MerchantCardData

/**
 * Only isMerchantFromUS and merchantCardData are required. percentagePaidOff defaults to null and
 * onClick does nothing.
 */
data class CashAdvanceMerchantCardData(
    override val itemTitle: String = "",
    val itemSubtitle: String = "",
    val isMerchantFromUS: Boolean,
    val percentagePaidOff: Float? = null,
    val merchantCardData: MerchantCardData,
    val titleHighlights: List<Any?> = emptyList(),
    val subtitleHighlights: List<Any?> = emptyList(),
    val onClick: () -> Unit = {}
) : UiItem()
