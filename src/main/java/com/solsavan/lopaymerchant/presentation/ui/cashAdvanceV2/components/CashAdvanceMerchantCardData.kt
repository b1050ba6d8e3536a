package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.merchant.MerchantCardData

/**
 * Only isUsMerchant and cardState are required. progress defaults to null and onClick does
 * nothing. The title's getter takes another JVM name, so that getTitle() stays UiItem's.
 */
data class CashAdvanceMerchantCardData(
    @get:JvmName("cardTitle") val title: String = "",
    val body: String = "",
    val isUsMerchant: Boolean,
    val progress: Float? = null,
    val cardState: MerchantCardData,
    val titleHighlights: List<Any?> = emptyList(),
    val bodyHighlights: List<Any?> = emptyList(),
    val onClick: () -> Unit = {}
) : UiItem()
