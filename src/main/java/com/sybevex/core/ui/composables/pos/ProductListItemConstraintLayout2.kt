/*
 * Composes one product row inside a constraint layout scope: a clickable image, a packed chain of
 * name and price, an optional no-price warning icon, an optional end icon, and a divider chosen by
 * row type. Six references are created up front and passed between constraint blocks, each
 * remembered on the values it captures. Both the image modifier and the click action are given the
 * itemPosition state, and onClick takes a product and an Offset. As in the cart row, scope.b is
 * read before composing, and onHelpersChanged runs only if it changed.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.foundation.layout.p0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ReportProblem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.s
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.ColorPalette
import app.theme.LocalColorScheme
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.Spacing
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.ProductImage
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction2
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.FieldStateLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.domain.data.local.LocalisationService
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.others.SybeVexComposables

/**
 * Holds every input the row needs, so invoke takes no arguments; itemPosition is shared by the
 * image modifier and the click action.
 */
class ProductListItemConstraintLayout2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val product: ProductDomainModel,
    private val spacing: Spacing,
    private val onClick: (ProductDomainModel, Offset) -> Unit,
    private val localisationService: LocalisationService,
    private val noPriceAvailable: Boolean,
    private val showEndCTA: Boolean,
    private val endImageVectorColor: Color?,
    private val endIconAlpha: Float,
    private val endImageVector: ImageVector,
    private val uiRowType: UIRowType,
    private val itemPosition: MutableState<Offset>
){
    @Composable
    operator fun invoke() {
        // Read before g and any content, so the final check sees helper changes made during this
        // composition.
        val changed = scope.b
        scope.g()
        val refs = scope.d()
        val refScope = refs.b_2
        // The references by use are image, name, price, warning icon, end icon and divider; all
        // are created even when their composable is skipped.
        val barrier = refScope.c()
        val barrier_1 = refScope.c()
        val barrier_2 = refScope.c()
        val barrier_3 = refScope.c()
        val barrier_4 = refScope.c()
        val barrier_5 = refScope.c()
        val name = product.name
        val colour = product.colour
        val imageUrls = product.imageUrls
        // The image passes through p0_2.p with 50f, is clipped to the theme's medium shape and is
        // only then constrained; its block depends on spacing alone.
        val imageModifier = with(scope) {
            p0_2.p(Modifier, 50f)
                .clip(LocalShapes.current.medium)
                .constrainAs(ref = barrier, constrainBlock = remember(spacing) { UpsellConstraintBlock(spacing, 17) })
        }
        // Wraps the image modifier with a remembered lambda over itemPosition; the cast lets the
        // typed state go where an Any? state is expected.
        val positionedModifier = s.o(imageModifier, remember { FieldStateLambda(itemPosition as MutableState<Any?>, 6) } as (Any?) -> Any?)
        // Rebuilt only when onClick or product change, pairing the current product with the click
        // callback and itemPosition.
        val onImageClick = remember(onClick, product) { LoginUiAction2(onClick, 3, product, itemPosition) }
        ProductImage(
            positionedModifier,
            imageUrls = imageUrls,
            colour = colour,
            name = name,
            onClick = onImageClick,
        )
        // Name and price form one packed chain, with the name first.
        val priceChain = scope.e(
            arrayOf(barrier_1, barrier_2),
            androidx.constraintlayout.compose.ChainStyle.Packed
        )
        // Constrains the whole chain; the block is recreated only when spacing changes.
        scope.a(priceChain, remember(spacing) { UpsellConstraintBlock(spacing, 18) })
        // The name may wrap to two lines before ellipsis and is placed relative to the image and
        // end icon references.
        Text(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = barrier_1,
                    constrainBlock = remember(barrier, spacing, barrier_4) {
                        ConstraintScopeBlock(barrier, spacing, barrier_4, 23)
                    }
                )
            },
            text = product.name,
            color = LocalColorScheme.current.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.titleMedium
        )
        // The price text is built from the product and localisation at bodyLarge size; its block
        // is keyed on both flags, so toggling noPriceAvailable or showEndCTA rebuilds it.
        Text(
            text = priceText(
                localisationService, product,
                fontSize = LocalTypography.current.bodyLarge.fontSize
            ),
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = barrier_2,
                    constrainBlock = remember(barrier_1, noPriceAvailable, barrier_3, spacing, showEndCTA, barrier_4) {
                        ConstrainAsBlock(barrier_1, noPriceAvailable, barrier_3, spacing, showEndCTA, barrier_4)
                    }
                )
            },
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The warning icon appears only when there is no price, but its reference is still handed
        // to the price block either way.
        if (noPriceAvailable) {
            Icon(
                imageVector = Icons.Outlined.ReportProblem,
                contentDescription = product.name,
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = barrier_3,
                        constrainBlock = remember(barrier_4, spacing) { ConstraintBlock(barrier_4, spacing, 24) }
                    )
                },
                tint = ColorPalette.darkErrorContainer
            )
        }
        // Alpha is applied before constrainAs; with no endImageVectorColor, the tint falls back to
        // the scheme's onSurface.
        if (showEndCTA) {
            Icon(
                imageVector = endImageVector,
                contentDescription = product.name,
                modifier = with(scope) {
                    Modifier
                        .alpha(endIconAlpha)
                        .constrainAs(
                            ref = barrier_4,
                            constrainBlock = remember(spacing) { UpsellConstraintBlock(spacing, 19) }
                        )
                },
                tint = endImageVectorColor ?: LocalColorScheme.current.onSurface,
            )
        }
        // Between, First and None rows get a divider tied to the image reference; any other row
        // type gets none.
        if (uiRowType == UIRowType.Between || uiRowType == UIRowType.First || uiRowType == UIRowType.None) {
            SybeVexComposables.ListDivider(
                with(scope) {
                    Modifier.constrainAs(
                        ref = barrier_5,
                        constrainBlock = remember(barrier, spacing) { ConstraintBlock(barrier, spacing, 25) }
                    )
                },
                true,
            )
        }
        // Notify the layout when the helpers changed while composing the content
        if (scope.b != changed) {
            onHelpersChanged()
        }
    }
}
