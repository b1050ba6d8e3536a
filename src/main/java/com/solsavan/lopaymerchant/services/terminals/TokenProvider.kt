/*
 * Supplies connection tokens to the Stripe Terminal SDK by requesting a terminal token for the
 * current merchant from the token use case. Each fetch starts a new coroutine on the service's
 * dispatcher. The result flow is collected into a FolderItemsFlowCollector2, which is handed the
 * SDK callback.
 */
package com.solsavan.lopaymerchant.services.terminals

import app.analytics.events.ConnectionTokenError
import app.analytics.events.Message
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsFlowCollector2
import com.domain.data.params.TerminalParams
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class TokenProvider(
    private val terminalService: TerminalService
): ConnectionTokenProvider {
    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        // fetchConnectionToken returns at once, and the token or the failure reaches the SDK later
        // through the callback.
        CoroutineScope(terminalService.dispatcher).launch {
            try {
                val params = TerminalParams.GetTerminalToken(
                    merchantId = terminalService.merchantServices.getMerchantId(),
                )
                terminalService.getTerminalTokenUseCase.execute(params, DispatcherProvider.io).collect(
                    FolderItemsFlowCollector2(4, callback, terminalService)
                )
            } catch (e: Exception) {
                // An exception thrown while reading the merchant id or collecting the flow is
                // tracked as an analytics event. It is then reported to the SDK as a
                // ConnectionTokenException.
                ComposeUiHelpers.trackMixpanelEvent(
                    terminalService.analyticsService,
                    ConnectionTokenError.CONNECTION_TOKEN_ERROR,
                    Message to e.message.toString()
                )
                callback.onFailure(ConnectionTokenException("Failed to fetch connection token", e))
            }
        }
    }
}
