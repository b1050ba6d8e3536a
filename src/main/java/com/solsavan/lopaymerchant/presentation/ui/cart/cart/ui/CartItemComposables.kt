/*
 * Draws two pieces of cart-screen content as composable lambdas called with a scope, a Composer
 * and a changed bitmask. Kind 0 is the content of a text button and shows the view model's charge
 * amount. Every other kind draws an informational list row inside a lazy list item. Both read
 * their state from the CartFragment given at construction. The scope is cast without a check, so
 * the caller must pass a RowScope for kind 0 and a LazyItemScope otherwise, or the cast throws.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.theme.ColorPalette

/**
 * Composable content blocks of the cart screen; [kind] selects the block.
 */
class CartItemComposables(
    val fragment: CartFragment,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {

        val f = fragment

        when (kind) {

            // ---------------- 0: $this$TextButton ----------------
            0 -> {
                scope as RowScope

                // skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The amount is read at composition time, so the shown text is whatever
                    // chargeAmount holds when this group runs.
                    val text = f.viewModel.chargeAmount.value

                    TextComposables.ConditionalText(
                        null, text, true, null, 0, 0, 0L, null, composer, 0, 248,
                    )
                }
            }

            // ---------------- else: $this$item ----------------
            else -> {
                scope as LazyItemScope

                // skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = p0_2.e(
                        Modifier,
                        1.0f
                    )

                    // The row's title is localised, and the options turn on the tinted info icon,
                    // padding above and below, and small wrapped text in a single-line row type.
                    val infoItemData =
                        StandardItemData(
                            itemTitle = f.localisationService.cartItemsInfoTitle,
                            imageVector = Icons.Outlined.Info,
                            imageVectorTint = ColorPalette.lightOnTertiary,
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.TopPadding,
                                UIRowOption.BottomPadding,
                                UIRowOption.SmallWrappedText,
                            ),
                        )

                    UiRowComposables.standardListItem(
                        modifier, infoItemData, composer, 0, 0,
                    )
                }
            }
        }
    }
}
