/*
 * Turns the agreement screen's two user actions into callbacks: a tap on the terms link opens the
 * terms URL, and a checkbox toggle becomes a CheckboxChangedEvent for the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import agreement.CheckboxChangedEvent
import com.solsavan.core.utils.extensions.openUrl

class AgreementClickHandler(
    private val fragment: AdvanceAgreementFragment
) : (String) -> Unit {
    /**
     * The string passed in is ignored, and the URL is read again from the localisation service;
     * requireContext throws if the fragment is not attached.
     */
    override fun invoke(it: String) {
        val context = fragment.requireContext()
        openUrl(
            context,
            fragment.localisationService.urlCashAdvanceTerms,
            false
        )
    }
}

fun checkedClick(fragment: AdvanceAgreementFragment): (Boolean) -> Unit = {
    fragment.viewModel.onEvent(CheckboxChangedEvent(it))
}
