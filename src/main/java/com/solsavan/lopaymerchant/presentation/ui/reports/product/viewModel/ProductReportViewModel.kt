/*
 * Loads a merchant's stock report, narrows it by product type and a name search, and rebuilds a
 * list of Compose rows from the result. Construction starts the first load and a debounced
 * collector on the search text; onEvent and the dropdown row feed user choices back in. Data flows
 * one way: originalReport is filtered by applyFilters into tempReport, which buildRows turns into
 * rows. originalReport must be assigned before applyFilters runs, and filterChips must be rebuilt
 * before buildRows, because the dropdown row is built from that list.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import androidx.lifecycle.viewModelScope
import app.event.Action
import app.product2.OrderingConfirmation
import app.product2.OrderingDismiss.INSTANCE as OrderingDismiss
import app.product2.OrderingSelection
import app.product2.ProductBreakdown
import app.product2.ProductReportState
import app.product2.SearchProduct
import app.product2.ToStockBreakdown
import app.product2.TypeFilterClicked
import app.error.NoError
import app.theme.ColorPalette
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import theme.infoIconColor
import theme.nearDepletionColor
import theme.otherProductsColor
import theme.outOfStockColor
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.reports.product.state.ProductReportType
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ReportsParam
import com.domain.domain.model.reports.ProductStockDomainModel
import com.domain.domain.model.reports.StockReportDomainModel
import com.domain.domain.useCase.StockReportsUseCase
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class ProductReportViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val stockReportsUseCase: StockReportsUseCase,
    private val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ProductReportState, Action>() {

    /**
     * Full report as loaded; applyFilters always filters from this copy, so clearing a filter
     * brings back every product. Reading it before it is assigned throws.
     */
    lateinit var originalReport: StockReportDomainModel
    /**
     * Filtered view that buildRows draws; it is replaced as a whole by each applyFilters call.
     */
    lateinit var tempReport: StockReportDomainModel
    /**
     * Null means no type filter, so applyFilters keeps all three groups.
     */
    private var selectedType: ProductReportType? = null
    /**
     * Observed by the UI; buildRows clears and refills it in place rather than replacing the list.
     */
    val rows = SnapshotStateList<UiItem>()
    /**
     * Holds the raw search text. applyFilters reads it even when only the type changes, so a type
     * switch keeps the current search.
     */
    private val searchQuery = MutableStateFlow("")
    /**
     * Reused by every dropdown row; buildFilterChips clears and refills it.
     */
    private val filterChips = mutableListOf<DropdownOptionsItem>()

    companion object {
        // Starting state shared by initial, loading, idle and breakdown states, with dismiss
        // navigation and the FIRST action.
        fun defaultState(): ProductReportState {
            return ProductReportState(
                baseState = BaseState(),
                navigation = OrderingDismiss,
                action = OrderingConfirmation.FIRST
            )
        }
    }

    init {
        triggerActionWithLoading(dispatcher) {
            getStockReport()
        }

        // debounce takes milliseconds, so only text left unchanged for 500 ms is filtered; typing
        // "a" then "ab" within that time filters once, for "ab". collectLatest drops a run still
        // in progress when a newer query arrives. MutableStateFlow skips a value equal to the
        // current one, so setting the same text again triggers nothing.
        viewModelScope.launch {
            searchQuery
                .debounce(500)
                .collectLatest { query ->
                    if (query.isNotEmpty()) applyFilters()
                }
        }
    }

    override fun initialState(): ProductReportState {
        return defaultState()
    }

    override fun loadingState(): ProductReportState {
        // Same as the default state, except that its base state is switched to loading.
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): ProductReportState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    fun onEvent(event: Action) {
        when (event) {
            is TypeFilterClicked -> {
                // Matches the option tag against enum names. The clear chip's empty tag, or any
                // unknown tag, matches nothing and yields null, which removes the type filter.
                selectedType = ProductReportType.entries.firstOrNull { it.name == event.option.optionTag }
                // Chips are rebuilt before applyFilters because applyFilters ends in buildRows,
                // which reads filterChips.
                buildFilterChips()
                applyFilters()
            }
            is SearchProduct -> {
                // An empty query is ignored by the debounced collector in init, so the full report,
                // narrowed only by the selected type, is redrawn here at once.
                // Non-empty queries reach applyFilters only after 500 ms without further typing.
                searchQuery.value = event.query
                if (event.query.isEmpty()) {
                    applyFilters()
                }
            }
            is OrderingSelection -> {
                // FIRST reloads the report from the server; any other selection instead emits the
                // SECOND action with dismiss navigation.
                if (event == OrderingSelection.FIRST) {
                    triggerActionWithLoading(dispatcher) {
                        getStockReport()
                    }
                } else {
                    emitState(
                        currentState.copy(
                            action = OrderingConfirmation.SECOND,
                            navigation = OrderingDismiss
                        )
                    )
                }
            }
            is ProductBreakdown -> {
                val breakdown = ToStockBreakdown(event.product.productId)
                // Built from defaultState, so any earlier action is reset and only the navigation
                // to the product's breakdown is carried.
                emitClearingState(defaultState().copy(navigation = breakdown))
            }
        }
    }

    private fun applyFilters() {
        // Both the query and each product name are lowercased, so matching ignores case: "tea"
        // matches "Green TEA". An empty query is contained in every name, so it keeps every
        // product.
        val query = searchQuery.value.lowercase()
        val report: StockReportDomainModel = originalReport

        // A selected type keeps only its own group, filtered by name, and empties the other two.
        // Null searches all three groups.
        val filteredReport = when (selectedType) {
            ProductReportType.Depletion -> StockReportDomainModel(
                nearDepletion = report.nearDepletion.filterByName(query),
                outOfStock = emptyList(),
                otherProducts = emptyList(),
            )
            ProductReportType.OutOfStock -> StockReportDomainModel(
                outOfStock = report.outOfStock.filterByName(query),
                nearDepletion = emptyList(),
                otherProducts = emptyList(),
            )
            ProductReportType.Other -> StockReportDomainModel(
                otherProducts = report.otherProducts.filterByName(query),
                nearDepletion = emptyList(),
                outOfStock = emptyList(),
            )
            else -> StockReportDomainModel(
                nearDepletion = report.nearDepletion.filterByName(query),
                outOfStock = report.outOfStock.filterByName(query),
                otherProducts = report.otherProducts.filterByName(query),
            )
        }
        tempReport = filteredReport
        buildRows()
    }

    private fun List<ProductStockDomainModel>.filterByName(
        query: String
    ): List<ProductStockDomainModel> {
        // Matches substrings anywhere in the name, so "an" keeps both "Banana" and "Andes".
        return filter { it.name.lowercase().contains(query) }
    }

    /**
     * The when covers null and every enum entry without an else, so adding a ProductReportType
     * entry will not compile until it gets a title here.
     */
    fun filterTitle(reportType: ProductReportType?): String {
        return when (reportType) {
            null -> localisationService.noTypeFilterTitle
            ProductReportType.Depletion -> localisationService.nearDepletionTitle
            ProductReportType.OutOfStock -> localisationService.outOfStockTitle
            ProductReportType.Other -> localisationService.otherProductsTitle
        }
    }

    fun buildFilterChips() {
        filterChips.clear()

        // Offers every type except the one already applied. With none selected this gives three
        // chips; with Depletion selected it gives OutOfStock, Other and the clear chip.
        ProductReportType.entries.forEach { reportType ->
            if (reportType != selectedType) {
                filterChips.add(
                    DropdownOptionsItem(
                        optionTitle = filterTitle(reportType),
                        optionTag = reportType.name
                    )
                )
            }
        }

        // An empty tag clears the applied type filter
        selectedType?.let {
            filterChips.add(
                DropdownOptionsItem(
                    optionTitle = localisationService.clearAppliedLinkFilter,
                    optionTag = "",
                    optionTint = ColorPalette.darkTertiary,
                )
            )
        }
    }

    /**
     * ProductReportCallback 1 fills both reports before any filtering, since applyFilters reads
     * originalReport; chips are built before the rows, because the dropdown row is built from
     * filterChips.
     */
    private suspend fun getStockReport() {
        // Waits 500 ms before requesting the report, so every load, including a reload after
        // OrderingSelection.FIRST, takes at least that long.
        delay(500.milliseconds)
        // The report is fetched per merchant, using the id taken from merchantServices at call
        // time.
        val param = ReportsParam.GetReportParam(
            merchantId = merchantServices.getMerchantId()
        )
        stockReportsUseCase.invoke(param, DispatcherProvider) { result ->
            result.handleResult(
                { ProductReportCallback(this, 1)(it) as ProductReportState },
                { ProductReportCallback(this, 2)(it) as ProductReportState }
            )
        }
    }

    /**
     * Row order is fixed: filters header, type dropdown, then out-of-stock, near-depletion and
     * other groups, an empty message if all three groups are empty, and finally the report-idea
     * rows.
     */
    fun buildRows() {
        rows.clear()
        val standardItemOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowEndSubtitle)
        rows += HeaderItemModel(
            uiRowType = UIRowType.Header,
            itemTitle = localisationService.filtersTitle,
        )
        // The "TypeFilter" tag identifies this row. Its onOptionSelected repeats the
        // TypeFilterClicked steps in onEvent, so both paths must stay in step.
        rows.add(
            DropdownItemData(
                itemTag = "TypeFilter",
                options = filterChips,
                parentData = FilterComposableModel(
                    uiRowOptions = listOf(UIRowOption.ShowImage),
                    uiRowType = UIRowType.Single,
                    itemTitle = filterTitle(selectedType),
                    selectTitle = localisationService.selectFilter,
                    isFilterApplied = selectedType != null,
                    editTitle = localisationService.editFilter,
                    onClick = {},
                ),
                onOptionSelected = { option ->
                    selectedType =
                        ProductReportType.entries.firstOrNull { it.name == option.optionTag }
                    buildFilterChips()
                    applyFilters()
                },
            )
        )

        // Each group gets its header and items only when it has products. Out-of-stock always
        // comes first, whatever the enum order.
        if (tempReport.outOfStock.isNotEmpty()) {
            rows += HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.outOfStockTitle,
                imageVector = Icons.Outlined.Info,
                imageTint = ColorPalette.outOfStockColor
            )
            // sortedBy uses case-sensitive String order, so "Zebra" sorts before "apple". The
            // stock level is shown as the end subtitle, tinted in the group's colour.
            rows += tempReport.outOfStock.sortedBy { it.name }.mapIndexed { index, stockItem ->
                StandardItemData(
                    imageText = stockItem.name,
                    itemTitle = stockItem.name,
                    subtitleEnd = stockItem.stockLevel.toString(),
                    subtitleEndColor = ColorPalette.outOfStockColor,
                    uiRowType = ComposeLayouts.getRowType(
                        tempReport.outOfStock,
                        index,
                        true
                    ),
                    uiRowOptions = standardItemOptions,
                    onClick = {
                        onEvent(ProductBreakdown(stockItem))
                    },
                )
            }
        }
        if (tempReport.nearDepletion.isNotEmpty()) {
            rows += HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.nearDepletionTitle,
                imageVector = Icons.Outlined.Info,
                imageTint = ColorPalette.nearDepletionColor
            )
            rows += tempReport.nearDepletion.sortedBy { it.name }.mapIndexed { index, stockItem ->
                StandardItemData(
                    imageText = stockItem.name,
                    itemTitle = stockItem.name,
                    subtitleEnd = stockItem.stockLevel.toString(),
                    subtitleEndColor = ColorPalette.nearDepletionColor,
                    uiRowType = ComposeLayouts.getRowType(
                        tempReport.nearDepletion,
                        index,
                        true
                    ),
                    uiRowOptions = standardItemOptions,
                    onClick = {
                        onEvent(ProductBreakdown(stockItem))
                    }
                )
            }
        }
        if (tempReport.otherProducts.isNotEmpty()) {
            rows += HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.otherProductsTitle,
                imageVector = Icons.Outlined.Info,
                imageTint = ColorPalette.otherProductsColor
            )
            rows += tempReport.otherProducts.sortedBy { it.name }.mapIndexed { index, stockItem ->
                StandardItemData(
                    imageText = stockItem.name,
                    itemTitle = stockItem.name,
                    subtitleEnd = stockItem.stockLevel.toString(),
                    subtitleEndColor = ColorPalette.otherProductsColor,
                    uiRowType = ComposeLayouts.getRowType(
                        tempReport.otherProducts,
                        index,
                        true
                    ),
                    uiRowOptions = standardItemOptions,
                    onClick = {
                        onEvent(ProductBreakdown(stockItem))
                    }
                )
            }
        }
        // True when the filters leave nothing, for example when a query matches no name or the
        // selected group is empty in the report.
        val groupedProductsEmpty: Boolean = tempReport.let { items ->
            items.outOfStock.isEmpty() &&
                    items.otherProducts.isEmpty() &&
                    items.nearDepletion.isEmpty()
        }
        if (groupedProductsEmpty) {
            rows += StandardItemData(
                uiRowType = UIRowType.Single,
                itemTitle = localisationService.linkEmptyFilterBody,
                imageVector = Icons.Outlined.Info,
                imageVectorTint = ColorPalette.infoIconColor,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.TopPadding, UIRowOption.SmallWrappedText)
            )
        }
        // The report-idea header and item are added on every rebuild, whatever the filters.
        rows += HeaderItemModel(
            itemTitle = localisationService.reportIdeaTitle,
            uiRowType = UIRowType.Header,
        )
        rows += StandardItemData(
            uiRowType = UIRowType.Single,
            itemTitle = localisationService.reportIdeaBody,
            backgroundColor = Color.f,
            imageVector = CardAction.reportIdeaIcon(),
            uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable, UIRowOption.BottomPadding, UIRowOption.UseSpecifiedBg),
            onClick = {
                emitState(
                    currentState.copy(action = OrderingConfirmation.SECOND)
                )
            }
        )
    }
}
