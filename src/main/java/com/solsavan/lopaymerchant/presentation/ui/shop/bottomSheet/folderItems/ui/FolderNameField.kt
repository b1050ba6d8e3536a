package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData

/** The folder-name sheet's name field, as the sheet calls it on [PaymentCardUtils]. */
@Composable
fun PaymentCardUtils.Companion.ConstrainedTextField(modifier: Modifier, textFieldData: TextFieldData) =
    com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField(modifier, textFieldData)
