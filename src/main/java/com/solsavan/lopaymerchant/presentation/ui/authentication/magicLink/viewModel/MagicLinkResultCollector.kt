package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel

import app.login.MagicLinkState
import com.solsavan.core.base.ResultResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each result through handleResult. Both callbacks get the same view model and result and
 * differ only by mode, 0 or 1.
 */
class MagicLinkResultCollector(val viewModel: MagicLinkViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = value as ResultResponse<*>
        viewModel.handleResult(
            result,
            { MagicLinkResultHandler(viewModel, result, 0)(it) as MagicLinkState },
            { MagicLinkResultHandler(viewModel, result, 1)(it) as MagicLinkState },
        )
    }
}
