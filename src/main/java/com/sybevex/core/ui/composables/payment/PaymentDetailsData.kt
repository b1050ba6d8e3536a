package com.sybevex.core.ui.composables.payment

/** The payment details row's data: the summary row's title and amount. */
typealias PaymentDetailsData = PaymentSummaryData
