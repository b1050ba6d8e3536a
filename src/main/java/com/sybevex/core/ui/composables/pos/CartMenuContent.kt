package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.x_2
import com.solsavan.core.utils.extensions.DropdownMenuOption
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.ListDivider
import icons.cachedShoppingBasket
import paths.beginPath
import theme.dividerPadding

class CartMenuContent(
    val localisationService: LocalisationService,
    val onItemClick: (Int) -> Unit,
    val cartCount: Int,
    val icon: androidx.compose.runtime.g0_2,
) : Function3<androidx.compose.foundation.layout.t_2, androidx.compose.runtime.k_2?, Int, Unit> {
    override fun invoke(
        p0: androidx.compose.foundation.layout.t_2,
        composer: androidx.compose.runtime.k_2?,
        changed: Int,
    ) {
        // 0x11 keeps bits 0 and 4. A result of 16 means bit 4 is set and bit 0 clear, and only
        // then may D() let the body be skipped.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
            composer.R()
        } else {
            // The basket vector is built on first use and stored in cachedShoppingBasket. Later
            // calls reuse it instead of tracing the path again.
            var basketIcon = cachedShoppingBasket
            if (basketIcon == null) {
                val iconBuilder = androidx.compose.ui.graphics.vector.e_2(
                    "Rounded.ShoppingBasket",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                )
                val fill = i0_2(x_2.b)
                val path = beginPath(22.0f, 9.0f, -4.79f, -4.39f, -6.57f)
                path.k(-0.4f, -0.59f, -1.27f, -0.59f, -1.66f, 0.0f)
                path.r(6.77f, 9.0f)
                path.p(2.0f)
                path.k(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.k(0.0f, 0.09f, 0.01f, 0.18f, 0.04f, 0.27f)
                path.s(2.54f, 9.27f)
                path.k(0.23f, 0.84f, 1.0f, 1.46f, 1.92f, 1.46f)
                path.q(13.0f)
                path.k(0.92f, 0.0f, 1.69f, -0.62f, 1.93f, -1.46f)
                path.s(2.54f, -9.27f)
                path.r(23.0f, 10.0f)
                path.k(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                androidx.privacysandbox.ads.adservices.java.internal.a_2.w(path, 11.99f, 4.79f, 14.8f, 9.0f)
                path.p(9.18f)
                path.s(2.81f, -4.21f)
                path.i()
                path.t(12.0f, 17.0f)
                path.k(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                path.y(0.9f, -2.0f, 2.0f, -2.0f)
                path.y(2.0f, 0.9f, 2.0f, 2.0f)
                path.y(-0.9f, 2.0f, -2.0f, 2.0f)
                path.i()
                androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, path.b, 0, fill, 1.0f, 2, 1.0f)
                basketIcon = iconBuilder.b()
                cachedShoppingBasket = basketIcon
            }
            val cartIconAvailableCarts = localisationService.cartIconAvailableCarts
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.X(-1542883410)
            // Rebuilt only when onItemClick changes or the slot is empty. Mode 1 pairs with the
            // available-carts option, and mode 2 below with the new-cart option.
            val openCartsChanged = composerImpl.f(onItemClick)
            var openCarts = composerImpl.M()
            val empty = androidx.compose.runtime.j_2.a
            if (openCartsChanged || openCarts === empty) {
                openCarts = CartMenuLambda(onItemClick, icon, 1)
                composerImpl.h0(openCarts)
            }
            composerImpl.p(false)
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
            // The divider and new-cart option appear only when cartCount is above zero. With zero
            // or a negative count the menu holds just the available-carts option.
            if (cartCount > 0) {
                ListDivider(
                    0.0f,
                    6,
                    14,
                    0L,
                    composerImpl,
                    androidx.compose.foundation.layout.a_2.v(androidx.compose.ui.m.a, 0.0f, dividerPadding, 1),
                    false,
                )
                val add = Icons.Outlined.Add
                val cartIconNewCart = localisationService.cartIconNewCart
                composerImpl.X(-1542867433)
                val newCartChanged = composerImpl.f(onItemClick)
                var newCart = composerImpl.M()
                if (newCartChanged || newCart === empty) {
                    newCart = CartMenuLambda(onItemClick, icon, 2)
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
