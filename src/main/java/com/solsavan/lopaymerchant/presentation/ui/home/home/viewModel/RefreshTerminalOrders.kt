/*
 * Loads terminal orders for the current merchant, passing the connected reader's serial number, or
 * an empty string when no reader is connected, plus tap-to-pay availability.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.TerminalParams

suspend fun HomeViewModel.refreshTerminalOrders() = terminalOrdersUseCase.execute(
    TerminalParams.GetTerminalOrders(
        merchantServices.getMerchantId(),
        terminalService.getConnectedReader()?.serialNumber ?: "",
        tapToPayService.isTapToPayAvailable(),
        true
    ), DispatcherProvider
)
