/*
 * Builds and drives a cash advance progress screen. It shows a list of rows describing where the
 * merchant's advance stands, and emits states that carry navigation values and one-off effects. On
 * creation the view model logs an analytics event. It then either builds the rows at once from the
 * advance cached in merchantServices or, when none is cached, loads it through
 * GetCashAdvanceUseCase, and then starts collecting the socket event flow. The row list and the
 * CTA text are Compose state kept outside ApplicationProgressState, so every state emitted here
 * starts from defaultState and adds only an effect or a navigation value. User actions reach
 * onEvent from the screen or from onClick callbacks stored inside the rows.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.analytics.events.CashAdvanceAgreementViewedFromProgressionEvent
import app.analytics.events.CashAdvanceOffersViewedFromProgression
import app.analytics.events.CashAdvanceProgressionViewed
import app.error.NoError
import app.report.DateUtils
import icons.helpOutlineIcon

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.toOfferRows
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.cashAdvance.CashAdvanceStatus
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.GetCashAdvanceUseCase

import com.sybevex.core.ui.composables.text.StepIndicatorData
import com.sybevex.core.ui.composables.text.StepPosition
import com.sybevex.core.ui.composables.text.StepStatus
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import progress.ApplicationProgressDefaultAction
import progress.ApplicationProgressEvent
import progress.ApplicationProgressFetchEvent
import progress.ApplicationProgressNavigateAction
import progress.ApplicationProgressRefreshAction
import progress.ApplicationProgressRetryEvent
import progress.ApplicationProgressState
import progress.NavigateBackEffect
import progress.NoEffect
import progress.NoNavigation
import progress.ShowCancelDialogEffect
import progress.ShowMessageEffect
import progress.ShowRetryDialogEffect

/**
 * Hilt supplies all seven dependencies. dispatcher is handed to every triggerAction call in the
 * class. dateTimeUtils is read only when offer rows are built with toOfferRows, and socketService
 * only for the event flow collected in init.
 */
@HiltViewModel
class ApplicationProgressViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val socketService: SocketService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    val getCashAdvanceUseCase: GetCashAdvanceUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ApplicationProgressState, ApplicationProgressEvent>() {

    /**
     * Assigned only in initialize, and only when merchantServices holds a cached advance. The
     * retry branch checks that this was assigned before reading cashAdvance.status; reading a lateinit
     * property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cashAdvance: AdvanceResponseDomainModel

    /**
     * Holds the rows of the screen in display order, mixing StandardItemData, StepIndicatorData
     * and whatever toOfferRows returns, which is why the element type is Any. Because it is a
     * Compose snapshot list, the rows reach the UI by mutation of this list rather than through
     * emitted states. Only initialize fills it, always clearing it first, so the header row tagged
     * "ProgressIndicator" is at index 0 whenever a cached advance was present.
     */
    val uiRows = mutableStateListOf<Any>()

    /**
     * Starts as the secondary CTA text. The OffersAvailable, InstantSignRequired and
     * DocusignRequired branches of initialize switch it to the primary text, and nothing in this
     * class switches it back, so it reflects the status seen when initialize ran.
     */
    var ctaState: String by mutableStateOf(localisationService.cashAdvanceProgressCtaSecondary)

    /**
     * Runs after the property initializers above it, so uiRows and ctaState already exist when
     * initialize touches them. Moving this block above those declarations would make initialize
     * see uninitialized fields. The socket collection is started only after initialize has been
     * called.
     */
    init {
        trackMixpanelEvent(
            analyticsService,
            CashAdvanceProgressionViewed
        )
        // Either schedules the row rebuild from the cached advance or starts the network fetch;
        // see initialize for the split.
        initialize()
        // The collection is started without the loading variant, and the collect call suspends for
        // as long as the shared flow keeps emitting, so this block keeps running alongside
        // whatever initialize started.
        triggerActionWithoutLoading(dispatcher) {
            // The collector receives this view model, so socket events can reach its members.
            socketService.sharedEventFlow.collect(ApplicationProgressEventCollector(this))
        }
    }

    // State without effect or navigation, used as the base for every emitted state
    fun defaultState(): ApplicationProgressState =
        ApplicationProgressState(NoEffect, NoNavigation, BaseState())

