package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import com.solsavan.lopaymerchant.presentation.ui.payment.ui.TippingOptionsModel
import com.sybevex.core.ui.composables.payment.PaymentSummaryData

// The payment summary and tipping models under the names the card utilities' composables read them.

/** One key/value line: the summary's title and amount. */
val PaymentSummaryData.paymentSummaryKeyValueData: List<Pair<String, String>> get() = listOf(itemTitle to amount)
val PaymentSummaryData.boldLabelIndices: List<Int> get() = emptyList()
val PaymentSummaryData.paymentSummaryGroupData: List<List<Pair<String, String>>> get() = emptyList()
val Pair<String, String>.keyLabel: String get() = first
val Pair<String, String>.valueLabel: String get() = second

val TippingOptionsModel.tippingPercentList: List<Int>? get() = percentages
val TippingOptionsModel.tippingAllSelectedTitle: String get() = chargeLabel
val TippingOptionsModel.tippingAllSelectedSubTitle: String get() = cancelLabel
val TippingOptionsModel.changeTipList: () -> Unit get() = onCancel
val TippingOptionsModel.enableAllSelected: Boolean? get() = null
