package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import java.util.Currency

/** The screen's strings under the name the edit variant screen reads. */
val EditVariantFragment.localization: LocalisationService get() = localisationService

/** The merchant's currency, for the price sheet. */
fun MerchantServices.currentCurrency(): Currency = Currency.getInstance(getCurrencyCode())

/**
 * The edit form's rows, one under another: header, stock, SKU and barcode while the product allows
 * them, cost price and sales price. The rows belong to the fragment that shows this view.
 */
@Composable
fun LazyItemScope.VariantDetails(viewModel: VariantsViewModel) {
    val fragment = FragmentManager.findFragment<EditVariantFragment>(LocalView.current)
    val rows = listOfNotNull(0, 1, 2.takeIf { viewModel.showSectionA.value }, 3.takeIf { viewModel.showSectionB.value }, 4, 5)
    Column {
        rows.forEach { row ->
            key(row) { VariantFormItems(fragment, row).invoke(this@VariantDetails, currentComposer, 0) }
        }
    }
}
