package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.domain.utils.DialogUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel

/** The tag form: the view model's rows, one under another. */
@Composable
fun CreateTagForm(viewModel: CreateTagViewModel) = Column {
    viewModel.rows.forEach { ListItemContent(data = it) }
}

/** The delete confirmation under the names the tag screen passes; the positive button keeps its place. */
@Suppress("UNUSED_PARAMETER")
fun DialogUtils.showPositiveNegativeDialog(
    title: String, message: String, context: Context, positiveButton: String, negativeButton: String,
    isUpsideDownPositiveDesign: Boolean, onPositiveClick: () -> Unit,
) = showPositiveNegativeDialog(title, message, context, positiveButton, negativeButton, onPositiveAction = onPositiveClick)
