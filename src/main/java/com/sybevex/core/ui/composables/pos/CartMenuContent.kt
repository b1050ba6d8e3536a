/*
 * Builds the content of a cart dropdown menu inside a ColumnScope. The content always shows one
 * option labelled with cartIconAvailableCarts and the rounded basket icon. When cartCount is
 * positive, it adds a divider and a second option labelled cartIconNewCart with the Add icon. Each
 * option's click handler is a ShopOptionClick made from onItemClick, icon and a mode number (1 for
 * the first option, 2 for the second). A handler is rebuilt only when composerImpl.f reports
 * onItemClick as changed or the cached value is the Composer.Empty marker.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.rounded.ShoppingBasket
import com.solsavan.core.utils.extensions.MenuComposables.dropdownMenuItem as DropdownMenuOption
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.ListDivider
import theme.dividerPadding

class CartMenuContent(
    val localisationService: LocalisationService,
    val onItemClick: (CartOption) -> Unit,
    val cartCount: Int,
    val icon: androidx.compose.runtime.MutableState<Boolean>,
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(
        p0: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        // With changed = 0x10, (0x10 and 0x11) is 16, so the call can skip to composer.R() when
        // composer.D() is true. With changed = 0x11 the mask gives 17, so the menu is always
        // drawn.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.R()
        } else {
            // The basket vector is the icon library's Rounded.ShoppingBasket, built once on first use.
            val basketIcon = Icons.Rounded.ShoppingBasket
            // The label is read from localisationService on every pass rather than cached, so a
            // language change shows up on the next draw.
            val cartIconAvailableCarts = localisationService.cartIconAvailableCarts
            val composerImpl = composer as androidx.compose.runtime.Composer
            // This X call is matched by the p(false) after the handler is settled, and the pair
            // must stay together.
            composerImpl.X(-1542883410)
            val openCartsChanged = composerImpl.f(onItemClick)
            var openCarts = composerImpl.M()
            val empty = androidx.compose.runtime.Composer.Empty
            // The cached handler is replaced and stored with h0 in two cases: f says onItemClick
            // differs, or the slot still holds Empty on the first pass.
            if (openCartsChanged || openCarts === empty) {
                // Mode 1 marks the available-carts handler, and mode 2 below marks the new-cart
                // one. Both share onItemClick and icon.
                openCarts = ShopOptionClick(onItemClick, icon, 1)
                composerImpl.h0(openCarts)
            }
            composerImpl.p(false)
            // The handler is cast to Function0 because the option takes a no-argument click
            // callback.
            DropdownMenuOption(
                null,
                openCarts as Function0<*>,
                cartIconAvailableCarts,
                false,
                null,
                null,
                basketIcon,
                composerImpl,
                0,
                57,
            )
            // A cartCount of 0 or below shows only the available-carts option, with no divider. A
            // cartCount of 3 shows both options.
            if (cartCount > 0) {
                // The divider sits between the two options and uses the theme's dividerPadding.
                ListDivider(
                    0.0f,
                    6,
                    14,
                    0L,
                    composerImpl,
                    androidx.compose.foundation.layout.a_2.v(androidx.compose.ui.Modifier, 0.0f, dividerPadding, 1),
                    false,
                )
                val add = Icons.Outlined.Add
                val cartIconNewCart = localisationService.cartIconNewCart
                composerImpl.X(-1542867433)
                val newCartChanged = composerImpl.f(onItemClick)
                var newCart = composerImpl.M()
                // This handler is cached separately from openCarts, so each option keeps its own
                // handler. It reuses the same Empty marker check.
                if (newCartChanged || newCart === empty) {
                    newCart = ShopOptionClick(onItemClick, icon, 2)
                    composerImpl.h0(newCart)
                }
                composerImpl.p(false)
                DropdownMenuOption(
                    null,
                    newCart as Function0<*>,
                    cartIconNewCart,
                    false,
                    null,
                    null,
                    add,
                    composerImpl,
                    0,
                    57,
                )
            }
        }
    }
}
