package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.pos.ProductDomainModel
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem

/** The selling screens' shared pieces: product rows, the sale panel's cart menu, the shop view selector and the cart rows. */
object PosComposables2 {

    /** Opens or closes the cart menu held in [state] (the option clicks, ShopOptionClick, write it). */
    @JvmStatic
    fun setMenuVisible(state: androidx.compose.runtime.MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    /** A cart line in a list row (the swipe-to-remove rows' renderer, RowContentRenderer, draws it). */
    @Composable
    @JvmStatic
    fun cartListItem(modifier: Modifier = Modifier, item: CartItemData) = Box(modifier) {
        com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartItemRow(item)
    }

    /** [cartListItem] for the row lambdas that hand in their composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CartItemRow(modifier: Modifier?, item: CartItemData, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        inComposer(composer) { cartListItem((if (defaults and 1 != 0) Modifier else modifier ?: Modifier), item) }
    }

    /** Shows or hides the shop manager sheet held in [state]. */
    @JvmStatic
    fun setSheetVisible(state: androidx.compose.runtime.MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    /**
     * A product's row: name and price; a tap hands the product and where it sits on screen to [onClick]. A shown end
     * icon (a check unless given) hands the product to [onEndIconClick].
     */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProductRow(
        modifier: Modifier?, endIconAlpha: Float, noPriceAvailable: Boolean, uiRowType: UIRowType,
        localisationService: LocalisationService, endIconColor: Color?, product: ProductDomainModel,
        endIcon: ImageVector?, showEndIcon: Boolean, onEndIconClick: ((ProductDomainModel) -> Unit)?,
        onClick: (ProductDomainModel, LayoutCoordinates?) -> Unit,
    ) {
        var position by remember { mutableStateOf<LayoutCoordinates?>(null) }
        StandardListItem(
            (modifier ?: Modifier).onGloballyPositioned { position = it },
            StandardItemData(
                itemTitle = product.name,
                uiRowType = uiRowType,
                uiRowOptions = listOf(UIRowOption.IsActionable),
                itemSubtitle = product.salesInfo.price?.asUIText().orEmpty(),
                ctaVector = if (showEndIcon) endIcon ?: Icons.Filled.CheckCircle else null,
                onCTAVectorClick = onEndIconClick?.let { { it(product) } },
                onClick = { onClick(product, position) },
            ),
        )
    }

    /** [ProductRow] under the name and in the form its restart lambda calls it by: the end icon before the product, its colour (boxed) after. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ProductCard(
        modifier: Modifier?, endIconAlpha: Float, noPriceAvailable: Boolean, uiRowType: UIRowType, localisationService: LocalisationService,
        endIcon: ImageVector?, product: ProductDomainModel, endIconColor: androidx.compose.ui.graphics.x_2?, showEndIcon: Boolean,
        onEndIconClick: Function1<*, *>?, onClick: Function2<*, *, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = inComposer(composer) {
        ProductRow(
            modifier, endIconAlpha, noPriceAvailable, uiRowType, localisationService, endIconColor?.let { Color(it.a.toULong()) }, product,
            endIcon, showEndIcon, onEndIconClick as ((ProductDomainModel) -> Unit)?, onClick as (ProductDomainModel, LayoutCoordinates?) -> Unit,
        )
    }

    /**
     * The sale tab's cart menu in the composer's form: the basket opens the carts' choices (the other carts, and a new
     * cart once [count] is above 0), each handed to [onCartOption] as a CartOption; offline the basket can't be tapped.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showSalePanel(
        count: Int, isConnected: Boolean, modifier: Modifier?, localisationService: LocalisationService,
        onCartOption: Function1<*, *>?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            var menuVisible by remember { mutableStateOf(false) }
            val choose = { option: CartOption -> (onCartOption as ((CartOption) -> Unit)?)?.invoke(option); menuVisible = false }
            Row(modifier ?: Modifier) {
                CartHeader(count, isConnected, Modifier, localisationService) { onClick?.invoke() }
                Box {
                    IconButton(onClick = { menuVisible = onCartOption != null }, enabled = isConnected) {
                        Icon(Icons.Outlined.ShoppingBasket, contentDescription = null)
                    }
                    DropdownMenu(expanded = menuVisible, onDismissRequest = { menuVisible = false }) {
                        DropdownMenuItem(text = { Text(localisationService.cartIconAvailableCarts) }, onClick = { choose(CartOption.SwitchCart) })
                        if (count > 0) {
                            DropdownMenuItem(text = { Text(localisationService.cartIconNewCart) }, onClick = { choose(CartOption.NewCart) })
                        }
                    }
                }
            }
        }
    }

    /** [showSalePanel] under the name its restart lambda calls it by. */
    @JvmStatic
    fun ProductSelectionSheet(
        count: Int, isConnected: Boolean, modifier: Modifier?, localisationService: LocalisationService,
        onCartOption: Function1<*, *>?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = showSalePanel(count, isConnected, modifier, localisationService, onCartOption, onClick, composer, changed, defaults)

    /** The shop's header ([ShopHeader]) in the composer's form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ShopViewSelector(
        modifier: Modifier?, currentPage: Int, showHeaderActions: Boolean, enabled: Boolean, collectionCount: Int, viewType: ShopViewType,
        showViewTypeToggle: Boolean, localisationService: LocalisationService, onOptionsClick: Function0<*>, onViewTypeSelected: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = inComposer(composer) {
        ShopHeader(
            modifier ?: Modifier, currentPage, showHeaderActions, enabled, collectionCount, viewType, showViewTypeToggle, localisationService,
            onOptionsClick as () -> Unit, onViewTypeSelected as (ShopViewType) -> Unit,
        )
    }

    /** The shop's view selector (grid or list, by ShopViewType's order) in the composer's form; a tap hands on the index. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PosSelection(modifier: Modifier?, selected: Int, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        inComposer(composer) {
            TabRow(selected, modifier ?: Modifier) {
                ShopViewType.entries.forEachIndexed { index, type ->
                    Tab(index == selected, { (onSelect as (Int) -> Unit)(index) }, icon = {
                        Icon(if (type == ShopViewType.GridView) Icons.Filled.GridView else Icons.Filled.List, type.name)
                    })
                }
            }
        }
    }

    /** A cart item's quantity row in the composer's form: variant name and title, then the quantity controller (an inlined ConstraintLayout). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun EditCartQuantityItem(modifier: Modifier?, data: EditCartQuantityItemData, composer: Composer, changed: Int) {
        inComposer(composer) {
            val density = androidx.compose.ui.platform.LocalDensity.current
            val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
            val scope = remember { androidx.constraintlayout.compose.o_2() }
            val remeasure = remember { mutableStateOf(false) }
            val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, androidx.compose.runtime.currentComposer)
            val content = EditCartQuantityItemConstraintLayout2(scope, 0, onHelpersChanged, data)
            androidx.constraintlayout.compose.ConstraintLayoutHost({ content() }, (modifier ?: Modifier).semantics { EditCartQuantityItemConstraintLayout1(measurer)(this) }, policy)
        }
    }

    /** A variant's row in the composer's form (see [VariantRow]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun VariantItem(modifier: Modifier?, data: VariantItemData, composer: Composer, changed: Int) {
        inComposer(composer) { VariantRow(modifier, data) }
    }
}
