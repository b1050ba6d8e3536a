/*
 * Lays out the shop screen in a caller-supplied ConstraintLayoutScope: a search field on top, a
 * header with either collection tabs over a product grid pager or a titled product list, a cart
 * panel at the bottom, and overlays for loading, retry, offline, banner, setup progress and
 * add-to-cart animations. What it shows comes from ShopViewModel's state holders and ShopState,
 * and user actions go back as ViewModel calls or handleEvent events. One PagerState drives the
 * header, tabs, grid and page indicator. Each pass resets the scope before creating references and
 * calls onHelpersChanged if the scope's helpersHashCode changed.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.CollectionTabs
import com.solsavan.core.utils.extensions.OfflinePill
import com.solsavan.core.utils.extensions.ProductGridPager
import com.solsavan.core.utils.extensions.ProductList
import com.solsavan.core.utils.extensions.OnboardingRow
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.PagerIndicator
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.LoadingIndicator
import com.sybevex.core.ui.composables.pos.AddToCartAnimation
import com.sybevex.core.ui.composables.pos.PosCartFooter
import com.sybevex.core.ui.composables.pos.ShopHeader
import com.sybevex.core.ui.composables.pos.ShopViewType
import com.sybevex.core.ui.composables.text.SearchTextField
import com.sybevex.core.ui.composables.uiList.BannerView
import com.sybevex.core.ui.composables.uiList.DescriptionItemData
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import contract.ConnectionRestored
import app.velvelix.base.ShopOptionSelected
import app.velvelix.base.ShopState
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * Content of the shop screen's constraint layout: search field, collection header, product grid or list,
 * cart panel and the overlays shown above them.
 */
