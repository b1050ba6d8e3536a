package com.sybevex.core.ui.composables.uiList

import com.sybevex.core.ui.composables.verification.OTPVerificationData

/** A row's secondary tap; [kind] 3 is the code entry's secondary button ([OTPVerificationData.onSecondaryClick]). */
class UiListLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as OTPVerificationData).onSecondaryClick()
    }
}
