package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import android.content.Context
import com.domain.utils.DialogUtils

/** The card screen's form of the two-button dialog: body and button titles under its own names. */
fun DialogUtils.showPositiveNegativeDialog(
    title: String,
    body: String,
    positiveButtonTitle: String,
    negativeButtonTitle: String,
    context: Context,
    isCancelable: Boolean,
    onPositiveButtonClicked: () -> Unit,
) = showPositiveNegativeDialog(
    title = title,
    message = body,
    context = context,
    positiveText = positiveButtonTitle,
    negativeText = negativeButtonTitle,
    cancelable = isCancelable,
    onPositiveAction = onPositiveButtonClicked,
)

/** The card screen's form of the one-button alert. */
fun DialogUtils.showAlertDialog(title: String, body: String, context: Context, isCancelable: Boolean) =
    showAlertDialog(title = title, message = body, context = context, cancelable = isCancelable)
