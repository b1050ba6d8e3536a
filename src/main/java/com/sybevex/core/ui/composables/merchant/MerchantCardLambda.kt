/*
 * One function object serves several call sites. It chooses its body by caseIndex and casts both
 * captured and the argument to what that body needs, so a mismatched pair fails with a
 * ClassCastException.
 */
package com.sybevex.core.ui.composables.merchant

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.ui.dropdown.DropdownOptionsItem

// Cases 0 to 2 are constraint blocks relative to a captured reference; the rest handles a dropdown selection.
class MerchantCardLambda(private val captured: Any, private val caseIndex: Int) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (caseIndex) {
            0 -> with(scope as ConstrainScope) {
                start.linkTo((captured as ConstrainedLayoutReference).end)
                bottom.linkTo(parent.bottom)
            }
            1 -> with(scope as ConstrainScope) {
                bottom.linkTo(parent.bottom)
                // Bias 0 keeps the element at the start of the span that runs from the reference's
                // end plus 35dp to the parent's end.
                linkTo(
                    start = (captured as ConstrainedLayoutReference).end,
                    end = parent.end,
                    startMargin = 35.dp,
                    bias = 0f
                )
            }
            2 -> with(scope as ConstrainScope) {
                val reference = captured as ConstrainedLayoutReference
                // Centres the element horizontally on the reference and pins it to the parent's
                // top.
                start.linkTo(reference.start)
                end.linkTo(reference.end)
                top.linkTo(parent.top)
            }
            else -> {
                val option = scope as DropdownOptionsItem
                val data = captured as MerchantCardData
                val handler = data.onOptionSelect ?: return
                val parsedOption = MerchantCardOption.entries.find { it.name == option.optionTag }
                // A tag that matches no MerchantCardOption name falls back to MyAccount, and the
                // flag passed is the inverse of showBalance.
                handler.invoke(parsedOption ?: MerchantCardOption.MyAccount, !data.showBalance)
            }
        }
    }
}
