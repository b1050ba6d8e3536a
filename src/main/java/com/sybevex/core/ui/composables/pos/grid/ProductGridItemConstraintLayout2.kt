/*
 * Composes the content of one product entry: a product image, a label holding the product's name
 * and price text, and an action menu when the name is not empty. invoke may skip early, reads
 * scope.b before calling scope.g(), and calls onHelpersChanged at the end if scope.b changed
 * during the pass. Tapping the image calls onClick with product, while the menu's callbacks lead
 * to onDismiss and onRemoveClick. Whether the menu is open comes entirely from expanded, which the
 * caller supplies.
 */
package com.sybevex.core.ui.composables.pos.grid

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.o_2
import app.theme.AppTypography
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalSpacing
import app.theme.LocalTypography
import app.theme.Spacing
import theme.AppColors as ThemeColors
import com.solsavan.core.utils.extensions.ProductImage
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.squareSize
import com.domain.data.local.LocalisationService
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.others.ActionDropdownMenu
import com.sybevex.core.ui.composables.pos.productPriceText

class ProductGridItemConstraintLayout2(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val product: ProductDomainModel,
    private val onClick: (ProductDomainModel) -> Unit,
    private val localisationService: LocalisationService,
    private val expanded: Boolean,
    private val onDismiss: Function0<Unit>,
    private val onRemoveClick: (ProductDomainModel) -> Unit,
) : Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip the whole content when nothing changed and the composer allows it.
        if (((changed and 0xb) xor 2) == 0) {
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // This is read before g() and before any child, so the check at the end compares against
        // the value from the start of this pass.
        val contentId = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(854781576)
        val references = scope.d().b_2
        val imageRef = references.c()
        val labelRef = references.c()
        // Unlike the folder entry, which receives spacing from its caller, spacing here is read
        // from LocalSpacing on each pass.
        val spacing = composerImpl.k(LocalSpacing) as Spacing
        // The image here gets squareSize(100), while the entries listed inside a folder use
        // squareSize(40).
        val size = squareSize(100)
        val name = product.name
        val colour = product.colour
        val imageUrls: List<String> = product.imageUrls
        val modifier: Modifier = Modifier
        val localColors: CompositionLocal<*> = LocalColors
        val imageModifier = androidx.compose.foundation.d_2.f(modifier, (composerImpl.k(localColors) as ThemeColors).surface, I_2.a)
            .then(p0_2.c)
        composerImpl.X(-110960966)
        var imageConstraints = composerImpl.M()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        // GridItemConstraints.productImage is taken only when M returns Composer.Empty, so only
        // the first pass reads it.
        if (imageConstraints === empty) {
            imageConstraints = GridItemConstraints.productImage
            composerImpl.h0(imageConstraints)
        }
        val imageConstrainBlock = imageConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        val constrainedImage = o_2.b(imageModifier, imageRef, imageConstrainBlock)
        composerImpl.X(-110967114)
        // Because or does not short-circuit, f(onClick) and h(product) are both called on every
        // pass. The lambda is rebuilt when either returns true or when M yields Composer.Empty, so
        // the stored lambda captures the current product.
        val clickChanged = composerImpl.f(onClick) or composerImpl.h(product)
        var imageClick = composerImpl.M()
        if (clickChanged || imageClick === empty) {
            imageClick = { onClick(product) }
            composerImpl.h0(imageClick)
        }
        val onImageClick = imageClick as Function0<Unit>
        composerImpl.p(false)
        // ProductImage receives the constrained modifier, so the image is positioned by the
        // productImage block under imageRef.
        ProductImage(constrainedImage, size, imageUrls, colour, name, onImageClick, composerImpl, 48, 0)
        val baseColor = if (androidx.compose.foundation.d_2.l(composerImpl)) x_2.b else x_2.f
        val horizontalAlignment = androidx.compose.ui.Alignment.Start
        // The label background is one of two colours chosen by d_2.l, passed through x_2.c with
        // 0.9f and combined with the small shape from LocalShapes. a_2.t with spacing.small wraps
        // it on both sides.
        val labelModifier = androidx.compose.foundation.layout.a_2.t(
            p0_2.e(
                androidx.compose.foundation.d_2.f(
                    androidx.compose.foundation.layout.a_2.t(modifier, spacing.small),
                    x_2.c(0.9f, baseColor),
                    composerImpl.k(LocalShapes).small,
                ),
                1.0f,
            ),
            spacing.small,
        )
        composerImpl.X(-110940282)
        var labelConstraints = composerImpl.M()
        if (labelConstraints === empty) {
            labelConstraints = GridItemConstraints.productLabel
            composerImpl.h0(labelConstraints)
        }
        val labelConstrainBlock = labelConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        val constrainedLabel = o_2.b(labelModifier, labelRef, labelConstrainBlock)
        // The label's children, the name and then the price, are laid out with Arrangement.Top and
        // Alignment.Start.
        val columnPolicy: MeasurePolicy = r_2.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap: CompositionLocalMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, constrainedLabel)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        v_2.S(composerImpl, columnPolicy, androidx.compose.ui.node.g_2.f)
        v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
        val productName = product.name
        val textColor = (composerImpl.k(localColors) as ThemeColors).content.value.toLong()
        val localTypography: CompositionLocal<*> = LocalTypography
        val nameStyle: TextStyle = (composerImpl.k(localTypography) as AppTypography).body
        h1_2.b(
            productName, null, textColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h_2(5), 0L, 2, false,
            1, 0, null, nameStyle, composerImpl, 0, 3120, 54778,
        )
        // The price size comes from the caption style of AppTypography, while the name above uses
        // the body style.
        val priceTextSize = (composerImpl.k(localTypography) as AppTypography).caption.a.b
        // productPriceText builds the price text from localisationService, product and
        // priceTextSize, and its result is the first argument to h1_2.c.
        h1_2.c(
            productPriceText(localisationService, product, true, priceTextSize, composerImpl, 384, 16),
            null, 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h_2(5), 0L, 2, false,
            1, 0, null, null, null, composerImpl, 0, 3120, 251390,
        )
        // p(true) closes the label node opened at b0, so the menu below is emitted outside the
        // label.
        composerImpl.p(true)
        composerImpl.X(-110912105)
        // Products with an empty name get no menu. The X(-110912105) call before this if and its
        // p(false) after the block wrap it, so the pairs stay balanced whether or not the menu is
        // composed.
        if (product.name.length > 0) {
            val ctaRemoveFromFolder = localisationService.ctaRemoveFromFolder
            val isExpanded = expanded
            composerImpl.X(-110906023)
            // The dismiss lambda captures only onDismiss, so only f(onDismiss) is checked. The
            // remove lambda also captures product, so h(product) is checked as well.
            val dismissChanged = composerImpl.f(onDismiss)
            var dismissClick = composerImpl.M()
            if (dismissChanged || dismissClick === empty) {
                dismissClick = { onDismiss() }
                composerImpl.h0(dismissClick)
            }
            val onDismissClick = dismissClick as Function0<Unit>
            composerImpl.p(false)
            composerImpl.X(-110904768)
            val removeChanged = composerImpl.f(onRemoveClick) or composerImpl.h(product)
            var removeClick = composerImpl.M()
            if (removeChanged || removeClick === empty) {
                removeClick = { onRemoveClick(product) }
                composerImpl.h0(removeClick)
            }
            val onRemoveItemClick = removeClick as Function0<Unit>
            composerImpl.p(false)
            // expanded is passed straight through, so the menu's open state changes only when the
            // caller passes a different expanded.
            ActionDropdownMenu(ctaRemoveFromFolder, isExpanded, onDismissClick, onRemoveItemClick, composerImpl, 0)
        }
        // These close the X(-110912105) group around the menu and then the X(854781576) group
        // opened at the start, in that order.
        composerImpl.p(false)
        composerImpl.p(false)
        // The constraint helpers changed while composing, so the layout must be measured again.
        if (scope.b != contentId) {
            onHelpersChanged()
        }
    }
}
