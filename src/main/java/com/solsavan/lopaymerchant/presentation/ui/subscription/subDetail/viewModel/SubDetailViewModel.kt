/*
 * Turns a loaded subscription into a list of screen rows and turns screen events into new screen
 * states or payment actions. A SubscriptionLoaded event must come first: it stores the
 * subscription in the lateinit subDetail, rebuilds rows and sets the title, and nearly every other
 * branch reads subDetail. Most other events emit a copy of the current StateHolder carrying an
 * effect (navigate back, share text, confirm cancel) or switch to invoice mode. Retry and cancel
 * events start use cases on the injected dispatcher. The click lambdas built into each row call
 * back into onEvent or retryPayment, and pendingInvoiceId carries the chosen invoice from event
 * handling into the retry request.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel

import subdetail.ActionClicked
import subdetail.CancelSubscription
import subdetail.InvoiceMode
import subdetail.InvoiceSelected
import subdetail.InvoiceClicked
import subdetail.ScreenEffect
import subdetail.ShareMessage
import subdetail.StateHolder
import subdetail.SubDetailEvent
import subdetail.SubscriptionLoaded
import subdetail.UiEvent
import subdetail.UiMode

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.work.z_2

import app.analytics.events.OpenedFromEvent
import app.analytics.events.TransactionDetail
import app.report.DateUtils
import app.error.NoError
import app.theme.ColorPalette
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.InvoiceStatus
import com.solsavan.core.enums.SubscriptionStatus
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SubscriptionParams
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.domain.domain.useCase.CancelSubscriptionUseCase
import com.domain.domain.useCase.RetryPaymentUseCase
import com.domain.mapper.subscriptions.getAddress
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt builds this view model with the injected services; state is published as StateHolder values
 * and input arrives as UiEvent.
 */
