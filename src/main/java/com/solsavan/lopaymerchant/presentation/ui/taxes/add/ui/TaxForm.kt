package com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel

/** The tax form: the view model's rows, one under another. */
@Composable
fun TaxForm(viewModel: AddTaxViewModel) = Column {
    viewModel.rowList.forEach { ListItemContent(data = it) }
}
