/*
 * Drives a subscription plan detail screen: it holds the plan, turns it into a Compose-observed
 * list of rows, and maps screen events to new states. The screen sends each event to handleEvent.
 * Some events emit a state that carries a command or a navigation target. Others run the
 * deactivate or fetch use cases, with results routed through ResultHandler instances. An
 * AddSubPlan event must arrive first, since it assigns planDetail and builds the rows, and most
 * other events read that plan.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType.Between
import com.solsavan.core.base.UIRowType.First
import com.solsavan.core.base.UIRowType.Header
import com.solsavan.core.base.UIRowType.Last
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.SubscriptionStatus
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SocketService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SubscriptionParams
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import com.domain.domain.useCase.DeactivateSubPlanUseCase
import com.domain.domain.useCase.FetchSubscriptionPlanUseCase
import com.domain.mapper.subscriptions.isDeactivated
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

import actions.PlanDetailNavigation
import subscription.actions.PlanDetailState
import subscription.actions.PlanDetailCommand
import app.error.NoError
import subscription.actions.PlanDetailEvent
import subscription.actions.AddSubPlan
import subscription.actions.SeeFullText
import subscription.actions.ShareLink
import subscription.actions.ShowEditPlan
import subscription.actions.ShowFullDesc
import subscription.actions.SubItemClicked
import subscription.actions.ToSubDetail
import app.report.DateUtils
import app.runnables.CategoryComparator
import app.theme.ColorPalette

/**
 * Every collaborator is injected by Hilt, and the injected dispatcher is the one each launched
 * action runs on.
 */
