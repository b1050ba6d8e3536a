/*
 * Shows the products of one folder in a two-column grid inside a bottom sheet, lets them be
 * dragged into a new order while an edit is pending, and offers rename, add-product and delete
 * through a dropdown. The folder arrives as a parcel in the fragment arguments and is handed once
 * to the view model. The layout then reads the view model's folder items, name, cart count,
 * pending-update flag and cart animation, and sends taps and moves back to it. State changes come
 * back through two hooks: one opens the cart or the product picker, the other handles one-off
 * actions. Those actions show a confirm dialog, open the rename sheet, or send fragment results to
 * the parent under the grid-refresh and product-selection keys.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonViewDropdown
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.button.ButtonViewDropdownModel
import com.sybevex.core.ui.composables.button.DropdownCTA
import com.sybevex.core.ui.composables.pos.AddToCartAnimation
import com.sybevex.core.ui.composables.pos.CartHeader
import com.sybevex.core.ui.composables.text.HeaderSubtitle
import com.sybevex.core.ui.extensions.startActivityNewTask
import com.sybevex.core.ui.reorder.ReorderableItem
import com.sybevex.core.ui.reorder.rememberReorderState
import com.sybevex.core.ui.reorder.reorderable
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dropdown.DropdownOptionsItem
import app.analytics.events.EditFolderNameEvent
import app.analytics.events.FolderProducts
import app.login.ActionBase
import folderitems.ErrorMessage
import folderitems.FolderItemsUiState
import folderitems.FolderNameAction
import folderitems.ProductSelectedAction
import folderitems.RefreshAction
import intents.FolderItemsUiAction
import navigation.ScreenAction
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class FolderItemsBottomSheet :
    Hilt_FolderItemsBottomSheet<FolderItemsUiState, FolderItemsUiAction, FolderItemsViewModel>() {

    /**
     * Scoped to this fragment, so the same view model instance serves every recomposition and the
     * result callbacks below.
     */
    override val viewModel: FolderItemsViewModel by viewModels()

    @Composable
    override fun MainContent(
        state: FolderItemsUiState,
        spacing: Spacing,
        isLoading: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        configureBottomSheet(false)
        // Collected with lifecycle awareness so collection pauses while the sheet is stopped; the
        // value only feeds the cart header.
        val isConnected by networkMonitor.connected.collectAsStateWithLifecycle()

        // The folder passed in the arguments is loaded once, then the arguments are cleared
        arguments?.let {
            // Yields null when the key is absent, so a sheet opened without a folder loads
            // nothing.
            val selectedCollection = if (it.containsKey("SELECTED_COLLECTION")) {
                // API 33 added the typed getParcelable overload; older versions use the untyped
                // call with a safe cast, so a parcel of another type becomes null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("SELECTED_COLLECTION", CollectionItemDomainModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("SELECTED_COLLECTION") as? CollectionItemDomainModel
                }
            } else {
                null
            }
            if (selectedCollection != null) {
                viewModel.loadFolderItems(selectedCollection)
                // This block runs on every recomposition, so without clearing the arguments each
                // redraw would reload the folder and undo any reordering made since. If the key
                // exists but the parcel is null, the arguments are kept and the check repeats.
                arguments = null
            }
        }
        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxSize()
        ) {
            val (cart, close, title, grid, button, animation) = createRefs()
            // onMove passes the from and to positions straight to the view model, which owns the
            // list order; canDragOver returning true lets every cell act as a drop target.
            val reorderState = rememberReorderState(
                onMove = { from, to -> viewModel.onItemMoved(from, to) },
                canDragOver = { _, _ -> true }
            )
            // The badge shows the view model's cart count and the connection flag, and a tap goes
            // to the view model rather than navigating directly.
            CartHeader(
                viewModel.cartCount.intValue,
                isConnected,
                Modifier.constrainAs(cart) {
                    top.linkTo(parent.top, spacing.medium)
                    start.linkTo(parent.start, spacing.medium)
                },
                localisationService
            ) {
                viewModel.onCartClick()
            }
            // Top and bottom are both linked to the cart header, which centres the close icon
            // vertically on that row at the right edge.
            Icon(
                Icons.Outlined.Close,
                null,
                Modifier
                    .padding(spacing.medium)
                    .clickable { viewModel.onCloseClick() }
                    .constrainAs(close) {
                        top.linkTo(cart.top)
                        bottom.linkTo(cart.bottom)
                        end.linkTo(parent.end)
                    },
                colorScheme.onSurface
            )
            HeaderSubtitle(
                Modifier
                    .padding(horizontal = spacing.medium)
                    .constrainAs(title) {
                        top.linkTo(cart.bottom, spacing.medium)
                        start.linkTo(parent.start)
                    },
                viewModel.folderName.value,
                style = typography.headline
            )
            // Drag gestures are attached only while an update is pending, so outside edit mode the
            // cells cannot be moved. The grid and the reorder state share one grid state, so
            // dragging and scrolling see the same positions.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = (if (viewModel.pendingUpdate.isActive) {
                    Modifier.reorderable(reorderState)
                } else {
                    Modifier
                })
                    .fillMaxWidth()
                    .constrainAs(grid) {
                        top.linkTo(title.bottom)
                        bottom.linkTo(button.top)
                    },
                state = reorderState.gridState,
                contentPadding = PaddingValues(spacing.medium),
                verticalArrangement = Arrangement.spacedBy(spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(spacing.medium)
            ) {
                // The product id is both the lazy-grid key and the reorder key; Compose requires
                // keys to be unique, so two items with the same product id in one folder would
                // fail at runtime.
                itemsIndexed(viewModel.folderItems, key = { _, item -> item.product.id }) { index, item ->
                    ReorderableItem(reorderState, item.product.id, index = index) { isDragging ->
                        ReorderGridItemContent(
                            item = item,
                            reorderState = reorderState,
                            isDragging = isDragging,
                            onItemTap = { viewModel.onItemTap(it) }
                        )
                    }
                }
            }
            // The Done button and its options menu exist only during a pending update, matching
            // the moment when dragging is enabled.
            if (viewModel.pendingUpdate.isActive) {
                ButtonViewDropdown(
                    Modifier
                        .padding(spacing.medium)
                        .constrainAs(button) {
                            bottom.linkTo(parent.bottom)
                        },
                    ButtonViewDropdownModel(
                        UIRowType.None,
                        localisationService.ctaDone,
                        localisationService.savingOptionsSection,
                        colorScheme.surface,
                        listOf(
                            DropdownOptionsItem(
                                title = localisationService.folderRenameTitle,
                                key = "EditName",
                                image = Icons.Outlined.EditNote
                            ),
                            DropdownOptionsItem(
                                title = localisationService.ctaAddProductToFolder,
                                key = "AddProduct",
                                image = Icons.Outlined.AddCircle
                            ),
                            DropdownOptionsItem(
                                title = localisationService.folderDeleteTitle,
                                key = "Delete",
                                image = Icons.Outlined.Delete,
                                tint = ColorPalette.danger
                            )
                        ),
                        state.isLoading(),
                        true,
                        DropdownCTA.Secondary,
                        { viewModel.onDoneClick() },
                        null,
                        {
                            // Any tag other than the first two leads to the delete flow, so an
                            // unknown option behaves like Delete.
                            when ((it as DropdownOptionsItem).optionTag) {
                                "EditName" -> viewModel.handleFolderNameEdit()
                                "AddProduct" -> viewModel.onAddProduct()
                                else -> viewModel.onDeleteTap()
                            }
                        }
                    )
                )
            }
            // Holds a start position and a product while an add-to-cart animation is due, and null
            // otherwise; the pair is destructured into those two parts.
            val cartAnimation = viewModel.cartAnimation.value
            if (cartAnimation != null) {
                val (coordinates, product) = cartAnimation
                AddToCartAnimation(
                    Modifier.constrainAs(animation) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    coordinates,
                    easing = LinearEasing,
                    localisationService = localisationService,
                    product = product,
                    durationMillis = 200
                ) {
                    // Runs when the 200 ms animation ends, so the view model learns that the
                    // overlay has finished.
                    viewModel.onCartAnimationFinished()
                }
            }
        }
    }

    override val analyticsScreen: EventType get() {
        return FolderProducts
    }

    /**
     * Handles navigation before the new state is applied. Opening the cart dismisses the sheet
     * first and then starts the cart activity in a new task.
     */
    override fun onBeforeStateChange(viewModelState: FolderItemsUiState) {
        when (viewModelState.screenAction) {
            ScreenAction.NoScreen -> {}
            ScreenAction.OpenCart -> {
                dismissAllowingStateLoss()
                requireActivity().startActivityNewTask(CartActivity::class.java)
            }

            ScreenAction.OpenProducts -> {
                // The picker gets a flag inside a nested bundle telling it that it was opened from
                // the collection grid; its result returns through resultLauncher, not through this
                // method.
                resultLauncher.launch(
                    Intent(requireContext(), ProductsActivity::class.java).putExtra(
                        "intent_bundle_extra", bundleOf("FROM_COLLECTION_GRID" to true)
                    ), null
                )
            }
        }
    }

    /**
     * Handles the one-off action carried by the state after it has been applied; None does
     * nothing.
     */
    override fun onAfterStateChange(state: FolderItemsUiState) {
        when (state.action) {
            ActionBase.Close -> {
                dismissAllowingStateLoss()
            }

            ActionBase.None -> {}
            is ErrorMessage -> {
                // The negative button has no handler here, so only the positive choice leads to
                // deletion.
                dialogUtils.showPositiveNegativeDialog(
                    state.action.title,
                    state.action.message,
                    requireContext(),
                    state.action.positiveCta,
                    state.action.negativeCta,
                    positiveClick = { viewModel.onDeleteConfirmed() }
                )
            }

            is FolderNameAction -> {
                // The rename sheet reads the folder from the same argument key this sheet reads on
                // open.
                val bottomSheet = FolderNameBottomSheet().apply {
                    arguments = bundleOf("SELECTED_COLLECTION" to state.action.collection)
                }
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                // The listener is set again each time a rename sheet opens. A new registration for
                // the same key replaces the earlier one, so callbacks do not pile up. The renamed
                // folder is shown here and the grid saved; the shop's grid then refreshes.
                setFragmentResultListener("FOLDER_ACTION_LISTENER") { _, result ->
                    @Suppress("DEPRECATION")
                    (result.getParcelable<Parcelable>("SELECTED_COLLECTION") as? CollectionItemDomainModel)?.let {
                        // The renamed folder replaces the current one in the view model before the
                        // grid update, so the saved grid carries the new name; false keeps this
                        // sheet open.
                        viewModel.setSelectedCollection(it)
                        viewModel.updateGrid(RefreshAction(false))
                    }
                }
                // Logged when the rename sheet opens, whether or not a rename is later saved.
                analyticsService.logEvent(EditFolderNameEvent)
            }

            is RefreshAction -> {
                val shouldExit = state.action.shouldExit
                // The parent gets an empty bundle, which only signals that it should reload its
                // grid. The result is set before any dismissal, so it is delivered even when this
                // sheet closes.
                setFragmentResult("GRID_REFRESH_LISTENER", Bundle.EMPTY)
                if (shouldExit) {
                    dismissAllowingStateLoss()
                }
            }

            is ProductSelectedAction -> {
                // The chosen product goes to the parent under its own key, and the sheet stays
                // open.
                setFragmentResult(
                    "PRODUCT_SELECTION_LISTENER",
                    bundleOf("SELECTED_PRODUCT" to state.action.product)
                )
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED; registering on demand inside a click would throw.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The whole activity result, including result code and data, is passed on to the view
            // model.
            viewModel.onProductsResult(it)
        }
}
