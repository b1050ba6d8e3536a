/*
 * Adapts untyped sheet callbacks to the tap-to-pay terms flow. Each instance holds one action code
 * and routes its parameter either to opening a link in the browser or to the sheet's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui

import app.analytics.events.TermsViewed
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import app.selrivo.TnCChecked

class TermsActionHandler(
    private val sheet: TapToPayTermsBottomSheet,
    private val action: Int
) : Function1<Any?, Unit> {
    // 0 opens a terms link, any other value forwards the checkbox state
    override operator fun invoke(params: Any?) {
        when (action) {
            // The cast must match the code: action 0 needs a String and any other code a Boolean,
            // or a ClassCastException is thrown.
            0 -> openUrl(params as String)
            else -> setChecked(params as Boolean)
        }
    }

    fun openUrl(link: String) {
        val context = sheet.requireContext()
        AppHelpers.openUrlInBrowser(context, link, false)
        // The view is tracked after the browser has been asked to open the link.
        ComposeUiHelpers.trackMixpanelEvent(sheet.analyticsService, TermsViewed)
    }
    fun setChecked(isChecked: Boolean) {
        sheet.viewModel.onEvent(TnCChecked(isChecked))
    }
}