@Composable
fun ShopConstraintContent(
    scope: ConstraintLayoutScope,
    isConnected: Boolean,
    viewModel: ShopViewModel,
    fragment: ShopFragment,
    localisationService: LocalisationService,
    productGridPagerState: PagerState,
    state: ShopState,
    collectionNamesListState: LazyListState,
    shopViewType: MutableState<ShopViewType>,
    onHelpersChanged: () -> Unit
) {
    // The hash is read before reset so the end of the function can tell whether this pass changed
    // the scope's helpers.
    val initialHelpersHashCode = scope.helpersHashCode
    // reset must come before createRefs, so that each recomposition builds its references from a
    // cleared scope.
    scope.reset()
    with(scope) {
        // createRefs yields eleven references by destructuring, and each child below binds to one
        // of them through constrainAs.
        val (searchRef, headerRef, tabsRef, contentRef, loaderRef, cartRef, animationRef,
            alertRef, offlineRef, bannerRef, setupRef) = createRefs()
        val dimensions = LocalDimensions.current
        val focusManager = LocalFocusManager.current

        // Because the key is Unit, the metrics are reported once when this content enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            reportScreenMetrics(viewModel, fragment)
        }

        // The query is collected as state so that typing recomposes this content. It decides
        // between grid and list, and it is passed along whenever the view type changes.
        val currentSearchQuery = viewModel.searchQuery.collectAsState()
        val searchTitle = localisationService.posSearchTitle
        SearchTextField(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.paddingMedium, vertical = dimensions.paddingSmall)
                .height(40.dp)
                .constrainAs(searchRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            currentSearchQuery.value,
            searchTitle,
            isConnected,
            focusManager = focusManager,
            onValueChange = { query: String -> viewModel.onSearchQueryChanged(query) }
        )

        // The header, tabs and both content layouts appear only when there is at least one
        // collection. With zero collections, only the search field, the cart panel and the
        // overlays remain.
        if (viewModel.collectionCount.intValue > 0) {
            // Header actions are enabled only when not loading, not busy and connected. The
            // options callback passes the pager's current page as the collection index.
            ShopHeader(
                Modifier.constrainAs(headerRef) {
                    // The tabs, the grid and the list all hang from the header's bottom, and they
                    // are composed under the same collection-count condition as the header.
                    top.linkTo(searchRef.bottom, dimensions.paddingSmall)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                productGridPagerState.currentPage,
                viewModel.showHeaderActions.value,
                !state.isLoading() && !viewModel.isBusy.value && isConnected,
                viewModel.collections.size,
                shopViewType.value,
                viewModel.showViewTypeToggle.value,
                localisationService,
                { viewModel.onCollectionOptionsClick(productGridPagerState.currentPage) },
                { viewType: ShopViewType ->
                    shopViewType.value = viewType
                    // The local state is set first so this content switches layout at once, and
                    // the ViewModel receives the new view type together with the current query.
                    viewModel.onViewTypeSelected(viewType, currentSearchQuery.value)
                },
                { option -> viewModel.handleEvent(ShopOptionSelected(option)) }
            )
        }

        // Grid mode needs all three conditions: grid view chosen, an empty query and at least one
        // collection. For example, grid view with the query "tea" falls to the else branch and
        // shows the list with hasSearch set to true.
        if (shopViewType.value == ShopViewType.GridView &&
            currentSearchQuery.value.isEmpty() &&
            viewModel.collectionCount.intValue > 0
        ) {
            // The pager's current page is also the highlighted tab, so swiping the pager moves the
            // tab selection.
            val selectedIndex = productGridPagerState.currentPage

            // Tapping a tab only stores its index in selectedTab. scrollToSelectedTab in this
            // package animates the pager to a pending index in the range from 0 to
            // collectionCount, then sets selectedTab back to -1.
            CollectionTabs(
                Modifier.constrainAs(tabsRef) {
                    top.linkTo(headerRef.bottom, dimensions.paddingSmall)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                viewModel,
                selectedIndex,
                collectionNamesListState,
                { index: Int -> viewModel.selectedTab.intValue = index }
            )
            ProductGridPager(
                state,
                Modifier.constrainAs(contentRef) {
                    // Spanning from the header to the cart panel with fillToConstraints means the
                    // grid's height shrinks as the cart panel grows.
                    linkTo(top = headerRef.bottom, bottom = cartRef.top, topMargin = dimensions.paddingLarge)
                    height = Dimension.fillToConstraints
                },
                productGridPagerState,
                viewModel,
                localisationService
            )
        } else if (viewModel.collectionCount.intValue > 0) {
            // In list mode, the tabs reference is reused for a plain title, placed where the tabs
            // would sit.
            val title = localisationService.productListTitle
            Text(
                text = title,
                modifier = Modifier.constrainAs(tabsRef) {
                    top.linkTo(headerRef.bottom, dimensions.paddingSmall)
                    start.linkTo(parent.start, dimensions.paddingMedium)
                },
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.title
            )
            // hasSearch is true whenever the query is non-empty, even in grid view, because a
            // non-empty query always lands in this branch.
            val hasSearch = currentSearchQuery.value.isNotEmpty()
            ProductList(
                Modifier.constrainAs(contentRef) {
                    // The list gets the same vertical span as the grid, but without the large top
                    // margin.
                    linkTo(top = headerRef.bottom, bottom = cartRef.top)
                    height = Dimension.fillToConstraints
                },
                viewModel,
                hasSearch,
                localisationService
            )
        }

        // The spinner shows only while loading with an empty cart. With items in the cart, the
        // loading flag goes to the cart footer instead.
        LoadingIndicator(
            modifier = Modifier
                .zIndex(1f)
                .size(30.dp)
                .constrainAs(loaderRef) {
                    top.linkTo(searchRef.bottom, dimensions.paddingMedium)
                    centerHorizontallyTo(parent)
                },
            isVisible = state.isLoading() && viewModel.cartItemCount.intValue == 0
        )

        // Cart panel at the bottom: page indicator, cart description and cart actions
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    LocalColors.current.background.copy(alpha = 0.5f),
                    RoundedCornerShape(topStart = dimensions.paddingMedium, topEnd = dimensions.paddingMedium)
                )
                .constrainAs(cartRef) {
                    // The panel is pinned only to the parent bottom, so its own content sets its
                    // height, and that height decides where the product content ends.
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The indicator uses the same view-type and empty-query test as the grid pager, but
            // without the collection-count check.
            if (shopViewType.value == ShopViewType.GridView && currentSearchQuery.value.isEmpty()) {
                PagerIndicator(
                    Modifier.padding(
                        top = dimensions.paddingLarge,
                        bottom = if (viewModel.cartItemCount.intValue > 0) {
                            // A smaller bottom gap is used when cart rows will follow the
                            // indicator.
                            dimensions.paddingSmall
                        } else {
                            dimensions.paddingMedium
                        }
                    ),
                    productGridPagerState.pageCount,
                    productGridPagerState.currentPage,
                    activeColor = LocalColors.current.primary
                )
            }

            // Cart rows need items and a connection. The description row is additionally hidden
            // while loading, whereas the footer stays and receives the loading flag.
            if (viewModel.cartItemCount.intValue > 0 && isConnected) {
                if (!state.isLoading()) {
                    val title = localisationService.cartDescItemTitle
                    val description = viewModel.cartDescription.value
                    // The row carries the add and edit CTA titles with the current description.
                    // onSeeMoreClick goes to onCartDescriptionEdit, and onClick goes to
                    // onCartDescriptionAdd.
                    val showEditButton = DescriptionItemData(
                        uiRowOptions = emptyList(),
                        uiRowType = UIRowType.Single,
                        itemTitle = title,
                        itemTag = "CartDescription",
                        addDescTitle = localisationService.cartDescItemAddCTA,
                        editDescTitle = localisationService.cartDescItemEditCTA,
                        itemSubtitle = description,
                        itemPlaceholder = localisationService.cartDescItemPlaceholder,
                        onSeeMoreClick = { viewModel.onCartDescriptionEdit() },
                        onClick = { viewModel.onCartDescriptionAdd() }
                    )
                    ListItemContent(
                        Modifier.padding(start = dimensions.paddingMedium, end = dimensions.paddingMedium),
                        showEditButton
                    )
                }

                // The last argument is always true here, because this block runs only when the
                // cart has items.
                PosCartFooter(
                    Modifier.padding(dimensions.paddingMedium),
                    viewModel.cartTotal(),
                    localisationService.cartSplitCTA,
                    { viewModel.onCartClick() },
                    { viewModel.onSplitCartClick() },
                    state.isLoading(),
                    viewModel.cartItemCount.intValue > 0
                )
            }
        }

        // Show alert container
        if (viewModel.isBusy.value) {
            // The retry alert shows while isBusy is true. Its button sends ConnectionRestored, the
            // same event syncConnectivity sends when the connection returns.
            val alertTitle = localisationService.shopDownloadFailedAlertTitle
            val alertMessage = localisationService.shopDownloadFailedAlertBody
            val buttonCTA = localisationService.shopDownloadFailedAlertCTA
            val onCTATapped = { viewModel.handleEvent(ConnectionRestored) }

            val alertAction = ShopRetryAlertData(
                itemTitle = alertTitle,
                itemBody = alertMessage,
                ctaTitle = buttonCTA,
                onRetry = onCTATapped
            )
            // zIndex 1 draws the alert above the search field, which is also constrained to the
            // parent top.
            ShopRetryAlert(
                Modifier
                    .zIndex(1f)
                    .constrainAs(alertRef) {
                        top.linkTo(parent.top, dimensions.paddingMedium)
                        centerHorizontallyTo(parent)
                    },
                alertAction
            )
        }

        // offline pill banner view
        if (!isConnected) {
            // The pill shares the parent bottom with the cart panel and is drawn above it. While
            // offline, the panel shows no cart rows, since those need a connection.
            val title = localisationService.shopOfflinePillTitle
            val body = localisationService.shopOfflinePillMessage

            OfflinePill(
                title,
                body,
                Modifier
                    .zIndex(1f)
                    .padding(dimensions.paddingMedium)
                    .fillMaxWidth()
                    .constrainAs(offlineRef) {
                        bottom.linkTo(parent.bottom)
                    }
            )
        }

        // The banner needs a connection, a state that is not loading, and banner data from the
        // ViewModel.
        if (isConnected && !state.isLoading()) {
            val bannerData = viewModel.banner.value
            if (bannerData != null) {
                BannerView(
                    Modifier
                        .zIndex(1f)
                        .padding(dimensions.paddingMedium)
                        .fillMaxWidth()
                        .constrainAs(bannerRef) {
                            // When setup progress exists, the banner sits just under the setup
                            // row, otherwise at the top. Both the banner and the setup row require
                            // a connection, so setupRef is placed whenever the banner points to
                            // it.
                            if (viewModel.setupProgress.value != null) {
                                top.linkTo(setupRef.bottom)
                            } else {
                                top.linkTo(parent.top)
                            }
                        },
                    bannerData
                )
            }
        }

        if (isConnected) {
            val setupProgress = viewModel.setupProgress.value
            if (setupProgress != null) {
                // The copy replaces the progress data's shape with a zero-radius shape, giving the
                // full-width row square corners.
                OnboardingRow(
                    Modifier
                        .zIndex(1f)
                        .fillMaxWidth()
                        .constrainAs(setupRef) {
                            top.linkTo(parent.top)
                        },
                    setupProgress.copy(shape = RoundedCornerShape(0))
                )
            }
        }

        // Add-to-cart animation of a collection
        val draggedCollection = viewModel.draggedCollection()
        // draggedCollection is either null, meaning no animation, or a pair of start coordinates
        // and a collection. onAnimationEnd reports completion back to the ViewModel.
        if (draggedCollection != null) {
            val (cartImage, collection) = draggedCollection
            AddToCartAnimation(
                modifier = Modifier.constrainAs(animationRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                startCoordinates = cartImage,
                localisationService = localisationService,
                collection = collection,
                onAnimationEnd = { viewModel.onCollectionAnimationFinished() }
            )
        }

        // Add-to-cart animation of a product
        val draggedProduct = viewModel.draggedProduct()
        // The product animation starts at half scale and runs for 300 ms. It uses the same
        // animationRef at the parent's top-left as the collection animation, with startCoordinates
        // giving its starting position.
        if (draggedProduct != null) {
            val (cartImage, product) = draggedProduct
            AddToCartAnimation(
                modifier = Modifier.constrainAs(animationRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                startCoordinates = cartImage,
                startScale = 0.5f,
                product = product,
                localisationService = localisationService,
                durationMillis = 300,
                onAnimationEnd = { viewModel.onProductAnimationFinished() }
            )
        }

        // Clears the focus of the search field once the keyboard is hidden
        val view = LocalView.current
        // The listener is keyed on the view, so it is re-registered if the host view changes, and
        // it is removed on dispose so it does not outlive this composition.
        DisposableEffect(view) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                // IME visibility is checked on every global layout pass. Missing insets count as
                // visible, so focus is cleared only when the insets report the keyboard as hidden.
                val keyboardVisible = ViewCompat.getRootWindowInsets(view)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
                if (!keyboardVisible) {
                    focusManager.clearFocus()
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            onDispose {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    // A different hash after the content ran means this pass changed the scope's helpers, and the
    // caller is notified through onHelpersChanged.
    if (scope.helpersHashCode != initialHelpersHashCode) {
        onHelpersChanged()
    }
}
