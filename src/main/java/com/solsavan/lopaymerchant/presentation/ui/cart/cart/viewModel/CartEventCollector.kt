/*
 * Routes values from several flows into cart view model updates, choosing the behaviour by the
 * kind number given at construction. Kind 0 maps a result into cart state through CartStateMapper,
 * 1 refetches the cart after a completed payment, 2 refreshes the sale, and 3 broadcasts a general
 * UI event on success. Any other kind handles a loaded sale result. Every branch reads and drives
 * the shared services through the one view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.lopaymerchant.services.UIHandler
import com.solsavan.lopaymerchant.services.GeneralUiEvent
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.isClosed
import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector

class CartEventCollector(
    private val viewModel: CartViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // result mapped to the cart state
                // Kind 0, kind 3 and the default branch cast the value without checking it, so
                // those collectors must only receive ResultResponse values or the cast throws
                // ClassCastException.
                val merchantValueResponse = value as ResultResponse<*>
                val sd = viewModel
                // Both mappers wrap the same view model: CartStateMapper kind 0 gives the success
                // state and kind 1 gives the failure state.
                sd.handleResult(
                    result = merchantValueResponse,
                    successAction = CartStateMapper(sd, 0),
                    errorAction = CartStateMapper(sd, 1)
                )
            }

            1 -> { // handle socket events
                // Any other socket event is ignored.
                if (value is SocketEventState.PaymentComplete) {
                    viewModel.fetchCart()
                }
            }

            2 -> { // sale update
                val merchantSale = value as MerchantSaleDomainModel
                viewModel.refreshSale()
            }

            3 -> { // notify the general UI handler on success
                val merchantValueSuccess = value as ResultResponse<*>
                if (merchantValueSuccess is Success) {
                    viewModel.broadcastService.sendBroadcast(UIHandler.General to GeneralUiEvent)
                }
            }

            else -> { // loaded sale result
                val offlineSalesResponse = value as ResultResponse<*>
                // A result that is neither Success nor Failure leaves the cart untouched.
                if (offlineSalesResponse is Success) {
                    val merchantSale = offlineSalesResponse.data as MerchantSaleDomainModel
                    viewModel.salesCartService.loadSale(merchantSale)
                    val salesCart = viewModel.salesCartService
                    // The closed check reads the service's sale after loadSale, so it sees the
                    // sale just loaded. A closed sale empties the cart, and a receipt is printed
                    // only when auto print is on.
                    if (salesCart.sale.isClosed()) {
                        salesCart.clearCart(false)
                        if (viewModel.userService.deviceStorage.shouldAutoPrint()) {
                            val config = viewModel.merchantServices.getMerchantConfig()
                            val useUsLogo = viewModel.merchantServices.isUsMerchant()
                            viewModel.receiptUtil.printReceipt(
                                useUsLogo,
                                sale = merchantSale,
                                merchantConfig = config
                            )
                        }
                    } else {
                        val isEmpty = merchantSale.products.isEmpty()
                        val notClosed = !merchantSale.isClosed()
                        val hasValidId = merchantSale.id.matchesPattern(null)
                        // The sale is deleted only when it has no products, is not closed, its id
                        // matches the pattern and it has no payments.
                        if (isEmpty && notClosed && hasValidId && merchantSale.payments.isEmpty()) {
                            viewModel.deleteCurrentSale()
                        }
                    }
                } else if (offlineSalesResponse is Failure) {
                    // On failure the state goes back to the initial state, with its base state
                    // carrying the error.
                    viewModel.emitClearingState(
                        viewModel.initialState().copy(
                            baseState = viewModel.initialState().baseState.failure(
                                offlineSalesResponse.error
                            )
                        )
                    )
                }
            }
        }
    }
}
