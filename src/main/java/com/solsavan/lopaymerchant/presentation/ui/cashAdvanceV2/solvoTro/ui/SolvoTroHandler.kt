/*
 * Forwards a callback value to the fragment's view model as one of two events, with the type fixed
 * at construction choosing which event is built.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui

import android.os.Bundle
import app.ui.state.DateSelected as DateTimeUtils
import app.ui.state.ParseArgs

class SolvoTroHandler(
    val fragment: SolvoTroFragment,
    val type: Int
) : (Any?) -> Unit {
    // type 0 receives a result Bundle, any other type receives a Long value
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null or non-Bundle value fails this cast at runtime, so no event is sent.
                val args = value as android.os.Bundle
                val params = ParseArgs(args)
                fragment.viewModel.onEvent(params)
            }
            else -> {
                // The same holds here: the value must be a non-null Long.
                val timeMs = value as Long
                val event = DateTimeUtils(timeMs)
                fragment.viewModel.onEvent(event)
            }
        }
    }
}
