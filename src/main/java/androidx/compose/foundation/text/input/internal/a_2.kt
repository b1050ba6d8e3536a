package androidx.compose.foundation.text.input.internal

import app.login.MagicLinkState
import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel.MagicLinkRegionHandler
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel.MagicLinkViewModel
import accounttype.actions.CardVerificationState
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.CardVerificationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.VerificationCallbacks
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector a view model hands a use case's results to; [case] names the view model and the mapping.
 * Case 10: the emailed-code sheet's new code (MagicLinkRegionHandler: success 0, failure 1).
 * Case 19: the card verification sheet's code request (VerificationCallbacks: success 2, failure 3).
 */
class a_2(private val viewModel: Any, private val case: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = value as ResultResponse<*>
        when (case) {
            10 -> (viewModel as MagicLinkViewModel).handleResult(
                result,
                { MagicLinkRegionHandler(viewModel, 0)(it) as MagicLinkState },
                { MagicLinkRegionHandler(viewModel, 1)(it) as MagicLinkState },
            )
            19 -> (viewModel as CardVerificationViewModel).handleResult(
                result,
                { VerificationCallbacks(viewModel, 2)(it) as CardVerificationState },
                { VerificationCallbacks(viewModel, 3)(it) as CardVerificationState },
            )
        }
    }
}
