package com.sybevex.core.ui.composables.text

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus on the field when its data asks for automatic focus.
 */
internal class OTPTextFieldLambda1(private val data: OTPTextFieldData) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Without requestFocus nothing happens. Either way the block returns Unit without suspending.
        if (this.data.requestFocus) {
            this.data.focusRequester.requestFocus()
        }
        return Unit
    }
}
