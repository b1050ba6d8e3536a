/*
 * Loads the fee details of one transaction and turns them into a list of display rows. A
 * SetDetails action stores the transaction, link note and link description, then asks
 * TransactionFeesUseCase for that transaction's fees on the injected dispatcher. The result comes
 * back through a callback and becomes exactly one emitted state: a failure state, or the default
 * state after the shared `rows` list has been rebuilt. SetDetails must come before any successful
 * fee result, because handleFees reads the lateinit `transaction`. Going back and tapping the fees
 * row both emit the ShowFeeBreakdown action.
 */
package com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.event.Action
import app.report.DateUtils
import app.theme.ColorPalette
import cardaction.BackPressed
import cardaction.FeeSummaryState
import cardaction.NoCardAction.INSTANCE as NoCardAction
import cardaction.SetDetails
import cardaction.ShowFeeBreakdown.INSTANCE as ShowFeeBreakdown
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseOptions
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.TransactionFeeDomainModel
import com.domain.domain.useCase.TransactionFeesUseCase
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class FeeSummaryViewModel
@Inject
constructor(
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val transactionFeesUseCase: TransactionFeesUseCase,
    private val dispatcher: CoroutineDispatcher
) :
    BaseViewModel<FeeSummaryState, Action>() {

    // Set only by SetDetails and read by handleFees for the date, description, reference, amount
    // and total fee. Reading it before the first SetDetails throws
    // UninitializedPropertyAccessException.
    lateinit var transaction: TransactionDomainModel
    // Holds the fee data from the last successful fetch. Only its lineItems are read, to build one
    // row per fee.
    private lateinit var fees: TransactionFeeDomainModel
    // Comes from SetDetails. When it is non-null it takes priority over the transaction's own
    // description, even if it is blank.
    private var linkDescription: String? = null
    // Comes from SetDetails. A notes row is shown only when this is neither null nor empty.
    private var notes: String? = null
    // The screen's content lives here, outside FeeSummaryState. Being a snapshot list, Compose
    // readers see each change to it. handleFees clears and refills it on every successful fetch.
    val rows = SnapshotStateList<UiItem>()

    override fun initialState() = defaultState()
    // Builds a fresh default state and swaps in a loading BaseState, so the action is reset to
    // NoCardAction.
    override fun loadingState(): FeeSummaryState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    // Same as the default state, but with an idle BaseState.
    override fun idleState(): FeeSummaryState {
        return defaultState().copy(baseState = BaseState.idle())
    }

    /** The Java callers' name for [handleEvent]. */
    fun onEvent(event: Action) = handleEvent(event)

    // Two action kinds are handled here: SetDetails starts a fee fetch and BackPressed emits a
    // navigation action.
    fun handleEvent(event: Action) {
        when (event) {
            is SetDetails -> {
                // These three fields are stored before the fetch starts, so the result callback
                // can read them when it builds the rows.
                transaction = event.transaction
                notes = event.linkNote
                linkDescription = event.linkDescription
                // The id is copied into a local before the lambda runs, so the request uses the id
                // of the transaction that was just set.
                val id = transaction.id
                // The fetch block is handed to the base class's triggerActionWithLoading, together
                // with the injected dispatcher.
                triggerActionWithLoading(
                    dispatcher = dispatcher
                ) {
                    // The request names the merchant from MerchantServices and this transaction's
                    // id. The trailing lambda receives the ResultResponse.
                    transactionFeesUseCase.invoke(
                        TransactionsParam.GetTransaction(
                            merchantId = merchantServices.merchantId,
                            transactionId = id
                        ),
                        DefaultUseCaseOptions
                    ) {
                        // Each result becomes exactly one emitted state: Failure goes to
                        // handleFeesFailure and Success goes to handleFees.
                        emitState(
                            when (it) {
                                is ResultResponse.Failure -> handleFeesFailure(it)
                                is ResultResponse.Success -> handleFees(it)
                            }
                        )
                    }
                }
            }

            // Going back emits the same ShowFeeBreakdown action that the fees row's click handler
            // emits.
            BackPressed -> {
                emitState(
                    defaultState().copy(
                        action = ShowFeeBreakdown
                    )
                )
            }
        }
    }

    /** A failed fee fetch (kind 1 of FeeSummaryCallbacks). */
    fun handleFeesFailure(it: ResultResponse.Failure<*>): FeeSummaryState =
                                    defaultState().copy(
                                        baseState = defaultState().baseState.failure(it.error)
                                    )

    /** Loaded fees: rebuilds the rows (kind 0 of FeeSummaryCallbacks). */
    fun handleFees(it: ResultResponse.Success<*>): FeeSummaryState {
                                    // The success payload is cast to TransactionFeeDomainModel and
                                    // kept, so its line items can be listed below.
                                    fees = it.data as TransactionFeeDomainModel
                                    // Clearing first means a second SetDetails replaces the rows
                                    // instead of adding to them.
                                    rows.clear()
                                    rows.apply {
                                        // Most detail rows share this option list, which shows
                                        // their end subtitle.
                                        val options = listOf(
                                            UIRowOption.ShowEndSubtitle
                                        )

                                        // The first section opens with a header and then the
                                        // creation date. The date is reformatted with a pattern of
                                        // day, short month name, year, the literal word "at", then
                                        // a 24-hour time.
                                        addAll(
                                            listOf(
                                                HeaderItemModel(
                                                    uiRowType = UIRowType.Header,
                                                    itemTitle = localisationService.transactionDetailTitle,
                                                    imageVector = Icons.Outlined.Add,
                                                    imageTint = ColorPalette.tertiaryContainer
                                                ),
                                                StandardItemData(
                                                    itemTitle = localisationService.transactionDateTitle,
                                                    uiRowType = UIRowType.Between,
                                                    uiRowOptions = options,
                                                    subtitleEnd = dateTimeUtils.reformatDateAlwaysDst(
                                                        transaction.createdAt,
                                                        "d MMM yyyy 'at' HH:mm"
                                                    )
                                                )
                                            )
                                        )

                                        // At most one description row is added. A non-null
                                        // linkDescription wins; otherwise the transaction
                                        // description is used when it is not blank; otherwise no
                                        // row is added. Both cases use the same title.
                                        if (linkDescription != null) {
                                            add(
                                                StandardItemData(
                                                    itemTitle = localisationService.linkDescriptionTitle,
                                                    uiRowType = UIRowType.Between,
                                                    uiRowOptions = options,
                                                    subtitleEnd = linkDescription.toString()
                                                )
                                            )

                                        } else if (transaction.description.isNotBlank()) {
                                            add(
                                                StandardItemData(
                                                    itemTitle = localisationService.linkDescriptionTitle,
                                                    uiRowType = UIRowType.Between,
                                                    uiRowOptions = options,
                                                    subtitleEnd = transaction.description
                                                )
                                            )
                                        }

                                        // The notes row is added only for a non-empty note. The
                                        // `!!` re-reads the field that this check has just tested.
                                        if (!notes.isNullOrEmpty()) {
                                            add(
                                                StandardItemData(
                                                    itemTitle = localisationService.linkNotesTitle,
                                                    uiRowType = UIRowType.Between,
                                                    uiRowOptions = options,
                                                    subtitleEnd = notes!!
                                                ),
                                            )
                                        }

                                        // The reference row and the amount row close the first
                                        // section. The amount gets a "+" prefix, a bold title and
                                        // the tertiary colour that the header icon also uses. Its
                                        // Last row type marks it as the section's final row.
                                        addAll(
                                            listOf(
                                                StandardItemData(
                                                    itemTitle = localisationService.transactionReference,
                                                    uiRowType = UIRowType.Between,
                                                    uiRowOptions = options,
                                                    subtitleEnd = transaction.shortRef
                                                ),
                                                StandardItemData(
                                                    itemTitle = localisationService.linkAmountTitle,
                                                    uiRowType = UIRowType.Last,
                                                    uiRowOptions = listOf(
                                                        UIRowOption.ShowEndSubtitle,
                                                        UIRowOption.BoldTitle
                                                    ),
                                                    subtitleEnd = "+${transaction.total.asUIText()}",
                                                    subtitleEndColor = ColorPalette.tertiaryContainer
                                                )
                                            )
                                        )

                                        // This header opens the fee section. The title is passed
                                        // through orEmpty, so a null title becomes an empty
                                        // string.
                                        add(
                                            HeaderItemModel(
                                                uiRowType = UIRowType.Header,
                                                itemTitle = localisationService.lineSummaryTitle.orEmpty(),
                                                imageVector = Icons.Outlined.Info
                                            )
                                        )
                                        // One row is added per fee line item, in list order. Each
                                        // title comes from the item's type and each value from its
                                        // amount. An empty list adds no rows between this header
                                        // and the total.
                                        fees.lineItems.forEach { lineItem ->
                                            add(
                                                StandardItemData(
                                                    itemTitle = localisationService.getFeeTypeTitle(
                                                        lineItem.type
                                                    ),
                                                    uiRowType = UIRowType.Between,
                                                    uiRowOptions = options,
                                                    subtitleEnd = lineItem.value.asUIText()
                                                )
                                            )
                                        }

                                        // The total row shows transaction.fee, which is taken from
                                        // the transaction rather than summed from the line items
                                        // above. The row after it is clickable: its onClick emits
                                        // ShowFeeBreakdown, the same action as BackPressed.
                                        addAll(
                                            listOf(
                                                StandardItemData(
                                                    itemTitle = localisationService.feeDetailTotalFees,
                                                    uiRowType = UIRowType.Last,
                                                    uiRowOptions = listOf(
                                                        UIRowOption.BoldTitle,
                                                        UIRowOption.BoldEndSubtitle,
                                                        UIRowOption.ShowEndSubtitle
                                                    ),
                                                    subtitleEnd = transaction.fee.asUIText()
                                                ),
                                                StandardItemData(
                                                    itemTitle = localisationService.dashFees,
                                                    uiRowType = UIRowType.Single,
                                                    uiRowOptions = listOf(
                                                        UIRowOption.ShowImage,
                                                        UIRowOption.TopPadding,
                                                        UIRowOption.IsActionable,
                                                        UIRowOption.BottomPadding
                                                    ),
                                                    ctaVector = Icons.Outlined.Info,
                                                    onClick = {
                                                        emitState(
                                                            defaultState().copy(
                                                                action = ShowFeeBreakdown
                                                            )
                                                        )
                                                    }
                                                )
                                            )
                                        )
                                    }

                                    // The returned state carries no content of its own. The
                                    // rebuilt rows list holds the result, and this state only
                                    // replaces the loading one with defaults.
                                    return defaultState()
    }

    companion object {
        /**
         * Each call builds a new state with no pending action and a default BaseState. The
         * loading, idle and failure states are all built on top of it.
         */
        fun defaultState(): FeeSummaryState {
            return FeeSummaryState(
                action = NoCardAction,
                baseState = BaseState()
            )
        }
    }
}
