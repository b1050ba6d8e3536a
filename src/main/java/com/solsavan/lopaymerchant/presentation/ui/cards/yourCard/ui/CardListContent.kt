/*
 * Fills two lazy layouts from their fragment's view model: a card list for the cards screen and a
 * grid for the home screen. Each class is a function of its scope, so the layout calls invoke and
 * items are appended in branch order. The card list shows exactly one of placeholders, an
 * unavailable notice, an empty-cards prompt or the full card content. The grid always ends with
 * section content, recent tiles and an optional add tile.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import callbacks.TileCallbacks
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.unmovableText
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.history.ui.MerchantItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragmentOfflinePillContent
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragmentSectionContent
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragmentSignedOutContent
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeGridItemContent
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeTileReorderHandler
import com.sybevex.core.ui.extensions.TileController
import com.sybevex.core.ui.reorder.ReorderState
import resource.UiState
import theme.Dimensions
import app.theme.Spacing

class YourCardListContent(
    private val isLoaded: Boolean,
    private val fragment: YourCardFragment,
    private val cardsState: UiState,
    private val spacing: Spacing,
    private val dimensions: Dimensions,
    private val pagerState: PagerState
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        if (!isLoaded) {
            listScope.addUIListItems(fragment.viewModel.loadingItems)
        } else if (!fragment.viewModel.isCardsEnabled.value) {
            listScope.item {
                CardsUnavailableContent(spacing, fragment)
            }
        } else if (!isLoading(cardsState) && !fragment.viewModel.isProcessing.value ||
            fragment.viewModel.forceShowContent.value
        ) {
            // Reached when cardsState is not loading and nothing is processing, or whenever
            // forceShowContent is set, since && binds before || and the flag overrides both; with
            // no cards the user gets a header and an order button instead of the pager.
            if (fragment.viewModel.cards.isEmpty()) {
                listScope.item {
                    NoCardsHeader(spacing, fragment)
                }
                listScope.item {
                    OrderCardButton(fragment)
                }
            } else {
                // The banner, when shown, sits above the title and pager.
                if (fragment.viewModel.showAccountTypeBanner.value) {
                    listScope.item {
                        AccountTypeBanner(cardsState, spacing, fragment)
                    }
                }
                listScope.item {
                    CardsTitle(fragment)
                }
                listScope.item {
                    CardsPager(spacing, fragment, dimensions, pagerState)
                }
                // Needs both a positive count and the show flag; a count of zero hides the item
                // even if the flag is set.
                if (fragment.viewModel.pendingActionsCount.intValue > 0 &&
                    fragment.viewModel.showPendingActions.value
                ) {
                    listScope.item {
                        PendingActionsItem(fragment)
                    }
                }
                // The header is only added with at least one section item, so an empty section
                // leaves no orphan header.
                if (fragment.viewModel.sectionItems.isNotEmpty()) {
                    listScope.item {
                        SectionHeader(fragment, spacing)
                    }
                    listScope.addUIListItems(fragment.viewModel.sectionItems)
                }
                listScope.addUIListItems(fragment.viewModel.footerItems)
            }
        } else {
            // Still loading or processing without forceShowContent falls back to the same
            // placeholders as the unloaded state.
            listScope.addUIListItems(fragment.viewModel.loadingItems)
        }
    }
}

class CardListContent(
    private val fragment: HomeFragment,
    private val showContent: Boolean,
    private val homeContentPadding: Spacing,
    private val reorderState: ReorderState,
    private val tileController: TileController,
    private val tileCallbacks: TileCallbacks
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // The merchant card comes first and spans the full row, keyed by its id, whether or not
        // content is shown.
        val merchant = fragment.viewModel.merchantCard.value
        if (merchant != null) {
            gridScope.item(key = merchant.id, span = { GridItemSpan(maxLineSpan) }) {
                MerchantItemRenderer(homeContentPadding, merchant)
            }
        }
        // Pills and tiles appear only with showContent; otherwise the signed-out content takes
        // their place.
        if (showContent) {
            fragment.viewModel.savingsPill()?.let { pill ->
                gridScope.item(key = pill.id, span = { GridItemSpan(maxLineSpan) }) {
                    SavingsMainPillUi(pill, homeContentPadding)
                }
            }
            fragment.viewModel.helperPill.value?.let { pill ->
                gridScope.item(key = unmovableText(), span = { GridItemSpan(maxLineSpan) }) {
                    HelperPillUi(homeContentPadding, pill)
                }
            }
            fragment.viewModel.standardItem.value?.let { item ->
                gridScope.item(key = unmovableText(), span = { GridItemSpan(maxLineSpan) }) {
                    StandardItemUi(homeContentPadding, item)
                }
            }
            if (fragment.viewModel.tiles.isNotEmpty()) {
                // Keying this pill by showTiles means flipping that flag gives it a new key, so
                // the grid treats it as a new item and drops its remembered state.
                gridScope.item(key = fragment.viewModel.showTiles.value, span = { GridItemSpan(maxLineSpan) }) {
                    HomeFragmentOfflinePillContent(fragment, homeContentPadding)
                }
                // Unlike the pills, each tile takes a single grid cell, so tiles sit side by side
                // in a row.
                gridScope.itemsIndexed(
                    items = fragment.viewModel.tiles,
                    key = { _, tile -> tile.id },
                    span = { _, _ -> GridItemSpan(1) }
                ) { idx, tile ->
                    HomeGridItemContent(
                        tile = tile,
                        idx = idx,
                        fragment = fragment,
                        padding = homeContentPadding
                    )
                }
            }
        } else {
            gridScope.item(key = unmovableText(), span = { GridItemSpan(maxLineSpan) }) {
                HomeFragmentSignedOutContent(homeContentPadding, fragment)
            }
        }
        // Added in both branches, after the pills or signed-out content, and told whether page
        // content is shown.
        gridScope.item(
            key = unmovableText(),
            span = { GridItemSpan(maxLineSpan) }
        ) {
            HomeFragmentSectionContent(
                padding = homeContentPadding,
                fragment = fragment,
                showPageContent = showContent
            )
        }
        val recentTiles = fragment.viewModel.recentTiles
        // Recent tiles use the grid's default span and are keyed through fragment.tileKey, each
        // wrapped in the reorder handler with the shared reorder state and tile callbacks.
        gridScope.itemsIndexed(
            items = recentTiles,
            key = { _, tile -> fragment.tileKey(tile) }
        ) { idx, tile ->
            HomeTileReorderHandler(
                tileData = tile,
                idx = idx,
                fragment = fragment,
                reorderState = reorderState,
                tileController = tileController,
                tileCallbacks = tileCallbacks,
                padding = homeContentPadding,
                showContent = showContent
            )
        }
        // The add tile, when present, is the last item in the grid.
        fragment.viewModel.addTile.value?.let { addTileData ->
            gridScope.item {
                HomeListCardView(
                    fragment = fragment,
                    tileController = tileController,
                    tileCallbacks = tileCallbacks,
                    padding = homeContentPadding,
                    addTile = addTileData
                )
            }
        }
    }
}
