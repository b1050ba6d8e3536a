/*
 * Backs the transaction detail screen: it loads either a transaction or a voucher through use
 * cases, turns a loaded transaction into an ordered list of display rows, and answers the events
 * those rows and the screen send. SetTransaction and RefundCompleted start a request whose result
 * lands in handleApiResponse, which stores the transaction and calls setupUIList to rebuild
 * uiItems; SetVoucher fills voucher through handleVoucherResponse instead. Most other events read
 * the lateinit transaction, so they expect a transaction to have loaded first. Every emitted state
 * is built from initialState, so each one sets either an action or a navigation while the other
 * slot keeps its initial value.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel

import app.analytics.events.CardAuthorizationUnrecognised
import app.analytics.events.Id
import app.analytics.events.OpenedFromEvent
import app.analytics.events.RefundStarted
import app.analytics.events.SaleDetail
import app.analytics.events.TransactionDetail
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import colors.highlightColor
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.getRowTypeWithoutLast
import com.solsavan.core.utils.extensions.isNotNullOrEmpty
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen as NavigationAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables as NavigationEvent
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.MerchantParams
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.isValid
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.offers.VoucherActivityDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.isRefund
import com.domain.domain.model.transactions.isTipApplied
import com.domain.domain.model.transactions.transactionType
import com.domain.domain.useCase.GetMerchantBalanceUseCase
import com.domain.domain.useCase.TransactionDetailsUseCase
import com.domain.domain.useCase.UpdateTransactionDescriptionUseCase
import com.domain.domain.useCase.VoucherDetailUseCase
import com.domain.printing.ReceiptUtil
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.event.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import app.theme.ColorPalette
import app.transactions.BackEvent
import transactions.CustomerClicked
import transactions.DescriptionClicked
import app.transactions.GetDescription
import app.transactions.GetReceipt
import transactions.MoreMenuRequested
import transactions.MoreMenuScreen
import app.transactions.NavigateToEmailReceipt
import app.transactions.NavigateToFeeSummary
import app.transactions.NavigateToSaleInfo
import app.transactions.NavigateToTextReceipt
import app.transactions.NavigateToTransactionDetail
import app.transactions.NoNavigationEffect as NoAction
import app.transactions.NoDialogEffect as NoNavigation
import app.transactions.ShareEffect
import app.transactions.ShowRefundSheet
import app.transactions.ShowErrorDialog
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import theme.refundColor
import app.transactions.OpenVoucher
import app.transactions.RefundCompleted
import app.transactions.RefundItemClicked
import transactions.RefundRequested
import app.transactions.RetryEvent
import app.transactions.SetTransaction
import app.transactions.SetRefreshListResult
import androidx.core.os.bundleOf
import app.transactions.SetVoucher
import app.transactions.ShowCustomerInformation
import transactions.ShowDiscountSummaryClicked
import transactions.ShowEventOption
import transactions.ShowFeeSummary
import app.transactions.ToDiscountSummary
import app.transactions.TransactionDetailState
import app.transactions.UpdateDescription
import transactions.ViewSale
import transactions.ViewSaleClicked
import util.BuildConfig
import app.report.DateTimeSeparator
import app.report.DateUtils
import kotlin.math.abs

/**
 * Hilt-injected view model that keeps the loaded transaction or voucher, the link note and
 * description passed in with SetTransaction, and the Compose state the screen reads. Its states
 * are TransactionDetailState values holding an action, a navigation and a BaseState.
 */
