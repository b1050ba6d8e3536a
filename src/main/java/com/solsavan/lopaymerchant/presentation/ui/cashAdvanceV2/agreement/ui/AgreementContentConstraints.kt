package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel

/**
 * Constraint blocks that read six captured values; [kind] picks the block:
 * 1, the main screen's Sale content (header, view model, sale action, device status, spacing, connection state):
 * it spans the header's width and starts below the sale action while that shows (online), else below the device status;
 * 3, a stored device's subtitle (title, device, progress, icon, spacing, status): from the icon's end to the status' start.
 */
class AgreementContentBuilder(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        with(scope as ConstrainScope) {
            val spacing = fifth as Spacing
            if (kind == 1) {
                val header = first as ConstrainedLayoutReference
                val viewModel = second as MainActivityViewModel
                val connected = (sixth as State<Boolean>).value
                start.linkTo(header.start)
                end.linkTo(header.end)
                val above = (if (viewModel.showSaleAction.value && connected) third else fourth) as ConstrainedLayoutReference
                top.linkTo(above.bottom, spacing.defaultSpacing)
            } else {
                start.linkTo((fourth as ConstrainedLayoutReference).end, spacing.medium)
                end.linkTo((sixth as ConstrainedLayoutReference).start, spacing.small)
                width = Dimension.fillToConstraints
            }
        }
    }
}
