/*
 * Maps a type code to one screen action: leaving with a slide-back transition, or sending
 * ResendOtp or ConfirmEmailOtp to the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import com.sybevex.core.ui.extensions.overridePendingSlideBack
import profile.ConfirmEmailOtp
import profile.ResendOtp

// type 0 closes the screen, 1 resends the code, anything else confirms it
class ConfirmEmailAction(val fragment: ConfirmEmailFragment, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 ->
                {
                    fragment.requireActivity().finish()
                    // The transition override is issued right after finish() so that this exit
                    // uses the slide-back animation.
                    fragment.requireActivity().overridePendingSlideBack()
                }
            1 -> {
                fragment.viewModel.onEvent(ResendOtp)
            }
            else -> {
                fragment.viewModel.onEvent(ConfirmEmailOtp)
            }
        }
    }
}
