/*
 * Emits one cart row into a ConstraintLayout scope. The row is a function object called with a
 * Composer and change flags. It takes seven references from the scope, then emits an optional
 * image, the title, an optional amount and variant line, optional tags, an optional action icon,
 * the quantity control and an optional divider, each tied to its reference by a constraint block.
 * Which children appear depends on uiRowOptions, amount, variantName, itemProductTags and
 * uiRowType in CartItemData. Each constraint block and callback is read back from composerImpl.M()
 * and is rebuilt only when the values it captures change.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.C
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.d_2
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.SetupActionRunner
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.ScopedCallback
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.filter.ConstraintLambda
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.others.SybeVexComposables
import icons.NavigationAction
import theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.Spacing
import app.theme.ThemeColors
import theme.ThemeShapes
import theme.ThemeTypography

/**
 * scope supplies the references, the chain and the b value compared at the end; data decides which
 * children are emitted; spacing feeds several constraint blocks and is part of their rebuild
 * checks.
 */
class CartItemConstraintLayout2(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: CartItemData,
    private val spacing: Spacing
) : (Composer?, Int) -> Unit {
    /**
     * Children are emitted in a fixed order: image, title, amount, tags, action, quantity and
     * divider. Conditions skip the optional ones, but the order of the rest never changes.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11 xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            // The call returns early only when the flag check passes and D() is true; otherwise
            // the whole row is emitted.
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // This is read before any child is laid out, so the comparison at the end sees any change
        // made during this call.
        val helpersHash: Int = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-3887231)
        val constrainScope = scope.d().b_2 as o_2
        // All seven references are taken in the same order on every call, including imageRef,
        // actionRef and dividerRef, whose composables may not be emitted. The title and quantity
        // constraints still capture imageRef and actionRef.
        val imageRef = constrainScope.c()
        val titleRef = constrainScope.c()
        val amountRef = constrainScope.c()
        val tagsRef = constrainScope.c()
        val quantityRef = constrainScope.c()
        val actionRef = constrainScope.c()
        val dividerRef = constrainScope.c()
        // ShowImage decides whether the image is drawn and, through ConstraintLambda, how the
        // title is anchored, so the two stay in step.
        val startCondition: Boolean = data.uiRowOptions.contains(UIRowOption.ShowImage)
        // This X is called outside the if and closed by the p(false) after it, so the calls stay
        // paired whether or not the image branch runs.
        composerImpl.X(692613193)
        val empty: Any = Composer.Empty
        val modifierCompanion: Modifier = Modifier
        if (startCondition) {
            val modifier: Modifier = a_2.c(
                p0_2.p(modifierCompanion, 50),
                (composerImpl.k(ThemeShapes.LocalShapes) as AppShapes).imageShape
            )
            composerImpl.X(692618415)
            // The same reuse pattern serves every block below. The value from M() is kept unless
            // the checks made with f, g, h or c report a change, or the slot equals
            // Composer.Empty. In those cases a new object is built and passed to h0.
            val invalid: Boolean = composerImpl.f(spacing)
            var it: Any? = composerImpl.M()
            if (invalid || it === empty) {
                it = UpsellConstraintBlock(spacing, 16)
                composerImpl.h0(it)
            }
            val imageConstraints = it as Function1<Any?, Unit>
            composerImpl.p(false)
            val imageModifier: Modifier = o_2.b(modifier, imageRef, imageConstraints)
            val containerColor: String = data.color
            composerImpl.X(692631676)
            // This check is keyed on data, not spacing, because the click callback is built from
            // the whole CartItemData.
            val invalidDeleteOnly: Boolean = composerImpl.h(data)
            var it2: Any? = composerImpl.M()
            if (invalidDeleteOnly || it2 === empty) {
                it2 = SetupActionRunner(data, 28)
                composerImpl.h0(it2)
            }
            val onImageClick = it2 as Function0<Unit>
            composerImpl.p(false)
            AdvanceOfferExtensions.itemImage(imageModifier, 0L, data.imageUrls, containerColor, data.itemTitle, onImageClick, composerImpl, 0, 2)
        }
        composerImpl.p(false)
        val refs2 = arrayOf(titleRef, amountRef, tagsRef)
        // The chain always lists title, amount and tags from top to bottom, even when the amount
        // or tags branch emits nothing.
        val verticalChain = scope.e(refs2, ChainStyle.Packed)
        composerImpl.X(692640855)
        val invalidDeleteOnly2: Boolean = composerImpl.f(spacing)
        var it3: Any? = composerImpl.M()
        if (invalidDeleteOnly2 || it3 === empty) {
            it3 = UpsellConstraintBlock(spacing, 15)
            composerImpl.h0(it3)
        }
        val chainConstraints = it3 as Function1<Any?, Unit>
        composerImpl.p(false)
        scope.a(verticalChain, chainConstraints)
        val title2: String = data.itemTitle
        val typographyLocal: CompositionLocal<*> = ThemeTypography.LocalTypography
        val titleStyle: TextStyle = (composerImpl.k(typographyLocal) as AppTypography).bodyLarge
        val colorsLocal: CompositionLocal<*> = ThemeColors.LocalColors
        val titleColor: Long = (composerImpl.k(colorsLocal) as AppColors).primaryText
        composerImpl.X(692654425)
        // ConstraintLambda captures the image flag, imageRef, spacing and quantityRef, so a change
        // to any of the four rebuilds the title constraints. Leaving one out would reuse a block
        // that still holds the old value.
        val invalidDeleteOnly3: Boolean = composerImpl.g(startCondition) or composerImpl.f(imageRef)
        val invalidDeleteOnly4: Boolean = composerImpl.f(spacing) or invalidDeleteOnly3 or composerImpl.f(quantityRef)
        var it4: Any? = composerImpl.M()
        if (invalidDeleteOnly4 || it4 === empty) {
            it4 = ConstraintLambda(startCondition, imageRef, spacing, quantityRef)
            composerImpl.h0(it4)
        }
        val titleConstraints = it4 as Function1<Any?, Unit>
        composerImpl.p(false)
        h1_2.b(title2, o_2.b(modifierCompanion, titleRef, titleConstraints), titleColor, 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 0, 3120, 55288)
        composerImpl.X(692666278)
        // An empty amount skips the whole line, so a variant is never shown alone. For example,
        // amount "" with variant "Large" renders no price text.
        if (data.amount.length > 0) {
            val priceHeader: String = data.amount
            composerImpl.X(-358702464)
            val priceBuilder = d_2()
            // Each span index returned by g is passed to e in a finally block, so every g gets its
            // e even if c throws.
            val priceSpan: Int = priceBuilder.g(C((composerImpl.k(colorsLocal) as AppColors).primaryText,
                (composerImpl.k(typographyLocal) as AppTypography).bodyMedium.a.b,
                FontWeight.SemiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528))
            try {
                priceBuilder.c(priceHeader)
            } finally {
                priceBuilder.e(priceSpan)
            }
            composerImpl.X(1165812505)
            val variantValue: String = data.variantName
            // For example, amount "4.50" with variant "Large" gives "4.50 | Large": the amount is
            // SemiBold in primaryText, the separator is Light in primaryText and the variant is
            // Light in variantTextColor. With an empty variant only "4.50" remains.
            if (variantValue.length > 0) {
                val variantWeight = FontWeight.Light
                val separatorSpan: Int = priceBuilder.g(C((composerImpl.k(colorsLocal) as AppColors).primaryText,
                    (composerImpl.k(typographyLocal) as AppTypography).bodyMedium.a.b,
                    variantWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528))
                try {
                    priceBuilder.c(" | ")
                } finally {
                    priceBuilder.e(separatorSpan)
                }
                val variantSpan: Int = priceBuilder.g(C(ColorPalette.variantTextColor,
                    (composerImpl.k(typographyLocal) as AppTypography).bodyMedium.a.b,
                    variantWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528))
                try {
                    priceBuilder.c(variantValue)
                } finally {
                    priceBuilder.e(variantSpan)
                }
            }
            composerImpl.p(false)
            val priceText = priceBuilder.h()
            composerImpl.p(false)
            composerImpl.X(692677755)
            // The amount constraints capture only titleRef, so they are rebuilt only when that
            // reference changes.
            val invalidDeleteOnly7: Boolean = composerImpl.f(titleRef)
            var it5: Any? = composerImpl.M()
            if (invalidDeleteOnly7 || it5 === empty) {
                it5 = KeypadConstraintBlock(titleRef, 12)
                composerImpl.h0(it5)
            }
            val amountConstraints = it5 as Function1<Any?, Unit>
            composerImpl.p(false)
            h1_2.c(priceText, o_2.b(modifierCompanion, amountRef, amountConstraints), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 2, false, 1, 0, null, null, null, composerImpl, 0, 3120, 251900)
        }
        composerImpl.p(false)
        composerImpl.X(692685105)
        // For example, tags ["Vegan", "Hot"] give "Vegan | Hot", with each tag in tagTextColor and
        // the separator in primaryText. An empty list emits no tags composable at all.
        if (data.itemProductTags.isNotEmpty()) {
            val tags: List<String> = data.itemProductTags
            val tagAccentStyle: TextStyle = (composerImpl.k(typographyLocal) as AppTypography).bodyMedium
            composerImpl.X(1404870717)
            val tagBuilder = d_2()
            composerImpl.X(459884700)
            tags.forEachIndexed { index, tag ->
                val tagFont: SpanStyle = tagAccentStyle.a
                val tagSpan: Int = tagBuilder.g(C(ColorPalette.tagTextColor, tagFont.b, tagFont.c, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65528))
                try {
                    tagBuilder.c(tag)
                } finally {
                    tagBuilder.e(tagSpan)
                }
                // This X runs once per tag and is closed by the p(false) after the if, so the
                // calls stay paired whether or not a separator is appended.
                composerImpl.X(459894858)
                // Separator between tags, not after the last one
                if (index != tags.lastIndex) {
                    val separatorFont: SpanStyle = tagAccentStyle.a
                    val separatorSpan: Int = tagBuilder.g(C((composerImpl.k(ThemeColors.LocalColors) as AppColors).primaryText,
                        separatorFont.b, separatorFont.c, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65528))
                    try {
                        tagBuilder.c(" | ")
                    } finally {
                        tagBuilder.e(separatorSpan)
                    }
                }
                composerImpl.p(false)
            }
            composerImpl.p(false)
            val tooltipText = tagBuilder.h()
            composerImpl.p(false)
            composerImpl.X(692694939)
            val invalidDeleteOnly8: Boolean = composerImpl.f(titleRef)
            var it6: Any? = composerImpl.M()
            if (invalidDeleteOnly8 || it6 === empty) {
                it6 = KeypadConstraintBlock(titleRef, 13)
                composerImpl.h0(it6)
            }
            val tagsConstraints = it6 as Function1<Any?, Unit>
            composerImpl.p(false)
            h1_2.c(tooltipText, o_2.b(modifierCompanion, tagsRef, tagsConstraints), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 262140)
        }
        composerImpl.p(false)
        // isActionable is also checked by the quantity constraints, so the quantity control's
        // position follows whether the action icon is drawn.
        val isActionable: Boolean = data.uiRowOptions.contains(UIRowOption.IsActionable)
        composerImpl.X(692704972)
        if (isActionable) {
            // NoHorizontalPadding selects spacing.none; otherwise spacing.defaultSpacing is used.
            // The chosen value is part of the rebuild check for SpacingConstraintBlock.
            val padding: Float = if (data.uiRowOptions.contains(UIRowOption.NoHorizontalPadding)) spacing.none else spacing.defaultSpacing
            val tint: Long = (composerImpl.k(ThemeColors.LocalColors) as AppColors).primaryText
            val icon: ImageVector = NavigationAction.actionIcon()
            composerImpl.X(692717844)
            val invalidDeleteOnly9: Boolean = composerImpl.f(spacing) or composerImpl.c(padding)
            var it7: Any? = composerImpl.M()
            if (invalidDeleteOnly9 || it7 === empty) {
                it7 = SpacingConstraintBlock(spacing, padding, 0)
                composerImpl.h0(it7)
            }
            val actionConstraints = it7 as Function1<Any?, Unit>
            composerImpl.p(false)
            T_2.b(icon, "Action", o_2.b(modifierCompanion, actionRef, actionConstraints), tint, composerImpl, 48, 0)
        }
        composerImpl.p(false)
        val quantity: Int = data.quantity
        composerImpl.X(692729686)
        // This block captures isActionable and actionRef even when no icon was emitted, so the
        // quantity control always has constraints to anchor against.
        val invalidDeleteOnly11: Boolean = composerImpl.f(spacing) or composerImpl.g(isActionable) or composerImpl.f(actionRef)
        var it8: Any? = composerImpl.M()
        if (invalidDeleteOnly11 || it8 === empty) {
            it8 = CartConstraintBlock(spacing, isActionable, actionRef, 6)
            composerImpl.h0(it8)
        }
        val quantityConstraints = it8 as Function1<Any?, Unit>
        composerImpl.p(false)
        val positionModifier: Modifier = o_2.b(modifierCompanion, quantityRef, quantityConstraints)
        composerImpl.X(692741091)
        // The quantity callback is built from data and is rebuilt when the check on data reports a
        // change.
        val invalidDeleteOnly14: Boolean = composerImpl.h(data)
        var it9: Any? = composerImpl.M()
        if (invalidDeleteOnly14 || it9 === empty) {
            it9 = ScopedCallback(data, 12)
            composerImpl.h0(it9)
        }
        val onQuantityChange = it9 as Function1<Any?, Unit>
        composerImpl.p(false)
        QuantityControls.quantityControl(positionModifier, quantity, onQuantityChange, composerImpl, 0)
        composerImpl.X(692744349)
        val uiRowType: UIRowType = data.uiRowType
        // Only Between, First and None rows get a divider, and only without NoDivider. Any other
        // type, such as Single, gets none.
        if (uiRowType == UIRowType.Between || uiRowType == UIRowType.First || uiRowType == UIRowType.None) {
            if (!data.uiRowOptions.contains(UIRowOption.NoDivider)) {
                composerImpl.X(692754958)
                val invalidDeleteOnly15: Boolean = composerImpl.f(titleRef)
                var it10: Any? = composerImpl.M()
                if (invalidDeleteOnly15 || it10 === empty) {
                    it10 = KeypadConstraintBlock(titleRef, 14)
                    composerImpl.h0(it10)
                }
                val dividerConstraints = it10 as Function1<Any?, Unit>
                composerImpl.p(false)
                SybeVexComposables.divider(0.0f, 48, 12, 0L, composerImpl,
                    o_2.b(modifierCompanion, dividerRef, dividerConstraints), true)
            }
        }
        // These close the divider's X(692744349) and the opening X(-3887231), so every X opened in
        // this call has its p(false).
        composerImpl.p(false)
        composerImpl.p(false)
        // scope.b is compared with the value read before layout, and onHelpersChanged runs only
        // when the two differ.
        if (scope.b != helpersHash) {
            onHelpersChanged()
        }
    }
}
