package com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.TippingSetupViewModel

/** The tipping form's rows, as the view model builds them. */
fun LazyListScope.tippingOptionItems(viewModel: TippingSetupViewModel) = addUIListItems(viewModel.items)
