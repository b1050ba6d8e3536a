package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel

import android.os.Bundle

/** The payment link handed on under "selected_transaction" (typed getter, API 33 and above). */
fun Bundle.getSelectedPaymentLink(): Any? = CollectionBundleArgs.getSelectedPaymentLink(this)