    /**
     * The first state has no effect, no navigation and a default BaseState, the same value
     * defaultState returns.
     */
    override fun initialState(): ApplicationProgressState = defaultState()

    /**
     * Takes the BaseState of a fresh default state and replaces it with its loading() copy,
     * leaving effect and navigation at NoEffect and NoNavigation.
     */
    override fun loadingState(): ApplicationProgressState =
        defaultState().copy(state = defaultState().state.loading())

    /**
     * Builds its BaseState from NoError and the two flags given positionally, on top of the
     * default effect and navigation values.
     */
    override fun idleState(): ApplicationProgressState =
        defaultState().copy(state = BaseState(NoError, false, true))

    /**
     * Alias entry point that forwards every event unchanged to onEvent.
     */
    fun handleEvent(event: ApplicationProgressEvent) = onEvent(event)

    /**
     * Turns each screen event into one action. Fetch reloads the advance, Retry picks a dialog or
     * back navigation from the cached status, and the three link actions emit a ShowMessageEffect
     * carrying a localised URL. Every emitted state is built from defaultState, so any effect or
     * navigation set by an earlier emission is not carried over.
     */
    fun onEvent(event: ApplicationProgressEvent) {
        when (event) {

            // Repeats the fetch path initialize takes when no advance is cached, so the screen can
            // reload on demand.
            ApplicationProgressFetchEvent -> {
                triggerActionWithLoading(dispatcher) {
                    // The tag matches the itemTag of the header row initialize puts first in
                    // uiRows, so the lookup depends on that row having been added.
                    uiRows.setItemEnabled(tag = "ProgressIndicator", enabled = true)
                    val param = CashAdvanceParam.CommonParam(
                        merchantId = merchantServices.getMerchantId(),
                    )

                    // The use case is called with only the merchant id. Each value it emits goes
                    // to the collector, which is given this view model.
                    getCashAdvanceUseCase(param).collect(
                        ApplicationProgressCashAdvanceCollector(this)
                    )
                }
            }

            // Reads the status only when cashAdvance has been assigned. An unassigned property
            // yields null, which falls into the else branch and navigates back. For example, if
            // merchantServices had no cached advance at creation, Retry always navigates back.
            ApplicationProgressRetryEvent -> {
                when (if (::cashAdvance.isInitialized) cashAdvance.status else null) {
                    // With offers waiting, the offers-viewed analytics event is logged before
                    // ShowRetryDialogEffect is emitted.
                    CashAdvanceStatus.OffersAvailable -> {
                        trackMixpanelEvent(
                            analyticsService,
                            CashAdvanceOffersViewedFromProgression
                        )
                        // The dialog value is placed in the navigation slot of the state, while
                        // effect stays NoEffect.
                        emitState(
                            defaultState().copy(
                                navigation = ShowRetryDialogEffect
                            )
                        )
                    }

                    // While an offer awaits acceptance, the agreement-viewed event is logged and
                    // ShowCancelDialogEffect is emitted in the navigation slot.
                    CashAdvanceStatus.AwaitingOfferAcceptance -> {
                        trackMixpanelEvent(
                            analyticsService,
                            CashAdvanceAgreementViewedFromProgressionEvent
                        )
                        emitState(
                            defaultState().copy(
                                navigation = ShowCancelDialogEffect
                            )
                        )
                    }

                    else -> {
                        // Covers null and every status other than the two above, including
                        // Declined and OnTrack.
                        emitState(
                            defaultState().copy(
                                navigation = NavigateBackEffect
                            )
                        )
                    }
                }
            }

            // Sent by the FAQ row's onClick in initialize, and opens the FAQ URL as a message
            // effect.
            ApplicationProgressDefaultAction -> {
                emitState(
                    defaultState().copy(
                        effect = ShowMessageEffect(localisationService.urlCashAdvanceFAQ)
                    )
                )
            }

            // Sent by the terms row's onClick in initialize, and shows the terms URL.
            ApplicationProgressNavigateAction -> {
                emitState(
                    defaultState().copy(
                        effect = ShowMessageEffect(localisationService.urlCashAdvanceTerms)
                    )
                )
            }

            // Sent by the callback given to toOfferRows for the offer rows. It emits the same
            // terms URL effect as ApplicationProgressNavigateAction, so both routes lead to the
            // same effect.
            ApplicationProgressRefreshAction -> {
                emitState(
                    defaultState().copy(
                        effect = ShowMessageEffect(localisationService.urlCashAdvanceTerms)
                    )
                )
            }
        }
    }

