/*
 * Shows the products list as a search field with a selection toggle, a paged LazyColumn of product
 * rows and a bottom button. Compose code reads ProductsViewModel's fields directly and sends user
 * actions back through handleEvent. The view model answers with a navigation value in
 * ProductsState, which onBeforeStateChange turns into a move to the product screen or a call to
 * exitFragmentActivity, with or without picked products. initViews wires the result listeners and
 * the refresh broadcast, and onDestroyView removes the receiver again. More pages are requested as
 * the list is scrolled near its end.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.events.NoScreen
import app.analytics.ml.FragmentResultBus
import app.theme.LocalColorScheme
import app.theme.LocalDimens
import app.velvelix.base.CollectionAction
import com.solsavan.core.utils.extensions.getRowType
import com.domain.domain.model.pos.ProductDomainModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel.ProductsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.pos.PosComposables2
import com.sybevex.core.ui.composables.text.SearchInputField
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import products.filter.BackPressedAction
import products.filter.ConfirmSelectionAction
import products.filter.DeleteSelectedAction
import products.filter.NavigateBack
import products.filter.NavigateBackWithConfirmation
import products.filter.NavigateBackWithProducts
import products.filter.NavigateToNewProduct
import products.filter.NavigateToProduct
import products.filter.ProductsState
import products.filter.RefreshListAction
import products.filter.ToggleSelectionMode

/**
 * Products list of the products activity (destination_browse_products): search, pages of
 * products, a tap opens the product screen, the button adds a new one.
 */
