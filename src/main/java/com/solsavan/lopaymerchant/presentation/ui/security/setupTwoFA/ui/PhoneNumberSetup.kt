package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ContactNumberInput
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData

/** The 2FA setup form: the rows the view model builds, the phone number row as its input. */
@Composable
fun PhoneNumberSetup(viewModel: SetupTwoFAViewModel) {
    Column {
        viewModel.uiItems.forEach { item ->
            if (item is ContactNumberInputData) ContactNumberInput(content = item) else ListItemContent(data = item)
        }
    }
}
