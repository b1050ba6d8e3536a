/*
 * Drives the payment link detail screen. It loads one link through the get use case and turns
 * linkDetail into the observable rows list that the screen renders. User actions reach onEvent
 * either from the screen or from the click lambdas that buildRows attaches to rows, and each
 * action becomes a new LinkDetailUiState carrying a one-shot ScreenEvent or an edit state.
 * linkDetail must be assigned before buildRows or any action that reads it. Emissions built from
 * defaultState discard the current linkUpdate, while updateState on currentState keeps it.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.SolidColor
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.RequestsParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.useCase.DeactivatePaymentLinkUseCase
import com.domain.domain.useCase.GetPaymentLinkUseCase
import com.domain.mapper.isDeactivated
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.error.NoError
import events.UiEvent
import kotlinx.coroutines.CoroutineDispatcher
import linkdetail.EditLinkEvent
import linkdetail.EditLinkState
import linkdetail.LinkDescriptionEvent
import linkdetail.LinkDetailAction
import linkdetail.LinkDetailEvent
import linkdetail.LinkDetailUiState
import linkdetail.LinkUpdateState
import linkdetail.LoadLinkEvent
import linkdetail.ScreenEvent
import linkdetail.ShowLinkEvent
import linkdetail.ShowSaleRequestEvent
import app.theme.ColorPalette
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument. The injected dispatcher decides where
 * triggerActionWithLoading runs, while the use cases are given the DispatcherProvider object
 * separately. dateTimeUtils and localisationService are public, so code outside the class can read
 * them.
 */
