/*
 * Builds the rows of a transaction's discount summary from the Bundle carried by a
 * DiscountSummaryEvent. Every event goes through handleEvent to setupUIList. setupUIList clears
 * uiList and refills it in a fixed order: the transaction details section, then a summary section
 * with one row per discount and a total. The fragment observes uiList directly, and the state is
 * set back to initialState once the rows are in place.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.transactions.TransactionDomainModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils as DateTimeUtils
import discountsummary.DiscountSummaryEvent
import discountsummary.DiscountSummaryState
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import theme.TertiaryContainer

@HiltViewModel
class DiscountSummaryViewModel @Inject constructor(
    val dateTimeUtils: DateTimeUtils,
    val localisationService: LocalisationService,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<DiscountSummaryState, DiscountSummaryEvent>() {

    override fun initialState() = DiscountSummaryState(BaseState())

    override fun loadingState() = initialState().copy(baseState = BaseState.loading())

    override fun idleState() = initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Shared with DiscountSummaryFragment, which renders it as is; setupUIList owns every write to
     * it.
     */
    val uiList = mutableStateListOf<UiItem>()

    /**
     * Every event rebuilds the whole list, whatever else the event holds besides its bundle.
     */
    fun handleEvent(event: DiscountSummaryEvent) = setupUIList(event)

    fun setupUIList(event: DiscountSummaryEvent) {
        triggerActionWithLoading(dispatcher) {
            val args = event.bundle
            // Clearing first means a repeated event replaces the rows instead of appending a
            // second copy.
            uiList.clear()
            val note = args.getString("TRANSACTION_NOTE")
            val customDescription = args.getString("transaction_description")
            // The typed getParcelable overload only exists from API 33
            val selectedTransaction = (if (args.containsKey("selected_transaction")) {
                if (Build.VERSION.SDK_INT >= 33) CollectionBundleArgs.getSelectedTransaction(args) as TransactionDomainModel?
                else args.getParcelable<Parcelable>("selected_transaction") as? TransactionDomainModel
            } else null)!!

            val triggerDate = selectedTransaction.createdAt

            // One options list is shared by the plain Between rows so each shows its end subtitle.
            val customDetails = listOf<UIRowOption>(UIRowOption.ShowEndSubtitle)

            uiList.addAll(listOf(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.transactionDetailTitle,
                    imageVector = Icons.Outlined.Add,
                    imageTint = TertiaryContainer
                ),
                StandardItemData(
                    itemTitle = localisationService.transactionDateTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = customDetails,
                    subtitleEnd = dateTimeUtils.reformatDateAlwaysDst(triggerDate, "d MMM yyyy 'at' HH:mm")
                )
            ))
            // A custom description takes precedence even when it is empty, because only null is
            // checked. The transaction's own description is used only when the custom one is null
            // and its own text is not blank, for example null and "Lunch" gives a "Lunch" row.
            if (customDescription != null) uiList.add(
                StandardItemData(
                    itemTitle = localisationService.linkDescriptionTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = customDetails,
                    subtitleEnd = customDescription
                )
            ) else if (selectedTransaction.description.isNotBlank()) uiList.add(
                StandardItemData(
                    itemTitle = localisationService.linkDescriptionTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = customDetails,
                    subtitleEnd = selectedTransaction.description
                )
            )
            // The notes row is added only when matchesPattern(null) returns true for the note.
            if(note.matchesPattern(null))
                uiList.add(
                    StandardItemData(
                        itemTitle = localisationService.linkNotesTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = customDetails,
                        subtitleEnd = note,
                    )
                )

            // The amount row is marked Last and closes the details section; its text is the
            // formatted total with a leading "+", tinted like the first header.
            uiList.addAll(listOf(
                StandardItemData(
                    itemTitle = localisationService.transactionReference,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = customDetails,
                    subtitleEnd = selectedTransaction.shortRef,
                ),
                StandardItemData(
                    itemTitle = localisationService.linkAmountTitle,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.BoldTitle),
                    subtitleEnd = "+${selectedTransaction.total.asUIText()}",
                    subtitleEndColor = TertiaryContainer
                ),
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.lineSummaryTitle,
                    imageVector = Icons.Outlined.Info
                ),
            ))
            // One row per discount in the list's order; an empty discounts list adds no rows, but
            // the total row below is still shown.
            uiList.addAll(selectedTransaction.discounts.map { d ->
                StandardItemData(
                    itemTitle = localisationService.getDiscountName(d.type),
                    uiRowType = UIRowType.Between,
                    uiRowOptions = customDetails,
                    subtitleEnd = d.amount.asUIText()
                )
            })
            // The total copies the transaction total and replaces only its units with the sum of
            // discount units. Discounts of 150 and 50 units give 200 units, formatted like the
            // total. An empty list sums to 0.
            uiList.add(
                StandardItemData(
                    itemTitle = localisationService.lineTotalDiscounts,
                    uiRowOptions = listOf(UIRowOption.BoldTitle, UIRowOption.BoldEndSubtitle, UIRowOption.ShowEndSubtitle),
                    uiRowType = UIRowType.Last,
                    subtitleEnd = selectedTransaction.total.copy(units = selectedTransaction.discounts.sumOf { d -> d.amount.units }).asUIText()
                )
            )
            // Runs after every row is added, so the state change comes only once the list is
            // complete.
            updateState(initialState())
        }
    }
}
