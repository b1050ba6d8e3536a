/*
 * Collects results from flows for folder items, the shop cart and Stripe Terminal connection
 * tokens. The id fixes the types of owner and overlayEntry and the handling path, and a wrong type
 * throws ClassCastException at the cast. Ids 0 to 2 hand the result to the view model's
 * handleResult with a success handler and an error handler; FolderItemsCallback ids 2 and 3 build
 * a failure state. Id 3 loads a fetched sale into ShopViewModel and, through pendingAction, may
 * fetch the cart again. The else path answers a ConnectionTokenCallback.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel

import app.analytics.events.ConnectionTokenFailureEvent
import app.analytics.events.Message
import app.velvelix.base.ShowCartClosedDialog
import folders.FolderItemsAction

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.SwitchedFunction1
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ItemSelectionHandler
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopResultHandler
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.dto.tokens.TerminalToken
import com.domain.data.params.FolderParam
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.isClosed
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException

import kotlinx.coroutines.flow.FlowCollector

class FolderItemsFlowCollector2(
    val id: Int,
    val owner: Any?,
    val overlayEntry: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val result = value as ResultResponse<*>
                val viewModel = owner as FolderItemsViewModel
                val c1 = overlayEntry as FolderParam
                // The FolderParam goes only to the success handler; the error handler gets just
                // the view model.
                handleResult(
                    viewModel,
                    result,
                    SwitchedFunction1(25, viewModel, c1),
                    FolderItemsCallback(viewModel, 2)
                )
            }

            1 -> {
                val result = value as ResultResponse<*>
                val viewModel = owner as FolderItemsViewModel
                val c1 = overlayEntry as FolderItemsAction
                handleResult(
                    viewModel,
                    result,
                    SwitchedFunction1(26, viewModel, c1),
                    FolderItemsCallback(viewModel, 3)
                )
            }

            // For the shop, ItemSelectionHandler receives the selected CollectionItemDomainModel
            // and ShopResultHandler id 5 handles errors.
            2 -> {
                val result = value as ResultResponse<*>
                val shopViewModel = owner as ShopViewModel
                val c1 = overlayEntry as CollectionItemDomainModel
                handleResult(
                    shopViewModel,
                    result,
                    ItemSelectionHandler(shopViewModel, c1, 1),
                    ShopResultHandler(shopViewModel, 5)
                )
            }

            3 -> {
                val result = value as ResultResponse<*>
                val shopViewModel = owner as ShopViewModel
                // Any result that is not Success, Failure included, ends in the else branch with
                // the default shop state carrying result.error.
                if (result is Success) {
                    val sale = result.data as MerchantSaleDomainModel
                    shopViewModel.salesCartService.loadSale(sale)
                    if (sale.isClosed()) {
                        // Clearing pendingAction here means a later emission for this collector
                        // takes a path that does not refetch.
                        shopViewModel.pendingAction = null
                        var shouldAutoPrint = false
                        // If the preference can't be read, printing is skipped and navigation to
                        // the closed-sale dialog still opens.
                        try {
                            shouldAutoPrint = shopViewModel.userService.deviceStorage.shouldAutoPrint()
                        } catch (e: Exception) {
                            // Treated as disabled when the setting can't be read
                        }
                        // Merchant config and isUsMerchant are read fresh from merchantServices
                        // for each closed sale that prints.
                        if (shouldAutoPrint) {
                            val merchantServices = shopViewModel.merchantServices
                            val merchantConfig = merchantServices.getMerchantConfig()
                            val isUsMerchant: Boolean = merchantServices.isUsMerchant()
                            shopViewModel.receiptUtil.printReceipt(
                                isUsMerchant,
                                sale = sale,
                                merchantConfig = merchantConfig
                            )
                        }
                        // Navigation happens whether or not a receipt was printed.
                        shopViewModel.navigate(ShowCartClosedDialog.INSTANCE)
                    } else {
                        // pendingAction counts the refetches left. For example, with 2 and a sale
                        // showing 0 outstanding units, it drops to 1 and the cart is fetched
                        // again. If the next sale still shows 0, it drops to 0 and fetches again,
                        // and the emission after that sees 0, clears it and emits the default
                        // state. Outstanding units above 0 end the loop at once.
                        val pending = shopViewModel.pendingAction
                        if (pending != null) {
                            if (pending > 0) {
                                if (sale.summary.outstanding.units > 0) {
                                    shopViewModel.pendingAction = null
                                    shopViewModel.emitState(ShopViewModel.createDefaultState())
                                } else {
                                    shopViewModel.pendingAction = shopViewModel.pendingAction!! - 1
                                    shopViewModel.fetchCartRemote((overlayEntry as String?).orEmpty(), true)
                                }
                            } else {
                                shopViewModel.pendingAction = null
                                shopViewModel.emitState(ShopViewModel.createDefaultState())
                            }
                        } else {
                            shopViewModel.pendingAction = null
                            shopViewModel.emitState(ShopViewModel.createDefaultState())
                        }
                    }
                } else {
                    val initialState = ShopViewModel.createDefaultState()
                    val error = result.error
                    shopViewModel.emitState(initialState.copy(baseState = BaseState.failure(error)))
                }
            }

            else -> {
                val result = value as ResultResponse<*>
                val callback = owner as ConnectionTokenCallback
                // Only Success and Failure reach the callback; any other ResultResponse leaves it
                // uncalled and sends no event.
                if (result is Success) {
                    callback.onSuccess((result.data as TerminalToken).token)
                } else if (result is Failure) {
                    // The exception carries a fixed message. The actual error text goes only into
                    // the analytics event, under the Message key.
                    callback.onFailure(ConnectionTokenException("Failed to fetch connection token"))
                    ComposeUiHelpers.trackMixpanelEvent(
                        (overlayEntry as TerminalServiceV2).analyticsService,
                        ConnectionTokenFailureEvent,
                        Message to result.error.toString()
                    )
                }
            }
        }
    }
}

/**
 * Hands [result] to the view model's handleResult; the merged callbacks return the view model's
 * state as Any.
 */
@Suppress("UNCHECKED_CAST")
private fun <S : BaseViewModel2> handleResult(
    viewModel: BaseViewModel<S, *>,
    result: ResultResponse<*>,
    successAction: Function1<*, Any?>,
    errorAction: Function1<*, Any?>
) = viewModel.handleResult(result, successAction as (Success<*>) -> S, errorAction as (Failure<*>) -> S)