@HiltViewModel
class PlanDetailViewModel @Inject constructor(
    private val dateTimeUtils: DateUtils,
    private val socketService: SocketService,
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val deactivateSubPlanUseCase: DeactivateSubPlanUseCase,
    private val fetchSubscriptionPlanUseCase: FetchSubscriptionPlanUseCase,
    private val dispatcher: CoroutineDispatcher,
) :
    BaseViewModel<PlanDetailState, PlanDetailEvent>() {

    /**
     * Assigned only by AddSubPlan; reading it earlier throws UninitializedPropertyAccessException,
     * so Edit, Share, Refresh and ConfirmDeactivation all depend on that event having been
     * handled.
     */
    lateinit var planDetail: SubscriptionPlanDomainModel
    /**
     * A SnapshotStateList, so Compose recomposes on any change; buildRows replaces its whole
     * contents, and setItemEnabled changes a single tagged item in place.
     */
    val rows: SnapshotStateList<UiItem> = SnapshotStateList()

    /**
     * Starts at construction, without a loading state, and collects the socket's shared event flow
     * for as long as that action runs.
     */
    init {
        triggerActionWithoutLoading(dispatcher){
            socketService.sharedEventFlow.collect(PaymentCompleteCollector(this@PlanDetailViewModel))
        }
    }

    /**
     * Shared base for the state factories: Idle command, no navigation and a default BaseState.
     */
    private fun createDefaultState() = PlanDetailState(PlanDetailCommand.Idle, PlanDetailNavigation.None, BaseState())
    override fun initialState() = createDefaultState()

    /**
     * Same default state, but with its BaseState replaced by the loading variant of a fresh
     * default.
     */
    override fun loadingState() = createDefaultState().copy(baseState = createDefaultState().baseState.loading())
    /**
     * Idle differs from the initial state only by a BaseState built from NoError and two explicit
     * flags.
     */
    override fun idleState() = createDefaultState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Copies the current state with the new command, and always clears navigation so the emitted
     * state carries only the message.
     */
    fun setMessage(command: PlanDetailCommand) {
        val newState =
            currentState.copy(action = command, navigation = PlanDetailNavigation.None)
        emitState(newState)
    }

    /**
     * Single entry point for screen events; the row click lambdas built in buildRows also route
     * back through here.
     */
    fun handleEvent(event: PlanDetailEvent) {
        when (event) {
            // Deactivation runs in two steps: this event only asks the screen for confirmation,
            // and ConfirmDeactivation does the work.
            PlanDetailEvent.Deactivate -> setMessage(PlanDetailCommand.ShowDeactivateConfirmation)

            // Runs the deactivate use case for this merchant and plan id, then hands the result to
            // handleResult with two distinct ResultHandler instances.
            PlanDetailEvent.ConfirmDeactivation -> {
                triggerActionWithoutLoading(dispatcher) {
                    // Targets the row tagged "DeactivatePlan", the tag given to the Deactivate
                    // action row in buildRows.
                    rows.setItemEnabled("DeactivatePlan", true)
                    deactivateSubPlanUseCase.invoke(
                        SubscriptionParams.SubPlanIdParam(
                            merchantServices.getMerchantId(),
                            planDetail.id
                        ),
                        DispatcherProvider
                    ) { handleResult(it, ResultHandler(this@PlanDetailViewModel, 0), ResultHandler(this@PlanDetailViewModel, 1)) }
                }
            }

            // Editing is gated on revenue: with totalRevenue.units of 1 the screen gets
            // ShowEditDisabled, while with 0 (or below) it gets ShowEditPlan carrying the current
            // plan.
            PlanDetailEvent.EditClicked -> {
                if (planDetail.summary.totalRevenue.units > 0) {
                    setMessage(PlanDetailCommand.ShowEditDisabled)
                } else {
                    setMessage(ShowEditPlan(planDetail))
                }
            }

            is AddSubPlan -> {
                // Replaces the plan and rebuilds every row from it; this is also the only place
                // planDetail is assigned.
                planDetail = event.subPlan
                buildRows()
            }

            // Picks the text to share, then emits it as a ShareLink command.
            PlanDetailEvent.ShareClicked -> {
                // When the current user's id equals this fixed id, only the bare plan link is
                // shared.
                val link = if (merchantServices.getCurrentUser().id == "d5abfdf7-edd8-4737-b4d6-227099d2cb7c") {
                    planDetail.link
                } else {
                    // For all other users, each placeholder in the localised template is replaced.
                    // For example, "{{merchant}}: {{link}}" becomes the merchant name, a colon,
                    // then the plan link.
                    val message = localisationService.subPlanShareMessage
                    message.replaceAllPairs(
                        Pair("{{reference}}",planDetail.reference),
                        Pair("{{merchant}}",merchantServices.getCurrentMerchant().name),
                        Pair("{{amount}}",planDetail.amount.asUIText()),
                        Pair("{{frequency}}",planDetail.frequency.frequency),
                        Pair("{{link}}",planDetail.link)
                    )
                }
                setMessage(ShareLink(link))
            }

            // Only navigation changes; the current command and base state are kept.
            PlanDetailEvent.BackClicked -> {
                emitState(currentState.copy(navigation = PlanDetailNavigation.Close))
            }

            // Acknowledging a message re-dispatches as Refresh, so the plan is re-fetched
            // afterwards.
            PlanDetailEvent.Acknowledged -> handleEvent(PlanDetailEvent.Refresh)

            is SubItemClicked -> {
                // Starts from a default state rather than the current one, so any pending command
                // is dropped along with the navigation to the subscription.
                val newState = createDefaultState().copy(navigation = ToSubDetail(event.subscription))
                emitClearingState(newState)
            }

            // Re-fetches the plan by merchant id and planDetail.id under a loading state, and
            // passes the result to handleResult with two further ResultHandler instances.
            PlanDetailEvent.Refresh -> {
                triggerActionWithLoading(dispatcher) {
                    // Suspends for 500 ms before the fetch starts.
                    delay(500)
                    fetchSubscriptionPlanUseCase.invoke(
                        SubscriptionParams.SubPlanIdParam(merchantServices.getMerchantId(),
                        planDetail.id),
                        DispatcherProvider
                    ) { handleResult(it, ResultHandler(this@PlanDetailViewModel, 2), ResultHandler(this@PlanDetailViewModel, 3)) }
                }
            }

            is SeeFullText -> {
                // Shows the full text for a truncated row; the title and value come from the click
                // lambdas in buildRows.
                setMessage(ShowFullDesc(event.title, event.value))
            }
        }
    }

    /**
     * Rebuilds all rows in display order: optional deactivation card, plan information card,
     * summary card, action card for plans that are still active, then one section per subscription
     * status. The UIRowType values First, Between, Last and Header mark where each card starts and
     * ends.
     */
    fun buildRows() {
        // Cleared first so that repeated AddSubPlan events do not duplicate rows.
        rows.clear()
        // Shared options for plain label and value rows.
        val endLabelOnly = listOf(UIRowOption.ShowEndSubtitle)
        // Computed up front because hasCustomerData decides whether the status row closes the
        // information card.
        val customerDataTitles = planDetail.dataCollection.map{ localisationService.getCustomerDataTitle(it.type) }
        val hasCustomerData = customerDataTitles.isNotEmpty()
        // A deactivated plan gets a two-row card (header plus date) only when deactivatedAt is
        // present and not blank; otherwise no card is shown.
        if (planDetail.isDeactivated()) {
            planDetail.deactivatedAt?.let { deactivatedAt ->
                if (deactivatedAt.isNotBlank())
                    // The date uses the "d MMM yyyy 'at' HH:mm" pattern through the DST-aware
                    // reformatter.
                    rows.addAll(
                        listOf(
                            HeaderItemModel(
                                itemTitle = localisationService.getSubStatusTitle(SubscriptionStatus.Deactivated),
                                uiRowType = Header,
                                imageVector = Icons.Outlined.Error,
                                imageTint = ColorPalette.darkTertiary
                            ),
                            StandardItemData(
                                itemTitle = localisationService.reportOnlyDateTitle,
                                uiRowType = Last,
                                uiRowOptions = endLabelOnly,
                                subtitleEnd = dateTimeUtils.reformatDateAlwaysDst(deactivatedAt, "d MMM yyyy 'at' HH:mm")
                            )
                        )
                    )
            }
        }
        // Opens the information card, which the status row or the data collection row closes.
        rows.add(HeaderItemModel(
            itemTitle = localisationService.subInformationTitle,
            uiRowType = Header,
            imageVector = Icons.Outlined.Info,
            imageTint = ColorPalette.lightErrorContainer
        ))
        // Its see-more action goes through EditClicked, so it is subject to the same revenue gate
        // as the Edit button.
        rows.add(StandardItemData(
            itemTitle = localisationService.subReferenceTitle,
            uiRowType = Between,
            uiRowOptions = endLabelOnly,
            subtitleEnd = planDetail.reference,
            onSeeMoreClick = { handleEvent(PlanDetailEvent.EditClicked) }
        ))

        // A null description adds no row; the see-more action opens the full text under the
        // description title.
        planDetail.description?.let { description ->
            rows.add(
                StandardItemData(
                    itemTitle = localisationService.subDescriptionTitle,
                    uiRowType = Between,
                    uiRowOptions = endLabelOnly,
                    subtitleEnd = description,
                    onSeeMoreClick = { handleEvent(SeeFullText(localisationService.subDescriptionTitle, description)) }
                )
            )
        }

        // The payment count row appears only when numberOfPayments is set.
        planDetail.numberOfPayments?.let {
            rows.add(
                StandardItemData(
                    itemTitle = localisationService.subNumPaymentsTitle,
                    uiRowType = Between,
                    uiRowOptions = endLabelOnly,
                    subtitleEnd = it.toString()
                )
            )
        }

        // Start date (day, short month and year), frequency title and amount are always shown, in
        // this order.
        rows.addAll(listOf(
            StandardItemData(
                itemTitle = localisationService.subStartedOnTitle,
                uiRowType = Between,
                uiRowOptions = endLabelOnly,
                subtitleEnd = dateTimeUtils.reformatDate(planDetail.createdAt, "d MMM yyyy", false)
            ),
            StandardItemData(
                itemTitle = localisationService.subPeriodTitle,
                uiRowType = Between,
                uiRowOptions = endLabelOnly,
                subtitleEnd = localisationService.getSubFrequencyTitle(planDetail.frequency)
            ),
            StandardItemData(
                itemTitle = localisationService.subAmountTitle,
                uiRowType = Between,
                uiRowOptions = endLabelOnly,
                subtitleEnd = planDetail.amount.asUIText()
            ),
        ))

        // Tax names are joined into one value; with no taxes, the row is left out.
        if (planDetail.taxes.isNotEmpty()) {
            rows.add(
                StandardItemData(
                    itemTitle = localisationService.lineTaxes,
                    uiRowType = Between,
                    uiRowOptions = endLabelOnly,
                    subtitleEnd = planDetail.taxes.joinWithDefaultSeparator(){ it.name }
                )
            )
        }

        // With no customer data this row is Last and closes the card; otherwise it is Between and
        // the data collection row closes it.
        rows.add(
            StandardItemData(
                itemTitle = localisationService.subsStatusTitle,
                uiRowType = if (hasCustomerData) Between else Last,
                uiRowOptions = endLabelOnly,
                subtitleEnd = planDetail.status.name
            )
        )

        // For example, two collected data types give their two localised titles joined into one
        // value, which can also be opened in full.
        if (hasCustomerData){
            val dataCollectionText = customerDataTitles.joinWithDefaultSeparator { it }
            rows.add(
                StandardItemData(
                    itemTitle = localisationService.subDataCollectionTitle,
                    uiRowType = Last,
                    uiRowOptions = endLabelOnly,
                    subtitleEnd = dataCollectionText,
                    onSeeMoreClick = { handleEvent(SeeFullText(localisationService.subDataCollectionTitle, dataCollectionText)) }
                )
            )
        }

        // The summary card always has four rows; total revenue is bolded in both title and value.
        rows.addAll(listOf(
            HeaderItemModel(
                itemTitle = localisationService.subSummaryTitle,
                uiRowType = Header,
                imageVector = Icons.Outlined.Info,
                imageTint = ColorPalette.lightErrorContainer
            ),
            StandardItemData(
                itemTitle = localisationService.activeSubsTitle,
                uiRowType = Between,
                uiRowOptions = endLabelOnly,
                subtitleEnd = planDetail.summary.numberOfActiveSubscriptions.toString()
            ),
            StandardItemData(
                itemTitle = localisationService.inactiveSubsTitle,
                uiRowType = Between,
                uiRowOptions = endLabelOnly,
                subtitleEnd = planDetail.summary.numberOfDeactivatedSubscriptions.toString()
            ),
            StandardItemData(
                itemTitle = localisationService.subTotalRevenueTitle,
                uiRowType = Last,
                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.BoldTitle, UIRowOption.BoldEndSubtitle),
                subtitleEnd = planDetail.summary.totalRevenue.asUIText()
            )
        ))

        // Share, Edit and Deactivate form one actionable card shown only for plans that are not
        // deactivated; the last row carries the tag that ConfirmDeactivation targets.
        if (!planDetail.isDeactivated()){
            rows.addAll(listOf(
                StandardItemData(
                    itemTitle = localisationService.subShareTitle,
                    uiRowType = First,
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding, UIRowOption.ShowImage),
                    backgroundColor = ColorPalette.lightErrorContainer,
                    imageVector = Icons.Outlined.Share,
                    onClick = { handleEvent(PlanDetailEvent.ShareClicked) }
                ),
                StandardItemData(
                    itemTitle = localisationService.subEditTitle,
                    uiRowType = Between,
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage),
                    backgroundColor = ColorPalette.tertiaryContainer,
                    imageVector = Icons.Outlined.Edit,
                    onClick = { handleEvent(PlanDetailEvent.EditClicked) }
                ),
                StandardItemData(
                    itemTitle = localisationService.subDeactivateTitle,
                    uiRowType = Last,
                    itemTag = "DeactivatePlan",
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage),
                    backgroundColor = ColorPalette.darkTertiary,
                    imageVector = Icons.Outlined.Error,
                    onClick = { handleEvent(PlanDetailEvent.Deactivate) }
                )
            ))
        }

        // Sorts the subscriptions, then groups them by status; groupBy keeps first-seen key order,
        // so section order follows the sorted order. Each group gets a header row.
        planDetail.subscriptions.sortedWith(CategoryComparator(9))
            .groupBy { it.status }
            .forEach { mapEntry ->
                rows.add(
                    HeaderItemModel(
                        itemTitle = localisationService.getSubStatusTitle(mapEntry.key),
                        uiRowType = Header,
                        uiRowOptions = listOf(UIRowOption.ShowAsInfo)
                    )
                )
                // getRowType picks each row's position type from its index within that status
                // group.
                mapEntry.value.forEachIndexed { index, sub ->
                    val rowType = mapEntry.value.getRowType(index, false)
                    // Uses the customer's Name data value when present, or the generic
                    // subscription title if not.
                    val title = sub.customerData.find { it.type == CustomerDataType.Name.type }?.value
                        ?: localisationService.subsDetailTitle
                    // The creation date is formatted as full month name and year, then fills the
                    // {{date}} placeholder in the subtitle.
                    val date = dateTimeUtils.reformatDateAlwaysDst(sub.createdAt, "MMMM yyyy")
                    rows.add(
                        StandardItemData(
                            itemTitle = title,
                            uiRowType = rowType,
                            uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.RoundImage, UIRowOption.IsActionable, UIRowOption.ShowSubtitle, UIRowOption.ShowEndSubtitle),
                            backgroundColor = when(sub.status){
                                // Active and any status not listed here share one background
                                // colour.
                                SubscriptionStatus.Active -> ColorPalette.lightErrorContainer
                                // Inactive and Cancelled share a background colour.
                                SubscriptionStatus.Inactive,
                                SubscriptionStatus.Cancelled -> ColorPalette.lightOnTertiary
                                SubscriptionStatus.NeedsAttention -> ColorPalette.darkTertiary
                                else -> ColorPalette.lightErrorContainer
                            },
                            itemSubtitle = when(sub.status){
                                // Each status picks its own subtitle template, with {{date}}
                                // filled in; for statuses not listed, the subtitle is empty.
                                SubscriptionStatus.Active -> localisationService.subActiveSinceTitle
                                SubscriptionStatus.Cancelled,
                                SubscriptionStatus.Inactive -> localisationService.subCancelledInTitle
                                SubscriptionStatus.NeedsAttention -> localisationService.subFailedPaymentTitle
                                else -> ""
                            }.replaceAllPairs(Pair("{{date}}", date)),
                            imageVector = Icons.Outlined.Person,
                            onClick = { handleEvent(SubItemClicked(sub)) }
                        )
                    )
                }
            }
    }
}