    /**
     * Builds the progress rows from the advance cached in merchantServices when there is one, and
     * fetches otherwise. With a cached advance the rows follow a fixed order: a header row tagged
     * "ProgressIndicator", then the steps for the current status, then offer rows for some
     * statuses, then the terms and FAQ rows, and finally a default state is emitted. Called from
     * init, so it runs once per view model instance.
     */
    fun initialize() {
        // merchantServices is read once here. Later changes to its cached advance are not seen by
        // this method.
        val merchantCashAdvance = merchantServices.getCashAdvance()
        if (merchantCashAdvance != null) {
            // Assigned before the action is launched, so the block below and any later Retry event
            // read the same advance.
            cashAdvance = merchantCashAdvance
            // Row building runs inside the action without the loading variant, since all data is
            // already at hand.
            triggerActionWithoutLoading(dispatcher) {
                // Clearing first makes a rebuild replace the rows instead of appending a second
                // set.
                uiRows.clear()
                // This header row is the one tagged "ProgressIndicator" that the fetch paths
                // enable through setItemEnabled.
                uiRows.addAll(
                    listOf(
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceProgressBody,
                            uiRowType = UIRowType.First,
                            itemTag = "ProgressIndicator",
                            uiRowOptions = listOf(UIRowOption.NoDivider)
                        )
                    )
                )
                // Each branch appends a vertical run of StepIndicatorData rows. The first row uses
                // UIRowType.Between with StepPosition.First and the last uses UIRowType.Last with
                // StepPosition.Last. Rows that set no stepStatus keep the StepIndicatorData
                // default.
                when (cashAdvance.status) {
                    // A missing status adds no steps, so the screen shows only the header and the
                    // two link rows.
                    null -> Unit

                    // Five steps: the first is Completed and the second Pending, while offers,
                    // agreement and transfer keep the default status.
                    CashAdvanceStatus.PendingApplication -> {
                        uiRows.addAll(
                            listOf(
                                StepIndicatorData(
                                    uiRowType = UIRowType.Between,
                                    itemTitle = localisationService.cashAdvanceProgressProvidedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressProvidedBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.First,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressInProgressTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressInProgressBody,
                                    stepStatus = StepStatus.Pending
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressOffersTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressOffersBody
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressAgreementTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressAgreementBody
                                ),
                                StepIndicatorData(
                                    uiRowType = UIRowType.Last,
                                    itemTitle = localisationService.cashAdvanceProgressTransferredTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressTransferredBody,
                                    stepPosition = StepPosition.Last
                                ),
                            )
                        )
                    }

                    // Six steps, one more than PendingApplication. Provided and reviewed are
                    // Completed and the info-required step is Pending.
                    CashAdvanceStatus.AwaitingDecision -> {
                        uiRows.addAll(
                            listOf(
                                StepIndicatorData(
                                    uiRowType = UIRowType.Between,
                                    itemTitle = localisationService.cashAdvanceProgressProvidedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressProvidedBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.First,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReviewedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReviewedBody,
                                    stepStatus = StepStatus.Completed
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressInfoRequiredTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressInfoRequiredBody,
                                    stepStatus = StepStatus.Pending
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressOffersTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressOffersBody
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressAgreementTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressAgreementBody
                                ),
                                StepIndicatorData(
                                    uiRowType = UIRowType.Last,
                                    itemTitle = localisationService.cashAdvanceProgressTransferredTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressTransferredBody,
                                    stepPosition = StepPosition.Last
                                ),
                            )
                        )
                    }

                    // Five steps where the offer step is marked Success and its body receives the
                    // maximum available amount. This branch and the sign-required branch switch
                    // the CTA to the primary text.
                    CashAdvanceStatus.OffersAvailable -> {
                        // Each ?. link can yield null. In that case the placeholder becomes an
                        // empty string, the same as in the later branches.
                        val amountText = cashAdvance.availableAdvanceAmount?.maximum?.asUIText()
                            ?.removeCentsSuffix()?.toString() ?: ""
                        uiRows.addAll(
                            listOf(
                                StepIndicatorData(
                                    uiRowType = UIRowType.Between,
                                    itemTitle = localisationService.cashAdvanceProgressProvidedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressProvidedBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.First,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReviewedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReviewedBody,
                                    stepStatus = StepStatus.Completed
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressOfferAvailableTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressOfferAvailableBody
                                        .replaceAllPairs(
                                            Pair("{{amount}}", amountText)
                                        ),
                                    stepStatus = StepStatus.Success
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressAgreementTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressAgreementBody
                                ),
                                StepIndicatorData(
                                    uiRowType = UIRowType.Last,
                                    itemTitle = localisationService.cashAdvanceProgressTransferredTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressTransferredBody,
                                    stepPosition = StepPosition.Last
                                ),
                            )
                        )
                        // Set inside the rebuild block, so the CTA text changes only when this
                        // block runs, not at the moment initialize is called.
                        ctaState = localisationService.cashAdvanceProgressCtaPrimary
                    }

                    // The received step embeds the accepted amount, the in-progress step is
                    // Pending, and offer rows for the accepted offer follow the five steps.
                    // ctaState is not changed here, so it keeps the secondary text.
                    CashAdvanceStatus.AwaitingOfferAcceptance -> {
                        // The fallback to appliedAmount runs only if the accepted-offer chain
                        // throws. A null acceptedOffer or amount gives null without throwing, so
                        // amountText becomes "" and appliedAmount is not read.
                        val acceptedOfferAmount = try {
                            cashAdvance.acceptedOffer?.amount?.asUIText()
                                ?.removeCentsSuffix()
                        } catch (e: Exception) {
                            cashAdvance.appliedAmount?.asUIText()
                                ?.removeCentsSuffix()
                        }
                        // Falls back to an empty string, so the {{amount}} placeholder is always
                        // given a value.
                        val amountText = acceptedOfferAmount ?: ""

                        uiRows.addAll(
                            listOf(
                                StepIndicatorData(
                                    uiRowType = UIRowType.Between,
                                    itemTitle = localisationService.cashAdvanceProgressProvidedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressProvidedBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.First
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReceivedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReceivedBody
                                        .replaceAllPairs(
                                            Pair("{{amount}}", amountText)
                                        ),
                                    stepStatus = StepStatus.Completed
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressInProgressTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressInProgressBody,
                                    stepStatus = StepStatus.Pending
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressAgreementTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressAgreementBody
                                ),
                                StepIndicatorData(
                                    uiRowType = UIRowType.Last,
                                    itemTitle = localisationService.cashAdvanceProgressTransferredTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressTransferredBody,
                                    stepPosition = StepPosition.Last
                                ),
                            )
                        )

                        // Offer rows are added only when an accepted offer exists, after the steps
                        // and before the terms and FAQ rows. Their callback sends
                        // ApplicationProgressRefreshAction through onEvent.
                        cashAdvance.acceptedOffer?.let {
                            uiRows.addAll(it.toOfferRows(dateTimeUtils, localisationService) {
                                onEvent(ApplicationProgressRefreshAction)
                            })
                        }
                    }

                    // Both statuses share the amount lookup, the five-step layout, the offer rows
                    // and the primary CTA. They differ only in the fourth step, chosen just below.
                    CashAdvanceStatus.InstantSignRequired,
                    CashAdvanceStatus.DocusignRequired,
                    -> {
                        // common ui for both states
                        val acceptedOfferAmount = try {
                            cashAdvance.acceptedOffer?.amount?.asUIText()
                                ?.removeCentsSuffix()
                        } catch (e: Exception) {
                            cashAdvance.appliedAmount?.asUIText()
                                ?.removeCentsSuffix()
                        }
                        val amountText = acceptedOfferAmount ?: ""

                        // InstantSignRequired shows the agreement step as Pending, and
                        // DocusignRequired shows the document-sign step instead, also Pending.
                        val agreementStep = if (cashAdvance.status == CashAdvanceStatus.InstantSignRequired) {
                            StepIndicatorData(
                                itemTitle = localisationService.cashAdvanceProgressAgreementTitle,
                                itemSubtitle = localisationService.cashAdvanceProgressAgreementBody,
                                stepStatus = StepStatus.Pending
                            )
                        } else {
                            StepIndicatorData(
                                itemTitle = localisationService.cashAdvanceDocumentSignRequiredTitle,
                                itemSubtitle = localisationService.cashAdvanceDocumentSignRequiredBody,
                                stepStatus = StepStatus.Pending
                            )
                        }

                        // Unlike the PendingApplication order, received comes before reviewed
                        // here, and agreementStep takes the fourth slot.
                        uiRows.addAll(
                            listOf(
                                StepIndicatorData(
                                    uiRowType = UIRowType.Between,
                                    itemTitle = localisationService.cashAdvanceProgressProvidedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressProvidedBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.First
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReceivedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReceivedBody
                                        .replaceAllPairs(
                                            Pair("{{amount}}", amountText)
                                        ),
                                    stepStatus = StepStatus.Completed,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReviewedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReviewedBody,
                                    stepStatus = StepStatus.Completed,
                                ),
                                agreementStep,
                                StepIndicatorData(
                                    uiRowType = UIRowType.Last,
                                    itemTitle = localisationService.cashAdvanceProgressTransferredTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressTransferredBody,
                                    stepPosition = StepPosition.Last
                                )
                            )
                        )

                        // Same offer rows as in the other accepted-offer branches, added only when
                        // acceptedOffer is present.
                        cashAdvance.acceptedOffer?.let {
                            uiRows.addAll(it.toOfferRows(dateTimeUtils, localisationService) {
                                onEvent(ApplicationProgressRefreshAction)
                            })
                        }
                        // Set after the steps and offer rows are added, inside the same block.
                        ctaState = localisationService.cashAdvanceProgressCtaPrimary
                    }

                    // Six steps: everything up to signed is Completed, awaiting funding is
                    // Pending, and money sent is explicitly Inactive rather than left at the
                    // default.
                    CashAdvanceStatus.AwaitingFunding -> {
                        val acceptedOfferAmount = try {
                            cashAdvance.acceptedOffer?.amount?.asUIText()
                                ?.removeCentsSuffix()
                        } catch (e: Exception) {
                            cashAdvance.appliedAmount?.asUIText()
                                ?.removeCentsSuffix()
                        }
                        val amountText = acceptedOfferAmount ?: ""

                        uiRows.addAll(
                            listOf(
                                StepIndicatorData(
                                    uiRowType = UIRowType.Between,
                                    itemTitle = localisationService.cashAdvanceProgressProvidedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressProvidedBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.First,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReceivedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReceivedBody
                                        .replaceAllPairs(
                                            Pair("{{amount}}", amountText)
                                        ),
                                    stepStatus = StepStatus.Completed,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReviewedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReviewedBody,
                                    stepStatus = StepStatus.Completed
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressSignedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressSignedBody,
                                    stepStatus = StepStatus.Completed
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceAwaitingFundingTitle,
                                    itemSubtitle = localisationService.cashAdvanceAwaitingFundingBody,
                                    stepStatus = StepStatus.Pending
                                ),
                                StepIndicatorData(
                                    uiRowType = UIRowType.Last,
                                    itemTitle = localisationService.cashAdvanceProgressMoneySentTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressMoneySentBody,
                                    stepStatus = StepStatus.Inactive,
                                    stepPosition = StepPosition.Last
                                ),
                            )
                        )

                        // Offer rows follow the six steps when an accepted offer exists. The CTA
                        // is not changed in this branch.
                        cashAdvance.acceptedOffer?.let {
                            uiRows.addAll(it.toOfferRows(dateTimeUtils, localisationService) {
                                onEvent(ApplicationProgressRefreshAction)
                            })
                        }
                    }

                    // A single Failed row replaces the whole step run. It is marked both Last and
                    // StepPosition.Last, and no row is marked First.
                    CashAdvanceStatus.Declined -> {
                        uiRows.add(
                            StepIndicatorData(
                                uiRowType = UIRowType.Last,
                                itemTitle = localisationService.cashAdvanceProgressDeclinedTitle,
                                itemSubtitle = localisationService.cashAdvanceProgressDeclinedBody,
                                stepStatus = StepStatus.Failed,
                                stepPosition = StepPosition.Last
                            )
                        )
                    }

                    // Five steps, all Completed, including money sent. The amount lookup follows
                    // the same throw-only fallback as the other accepted-offer branches.
                    CashAdvanceStatus.OnTrack -> {
                        val acceptedOfferAmount = try {
                            cashAdvance.acceptedOffer?.amount?.asUIText()
                                ?.removeCentsSuffix()
                        } catch (e: Exception) {
                            cashAdvance.appliedAmount?.asUIText()
                                ?.removeCentsSuffix()
                        }
                        val amountText = acceptedOfferAmount ?: ""

                        uiRows.addAll(
                            listOf(
                                StepIndicatorData(
                                    uiRowType = UIRowType.Between,
                                    itemTitle = localisationService.cashAdvanceProgressProvidedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressProvidedBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.First,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReceivedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReceivedBody
                                        .replaceAllPairs(
                                            Pair("{{amount}}", amountText)
                                        ),
                                    stepStatus = StepStatus.Completed,
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressReviewedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressReviewedBody,
                                    stepStatus = StepStatus.Completed
                                ),
                                StepIndicatorData(
                                    itemTitle = localisationService.cashAdvanceProgressSignedTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressSignedBody,
                                    stepStatus = StepStatus.Completed
                                ),
                                StepIndicatorData(
                                    uiRowType = UIRowType.Last,
                                    itemTitle = localisationService.cashAdvanceProgressMoneySentTitle,
                                    itemSubtitle = localisationService.cashAdvanceProgressMoneySentBody,
                                    stepStatus = StepStatus.Completed,
                                    stepPosition = StepPosition.Last
                                ),
                            )
                        )

                        // Offer rows are appended last among the status rows. The CTA is left
                        // unchanged.
                        cashAdvance.acceptedOffer?.let {
                            uiRows.addAll(it.toOfferRows(dateTimeUtils, localisationService) {
                                onEvent(ApplicationProgressRefreshAction)
                            })
                        }
                    }

                    else -> { }
                }

                // These two link rows are always appended after the status rows, whatever branch
                // ran. The terms row sends ApplicationProgressNavigateAction and the FAQ row sends
                // ApplicationProgressDefaultAction when clicked.
                uiRows.addAll(
                    listOf(
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceLineItemsTnc,
                            uiRowType = UIRowType.First,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.IsActionable,
                                UIRowOption.TopPadding
                            ),
                            imageVector = Icons.Outlined.Info,
                            onClick = {
                                onEvent(ApplicationProgressNavigateAction)
                            }
                        ),
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceLineItemsFaq,
                            uiRowType = UIRowType.Last,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.IsActionable
                            ),
                            imageVector = helpOutlineIcon,
                            onClick = {
                                onEvent(ApplicationProgressDefaultAction)
                            }
                        ),
                    )
                )

                // Emitted after all rows are in place. It carries no rows itself, since the rows
                // live in uiRows.
                emitState(defaultState())
            }
        } else {
            // With no cached advance, cashAdvance stays unassigned and uiRows is not filled here.
            // The advance is requested from the use case with the merchant id, as in
            // ApplicationProgressFetchEvent.
            triggerActionWithLoading(dispatcher) {
                // This runs before anything in this class has added rows, so uiRows may not yet
                // hold a row with this tag at this point.
                uiRows.setItemEnabled(tag = "ProgressIndicator", enabled = true)
                val param = CashAdvanceParam.CommonParam(
                    merchantId = merchantServices.getMerchantId(),
                )

                getCashAdvanceUseCase(param).collect(
                    ApplicationProgressCashAdvanceCollector(this)
                )
            }
        }
    }
}