@AndroidEntryPoint
class ProductsListFragment :
    Hilt_ProductsListFragment<ProductsState, CollectionAction, ProductsViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the loaded pages, the query and the picks
     * survive recompositions and configuration changes.
     */
    override val viewModel: ProductsViewModel by viewModels()

    override val analyticsScreen: EventType get() = NoScreen

    /**
     * Calls super first, then handles the listeners and the one-shot arguments below.
     */
    override fun initViews() {
        super.initViews()
        // An edited product comes back on the refresh key; a new one on the created key, which
        // also offers to place it on the grid.
        FragmentResultBus.registerListener(this, "product_refresh_listener", ProductAddedResultListener(this, 0)::invoke)
        FragmentResultBus.registerListener(this, "PRODUCT_CREATED_LISTENER", ProductAddedResultListener(this, 1)::invoke)
        // Screens that change products elsewhere (tags deleted) ask the list to reload.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshReceiver,
            IntentFilter("PRODUCT_LIST_LISTENER"),
        )
        // Opened from the shop's "new product": go straight to the product screen, once.
        if (arguments?.getBoolean("ADD_NEW_PRODUCT", false) == true) {
            // Removing the flag before acting makes it one-shot: the arguments bundle stays with
            // the fragment, so if initViews ran again with the same arguments the product screen
            // would otherwise be opened a second time.
            arguments?.remove("ADD_NEW_PRODUCT")
            ProductsListCallback(this, 0).invoke()
        }
        // Opened from the grid's "add products" (a collection or a folder): the list picks products, once.
        if (arguments?.getBoolean("FROM_COLLECTION_GRID", false) == true) {
            // Removed for the same reason, because a second ToggleSelectionMode would switch
            // selection mode back off.
            arguments?.remove("FROM_COLLECTION_GRID")
            viewModel.handleEvent(ToggleSelectionMode)
        }
    }

    /**
     * Any broadcast on the filter's action reloads the list, since the intent and its extras are
     * never read. The receiver object lives as long as the fragment, while its registration
     * follows the view.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.handleEvent(RefreshListAction)
        }
    }

    /**
     * Undoes the registration made in initViews, so each view's registration is removed before a
     * rebuilt view registers again. It runs before super.onDestroyView, while the fragment still
     * has its context.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }

    /**
     * The base's composable slot; all drawing happens in ScreenContent.
     */
    @Composable
    override fun MainContent(state: ProductsState) {
        ScreenContent(state)
    }

    /**
     * Recomposes whenever the state or the view model's observed values change, and sets the
     * toolbar title again on each pass.
     */
    @Composable
    fun ScreenContent(state: ProductsState) {
        (requireActivity() as ProductsActivity).setToolbarTitle(localisationService.getProductsTitle())
        val lazyListState = rememberLazyListState()
        // True once the list is scrolled near its last loaded item while more pages exist.
        val shouldPaginate = remember {
            derivedStateOf {
                // With nothing laid out yet, the index falls back to 0.
                val lastVisibleIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // The threshold counts from the end of all lazy items, header and empty card
                // included. With 20 items and the last visible at index 14, 14 >= 20 - 6 holds and
                // a page is requested. With no items at all, 0 >= -6 holds, so an empty list
                // fetches for as long as more pages exist.
                viewModel.hasMorePages.value && lastVisibleIndex >= lazyListState.layoutInfo.totalItemsCount - 6
            }
        }
        // Keyed on the boolean, the effect relaunches only when that value flips, so fetchProducts
        // runs once per change to true and not on every scroll frame while it stays true.
        LaunchedEffect(shouldPaginate.value) {
            if (shouldPaginate.value) viewModel.fetchProducts()
        }
        val dimens = LocalDimens.current
        // The search field and the selection icon share the top row, the button sits at the
        // bottom, and the list fills the space between them.
        ConstraintLayout(
            modifier = Modifier
                .background(LocalColorScheme.current.background)
                .fillMaxSize(),
        ) {
            val (searchRef, selectRef, listRef, buttonRef) = createRefs()
            // Read during composition, so each typed character recomposes the field with the view
            // model's query.
            val searchQuery = viewModel.searchQuery.collectAsState().value
            SearchInputField(
                Modifier
                    .padding(dimens.defaultSpacing)
                    .height(40.dp)
                    .constrainAs(searchRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(selectRef.start)
                        // Stretches the field between the parent's start and the selection icon.
                        width = Dimension.fillToConstraints
                    },
                searchQuery,
                localisationService.posSearchTitle,
                onValueChange = { ProductsListCallbacks(this@ProductsListFragment, 0).invoke(it) },
            )
            // The view model's selection icon: the tick turns selection mode on, the cross turns it off.
            IconButton(
                onClick = { viewModel.handleEvent(ToggleSelectionMode) },
                modifier = Modifier.constrainAs(selectRef) {
                    // Linking the icon's top and bottom to the search field centres it vertically
                    // on that field.
                    top.linkTo(searchRef.top)
                    bottom.linkTo(searchRef.bottom)
                    end.linkTo(parent.end)
                },
            ) { Icon(viewModel.selectionIcon.value, contentDescription = "Select products") }
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        top.linkTo(searchRef.bottom)
                        bottom.linkTo(buttonRef.top)
                        // The list's height is the gap between the search field and the button, so
                        // a long list scrolls instead of pushing the button off screen.
                        height = Dimension.fillToConstraints
                    },
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = dimens.defaultSpacing),
            ) {
                // This leading item is index 0 of the lazy list, so each product sits one index
                // further on here than it does in viewModel.products.
                item { ProductsListItemRenderer(this@ProductsListFragment, 0).invoke(this, currentComposer, 0) }
                // The row type is worked out from the product's index in viewModel.products. A row
                // shows as picked when any selected item has the same id.
                itemsIndexed(viewModel.products) { index, product ->
                    PosComposables2.ProductRow(
                        null,
                        0f,
                        false,
                        viewModel.products.getRowType(index, false),
                        localisationService,
                        null,
                        product,
                        null,
                        viewModel.selectedItems.any { it.id == product.id },
                        null,
                        remember(this@ProductsListFragment) { DispatchingFunction2(this@ProductsListFragment, 6) }
                    )
                }
                // With nothing loaded and nothing loading, the info card invites adding a product.
                if (viewModel.products.isEmpty() && !state.baseState.loading) {
                    item { ProductsListItemRenderer(this@ProductsListFragment, 1).invoke(this, currentComposer, 0) }
                }
            }
            // In selection mode the primary label becomes done and a delete label is passed;
            // otherwise takeIf passes null. Delete is enabled only while something is picked, and
            // the button shows loading whenever the state does.
            ButtonView(
                Modifier
                    .padding(dimens.defaultSpacing)
                    .constrainAs(buttonRef, ProductsListConstraints.endConstraints::invoke),
                if (viewModel.isSelectionMode()) localisationService.ctaDone else localisationService.infoProductsCTA,
                // While picking, the picked products can be deleted instead.
                localisationService.ctaDelete.takeIf { viewModel.isSelectionMode() },
                isLoading = state.baseState.loading,
                isSecondaryEnabled = viewModel.selectedItems.isNotEmpty(),
                onSecondaryClick = { viewModel.handleEvent(DeleteSelectedAction) },
                // While picking, the button confirms the picks and goes back with them.
                onPrimaryClick = {
                    if (viewModel.isSelectionMode()) {
                        // Sent in this order so the confirmation is handled before the back press.
                        viewModel.handleEvent(ConfirmSelectionAction)
                        viewModel.handleEvent(BackPressedAction)
                    } else ProductsListEventCallback(this@ProductsListFragment, 0).invoke()
                },
            )
        }
    }

    /**
     * Acts on the navigation value carried by each new state; any other value leaves the screen as
     * it is.
     */
    override fun onBeforeStateChange(viewModelState: ProductsState) {
        when (val navigation = viewModelState.navigation) {
            // Both product destinations open createProductFragment and differ only by the
            // ADD_NEW_PRODUCT flag: false here, true in the next branch.
            NavigateToProduct -> findNavController().navigate(
                R.id.createProductFragment,
                BundleBuilder.build("ADD_NEW_PRODUCT" to false),
            )
            NavigateToNewProduct -> findNavController().navigate(
                R.id.createProductFragment,
                BundleBuilder.build("ADD_NEW_PRODUCT" to true),
            )
            // The picked products go back to the screen that opened the list (the shop grid, a folder),
            // which reads them as the "SELECTED_PRODUCT" array.
            is NavigateBackWithProducts -> {
                // filterIsInstance keeps only ProductDomainModel entries, so with no picks an
                // empty array still goes back with RESULT_OK.
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("SELECTED_PRODUCT", navigation.products.filterIsInstance<ProductDomainModel>().toTypedArray()),
                )
                // An activity's result is delivered when it finishes, so setResult has to come
                // before the exit call.
                exitFragmentActivity()
            }
            // Exits without setting a result, so a caller waiting for one gets RESULT_CANCELED if
            // the activity finishes here.
            NavigateBack -> exitFragmentActivity()
            // The picked products were deleted: the alert is shown and the list closes once it is dismissed.
            is NavigateBackWithConfirmation -> {
                dialogUtils.showAlertDialog(navigation.title, navigation.message, requireContext(), false,
                    onPositiveAction = { exitFragmentActivity() })
            }
            else -> Unit
        }
    }
}
