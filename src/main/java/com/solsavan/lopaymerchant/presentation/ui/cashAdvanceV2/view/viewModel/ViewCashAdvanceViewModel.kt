/*
 * Drives the cash advance overview screen. It takes the merchant's advance from merchantServices
 * when one is stored, or loads it through GetCashAdvanceUseCase. It then turns the advance into a
 * summary card held in uiState and an ordered list of rows held in uiItems. A fetch stores its
 * result back in merchantServices and then rebuilds, so both paths meet in setupUIList. User
 * events arrive through onEvent or handleEvent and become a reload, a one-shot action or a
 * navigation target. Every emitted state is copied from initialState, so each emission carries at
 * most one of action or navigation and resets the other.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.x_2
import androidx.work.z_2

import app.analytics.events.CashAdvanceHomeViewed
import app.cashadvance.BackEvent
import app.effects.NoAction.INSTANCE as NoAction
import app.receipt.NoNavigation.INSTANCE as NoNavigation
import app.cashadvance.OpenUrl
import app.cashadvance.PaymentClickEvent
import app.cashadvance.RefreshEvent
import app.cashadvance.RepaymentSelected
import app.cashadvance.RetryEvent
import app.cashadvance.ShowBankState
import app.cashadvance.ShowErrorState
import app.cashadvance.ShowLoadingState
import app.cashadvance.ShowTermsEvent
import app.cashadvance.TermsClickEvent
import app.cashadvance.ToAllRepayments.instance as ToAllRepayments
import app.cashadvance.ToRepaymentDetail
import app.cashadvance.ViewAllEvent
import app.cashadvance.ViewCashAdvanceState
import app.error.NoError
import app.login.ActionBase
import app.report.DateUtils
import app.theme.ColorPalette

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.buildActivityRow
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.toUiItems
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceOverviewData
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.cashAdvance.CashAdvanceStatus
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.GetCashAdvanceUseCase
import com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressData
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Emitted ViewCashAdvanceState values carry actions, navigation and baseState, while the summary
 * card and row list live outside it in the Compose state fields below.
 */
