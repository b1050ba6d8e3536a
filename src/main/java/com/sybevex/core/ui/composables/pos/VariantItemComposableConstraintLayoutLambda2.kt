/*
 * Lays out one variant row in a constraint scope: a name, an optional sales-info line, an image
 * and an optional divider, each bound to its own reference. The name and sales-info references are
 * joined in a packed chain. The sales-info text is built from price and stock, or from a faded
 * placeholder when both are missing. Constraint blocks are cached and rebuilt only when
 * composerImpl.f flags a captured value. After drawing, onHelpersChanged runs if scope.b differs
 * from the value read at the start.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.*
import androidx.compose.material3.h1_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.C
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.toTextUnit
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.others.ListDivider
import theme.AppColors
import app.theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.Spacing

class VariantItemComposableConstraintLayoutLambda2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: VariantItemData,
    private val spacing: Spacing,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer?, changedFlags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((changedFlags and 0xb) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // scope.b is saved before scope.g() runs so the final comparison can detect a change made
        // while drawing.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-254509527)
        // Four references are created in a fixed order (name, sales info, image, divider), and
        // each one is used by exactly one child below.
        val refFactory = scope.d().b_2 as androidx.constraintlayout.compose.o_2
        val nameRef = refFactory.c()
        val salesInfoRef = refFactory.c()
        val imageRef = refFactory.c()
        val dividerRef = refFactory.c()
        val chain = scope.e(arrayOf(nameRef, salesInfoRef), androidx.constraintlayout.compose.ChainStyle.Packed)
        composerImpl.X(-1255130682)
        // The chain block captures nothing, so it is built only when the slot holds the Composer.Empty
        // marker, then stored and reused.
        var chainBlock = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (chainBlock === empty) {
            chainBlock = ChainConstraintBlock.variantItem
            composerImpl.h0(chainBlock)
        }
        composerImpl.p(false)
        scope.a(chain, chainBlock as Function1<*, *>)

        val name = data.variant.name
        val colorsLocal = LocalAppColors
        val nameColor = (composerImpl.k(colorsLocal) as AppColors).textPrimary
        val typographyLocal = LocalAppTypography
        val nameStyle = (composerImpl.k(typographyLocal) as AppTypography).body
        val modifier = androidx.compose.ui.Modifier
        composerImpl.X(-1255117627)
        // `or` is used instead of `||` so that f is called for both spacing and imageRef even when
        // the first check already reports a change.
        val nameBlockChanged = composerImpl.f(spacing) or composerImpl.f(imageRef)
        var nameBlock = composerImpl.M()
        // The name block captures spacing and imageRef, so it is rebuilt when either changes or on
        // the first pass.
        if (nameBlockChanged || nameBlock === empty) {
            nameBlock = ShopConstraintBlock(spacing, imageRef, 26)
            composerImpl.h0(nameBlock)
        }
        composerImpl.p(false)
        h1_2.b(
            name,
            androidx.constraintlayout.compose.o_2.b(modifier, nameRef, nameBlock as Function1<*, *>),
            nameColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            nameStyle,
            composerImpl,
            0,
            3120,
            55288,
        )

        val variant = data.variant
        val stockString = data.stockString
        val placeholder = data.placeholder
        composerImpl.X(-1538161444)
        val builder = androidx.compose.ui.text.d_2()
        // The branch depends on which sales values are present. Price 5 with stock 3 appends both,
        // price alone appends only price, stock alone appends only stock, and neither falls back
        // to the placeholder.
        if (variant.salesInfo.price != null && variant.salesInfo.stock != null) {
            composerImpl.X(583066379)
            // The price call passes true here but false in the price-only branch. The trailing
            // numbers also differ between the two calls.
            appendPrice(builder, 0.0f, 0L, true, variant.salesInfo.price!!, composerImpl, 3080, 3)
            appendStock(builder, variant.salesInfo.stock!!, stockString, 0L, composerImpl, 8, 4)
            composerImpl.p(false)
        } else if (variant.salesInfo.price != null) {
            composerImpl.X(583414447)
            appendPrice(builder, 0.0f, 0L, false, variant.salesInfo.price!!, composerImpl, 8, 7)
            composerImpl.p(false)
        } else if (variant.salesInfo.stock != null) {
            composerImpl.X(583545701)
            appendStock(builder, variant.salesInfo.stock!!, stockString, 0L, composerImpl, 8, 4)
            composerImpl.p(false)
        } else {
            composerImpl.X(583740660)
            // An empty placeholder leaves the builder empty, so the sales-info text is skipped
            // further down.
            if (placeholder.length != 0) {
                val weight = androidx.compose.ui.text.font.FontWeight.Light
                val size = toTextUnit(14)
                // The placeholder colour is derived from textPrimary with 0.5f, and it shares the
                // body font family with the name.
                val color = x_2.c(0.5f, (composerImpl.k(colorsLocal) as AppColors).textPrimary)
                val fontFamily = (composerImpl.k(typographyLocal) as AppTypography).body.a.f
                val styleIndex = builder.g(
                    C(color, size, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496),
                )
                // The index returned by g is always passed back to e, even if appending the
                // placeholder throws.
                try {
                    builder.c(placeholder)
                } finally {
                    builder.e(styleIndex)
                }
            }
            composerImpl.p(false)
        }
        // The text is built once, after exactly one of the four branches has run.
        val salesInfoText = builder.h()
        composerImpl.p(false)

        composerImpl.X(-1255105510)
        // When nothing was appended, no sales-info text is drawn, but salesInfoRef stays in the
        // chain.
        if (salesInfoText.a.length > 0) {
            composerImpl.X(-1255099706)
            // As with the name block, `or` makes sure f runs for both nameRef and imageRef.
            val salesInfoBlockChanged = composerImpl.f(nameRef) or composerImpl.f(imageRef)
            var salesInfoBlock = composerImpl.M()
            if (salesInfoBlockChanged || salesInfoBlock === empty) {
                salesInfoBlock = CreateSubConstraintBlock(nameRef, imageRef, 19)
                composerImpl.h0(salesInfoBlock)
            }
            composerImpl.p(false)
            h1_2.c(
                salesInfoText,
                androidx.constraintlayout.compose.o_2.b(modifier, salesInfoRef, salesInfoBlock as Function1<*, *>),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                null,
                composerImpl,
                0,
                3072,
                253948,
            )
        }
        composerImpl.p(false)

        val imageRes = data.imageRes
        composerImpl.X(-1255086966)
        // The image block depends only on spacing. The image itself is drawn on every pass with
        // both imageRes and imageUrl.
        val imageBlockChanged = composerImpl.f(spacing)
        var imageBlock = composerImpl.M()
        if (imageBlockChanged || imageBlock === empty) {
            imageBlock = UpsellConstraintBlock(spacing, 20)
            composerImpl.h0(imageBlock)
        }
        composerImpl.p(false)
        VariantImage(
            androidx.constraintlayout.compose.o_2.b(modifier, imageRef, imageBlock as Function1<*, *>),
            imageRes,
            data.imageUrl,
            composerImpl,
            0,
        )

        composerImpl.X(-1255080484)
        val rowType = data.uiRowType
        // A divider is possible only for the Between, First and None row types. Any other row type
        // never gets one.
        if (rowType == UIRowType.Between || rowType == UIRowType.First || rowType == UIRowType.None) {
            val option = UIRowOption.NoDivider
            // The NoDivider option removes the divider even for those three row types.
            if (!data.uiRowOptions.contains(option)) {
                composerImpl.X(-1255069875)
                val dividerBlockChanged = composerImpl.f(nameRef)
                var dividerBlock = composerImpl.M()
                if (dividerBlockChanged || dividerBlock === empty) {
                    dividerBlock = KeypadConstraintBlock(nameRef, 17)
                    composerImpl.h0(dividerBlock)
                }
                composerImpl.p(false)
                ListDivider(
                    0.0f,
                    48,
                    12,
                    0L,
                    composerImpl,
                    androidx.constraintlayout.compose.o_2.b(modifier, dividerRef, dividerBlock as Function1<*, *>),
                    true,
                )
            }
        }
        // These two calls close the divider group and then the outer group opened before the
        // references were made, innermost first.
        composerImpl.p(false)
        composerImpl.p(false)
        // onHelpersChanged runs only when scope.b changed during this pass.
        if (scope.b != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
