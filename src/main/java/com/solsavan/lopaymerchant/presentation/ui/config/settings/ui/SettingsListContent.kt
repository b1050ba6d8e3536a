/*
 * Builds lazy-list content, layout constraints and item-click handling for several screens from
 * one function object, where `kind` picks the branch. Kinds 0 and 1 fill a `LazyListScope` for the
 * settings and history lists. Kind 2 sets vertical links in a `ConstrainScope`. Kind 3 and any
 * other kind send a click event to a view model. `first`, `second`, `third` and `flag` are cast
 * differently per kind, so a caller must pass the types that branch expects or the cast throws
 * `ClassCastException`.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.listItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.loadingItem
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.PaymentPlaceholder
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryFragment
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryGroupSection
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryPlaceholderHeader
import com.solsavan.lopaymerchant.presentation.ui.history.ui.MerchantHeader
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import folder.FolderItemClick
import shop.ShopItemClick
import app.velvelix.base.ShopState
import state.LoadState
import app.theme.Spacing as Dimensions

// Callbacks shared by several screens (lazy lists, constraints, item clicks); [kind] selects which one runs.
class SettingsListContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean
) : Function1<Any?, Unit> {

    /**
     * Kind 2 constructor: `reference` is stored in `first`, `fragment` in `second` and
     * `nextReference` in `third`, which is not the parameter order.
     */
    constructor(
        reference: ConstrainedLayoutReference,
        flag: Boolean,
        fragment: HomeFragment,
        nextReference: ConstrainedLayoutReference
    ) : this(2, reference, fragment, nextReference, flag)

    /**
     * Kind 1 constructor: `loadState` is stored in `second` and `metrics` in `third`, swapped from
     * the parameter order.
     */
    constructor(
        fragment: HistoryFragment,
        flag: Boolean,
        metrics: Dimensions,
        loadState: LoadState
    ) : this(1, fragment, loadState, metrics, flag)

    /**
     * `value` is a `LazyListScope` for kinds 0 and 1 and a `ConstrainScope` for kind 2. Kind 3
     * ignores it, and any other kind expects the clicked `CollectionItemDomainModel`.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(value as LazyListScope) {
                val viewModel = first as SettingsViewModel
                val locService = second as LocalisationService
                val metrics = third as Dimensions
                val hideDeliveryUberMethods = flag
                item {
                    SettingsHeader(viewModel, locService, metrics, hideDeliveryUberMethods)
                }
                // With `flag` set and no filtered items, the list shows the account row if there
                // is one, then the full menu, then the footer. With filtered items it shows only
                // those, with no account row or footer. Without `flag` it shows only
                // `limitedMenuItems`.
                if (hideDeliveryUberMethods) {
                    if (viewModel.filteredMenuItems.isEmpty()) {
                        val accountType = viewModel.accountType.value
                        accountType?.also {
                            item {
                                AccountTypeItem(data = it, metrics = metrics)
                            }
                        }
                        listItems(viewModel.menuItems)
                    } else {
                        listItems(viewModel.filteredMenuItems)
                    }

                    // Uses the same emptiness test as above, so the footer appears only under the
                    // full, unfiltered menu.
                    if (viewModel.filteredMenuItems.isEmpty()) {
                        item {
                            SettingsFooter(
                                locService = locService,
                                metrics = metrics
                            )
                        }
                    }

                } else {
                    listItems(viewModel.limitedMenuItems)
                }
            }

            1 -> with(value as LazyListScope) {
                val fragment = first as HistoryFragment
                val merchant = fragment.viewModel.uiState.merchant
                val metrics = third as Dimensions
                // The merchant header is added only once `uiState` holds a merchant, in both the
                // data and placeholder layouts.
                if (merchant != null) {
                    item {
                        MerchantHeader(metrics, merchant)
                    }
                }
                // When `flag` is true, real history rows are shown. When it is false, a fixed set
                // of placeholder rows is shown instead.
                if (flag) {
                    listItems(
                        fragment.viewModel.summaryItems,
                        Modifier.padding(horizontal = metrics.horizontalPadding)
                    )
                    // Group sections are indexed 0 to 3, and each one is emitted only when its
                    // group is non-empty.
                    if (!fragment.viewModel.uiState.firstGroup.isEmpty()) {
                        item { HistoryGroupSection(fragment, metrics, 0) }
                    }
                    // The loading row sits between group 0 and group 1. It shows only when the
                    // load state is loading, a refresh is running and the first group is empty, so
                    // a non-empty first group hides it even during a refresh.
                    loadingItem(
                        isLoading(second as LoadState) &&
                            fragment.viewModel.isRefreshing.value &&
                            fragment.viewModel.uiState.firstGroup.isEmpty()
                    )
                    if (!fragment.viewModel.uiState.secondGroup.isEmpty()) {
                        item { HistoryGroupSection(fragment, metrics, 1) }
                    }
                    if (!fragment.viewModel.uiState.thirdGroup.isEmpty()) {
                        item { HistoryGroupSection(fragment, metrics, 2) }
                    }
                    if (!fragment.viewModel.uiState.fourthGroup.isEmpty()) {
                        item { HistoryGroupSection(fragment, metrics, 3) }
                    }
                } else {
                    // The placeholder rows use indices 3, 4, 5, 1, 2, in that order.
                    item { HistoryPlaceholderHeader(metrics, fragment) }
                    item { PaymentPlaceholder(metrics, 3) }
                    item { PaymentPlaceholder(metrics, 4) }
                    item { PaymentPlaceholder(metrics, 5) }
                    item { PaymentPlaceholder(metrics, 1) }
                    item { PaymentPlaceholder(metrics, 2) }
                }
            }

            // Kind 2 always pins the top edge to the bottom of the reference held in `first`.
            2 -> with(value as ConstrainScope) {
                top.linkTo((first as ConstrainedLayoutReference).bottom)
                // The bottom goes to the top of `third` only when `flag` is set and the home view
                // model has a banner. Otherwise it goes to the parent's bottom and stretches to
                // the screen edge.
                val anchor = if (flag && (second as HomeFragment).viewModel.getBanner() != null) {
                    (third as ConstrainedLayoutReference).top
                } else {
                    parent.bottom
                }
                bottom.linkTo(anchor)
            }

            // Kind 3 ignores `value` and takes the clicked item from `second`. The click is
            // dropped while `flag` is true.
            3 -> {
                if (!flag) {
                    val model = (first as FolderItemsBottomSheet).viewModel
                    // Throws `NullPointerException` if the state still holds null, so a click must
                    // come after the layout coordinates have been written into it.
                    val coordinates = ((third as MutableState<*>).value as LayoutCoordinates?)!!
                    val item = second as CollectionItemDomainModel
                    model.onEvent(FolderItemClick(coordinates, item))
                }
            }

            else -> {
                // For any other kind, `first` is a `ShopState`, `second` the `ShopViewModel` and
                // `third` the coordinates state.
                val model = value as CollectionItemDomainModel
                // The click is ignored while `flag` is true or while the shop state is loading.
                if (!flag && !isLoading(first as ShopState)) {
                    val coordinates = ((third as MutableState<*>).value as LayoutCoordinates?)!!
                    val event = ShopItemClick(coordinates, model)
                    (second as ShopViewModel).onEvent(event)
                }
            }
        }
    }
}