@HiltViewModel
class ViewCashAdvanceViewModel @Inject constructor(
    analyticsService: AnalyticsService,
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val getCashAdvanceUseCase: GetCashAdvanceUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ViewCashAdvanceState, ActionBase>() {

    /**
     * Set only from the stored advance in setupUIList or from a fetched result; as a lateinit,
     * reading it before either has happened throws.
     */
    lateinit var cashAdvance: AdvanceResponseDomainModel
    /**
     * Holds mixed row models in display order; every setupUIList pass clears and rebuilds the
     * whole list.
     */
    val uiItems = mutableStateListOf<Any>()

    /**
     * Null until the first setupUIList pass that finds an advance, then replaced on each later
     * pass.
     */
    val uiState = mutableStateOf<CashAdvanceOverviewData?>(null)

    init {
        trackMixpanelEvent(analyticsService, CashAdvanceHomeViewed)
        // Runs at creation, so the screen either builds from the stored advance at once or starts
        // a fetch.
        setupUIList()
    }

    /**
     * Default with no action and no navigation; the other states and every emission below copy
     * from it.
     */
    override fun initialState(): ViewCashAdvanceState = ViewCashAdvanceState(
        action = NoAction,
        navigation = NoNavigation,
        baseState = BaseState()
    )

    override fun loadingState(): ViewCashAdvanceState = initialState().copy(
        baseState = initialState().baseState.loading()
    )

    /**
     * Differs from initialState only in baseState, built with no error, loading off and isOffline
     * set to true.
     */
    override fun idleState(): ViewCashAdvanceState = initialState().copy(
        baseState = BaseState.create(
            error = NoError,
            loading = false,
            isOffline = true
        )
    )

    /**
     * The action goes into a fresh initial state, so any navigation held by the previous state is
     * dropped.
     */
    fun updateAction(action: z_2) {
        emitState(initialState().copy(action = action))
    }

    fun fetchCashAdvance() {
        // Each result the use case flow emits is checked; results whose data is not an
        // AdvanceResponseDomainModel, including null data, are ignored.
        triggerActionWithLoading(dispatcher) {
            getCashAdvanceUseCase(CashAdvanceParam.CommonParam(merchantId = merchantServices.getMerchantId())).collect { result ->
                when (val newState = result.data) {
                    is AdvanceResponseDomainModel -> {
                        // Stored before setupUIList runs, because setupUIList reads the advance
                        // back from merchantServices and starts another fetch when none is there.
                        merchantServices.setCashAdvanceDetails(newState)
                        cashAdvance = newState
                        setupUIList()
                    }

                    else -> {}
                }
            }
        }
    }

    /** The sheet's pull to refresh and its return from another sheet load the advance again. */
    fun refresh() = fetchCashAdvance()

    fun onEvent(event: ActionBase) = handleEvent(event)

    fun handleEvent(event: ActionBase) {
        // Events become a reload, a one-shot action through updateAction, or a navigation target;
        // RepaymentSelected is the only event that carries data.
        when (event) {
            BackEvent -> {
                updateAction(ShowBankState)
            }

            // Both reload through fetchCashAdvance, which rebuilds the list when an advance
            // arrives.
            RefreshEvent, RetryEvent -> {
                fetchCashAdvance()
            }

            ViewAllEvent -> {
                updateAction(ShowErrorState)
            }

            ShowTermsEvent -> {
                updateAction(ShowLoadingState)
            }

            TermsClickEvent -> {
                // The terms link comes from localisationService and goes out as an action, not as
                // navigation.
                updateAction(
                    OpenUrl(
                        localisationService.urlCashAdvanceTerms
                    )
                )
            }

            PaymentClickEvent -> {
                // Same navigation as the See all header's click built in setupUIList.
                emitState(
                    initialState().copy(
                        navigation = ToAllRepayments
                    )
                )
            }

            is RepaymentSelected -> {
                // Repayments without a paymentId do nothing; their rows are also built without
                // IsActionable below.
                event.repayment.paymentId?.let {
                    emitState(
                        initialState().copy(
                            navigation = ToRepaymentDetail(
                                transactionId = it,
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds uiState and uiItems from the current advance; it is called at init and after each
     * successful fetch.
     */
    fun setupUIList() {
        // Without a stored cash advance the list is built once the fetch delivers one
        merchantServices.getCashAdvance()?.let {
            cashAdvance = it
        } ?: return fetchCashAdvance()

        // Built inside triggerActionWithoutLoading on the injected dispatcher, whereas the fetch
        // uses the loading variant.
        triggerActionWithoutLoading(dispatcher) {
            with(cashAdvance) {
                // Precondition: the advance must carry amountRemaining here and acceptedOffer
                // further down, since !! throws when either is null.
                val remaining = amountRemaining!!
                // Both flags follow one rule: units 150 expands the card and shows drawdown, while
                // units 0 gives false for both.
                val isDrawDownVisible = remaining.units > 0
                val shouldExpand = remaining.units > 0

                uiState.value = CashAdvanceOverviewData(
                    toPayTitle = localisationService.cashAdvanceDetailsLeftToPay,
                    payExtraTitle = localisationService.cashAdvanceDetailsPayExtra,
                    shouldExpand = shouldExpand,
                    isDrawDownVisible = isDrawDownVisible,
                    borrowMoreTitle = localisationService.cashAdvanceDetailsBorrowMore,
                    canBorrowMore = canBorrowMore.booleanOrFalse(),
                    amountRemaining = remaining,
                    // The sheet opens pay extra on ShowErrorState and borrow more on ShowLoadingState (kinds 0 and 1).
                    onPayExtra = ViewCashAdvanceActionInvoker(this@ViewCashAdvanceViewModel, 0)::invoke,
                    onBorrowMore = ViewCashAdvanceActionInvoker(this@ViewCashAdvanceViewModel, 1)::invoke
                )

                // Cleared first, then rebuilt in this order: optional off-track notice, progress
                // header, progress bar, recent repayments, details header and offer rows.
                uiItems.clear()

                // The warning row is added only for OffTrack advances, ahead of every other row.
                if (status == CashAdvanceStatus.OffTrack) {
                    uiItems.add(
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceDetailsOffTrackPillTitle,
                            uiRowType = UIRowType.Single,
                            imageVector = Icons.Outlined.WarningAmber,
                            imageColor = ColorPalette.tertiary,
                            itemSubtitle = localisationService.cashAdvanceDetailsOffTrackPillBody,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.MultiLineTitle,
                                UIRowOption.MultiLineSubtitle,
                            )
                        )
                    )
                }

                // ctaTitle is null when recentRepayments is null or empty, and the localised See
                // all text otherwise.
                uiItems.add(
                    CTAHeaderItemData(
                        itemTitle = localisationService.cashAdvanceDetailsProgress,
                        ctaTitle = if (recentRepayments.isNullOrEmpty())
                            null
                        else
                            localisationService.cashAdvanceDetailsSeeAll,
                        onClick = {
                            emitState(
                                initialState().copy(
                                    navigation = ToAllRepayments
                                )
                            )
                        },
                        uiRowOptions = listOf(UIRowOption.TopPadding)
                    )
                )

                // Progress is paidOffPercentage.value divided by its precision, so value 45 with
                // precision 100 gives 0.45f. With no percentage the bar is 0f, and the title's
                // {{percentage}} becomes 0%.
                uiItems.add(
                    CashAdvanceProgressData(
                        itemTitle = localisationService.cashAdvanceDetailsPaidOff
                            .replaceAllPairs(
                                "{{percentage}}" to (paidOffPercentage?.asUIText() ?: "0%")
                            ),
                        uiRowOptions = listOf(UIRowOption.TopPadding),
                        onTrack = status != CashAdvanceStatus.OffTrack,
                        progress = paidOffPercentage?.value
                            ?.toFloat()
                            ?.div((paidOffPercentage?.precision ?: 0).toFloat())
                            ?: 0f,
                        status = when (status) {
                            // Only OffTrack and Repaid get their own status text; every other
                            // status uses the on-track text, and onTrack is false only for
                            // OffTrack.
                            CashAdvanceStatus.OffTrack -> localisationService.cashAdvanceDetailsOffTrack
                            CashAdvanceStatus.Repaid -> localisationService.cashAdvanceDetailsPaidInFull
                            else -> localisationService.cashAdvanceDetailsOnTrack
                        }
                    )
                )

                // Null repayments add no rows. Each present repayment becomes an activity row
                // whose title is replaced by its createdAt formatted as day, short month name and
                // four-digit year.
                recentRepayments?.let { repayments ->
                    uiItems.addAll(
                        repayments.mapIndexed { index, payment ->
                            payment.buildActivityRow(
                                rowType = repayments.getRowType(index, false),
                                dateTimeUtils = dateTimeUtils,
                                localisationService = localisationService,
                                uiOptions = (mutableListOf(
                                    UIRowOption.ShowImage,
                                    UIRowOption.ShowSubtitle,
                                    UIRowOption.MultiLineTitle,
                                    UIRowOption.ShowEndSubtitle,
                                ).apply {
                                    // Only the first repayment row gets top padding.
                                    if (index == 0) {
                                        add(UIRowOption.TopPadding)
                                    }
                                    // IsActionable is added only when paymentId exists, matching
                                    // handleEvent, which ignores selections without one.
                                    if (payment.paymentId != null) {
                                        add(UIRowOption.IsActionable)
                                    }
                                }).toList(),
                                onClick = { handleEvent(RepaymentSelected(payment)) }
                            ).copy(
                                itemTitle = dateTimeUtils.reformatDateAlwaysDst(
                                    payment.createdAt,
                                    "d MMM yyyy"
                                )
                            )
                        }
                    )
                }

                uiItems.add(
                    HeaderItemModel(
                        itemTitle = localisationService.cashAdvanceDetailsDetails
                    )
                )

                // Offer rows come from acceptedOffer.toUiItems, with their clicks routed to a
                // ViewCashAdvanceActionInvoker of kind 3.
                uiItems.addAll(
                    cashAdvance.acceptedOffer!!.toUiItems(
                        dateUtils = dateTimeUtils,
                        localisationService = localisationService,
                        onClick = ViewCashAdvanceActionInvoker(this@ViewCashAdvanceViewModel, 3)::invoke
                    )
                )

                // Emits the default state once the list is built, clearing any action or
                // navigation still held from an earlier emission.
                emitState(initialState())
            }
        }
    }
}
