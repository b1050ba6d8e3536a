package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui

/** The screens' shared callback under the name the product form builds it by (kind 26 parses its arguments). */
typealias CreateProductFragmentHelpers = CashPaymentDispatcher
