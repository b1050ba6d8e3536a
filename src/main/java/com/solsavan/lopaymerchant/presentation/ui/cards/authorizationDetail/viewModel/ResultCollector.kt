/*
 * Receives each result of a flow and dispatches it according to the integer mode fixed at
 * construction. Each mode casts the shared viewModel to one concrete screen view model, so the
 * caller must pair the mode with the matching view model, or the cast throws. Modes 0, 1, 3, 4, 6
 * and the fallback delegate to that view model's handleResult with a success handler object and a
 * failure handler object. Modes 2, 5 and 7 inspect Success and Failure directly and ignore any
 * other result type. The isAdd flag means something different in each mode: a handler argument,
 * the choice of navigation effect, the choice of analytics event, or whether to reload.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.ViewModelResultHandler
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.FrozenStateHandler
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesOrderMapper
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModelAction
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListStateHandler
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListInviteHandler
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel

import app.analytics.events.VoucherListVoucherArchivedEvent
import app.analytics.events.VoucherListVoucherUnarchived
import app.analytics.events.RemoteGridUpdatedEvent

import app.amount.ToAdvanceProgress
import app.amount.ToSignAgreement

import kotlinx.coroutines.flow.FlowCollector

import vouchers.AccountTypeComposables

/**
 * Collects results and routes them to the view model selected by [mode].
 */
class ResultCollector(
    val viewModel: BaseViewModel<*, *>,
    val isAdd: Boolean,
    val mode: Int
) : FlowCollector<ResultResponse<*>> {

    /**
     * Called once per value by the collecting flow; nothing is kept between calls apart from the
     * constructor arguments.
     */
    override suspend fun emit(response: ResultResponse<*>) {
        when (mode) {
            0 -> {
                val detailViewModel = viewModel as AuthorizationDetailViewModel
                // The failure callback is AuthorizationDetailResultHandler with mode 3, which
                // reaches that handler's generic failure branch.
                detailViewModel.handleResult(
                    response = response,
                    success = ViewModelResultHandler(
                        viewModel = detailViewModel,
                        enabled = isAdd,
                        operation = 1
                    ),
                    failure = AuthorizationDetailResultHandler(detailViewModel, 3)
                )
            }

            1 -> {
                val cardOptionsViewModel = viewModel as CardOptionsViewModel
                // FrozenStateHandler is built through two constructors that differ only in
                // argument order, one for success and one for failure.
                cardOptionsViewModel.handleResult(
                    response = response,
                    success = FrozenStateHandler(cardOptionsViewModel, isAdd),
                    failure = FrozenStateHandler(isAdd, cardOptionsViewModel)
                )
            }

            2 -> {
                val offerViewModel = viewModel as AdvanceOfferViewModel
                when (response) {
                    is Success -> {
                        // Unchecked cast of the payload. The view model field is assigned first,
                        // so merchantServices receives the same value on the next line.
                        offerViewModel.cashAdvance = response.data as AdvanceResponseDomainModel
                        offerViewModel.merchantServices.setCashAdvance(offerViewModel.cashAdvance)

                        // When isAdd is true this sends ToSignAgreement; when it is false it sends
                        // ToAdvanceProgress.
                        when (true) {
                            isAdd -> offerViewModel.sendEffect(ToSignAgreement.instance)
                            else -> offerViewModel.sendEffect(ToAdvanceProgress.instance)
                        }
                    }

                    is Failure -> {
                        // On failure, a fresh initial state carrying the error is emitted,
                        // replacing whatever state the screen had.
                        offerViewModel.emitState(
                            offerViewModel.initialState().copy(
                                baseState = offerViewModel.initialState().baseState.failure(response.error)
                            )
                        )
                    }

                    else -> {

                    }
                }
            }

            3 -> {
                val merchantListViewModel = viewModel as MerchantListViewModel
                merchantListViewModel.handleResult(
                    response = response,
                    success = ViewModelResultHandler(
                        viewModel = merchantListViewModel,
                        enabled = isAdd,
                        operation = 2
                    ),
                    failure = CashPaymentDispatcher(
                        viewModel = merchantListViewModel,
                        operation = 4
                    )
                )
            }

            4 -> {
                val devicesViewModel = viewModel as DevicesViewModel
                // Uses the two-argument ViewModelResultHandler constructor with isAdd first,
                // unlike the named-argument form used in modes 0, 3 and 6.
                devicesViewModel.handleResult(
                    response = response,
                    success = ViewModelResultHandler(isAdd, devicesViewModel),
                    failure = DevicesOrderMapper(devicesViewModel, 0)
                )
            }

            5 -> {
                val vouchersViewModel = viewModel as VouchersViewModel
                when (response) {
                    is Success -> {
                        // On success, the whole state is replaced by a new initial state whose
                        // vouchers are AccountTypeComposables. The event is then tracked: archived
                        // when isAdd is true, unarchived otherwise.
                        vouchersViewModel.emitState(
                            VouchersViewModel.createInitialState().copy(
                                vouchers = AccountTypeComposables
                            )
                        )

                        trackMixpanelEvent(
                            vouchersViewModel.analyticsService,
                            if (isAdd) VoucherListVoucherArchivedEvent else VoucherListVoucherUnarchived
                        )
                    }

                    is Failure -> {
                        // createInitialState is called twice; the failure is built from the second
                        // instance's baseState and copied into the first.
                        vouchersViewModel.emitState(
                            VouchersViewModel.createInitialState().copy(
                                baseState = VouchersViewModel.createInitialState().baseState.failure(response.error)
                            )
                        )
                    }

                    else -> {

                    }
                }
            }

            6 -> {
                val optionsViewModel = viewModel as OptionsViewModel
                // Each named ViewModelResultHandler call passes its own operation number, here 4,
                // against 1 in mode 0 and 2 in mode 3.
                optionsViewModel.handleResult(
                    response = response,
                    success = ViewModelResultHandler(
                        viewModel = optionsViewModel,
                        enabled = isAdd,
                        operation = 4
                    ),
                    failure = OptionsViewModelAction(optionsViewModel, 2)
                )
            }

            7 -> {
                val shopViewModel = viewModel as ShopViewModel
                when (response) {
                    is Success -> {
                        // The grid-updated event is tracked on every success, but the grid is
                        // reloaded only when isAdd is true.
                        trackMixpanelEvent(
                            shopViewModel.analyticsService,
                            RemoteGridUpdatedEvent
                        )

                        if (isAdd) {
                            shopViewModel.loadGrid()
                        }
                    }

                    is Failure -> {
                        // As in mode 5, the failure replaces the screen state with a new initial
                        // state carrying the error.
                        shopViewModel.emitState(
                            shopViewModel.createInitialState().copy(
                                baseState = shopViewModel.createInitialState().baseState.failure(response.error)
                            )
                        )
                    }

                    else -> {

                    }
                }
            }

            else -> {
                // Every mode outside 0 to 7 ends up here, so an unknown mode combined with a view
                // model of another type fails on this cast.
                val memberListViewModel = viewModel as MemberListViewModel
                memberListViewModel.handleResult(
                    response = response,
                    success = MemberListInviteHandler(memberListViewModel, isAdd),
                    failure = MemberListStateHandler(memberListViewModel, 2)
                )
            }
        }
    }
}