@HiltViewModel
class TransactionDetailViewModel @Inject constructor(
    private val receiptUtil: ReceiptUtil,
    private val teamsService: MemberPermissionsService,
    private val dateTimeUtils: DateUtils,
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    val localisationService: LocalisationService,
    private val voucherDetailUseCase: VoucherDetailUseCase,
    private val getMerchantBalanceUseCase: GetMerchantBalanceUseCase,
    private val transactionDetailsUseCase: TransactionDetailsUseCase,
    private val updateDescriptionUseCase: UpdateTransactionDescriptionUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<TransactionDetailState, Action>() {

    // Fields
    private var linkNote: String? = null
    /**
     * Link description from the last SetTransaction event. When it is non-null, even if empty,
     * setupUIList adds a row for it, and it is passed to the fee and discount summary screens
     * along with linkNote.
     */
    private var linkDescription: String? = null
    /**
     * Set to true by SetVoucher and never set back to false in this class; it switches RetryEvent
     * to the voucher branch and lets ViewSaleClicked open the voucher URL.
     */
    var isVoucher = false
    /**
     * Assigned only by handleVoucherResponse; reading it before a voucher has loaded throws
     * UninitializedPropertyAccessException, so ViewSaleClicked needs the voucher response to have
     * arrived.
     */
    lateinit var voucher: VoucherActivityDomainModel
    /**
     * Assigned by handleApiResponse and replaced with an edited copy by UpdateDescription;
     * setupUIList and most events read it, and reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transaction: TransactionDomainModel

    // List
    val uiItems = mutableStateListOf<UiItem>()
    /**
     * Returns the same snapshot list object as uiItems, not a copy, so changes made through either
     * name are seen through both.
     */
    val detailItems get() = uiItems
    /**
     * Recomputed near the end of setupUIList for non-refund transactions only; when a refund
     * transaction is shown it keeps its previous value, which starts as false.
     */
    var refundEnabled by mutableStateOf(false)
    /**
     * Compose state set once from the localisation service when the view model is created; nothing
     * in this class reassigns it.
     */
    var cardPaymentTitle by mutableStateOf(localisationService.cardPaymentTitle)

    /**
     * Base of every state this class builds. emitAction, emitNavigation and the response handlers
     * all copy from it, so an emitted state never carries both a new action and a new navigation.
     */
    override fun initialState(): TransactionDetailState {
        return TransactionDetailState(NoAction, NoNavigation, BaseState())
    }

    /**
     * Same as initialState except that the BaseState is switched through BaseState.loading().
     */
    override fun loadingState(): TransactionDetailState =
        initialState().copy(baseState = initialState().baseState.loading())

    /**
     * Same as initialState but with a BaseState built from NoError, false and true.
     */
    override fun idleState(): TransactionDetailState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Publishes a one-off action through emitState; the navigation slot keeps its initial value in
     * the same state.
     */
    fun emitAction(action: NavigationAction) {
        val state = initialState().copy(action = action)
        emitState(state)
    }

    /**
     * Error dialogs travel through the action slot like any other action.
     */
    fun showErrorDialog(dialog: ShowErrorDialog) = emitAction(dialog)

    /**
     * Navigation uses emitClearingState rather than emitState, and the action slot keeps its
     * initial value; the refund rows built in setupUIList also navigate through here.
     */
    fun emitNavigation(navigation: NavigationEvent) {
        val state = initialState().copy(navigation = navigation)
        emitClearingState(state)
    }

    /** [onEvent] under the name the row clicks call. */
    fun handleEvent(event: Action) = onEvent(event)

    /**
     * Dispatches each event by type. SetTransaction, SetVoucher, RefundCompleted,
     * UpdateDescription and the print option hand a suspending block to a trigger with the
     * injected dispatcher; the rest emit an action or navigation at once, often with an analytics
     * call. Any event not matched here does nothing.
     */
    fun onEvent(event: Action) {
        when (event) {
            is SetTransaction -> {

                // Stored before the request starts so they are already set when handleApiResponse
                // calls setupUIList.
                linkDescription = event.description
                linkNote = event.note

                // Read from the event outside the coroutine so the block uses the id from this
                // event.
                val transactionId = event.transactionId
                // Uses the loading variant of the trigger; the outcome is reported through
                // handleApiResponse, which rebuilds the rows on success.
                triggerActionWithLoading(dispatcher) {
                    // Short pause before the transaction is requested
                    delay(50)
                    // The request pairs the current merchant id with the transaction id; the
                    // voucher request below uses the same parameter type with a voucher id.
                    val param = TransactionsParam.GetTransaction(
                        merchantServices.getMerchantId(),
                        transactionId
                    )
                    transactionDetailsUseCase.invoke(
                        param, DispatcherProvider,
                        ::handleApiResponse,
                    )
                }
            }

            is SetVoucher -> {
                // Set before the request starts, so RetryEvent and ViewSaleClicked take the
                // voucher branch even while the voucher is still loading.
                isVoucher = true
                val voucherId = event.voucherId
                triggerActionWithLoading(dispatcher) {

                    // Short pause before the voucher is requested
                    delay(200)
                    val param = TransactionsParam.GetTransaction(
                        merchantServices.getMerchantId(),
                        voucherId
                    )
                    // The voucher response only stores the model and does not rebuild uiItems, so
                    // the row list stays as it was.
                    voucherDetailUseCase.invoke(
                        param, DispatcherProvider,
                        ::handleVoucherResponse
                    )
                }
            }

            // Sent by the view original transaction row of a refund transaction; it opens the
            // detail of the payment that the refund belongs to.
            RefundRequested -> {
                // The screen is tracked with the refund origin tag, the same tag RefundItemClicked
                // uses.
                analyticsService.trackScreen(TransactionDetail, OpenedFromEvent to "refund")
                emitNavigation(NavigateToTransactionDetail(transaction.associatedPayment?.id.toString()))
            }

            // For a voucher this tracks an event and opens the support chat. For a transaction it
            // opens the refund sheet, but only when the member may refund; otherwise nothing
            // happens.
            RetryEvent -> {
                if (isVoucher) {
                    analyticsService.trackMixpanelEvent(CardAuthorizationUnrecognised, Id to "voucher")
                    emitAction(ShareEffect)
                } else {
                    if (teamsService.canRefund()) {
                        emitAction(ShowRefundSheet(transaction))
                        analyticsService.trackMixpanelEvent(RefundStarted)
                    }
                }
            }

            // Does nothing for a transaction; only a voucher has a URL to open.
            ViewSaleClicked -> {
                if (isVoucher) {
                    voucher.voucherUrl.let {
                        emitAction(OpenVoucher(it))
                    }
                }
            }

            // Sent by the view original sale row, which setupUIList adds only when saleId is
            // non-empty.
            ViewSale -> {
                emitNavigation(NavigateToSaleInfo(transaction.saleId))
                analyticsService.trackScreen(SaleDetail, OpenedFromEvent to "transaction")
            }

            is RefundItemClicked -> {
                // Opens the chosen refund's own detail and records that the detail screen was
                // reached from a refund.
                emitNavigation(NavigateToTransactionDetail(event.refund.id))
                analyticsService.trackScreen(TransactionDetail, OpenedFromEvent to "refund")
            }

            is RefundCompleted -> {
                // The balance refresh runs only for members who may see fees or the balance, and
                // it uses the trigger without loading.
                if (teamsService.canViewFees() || teamsService.canViewBalance())
                    triggerActionWithoutLoading(dispatcher) {
                        val param =
                            MerchantParams.MerchantIDParam(
                                merchantServices.getMerchantId()
                            )
                        // On success handleMerchantBalanceResponse stores the new balance on the
                        // current merchant.
                        getMerchantBalanceUseCase.invoke(
                            param,
                            DispatcherProvider,
                            ::handleMerchantBalanceResponse
                        )
                    }
                // When the refunded transaction names an associated payment, that payment is
                // fetched again and its rows, refund totals included, are rebuilt; without one
                // only the balance refresh can happen.
                event.transaction.associatedPayment?.let { associatedPayment ->
                    val transactionId = associatedPayment.id
                    triggerActionWithLoading(dispatcher) {
                        // Short pause before the transaction is requested
                        delay(50)
                        val param = TransactionsParam.GetTransaction(
                            merchantServices.getMerchantId(),
                            transactionId
                        )
                        transactionDetailsUseCase.invoke(
                            param, DispatcherProvider,
                            ::handleApiResponse,
                        )
                    }

                }
            }

            // With no customer attached nothing is emitted.
            CustomerClicked -> {
                transaction.customer?.let {
                    emitAction(ShowCustomerInformation(it))
                }
            }

            // Asks the screen to show the more menu.
            MoreMenuRequested -> {
                this.emitAction(MoreMenuScreen)
            }

            // Opens the fee summary with the link note, the link description and the current
            // transaction; the fee-free pill and the fee row both send this event.
            ShowFeeSummary -> {
                emitNavigation(
                    NavigateToFeeSummary(
                        linkNote,
                        linkDescription,
                        transaction
                    )
                )
            }

            // Hands the current description to the screen through the action slot.
            DescriptionClicked -> {
                emitAction(GetDescription(transaction.description))
            }

            is UpdateDescription -> {
                // The local copy is updated first so the row and the request body below both use
                // the new text.
                transaction =
                    transaction.copy(description = event.description)

                // Finds the first row whose getTitle() equals the marker string; indexOfFirst
                // gives -1 when none does, and then no row changes while the save still goes
                // ahead.
                val indexToUpdate = uiItems.indexOfFirst { ui ->
                    ui.getTitle() == "UpdateDescriptionRequested"
                }
                if (indexToUpdate > -1) {
                    // The row is replaced with a copy so the snapshot list sees the change. An
                    // empty description brings back the add CTA and half title opacity; a text
                    // such as Table 4 gives the edit CTA and alpha 1.0.
                    uiItems[indexToUpdate] =
                        (uiItems[indexToUpdate] as StandardItemData).copy(
                            subtitleEnd = if (event.description.isEmpty()) localisationService.posAddCTA else localisationService.ctaEdit,
                            itemSubtitle = event.description,
                            titleAlpha = if (event.description.isEmpty()) 0.5F else 1.0F
                        )
                }
                // The save runs with the loading trigger; its response goes to
                // handleUpdateTransactionDescriptionResponse.
                triggerActionWithLoading(dispatcher) {
                    val transactionId = transaction.id
                    val merchantId = merchantServices.getMerchantId()
                    // The request body holds one field, description, taken from the transaction
                    // copied above.
                    val descriptionBody = requestBodyUtils.getSingleValueBody(
                        "description", transaction.description)

                    val param = TransactionsParam.RequestBodyParam(
                        merchantId,
                        transactionId,
                        descriptionBody )
                    // Every value the use case's flow emits is passed to the handler in turn.
                    updateDescriptionUseCase.invoke(param)
                        .collect(::handleUpdateTransactionDescriptionResponse)
                }
            }

            is ShowEventOption -> {
                // The option is matched by exact string; Email and Text navigate with the
                // transaction id, and any other string does nothing.
                when (event.action) {
                    "Email" -> emitNavigation(NavigateToEmailReceipt(transaction.id))
                    "Text" -> emitNavigation(NavigateToTextReceipt(transaction.id))
                    "Print" -> {
                        // Printing starts before its status is collected; the US flag, merchant
                        // config and transaction type are passed along with the transaction.
                        receiptUtil.printReceipt(
                            isMerchantFromUS = merchantServices.isUsMerchant(),
                            transaction = transaction,
                            merchantConfig = merchantServices.getMerchantConfig(),
                            transactionType = transaction.transactionType
                        )
                        // Printer status drives the screen: an unavailable printer or a printer error
                        // shows a dialog.
                        triggerActionWithoutLoading(dispatcher) {
                            receiptUtil.printerStatus.collect(ReceiptPrintingStatusCollector(this))
                        }
                    }
                }
            }

            // Opens the discount summary with the same arguments the fee summary gets.
            ShowDiscountSummaryClicked -> {
                emitNavigation(
                    ToDiscountSummary(
                        linkNote,
                        linkDescription,
                        transaction
                    )
                )
            }
        }
    }

    /** A loaded transaction rebuilds the rows; a failure shows its error. */
    private fun handleApiResponse(result: ResultResponse<*>) = result.handleResult({
        // Success data is taken as a TransactionDomainModel, and the rows are rebuilt before
        // initialState() is returned as the new state.
        transaction = it.data as TransactionDomainModel
        setupUIList()
        initialState()
    }, { initialState().copy(baseState = initialState().baseState.failure(it.error)) })

    /**
     * Failure puts the error into BaseState the same way handleApiResponse does; success returns
     * initialState().
     */
    private fun handleVoucherResponse(result: ResultResponse<*>) = result.handleResult({
        voucher = it.data as VoucherActivityDomainModel
        initialState()
    }, { initialState().copy(baseState = initialState().baseState.failure(it.error)) })

    /** The balance after a refund replaces the one the merchant holds. */
    private fun handleMerchantBalanceResponse(result: ResultResponse<*>) = result.handleResult({
        // Only availableBalance is replaced, on a copy of the current merchant, and that copy is
        // stored through updateAndSetMerchant.
        merchantServices.updateAndSetMerchant(
            merchantServices.getCurrentMerchant().copy(availableBalance = it.data as MerchantBalanceDomainModel)
        )
        // Both outcomes keep currentState, so a failed balance fetch changes nothing on screen.
        currentState
    }, { currentState })

    /** A saved description asks the list that opened this screen to refresh the transaction. */
    private fun handleUpdateTransactionDescriptionResponse(result: ResultResponse<*>) = result.handleResult({
        // The bundle carries the updated transaction under the key item_to_update.
        initialState().copy(action = SetRefreshListResult(bundleOf("item_to_update" to transaction)))
    }, { initialState().copy(baseState = initialState().baseState.failure(it.error)) })

    /**
     * Rebuilds uiItems from transaction, linkNote and linkDescription, and is called by
     * handleApiResponse after each successful load. Rows are appended in display order and row
     * types such as First, Between, Last and Single depend on their neighbours, so moving or
     * dropping a row changes the grouping around it. A refund transaction gets only the header,
     * date, link rows, reference, refund amount and a link to the original payment.
     */
    fun setupUIList() {
        // Clearing first means a reload never duplicates rows.
        uiItems.clear()

        // Shared options for plain rows that only show an end subtitle.
        val dynamicOptions = listOf(UIRowOption.ShowEndSubtitle)

        // Creation time is formatted by formatWithLocalOffset with a DateTimeSeparator.
        val dateCreatedTransaction = StandardItemData(
            itemTitle = localisationService.transactionDateTitle,
            uiRowType = UIRowType.Between,
            subtitleEnd = dateTimeUtils.formatWithLocalOffset(transaction.createdAt, DateTimeSeparator()),
            uiRowOptions = dynamicOptions
        )

        // The header icon and tint follow the transaction kind: Refresh with refundColor for a
        // refund, Add with darkTertiary otherwise.
        uiItems.addAll(
            listOf(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.transactionDetailTitle,
                    imageTint = if (transaction.isRefund()) ColorPalette.refundColor else ColorPalette.darkTertiary,
                    imageVector = if (transaction.isRefund()) Icons.Outlined.Refresh else Icons.Outlined.Add
                ),
                dateCreatedTransaction
            )
        )

        // Added whenever a link description was passed, even an empty one; the note below is added
        // only when it is non-empty.
        if (linkDescription != null) {
            uiItems.add(
                StandardItemData(
                    itemTitle = localisationService.linkDescriptionTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = dynamicOptions,
                    subtitleEnd = linkDescription.toString()
                )
            )
        }

        linkNote?.let { linkNote ->
            if (linkNote.isNotEmpty()) {
                uiItems.add(
                    StandardItemData(
                        itemTitle = localisationService.linkNotesTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = dynamicOptions,
                        subtitleEnd = linkNote
                    )
                )
            }

        }

        uiItems.add(
            StandardItemData(
                itemTitle = localisationService.transactionReference,
                uiRowType = UIRowType.Between,
                uiRowOptions = dynamicOptions,
                subtitleEnd = transaction.shortRef,
            )
        )
        // Options for tappable link rows: actionable, top padding and an image.
        val linkOptions = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding, UIRowOption.ShowImage)
        // Options for the bold total rows: refund amount, sale amount and net.
        val headerOptions = listOf(UIRowOption.BoldTitle, UIRowOption.ShowEndSubtitle, UIRowOption.BoldEndSubtitle)
        // A refund transaction stops after its amount and link rows; every later section lives in
        // the else branch.
        if (transaction.isRefund()) {
            // The refund amount is formatted as negative, and the link row sends RefundRequested
            // to open the original payment.
            uiItems.addAll(
                listOf(
                    StandardItemData(
                        itemTitle = localisationService.transactionRefundAmount,
                        uiRowType = UIRowType.Last,
                        uiRowOptions = headerOptions,
                        subtitleEnd = transaction.total.asUIText(isNegative = true),
                    ),
                    StandardItemData(
                        itemTitle = localisationService.viewOriginalTransaction,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = linkOptions,
                        imageVector = Icons.Outlined.Description,
                        imageColor = ColorPalette.darkTertiary,
                        onClick = { onEvent(RefundRequested) }
                    )
                )
            )
        } else {

            // The sale amount gets an explicit plus sign in front of the formatted total.
            uiItems.add(
                StandardItemData(
                    itemTitle = localisationService.linkAmountTitle,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = headerOptions,
                    subtitleEnd = "+${transaction.total.asUIText()}",
                    subtitleEndColor = ColorPalette.darkTertiary,
                )
            )

            // Editable description row tagged UpdateDescriptionRequested; an empty description
            // shows the add-description text, the add CTA and half opacity, and tapping the info
            // area sends DescriptionClicked.
            if (!transaction.isRefund()) uiItems.add(
                StandardItemData(
                    itemTitle = localisationService.linkDescriptionTitle,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.TopPadding,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.ClickableInfo,
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.BoldEndSubtitle,
                        UIRowOption.MultiLineSubtitle
                    ),
                    itemSubtitle = if (transaction.description.isEmpty()) localisationService.addDescriptionTitle else transaction.description,
                    onInfoClick = { onEvent(DescriptionClicked) },
                    subtitleEnd = if (transaction.description.isEmpty()) localisationService.posAddCTA else localisationService.ctaEdit,
                    subtitleEndColor = ColorPalette.darkOnError,
                    titleAlpha = if (transaction.description.isEmpty()) 0.5F else 1.0F,
                    itemTag = "UpdateDescriptionRequested",
                )
            )

            // The team section appears only when the owner has a non-empty name.
            if (transaction.owner.name.isNotEmpty()) {
                uiItems.addAll(
                    listOf(
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = localisationService.dashTeams,
                            imageTint = ColorPalette.darkTertiary,
                            imageVector = Icons.Outlined.Add
                        ),
                        StandardItemData(
                            itemTitle = localisationService.transactionTakenBy,
                            uiRowType = UIRowType.Last,
                            uiRowOptions = listOf(
                                UIRowOption.ShowEndSubtitle
                            ),
                            subtitleEnd = transaction.owner.name
                        ),
                    )
                )
            }

            // The sale and customer links form one group: with both present the sale row is First
            // and the customer row Last without top padding; either one alone is Single with the
            // full link options.
            if (transaction.saleId.isNotEmpty()) {
                uiItems.add(
                    StandardItemData(
                        itemTitle = localisationService.viewOriginalSale,
                        uiRowType = if (transaction.customer != null) UIRowType.First else UIRowType.Single,
                        uiRowOptions = linkOptions,
                        imageVector = Icons.Outlined.ShoppingBasket,
                        imageColor = ColorPalette.darkTertiary,
                        onClick = { onEvent(ViewSale) }
                    )
                )
            }

            transaction.customer?.let {
                uiItems.add(
                    StandardItemData(
                        itemTitle = localisationService.viewCustomerInformation,
                        uiRowType = if (transaction.saleId.isNotEmpty()) UIRowType.Last else UIRowType.Single,
                        uiRowOptions = if (transaction.saleId.isNotEmpty()) listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage
                        ) else linkOptions,
                        imageVector = Icons.Outlined.Person,
                        imageColor = ColorPalette.darkTertiary,
                        onClick = { onEvent(CustomerClicked) }
                    )
                )
            }



            // Sum of discounted fee units over all processing fee discounts.
            val feeDiscounted = transaction.processingFeeDiscounts.sumOf { it.feeDiscounted.units }
            // The fee-free pill needs at least one discount, a positive sum, a build where
            // Platform_BBPOS is false and a member who may view fees.
            if (transaction.processingFeeDiscounts.isNotEmpty() && feeDiscounted > 0 && !BuildConfig.Platform_BBPOS && teamsService.canViewFees()) {
                // Savings keep the total's currency with the summed units. Example: a fee of 120
                // units with discounts of 80 and 40 sums to 120, equal to the fee, so the fee-free
                // title is used; a sum of 80 gives the almost fee-free title.
                val feeFreeSavings = transaction.total.copy(units = feeDiscounted)
                // The {{amount}} placeholder in the body and the highlighted text both show the
                // formatted savings.
                uiItems.add(
                    HelperPillData(
                        uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding),
                        itemTitle = if (feeDiscounted == transaction.fee.units) localisationService.feeFreeTransactionTitle else localisationService.almostFeeFreeTransactionTitle,
                        textColor = highlightColor(),
                        itemBody = localisationService.feeFreeBody.replaceAllPairs(
                            "{{amount}}" to feeFreeSavings.asUIText(),
                        ),
                        itemCTA = localisationService.feeFreeCTA,
                        imageId = R.drawable.client,
                        itemTint = ColorPalette.pillBackground,
                        highlightedBody = listOf(Highlight(text = feeFreeSavings.asUIText(), color = highlightColor())),
                        onClick = { onEvent(ShowFeeSummary) }
                    )
                )
            }

            // The overview section opens with its header and the subtotal.
            uiItems.addAll(
                listOf(
                    HeaderItemModel(
                        uiRowType = UIRowType.Header,
                        itemTitle = localisationService.transactionOverviewTitle,
                        imageVector = Icons.Outlined.Info
                    ),
                    StandardItemData(
                        itemTitle = localisationService.lineSubtotal,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = dynamicOptions,
                        subtitleEnd = transaction.subtotal.asUIText(),
                    )
                )
            )

            // The tip row appears only when isTipApplied holds.
            if (transaction.isTipApplied()) {
                uiItems.add(
                    StandardItemData(
                        itemTitle = localisationService.lineTipped,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = dynamicOptions,
                        subtitleEnd = transaction.tip.asUIText()
                    )
                )
            }
            // One row per tax, named and formatted by the tax helpers with the inclusive tag text.
            if (transaction.taxes.isNotEmpty()) {
                transaction.taxes.forEach { tax ->
                    uiItems.add(
                        StandardItemData(
                            itemTitle = tax.toTaxNameString(),
                            uiRowType = UIRowType.Between,
                            uiRowOptions = dynamicOptions,
                            subtitleEnd = tax.toTaxAmountString(localisationService.lineInclusiveTag)
                        )
                    )
                }
            }

            uiItems.addAll(
                listOf(
                    StandardItemData(
                        itemTitle = localisationService.lineTransactionAmount,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle,
                            UIRowOption.BoldTitle,
                            UIRowOption.BoldEndSubtitle
                        ),
                        subtitleEnd = transaction.total.asUIText()
                    ),
                )
            )

            // Discounts are summed by absolute value and shown negative. Example: amounts of -200
            // and -150 give 350 units, shown as negative under the multiple discounts title
            // because there are two.
            if (transaction.discounts.isNotNullOrEmpty()) {
                val totalDiscounts = transaction.total.copy(
                    units = transaction.discounts.sumOf { abs(it.amount.units) }
                )
                uiItems.add(
                    StandardItemData(
                        itemTitle = if (transaction.discounts.count() > 1) localisationService.lineMultipleDiscounts else localisationService.lineLoyaltyDiscount,
                        uiRowType = UIRowType.Between,
                        subtitleEnd = totalDiscounts.asUIText(isNegative = true),
                        uiRowOptions = mutableListOf<UIRowOption>(
                            UIRowOption.ShowEndSubtitle,
                        ).apply {
                            // Only with more than one discount is the row marked actionable; a
                            // single discount uses the loyalty discount title.
                            if (transaction.discounts.count() > 1) {
                                add(UIRowOption.IsActionable)
                            }
                        },
                        onClick = { onEvent(ShowDiscountSummaryClicked) }
                    )
                )
            }

            // The fee is flagged negative only when its units are non-zero, so a zero fee is
            // formatted with isNegative false.
            uiItems.add(
                StandardItemData(
                    itemTitle = localisationService.lineFee,
                    uiRowType = UIRowType.Between,
                    subtitleEnd = transaction.fee.asUIText(isNegative = transaction.fee.units != 0),
                    uiRowOptions = mutableListOf<UIRowOption>(
                        UIRowOption.ShowEndSubtitle,
                    ).apply {
                        // The fee row is actionable only when the transaction has a fee breakdown
                        // and the member may view fees.
                        if (transaction.hasFeeBreakdown && teamsService.canViewFees()) {
                            add(UIRowOption.IsActionable)
                        }
                    },
                    onClick = { onEvent(ShowFeeSummary) }
                )
            )
            // These are raw units of the refund totals, summed with their stored sign. Zero means
            // no refund rows and no refunds section.
            val totalRefunds = transaction.associatedRefunds.sumOf { it.total.units }
            if (totalRefunds != 0) {
                // The refund sum is formatted in the transaction's currency and flagged negative.
                uiItems.add(
                    StandardItemData(
                        itemTitle = localisationService.transactionTotalRefunds,
                        uiRowType = UIRowType.Between,
                        subtitleEnd = totalRefunds.let { PriceDomainModel(transaction.total.currencyCode, it).asUIText(isNegative = true) },
                        subtitleEndColor = ColorPalette.darkPrimaryContainer,
                        uiRowOptions = dynamicOptions
                    )
                )
            }

            // The working capital repayment row appears only when the transaction carries one,
            // shown as negative.
            transaction.workingCapitalRepayment?.let { repayment ->
                uiItems.add(
                    StandardItemData(
                        itemTitle = localisationService.lineCapitalPayback,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = dynamicOptions,
                        subtitleEnd = repayment.amount.asUIText(isNegative = true),
                    )
                )
            }

            // Same sum as feeDiscounted above; here each discount with positive units gets its own
            // reward row with a plus sign, without the platform or permission checks the pill
            // uses.
            val totalFeeDiscounts = transaction.processingFeeDiscounts.sumOf { it.feeDiscounted.units }
            if (transaction.processingFeeDiscounts.isNotEmpty() && totalFeeDiscounts > 0) {
                transaction.processingFeeDiscounts.forEach { discount ->
                    if (discount.feeDiscounted.units > 0) {
                        uiItems.add(
                            StandardItemData(
                                itemTitle = localisationService.lineRewardDiscount,
                                uiRowType = UIRowType.Between,
                                uiRowOptions = dynamicOptions,
                                subtitleEnd = "+${discount.feeDiscounted.asUIText()}",
                                subtitleEndColor = ColorPalette.darkTertiary,
                            )
                        )
                    }
                }
            }

            // The cash advance repayment is shown only when isValid() accepts it.
            transaction.cashAdvanceRepayment.takeIf { it.isValid() }?.let {
                uiItems.add(
                    StandardItemData(
                        itemTitle = localisationService.lineCashAdvanceRepayment,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = dynamicOptions,
                        subtitleEnd = it.asUIText() ?: "",
                    )
                )
            }

            // Net closes the overview group as its Last row, with bold styling.
            uiItems.add(
                StandardItemData(
                    itemTitle = localisationService.lineNet,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = headerOptions,
                    subtitleEnd = transaction.net.asUIText(),
                )
            )

            // The card header appears when at least one of type, country and last four is
            // non-empty.
            transaction.card?.let { card ->
                if (!card.type.isNullOrEmpty() || !card.country.isNullOrEmpty() || !card.lastFour.isNullOrEmpty()) {
                    uiItems.add(
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = localisationService.postageCardInformation,
                            imageVector = Icons.Outlined.CreditCard
                        )
                    )
                }
                // The card type is shown with its first character upper-cased.
                if (!card.type.isNullOrEmpty()) {
                    uiItems.add(
                        StandardItemData(
                            itemTitle = localisationService.lineCardType,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = dynamicOptions,
                            subtitleEnd = card.type.replaceFirstChar { it.uppercase() },
                        )
                    )
                }

                if (!card.country.isNullOrEmpty()) {
                    uiItems.add(
                        StandardItemData(
                            itemTitle = localisationService.lineCardCountry,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = dynamicOptions,
                            subtitleEnd = card.country,
                        )
                    )
                    if (!card.lastFour.isNullOrEmpty()) {
                        uiItems.add(
                            StandardItemData(
                                itemTitle = localisationService.lineLastFour,
                                uiRowType = UIRowType.Last,
                                uiRowOptions = dynamicOptions,
                                subtitleEnd = "**** ${card.lastFour}",
                            )
                        )
                    }
                }
            }

            // Refund totals are compared by absolute value, so the sign they are stored with
            // does not matter. Example: a total of 1000 units with refunds summing to -300
            // leaves 300 < 1000, so refunds stay enabled. At -1000 they are disabled. With no
            // refunds yet, the whole total can be refunded.
            this@TransactionDetailViewModel.refundEnabled = abs(totalRefunds) < transaction.total.units && teamsService.canRefund()
            // The refunds section is tied to a non-zero refund sum, the same condition as the
            // total refunds row.
            if (totalRefunds != 0) {
                // Header of the refunds list, with no icon.
                uiItems.add(
                    HeaderItemModel(
                        uiRowType = UIRowType.Header,
                        itemTitle = localisationService.transactionRefundsMade,
                    )
                )
                // Each refund row takes its row type from getRowTypeWithoutLast by index and opens
                // that refund's detail through emitNavigation directly, so unlike
                // RefundItemClicked no screen is tracked.
                transaction.associatedRefunds.forEachIndexed { index, refundModel ->
                    uiItems.add(
                        StandardItemData(
                            itemTitle = localisationService.refundItemTitle,
                            uiRowType = transaction.associatedRefunds.getRowTypeWithoutLast(index),
                            itemSubtitle = dateTimeUtils.formatWithLocalOffset(refundModel.createdAt, DateTimeSeparator()),
                            subtitleEnd = refundModel.total.asUIText(),
                            imageVector = Icons.Outlined.Refresh,
                            uiRowOptions = listOf(
                                UIRowOption.ShowEndSubtitle,
                                UIRowOption.IsActionable,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.ShowImage
                            ),
                            imageColor = ColorPalette.refundColor,
                            onClick = { emitNavigation(NavigateToTransactionDetail(refundModel.id)) }
                        )
                    )
                }
            }

        }
    }
}