@HiltViewModel
class LinkDetailViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val getPaymentLinkUseCase: GetPaymentLinkUseCase,
    private val deactivatePaymentLinkUseCase: DeactivatePaymentLinkUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<LinkDetailUiState, UiEvent>() {

    /**
     * Compose SnapshotStateList, so composables reading it recompose after the clear, add, insert
     * and removal calls made in buildRows.
     */
    val rows = SnapshotStateList<UiItem>()
    /**
     * The link being shown. buildRows, Deactivate, EditLinkEvent and ShareClicked all read it, so
     * reaching any of them before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var linkDetail: PaymentLinkDomainModel

    /** This view model, as the list content reads it through the fragment's lazy delegate. */
    val value: LinkDetailViewModel
        get() = this

    companion object {
        /**
         * Baseline state with no pending screen event, no link update in progress and a default
         * BaseState. The emitState branches in onEvent start from this, so they also reset
         * linkUpdate and screenState.
         */
        fun defaultState() = LinkDetailUiState(
            events = ScreenEvent.None,
            linkUpdate = LinkUpdateState.None,
            screenState = BaseState(),
        )
    }

    override fun initialState(): LinkDetailUiState {
        return defaultState()
    }

    /**
     * Built from fresh default states, so anything in the current state, such as an edit in
     * progress, is dropped while loading.
     */
    override fun loadingState(): LinkDetailUiState {
        return defaultState().copy(screenState = defaultState().screenState.loading())
    }

    override fun idleState(): LinkDetailUiState {
        // Keeps the default event and update values but builds its BaseState explicitly, carrying
        // NoError.
        return defaultState().copy(screenState = BaseState(NoError, false, true))
    }

    /**
     * Single entry point for intents, and the row click lambdas route here too. emitState with
     * defaultState replaces the whole state, while updateState with currentState changes only the
     * named fields. Event types not listed fall through the when and are ignored.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is LoadLinkEvent -> {
                // The id comes from the link carried by the event rather than from linkDetail, so
                // this branch works before linkDetail is set.
                val linkId = event.link.id
                triggerActionWithLoading(dispatcher = dispatcher) {
                    // The request is keyed by the current merchant id plus the link id.
                    // handleResult receives the result and two mappers, each building state from a
                    // LinkDetailStateUpdater made with this view model and a different number. The
                    // cast throws if the updater returns anything other than LinkDetailUiState.
                    getPaymentLinkUseCase(RequestsParam.GetRequest(merchantServices.getMerchantId(), linkId), DispatcherProvider) {
                        handleResult(it, { r -> LinkDetailStateUpdater(this@LinkDetailViewModel, 3)(r) as LinkDetailUiState }, { r -> LinkDetailStateUpdater(this@LinkDetailViewModel, 4)(r) as LinkDetailUiState })
                    }
                }
            }

            // Sends a delete request for the loaded link, so linkDetail must already be set. Its
            // result goes through the same handleResult pattern as loading, with its own pair of
            // updater numbers.
            LinkDetailAction.Deactivate -> {
                triggerActionWithLoading(dispatcher = dispatcher) {
                    deactivatePaymentLinkUseCase(RequestsParam.DeleteRequest(merchantServices.getMerchantId(), linkDetail.id), DispatcherProvider) {
                        handleResult(it, { r -> LinkDetailStateUpdater(this@LinkDetailViewModel, 1)(r) as LinkDetailUiState }, { r -> LinkDetailStateUpdater(this@LinkDetailViewModel, 2)(r) as LinkDetailUiState })
                    }
                }
            }

            is LinkDescriptionEvent -> {
                // Reached from the see-more lambdas in buildRows. The title and text are shown
                // through a one-shot ShowLinkEvent, and starting from defaultState drops any
                // pending edit state.
                emitState(defaultState().copy(events = ShowLinkEvent(event.title, event.description)))
            }

            is EditLinkEvent -> {
                // Triggered by tapping a payment row. It opens an edit state for that
                // transaction's id, pre-filled with the link's current description and note, and
                // clears any pending event while keeping screenState.
                updateState(
                    currentState.copy(
                        events = ScreenEvent.None,
                        linkUpdate = EditLinkState(
                            id = event.transaction.id,
                            defaultDescription = linkDetail.customerFacingDescription,
                            defaultNotes = linkDetail.note,
                        ),
                    ),
                )
            }

            // Clears only the event, so an edit state in linkUpdate survives a cancel.
            LinkDetailEvent.Cancel -> updateState(currentState.copy(events = ScreenEvent.None))

            LinkDetailAction.DeactivateClicked -> {
                // Only asks the screen for confirmation; the delete request is sent by the
                // LinkDetailAction.Deactivate branch.
                emitState(defaultState().copy(events = ScreenEvent.DeactivateConfirmation))
            }

            LinkDetailAction.ShareClicked -> {
                // The localised template is paired with {{amount}}, {{name}} and {{link}} tokens.
                // These are filled with the link amount as UI text, the merchant's name and the
                // link itself.
                val saleRequestTextWithPlaceHolders = localisationService.saleRequestLinkText
                val amount = linkDetail.amount.asUIText()
                val name = merchantServices.getMerchant().name
                val saleLink = linkDetail.link

                val description = saleRequestTextWithPlaceHolders.replaceAllPairs(
                    "{{amount}}" to amount,
                    "{{name}}" to name,
                    "{{link}}" to saleLink,
                )

                // The finished text travels in a ShowSaleRequestEvent, and any pending edit state
                // is dropped.
                emitState(defaultState().copy(events = ShowSaleRequestEvent(description)))
            }
        }
    }

    /**
     * Rebuilds rows from linkDetail. In this class rows change only here, so a new linkDetail is
     * not shown until this runs again.
     */
    fun buildRows() {
        with(rows) {
            // Clearing first keeps repeated calls from duplicating rows.
            clear()
            // The pattern gives the day, the short month name, a four-digit year, a literal "at"
            // and 24-hour time. The same pattern is used for deactivation and payment dates.
            val createdAtRow = StandardItemData(
                itemTitle = localisationService.linkCreatedAtTitle,
                uiRowType = UIRowType.Between,
                itemTag = localisationService.linkCreatedAtTitle,
                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                subtitleEnd = dateTimeUtils.reformatDateAlwaysDst(linkDetail.createdAt, "d MMM yyyy 'at' HH:mm"),
            )
            val linkTypeRow = StandardItemData(
                itemTitle = localisationService.linkTypeTitle,
                uiRowType = UIRowType.Between,
                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                subtitleEnd = localisationService.getLinkTypeTitle(linkDetail.type),
            )
            // The see-more lambda below reads linkDetail.customerFacingDescription at tap time
            // rather than this captured value, so it reflects whatever linkDetail holds at that
            // moment.
            val linkDetailDescription = linkDetail.customerFacingDescription
            val linkDetailRow = StandardItemData(
                itemTitle = localisationService.linkDescriptionTitle,
                uiRowType = UIRowType.Between,
                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                subtitleEnd = linkDetailDescription,
                onSeeMoreClick = {
                    onEvent(LinkDescriptionEvent(localisationService.linkDescriptionTitle, linkDetail.customerFacingDescription))
                },
            )

            // Fixed block: the details header, then the created date, type and description rows.
            // Later rows are appended after it.
            addAll(
                listOf(
                    HeaderItemModel(uiRowType = UIRowType.Header, itemTitle = localisationService.transactionDetailTitle, imageVector = Icons.Outlined.Info, imageTint = ColorPalette.darkErrorContainer),
                    createdAtRow,
                    linkTypeRow,
                    linkDetailRow,
                ),
            )

            // The note row appears only for a non-null note, and its lambda captures this note
            // value.
            linkDetail.note?.let { note: String ->
                add(
                    StandardItemData(
                        itemTitle = localisationService.linkNotesTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        subtitleEnd = note,
                        onSeeMoreClick = {
                            onEvent(LinkDescriptionEvent(localisationService.linkNotesTitle, note))
                        },
                    ),
                )
            }

            // Each collected data type maps to its localised title, and the titles are joined into
            // one string. That string serves as both the row text and the see-more content. An
            // empty list adds no row.
            if (linkDetail.dataCollection.isNotEmpty()) {
                val dataCollectionEnabledTitles =
                    linkDetail.dataCollection
                        .map {
                            localisationService.getCustomerDataTitle(it.type)
                        }.joinWithDefaultSeparator(
                            transform = { it },
                        )

                add(
                    StandardItemData(
                        itemTitle = localisationService.subDataCollectionTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        onSeeMoreClick = {
                            onEvent(LinkDescriptionEvent(localisationService.subDataCollectionTitle, dataCollectionEnabledTitles))
                        },
                        subtitleEnd = dataCollectionEnabledTitles,
                    ),
                )
            }

            // Payment count and total close the details section, with the total row marked Last
            // and drawn bold.
            add(
                StandardItemData(
                    itemTitle = localisationService.linkNumberPaymentsTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                    subtitleEnd = linkDetail.summary.numberOfPayments.toString(),
                ),
            )

            add(
                StandardItemData(
                    itemTitle = localisationService.linkTotalPaymentTitle,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.BoldTitle, UIRowOption.BoldEndSubtitle),
                    subtitleEnd = linkDetail.summary.total.asUIText(),
                ),
            )

            // An active link gets a two-row action group, Share as First and Deactivate as Last,
            // and both clicks go back through onEvent.
            if (!linkDetail.isDeactivated) {
                addAll(
                    listOf(
                        StandardItemData(
                            itemTitle = localisationService.linkShareLinkCTA,
                            uiRowType = UIRowType.First,
                            uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding, UIRowOption.ShowImage),
                            itemTag = localisationService.linkShareLinkCTA,
                            imageVector = Icons.Outlined.Share,
                            imageColor = ColorPalette.lightSurface,
                            onClick = { onEvent(LinkDetailAction.ShareClicked) },
                        ),
                        StandardItemData(
                            itemTitle = localisationService.linkDeactivateCTA,
                            uiRowType = UIRowType.Last,
                            uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage),
                            itemTag = localisationService.linkDeactivateCTA,
                            imageVector = Icons.Outlined.Error,
                            imageColor = ColorPalette.darkTertiary,
                            onClick = { onEvent(LinkDetailAction.DeactivateClicked) },
                        ),
                    ),
                )
            } else {
                // For a deactivated link with a deactivation time, a header and a date row are
                // inserted at index 0, so they appear above the details header. Without a time,
                // nothing is inserted.
                if (linkDetail.isDeactivated) {
                    if (linkDetail.deactivatedAt != null) {
                        addAll(
                            index = 0,
                            elements =
                                listOf(
                                    HeaderItemModel(
                                        uiRowType = UIRowType.Header,
                                        itemTitle = localisationService.linkDeactivatedTitle,
                                        imageVector = Icons.Outlined.Error,
                                        imageTint = ColorPalette.darkTertiary,
                                    ),
                                    StandardItemData(
                                        itemTitle = localisationService.linkDeactivatedDateTitle,
                                        uiRowType = UIRowType.Last,
                                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                                        subtitleEnd = dateTimeUtils.reformatDateAlwaysDst(linkDetail.deactivatedAt!!, "d MMM yyyy 'at' HH:mm"),
                                    ),
                                ),
                        )
                    }
                }

                // A deactivated link offers no share or deactivate actions
                removeIf {
                    it is StandardItemData &&
                        (it.title == localisationService.linkShareLinkCTA || it.title == localisationService.linkDeactivateCTA)
                }
            }

            // The payments header is added only when there is at least one payment.
            if (linkDetail.summary.transactions.isNotEmpty()) {
                add(HeaderItemModel(itemTitle = localisationService.linkPaymentsTitle, uiRowType = UIRowType.Header))
            }

            // Payments are listed newest first by createdAt. getRowType receives each row's
            // position in that sorted order, and tapping a row sends EditLinkEvent for that
            // transaction.
            linkDetail.summary.transactions.sortedWith(compareByDescending { it.createdAt }).forEachIndexed { index, transactionModel: TransactionDomainModel ->
                this.add(
                    StandardItemData(
                        itemTitle = "Card payment",
                        uiRowType = linkDetail.summary.transactions.getRowType(index, false),
                        uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable, UIRowOption.ShowEndSubtitle),
                        itemSubtitle = dateTimeUtils.reformatDateAlwaysDst(transactionModel.createdAt, "d MMM yyyy 'at' HH:mm"),
                        subtitleEnd = transactionModel.total.asUIText(),
                        imageVector = Icons.Outlined.CreditCard,
                        imageColor = ColorPalette.lightPrimary,
                        onClick = { onEvent(EditLinkEvent(transactionModel)) },
                    ),
                )
            }
        }
    }
}