@HiltViewModel
class SubDetailViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val retryPaymentUseCase: RetryPaymentUseCase,
    val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<StateHolder, UiEvent>() {

    /**
     * Set only by the SubscriptionLoaded branch; any event or row callback that reads it earlier
     * throws UninitializedPropertyAccessException, as Kotlin does for an unset lateinit property.
     */
    lateinit var subDetail: SubscriptionDomainModel
    @JvmField val rows = mutableStateListOf<UiItem>()
    /** The rows under the name the retry result collector reads them by. */
    val itemStates get() = rows
    /**
     * Starts as the localised detail title and is replaced by the customer's name once a
     * subscription with a Name entry is loaded.
     */
    val title = mutableStateOf(localisationService.subsDetailTitle)
    /**
     * Sent as the invoice id in every retry request. RetryOutstandingInvoice and an invoice's Retry
     * option set it; the retry row reuses whatever value it last held.
     */
    var pendingInvoiceId: String = ""

    /**
     * The base for every other state: no pending effect, default mode and a fresh BaseState.
     */
    override fun initialState(): StateHolder =
        StateHolder(
            effect = ScreenEffect.None,
            mode = UiMode.Default,
            state = BaseState()
        )

    /**
     * Builds a fresh initial state and only switches its BaseState into loading, so any effect or
     * invoice mode is not carried over.
     */
    override fun loadingState(): StateHolder =
        initialState().copy(state = initialState().state.loading())

    /**
     * Same as the initial state, except that the BaseState is built with NoError and the two flags
     * shown.
     */
    override fun idleState(): StateHolder =
        initialState().copy(state = BaseState(NoError, false, true))

    /** The invoice whose dropdown option comes next as [InvoiceClicked]. */
    var selectedInvoiceId: String = ""

    /**
     * Branches are tested in order and the first match handles the event; an event that matches no
     * branch is ignored.
     */
    fun onEvent(event: UiEvent) {
        // Re-dispatches as ActionClicked for the invoice whose id equals selectedInvoiceId; first
        // throws NoSuchElementException when no invoice has that id, for example while
        // selectedInvoiceId is still empty.
        if (event is InvoiceClicked) return onEvent(ActionClicked(event.option, subDetail.invoices.first { it.id == selectedInvoiceId }))
        if (event is SubscriptionLoaded) {
            subDetail = event.subscription
            buildRows()

            // Uses the first customer entry whose type is the Name type; without one, the title
            // keeps its previous value.
            subDetail.customerData.find { it.type == CustomerDataType.Name.type }?.let {
                title.value = it.value
            }

        } else if (event == SubDetailEvent.BackClicked) {
            // Keeps the current BaseState and only adds the navigate-back effect and the default
            // mode.
            emitState(
                currentState.copy(
                    effect = ScreenEffect.NavigateBack,
                    mode = UiMode.Default,
                )
            )
        } else if (event == SubDetailEvent.ShareClicked) {
            // With no failed payment recorded, the plan details text is filled with reference,
            // merchant name and link; after a failure, only the link goes into the re-engage text.
            val message = if (subDetail.lastFailedPaymentAt == null) {
                localisationService.subPlanDetailsMessage
                    .replaceAllPairs(
                        "{{reference}}" to subDetail.planRef,
                        "{{merchant}}" to merchantServices.getCurrentMerchant().name,
                        "{{link}}" to subDetail.planLink
                    )
            } else {
                localisationService.subPlanReEngageMessage
                    .replaceAllPairs("{{link}}" to subDetail.planLink)
            }
            emitState(
                currentState.copy(
                    effect = ShareMessage(message),
                    mode = UiMode.Default,
                )
            )
        } else if (event == SubDetailEvent.RetryLastPaymentClicked) {
            retryPayment()
        } else if (event is InvoiceSelected) {
            // The transaction detail opens on the invoice's payment; an unpaid invoice has none to open.
            // Starts from initialState rather than currentState, so any pending effect is dropped
            // when switching to the invoice mode.
            val transaction = event.invoice.transaction ?: return
            emitClearingState(
                initialState().copy(
                    mode = InvoiceMode(invoiceId = transaction.id)
                )
            )
            // Tracked only after the switch to invoice mode, so an invoice without a transaction
            // is never logged.
            analyticsService.trackScreen(
                TransactionDetail,
                OpenedFromEvent to "sub_detail"
            )
        } else if (event is ActionClicked) {
            // The tags compared here are the ones given to the dropdown options in buildRows; any
            // other tag does nothing.
            when (event.option.optionTag) {
                "Share" -> {
                    // Fills the {{name}} placeholder with the merchant name, whereas the
                    // ShareClicked branch fills {{merchant}} in its own message.
                    val message = localisationService.subPlanReEngageMessage
                        .replaceAllPairs(
                            "{{name}}" to merchantServices.getCurrentMerchant().name,
                            "{{link}}" to subDetail.planLink
                        )
                    emitState(
                        currentState.copy(
                            effect = ShareMessage(message),
                            mode = UiMode.Default,
                        )
                    )
                }

                "Retry" -> {
                    // Must be set before retryPayment runs, because the request reads
                    // pendingInvoiceId when it is built.
                    pendingInvoiceId = event.invoice.id
                    retryPayment()
                }
            }
        } else if (event == SubDetailEvent.CancelClicked) {
            // Only asks the screen for confirmation; the use case starts when a CancelSubscription
            // event follows.
            emitState(currentState.copy(effect = ScreenEffect.ConfirmCancel))
        } else if (event == CancelSubscription) {
            cancelSub()
        } else if (event == SubDetailEvent.RetryOutstandingInvoice) {
            // Takes the first outstanding invoice in list order; if there is none, nothing is
            // emitted and no request is sent.
            val invoice = subDetail.invoices.find {
                it.status == InvoiceStatus.Outstanding
            }
            if (invoice != null) {
                pendingInvoiceId = invoice.id
                retryPayment()
            }
        }
    }

    /**
     * Runs inside the base class's loading wrapper on the injected dispatcher. The request carries
     * the merchant id, the plan id, the subscription id and pendingInvoiceId, and its results go
     * to handleResult with two SubDetailActionHandler instances built with 2 and 3.
     */
    private fun retryPayment() {
        triggerActionWithLoading(dispatcher) {
            // Works on the row tagged RetryLastPayment, the tag given to the retry row in
            // buildRows.
            rows.setItemEnabled("RetryLastPayment", true)
            retryPaymentUseCase.invoke(
                SubscriptionParams.RetryPayment(
                    merchantServices.getMerchantId(),
                    subDetail.planId,
                    subDetail.id,
                    pendingInvoiceId
                ),
                DispatcherProvider
            ) { handleResult(it, SubDetailActionHandler(this@SubDetailViewModel, 2), SubDetailActionHandler(this@SubDetailViewModel, 3)) }
        }
    }

    /**
     * Same pattern as retryPayment but without the loading wrapper; the request has no invoice id,
     * and results reach SubDetailCancelCollector instead of handleResult.
     */
    private fun cancelSub() {
        triggerActionWithoutLoading(dispatcher) {
            // Works on the row tagged CancelSubscription, the tag given to the cancel row in
            // buildRows.
            rows.setItemEnabled("CancelSubscription", true)
            cancelSubscriptionUseCase.invoke(
                SubscriptionParams.CancelSubscription(
                    merchantServices.getMerchantId(),
                    subDetail.planId,
                    subDetail.id
                ),
                DispatcherProvider,
                SubDetailCancelCollector(this@SubDetailViewModel)
            )
        }
    }

    /**
     * Rebuilds rows from scratch in a fixed order: cancelled banner, customer info header and
     * rows, address, payment totals, action rows, then the invoice list. It reads subDetail, so it
     * must run after a subscription is stored.
     */
    fun buildRows() {
        // Clearing first keeps rows from duplicating when a subscription is loaded again.
        rows.clear()
        // Example: an inactive subscription with a blank cancelledAt gets no banner; the same
        // subscription with a cancel time gets a Cancelled header and a date row formatted like "3
        // Feb 2024 at 14:05".
        if (subDetail.status == SubscriptionStatus.Inactive) {
            if (subDetail.cancelledAt.isNotBlank()) {
                rows.addAll(
                    listOf(
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = localisationService.getSubStatusTitle(SubscriptionStatus.Cancelled),
                            imageVector = Icons.Outlined.Error,
                            imageTint = ColorPalette.darkTertiary
                        ),
                        StandardItemData(
                            itemTitle = localisationService.reportOnlyDateTitle,
                            uiRowType = UIRowType.Last,
                            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            subtitleEnd = dateTimeUtils.reformatDateAlwaysDst(
                                subDetail.cancelledAt,
                                "d MMM yyyy 'at' HH:mm"
                            ),
                        )
                    ),
                )
            }
        }
        rows.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.customerInformationTitle,
                imageVector = Icons.Outlined.Info,
                imageTint = ColorPalette.darkErrorContainer,
            )
        )

        // The name entry already feeds the title, and every type containing the Address type is
        // left out here so that getAddress below can merge them into one row.
        subDetail.customerData.forEach { customerInfo ->
            if (customerInfo.type == CustomerDataType.Name.type ||
                customerInfo.type.contains(CustomerDataType.Address.type)
            ) {
                // return@forEach skips only this entry; the loop continues with the next one.
                return@forEach
            }
            rows.add(
                StandardItemData(
                    itemTitle = localisationService.getCustomerDataTitle(customerInfo.type),
                    uiRowType = UIRowType.Between,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                    subtitleEnd = customerInfo.value
                )
            )
        }

        val address = subDetail.customerData.getAddress()

        // An empty merged address adds no row at all.
        if (address.isNotEmpty()) {
            rows.add(
                StandardItemData(
                    itemTitle = localisationService.getCustomerDataTitle(CustomerDataType.Address.type),
                    uiRowType = UIRowType.Between,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                    subtitleEnd = address,
                )
            )
        }

        // The Last row type on the revenue row closes the customer group that the header opened.
        rows.addAll(
            listOf(
                StandardItemData(
                    itemTitle = localisationService.subTotalPaymentsTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                    subtitleEnd = subDetail.summary.numberOfPayments.toString(),
                ),
                StandardItemData(
                    itemTitle = localisationService.subTotalRevenueTitle,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = listOf(
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.BoldTitle,
                        UIRowOption.BoldEndSubtitle,
                    ),
                    subtitleEnd = subDetail.summary.totalRevenue.asUIText(),
                ),
            )
        )

        // Inactive subscriptions get no action rows. Others get a First share row, an optional
        // Between retry row and a Last cancel row, so the group always has an opening and a
        // closing row.
        if (subDetail.status != SubscriptionStatus.Inactive) {
            // The same lastFailedPaymentAt test is used by the ShareClicked branch, so the row
            // label matches the message that gets sent.
            val messageOption =
                if (subDetail.lastFailedPaymentAt == null) localisationService.subShareTitle else localisationService.subReEngageCustomer
            rows.add(
                StandardItemData(
                    itemTitle = messageOption,
                    uiRowType = UIRowType.First,
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.TopPadding,
                        UIRowOption.ShowImage,
                    ),
                    backgroundColor = ColorPalette.darkErrorContainer,
                    ctaVector = Icons.Outlined.Share,
                    onClick = {
                        onEvent(SubDetailEvent.ShareClicked)
                    }
                ),
            )
            // Only NeedsAttention shows the retry row; its click calls retryPayment directly
            // instead of going through onEvent.
            if (subDetail.status == SubscriptionStatus.NeedsAttention) {
                val retryOption = localisationService.subRetryLastPayment
                rows.add(
                    StandardItemData(
                        itemTitle = retryOption,
                        itemTag = "RetryLastPayment",
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage,
                        ),
                        backgroundColor = ColorPalette.darkErrorContainer,
                        ctaVector = z_2.l(),
                        onClick = {
                            retryPayment()
                        }
                    ),
                )
            }
            val cancelOption = localisationService.cancelSubscription
            rows.add(
                StandardItemData(
                    itemTitle = cancelOption,
                    itemTag = "CancelSubscription",
                    uiRowType = UIRowType.Last,
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowImage,
                    ),
                    backgroundColor = ColorPalette.darkTertiary,
                    ctaVector = Icons.Outlined.Error,
                    onClick = {
                        onEvent(SubDetailEvent.CancelClicked)
                    }
                ),
            )
        }
        // The payments header and list appear only when at least one invoice exists.
        if (subDetail.invoices.isNotEmpty()) {
            rows.add(
                HeaderItemModel(
                    itemTitle = localisationService.paymentsListTitle,
                    uiRowType = UIRowType.Header,
                    uiRowOptions = listOf(UIRowOption.ShowAsInfo),
                )
            )
            // This single list of row options is passed to every invoice row.
            val binderOptions = listOf(
                UIRowOption.ShowImage,
                UIRowOption.RoundImage,
                UIRowOption.IsActionable,
                UIRowOption.ShowSubtitle,
                UIRowOption.ShowEndSubtitle,
            )
            // "Retry" and "Share" are the option tags that the ActionClicked branch matches; one
            // list is used by every outstanding invoice.
            val options = listOf(
                DropdownOptionsItem(localisationService.subRetryPayment, "Retry", imageVector = z_2.l()),
                DropdownOptionsItem(localisationService.subResendToCustomer, "Share", imageVector = Icons.Outlined.Share)
            )
            // Each invoice starts with success styling: card icon, primary tone and the success
            // title. Only Outstanding switches it to the error icon, colour and failed title.
            subDetail.invoices.forEachIndexed { index, invoice ->
                var type = subDetail.invoices.getRowType(index, false)
                var icon = Icons.Outlined.CreditCard
                var iconColor = ColorPalette.primaryTone
                var title = localisationService.subPaymentSuccessTitle
                if (invoice.status == InvoiceStatus.Outstanding) {
                    icon = Icons.Outlined.Error
                    iconColor = ColorPalette.darkTertiary
                    title = localisationService.subPaymentFailedTitle
                }


                val item = StandardItemData(
                    itemTitle = dateTimeUtils.reformatDate(invoice.createdAt, "d MMM yyyy", false),
                    uiRowType = type,
                    uiRowOptions = binderOptions,
                    backgroundColor = iconColor,
                    ctaVector = icon,
                    itemSubtitle = invoice.transaction?.total?.asUIText() ?: "",
                    subtitleEnd = title,
                    onClick = {
                        this@SubDetailViewModel.onEvent(InvoiceSelected(invoice))
                    }
                )

                // Outstanding invoices are wrapped in a dropdown tagged with their createdAt, with
                // the plain row as parent, so they get the Retry and Share options; every other
                // invoice is added as the plain row.
                if (invoice.status == InvoiceStatus.Outstanding) {
                    rows.add(
                        DropdownItemData(
                            uiRowType = type,
                            itemTag = invoice.createdAt,
                            options = options,
                            parentData = item,
                            onOptionSelected = {
                                this@SubDetailViewModel.onEvent(ActionClicked(it, invoice))
                            }
                        )
                    )
                } else {
                    rows.add(item)
                }
            }
        }
    }
}
