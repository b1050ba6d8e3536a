package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData

/** The card details' text field row, as the order rows call it: the constrained text field in the handed composer. */
fun PaymentCardUtils.Companion.TextFieldRow(modifier: Modifier?, data: TextFieldData, composer: Composer, changed: Int, defaults: Int) =
    ConstrainedTextField(modifier, data, composer, changed, defaults)
