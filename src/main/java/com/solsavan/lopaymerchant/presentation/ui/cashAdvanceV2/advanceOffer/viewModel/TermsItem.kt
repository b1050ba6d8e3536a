package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel

import com.solsavan.core.base.UiItem

/** A row of the selected offer's terms. */
typealias TermsItem = UiItem
