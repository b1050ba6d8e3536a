package com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.domain.utils.DialogUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel

/** The tax form: the view model's rows, one under another. */
@Composable
fun TaxForm(viewModel: AddTaxViewModel) = Column {
    viewModel.rowList.forEach { ListItemContent(data = it) }
}

/** The remove-tax confirmation under the names the sheet passes; a mandatory dialog can't be cancelled. */
fun DialogUtils.showPositiveNegativeDialog(
    title: String, message: String, activity: Context, positiveMsg: String, negativeMsg: String,
    isMandatory: Boolean, onPositiveClick: () -> Unit,
) = showPositiveNegativeDialog(
    title, message, activity, positiveMsg, negativeMsg, cancelable = !isMandatory, onPositiveAction = onPositiveClick,
)
