package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData

/** The contact number row, as the receipt's phone field calls it with its composer (see ContactNumberInput). */
object ContactNumberInputRow {
    @JvmStatic
    fun contactNumberInput(modifier: Modifier?, data: ContactNumberInputData, composer: Composer, changed: Int, defaults: Int) =
        ContactNumberInput(modifier, data, composer, changed, defaults)
}
