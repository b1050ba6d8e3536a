/*
 * Emits the body of the ghost card layout: two identical placeholder cards, each an image tinted
 * by a filter plus a band drawn beneath it. The scope's helper hash code is read before anything
 * is emitted and compared afterwards, and onHelpersChanged runs only when the two values differ.
 * Both cards go through the same steps: a width of 0.6 of the screen, padding, a clip to
 * cardShape, a constraint block, then node emission with the measure policy, locals, key hash and
 * modifier. The second card's constraint block is built from the first card's reference, so the
 * two cards depend on each other.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import app.resources.DrawableResources
import app.theme.AppShapes
import app.theme.ColorScheme
import app.theme.Spacing
import com.sybevex.core.ui.composables.text.ConstraintBlock
import painter.PainterLoader

/**
 * Content of the ghost card pager item's ConstraintLayout: two placeholder cards, each an image
 * with a band below it, the second one constrained relative to the first.
 */
class GhostCardPagerItemKt_GhostCardPagerItem_Inlined2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changedFlags: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val modifier: androidx.compose.ui.Modifier,
    private val spacing: Spacing,
    private val colorScheme: ColorScheme
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    /**
     * The values read back from the composer slots are cast to Function1 without a check, which is
     * why this warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        // When the masked changed bits XOR 2 give zero and D() reports true, R() is called and
        // nothing is emitted on this pass. In every other case both cards are emitted.
        if (((changed and 0xb) xor 2) == 0) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.R()
                return
            }
        }
        // The hash is captured before g() and before emission, so the comparison at the end can
        // tell whether emitting the cards changed it.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-1808611956)
        // References are taken in order. firstCard anchors the second card's constraint block.
        val references = scope.d().b_2
        val firstCard = references.c()
        val secondCard = references.c()
        val centerAlignment = androidx.compose.ui.Alignment.BottomStart
        val localConfiguration = LocalConfiguration
        // The width is screenWidthDp times 0.6, truncated to an Int and then turned into a Float.
        // For example, a 411 dp screen gives 246.6, which becomes 246f.
        val cardWidthModifier = p0_2.t(
            modifier,
            (composerImpl.k(localConfiguration).screenWidthDp * 0.6).toInt().toFloat()
        )
        val cardSpacing = spacing.defaultSpacing
        val paddedModifier = androidx.compose.foundation.layout.a_2.x(
            cardWidthModifier, cardSpacing, cardSpacing, 0.0f, cardSpacing, 4
        )
        val localShapes = AppShapes.LocalShapes
        val clippedModifier = androidx.compose.ui.draw.a_2.c(
            paddedModifier, composerImpl.k(localShapes).cardShape
        )
        composerImpl.X(218763207)
        // The block is stored on the first pass, while the slot still holds Composer.Empty, and reused
        // afterwards, since it takes no inputs to key on.
        var firstBlock = composerImpl.M()
        // The same sentinel is reused later to check the second card's slot.
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (firstBlock === empty) {
            firstBlock = GhostCardConstraints.firstCard
            composerImpl.h0(firstBlock)
        }
        // The cast holds because this code fills this slot only with
        // GhostCardConstraints.firstCard.
        val firstCardBlock = firstBlock as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>
        composerImpl.p(false)
        val firstCardModifier = androidx.constraintlayout.compose.o_2.b(clippedModifier, firstCard, firstCardBlock)
        val boxMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.l_2.e(centerAlignment, false)
        val compositeKeyHash = composerImpl.P
        val localMap: CompositionLocalMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, firstCardModifier)
        val constructor = androidx.compose.ui.node.g_2.b
        // This check is computed once and reused for the second card. When the applier is not an
        // Applier, v_2.C() is called and a NullPointerException is thrown before any node is
        // emitted.
        val hasValidApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
        if (!hasValidApplier) {
            androidx.compose.runtime.v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        // The constructor is handed to l() only while O is true. Otherwise k0() runs instead.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.v_2.S(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = androidx.compose.ui.node.g_2.e
        androidx.compose.runtime.v_2.S(composerImpl, localMap, setCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // The key hash is written only when O is true or the stored value differs from P. An
        // unchanged hash skips the write.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.v_2.S(composerImpl, materializedModifier, setModifier)
        val cardImage = DrawableResources.img_sybevex_card
        val firstPainter = PainterLoader.load(cardImage, composerImpl, 0)
        // The tint is one of two fixed colors, chosen by the boolean that d_2.l returns for this
        // composer. The second card makes the same choice.
        val firstTint = if (androidx.compose.foundation.d_2.l(composerImpl)) androidx.compose.ui.graphics.x_2.b
        else androidx.compose.ui.graphics.x_2.f
        val sdkInt = Build.VERSION.SDK_INT
        val colorFilters = androidx.compose.ui.graphics.p_2.a
        val firstFilter: ColorFilter
        // On SDK 29 and later, the filter comes from colorFilters.a. On older versions, a
        // PorterDuffColorFilter is built from the tint converted to an ARGB int and from a mode
        // converted from the same value 5.
        if (sdkInt >= 29) {
            firstFilter = colorFilters.a(firstTint, 5)
        } else {
            val argb = I_2.K(firstTint)
            val mode: PorterDuff.Mode = I_2.O(5)
            firstFilter = PorterDuffColorFilter(argb, mode)
        }
        // The wrapper keeps the tint, the mode value and the platform filter together, so the
        // image gets a single filter argument.
        val firstColorFilter = androidx.compose.ui.graphics.o_2(firstTint, 5, firstFilter)
        val fillBounds: ContentScale = androidx.compose.ui.layout.ContentScale.FillBounds
        val baseModifier = androidx.compose.ui.Modifier
        // The painter is drawn with FillBounds scaling, 1.0f and the tint filter, so the card
        // image stretches to the clipped, padded card bounds.
        androidx.compose.foundation.d_2.c(
            firstPainter, null, p0_2.e(baseModifier, 1.0f), null, fillBounds, 1.0f, firstColorFilter, composerImpl, 221616, 8
        )
        // Both cards' bands use this same height.
        val bandHeight = 32f
        val firstBandModifier = p0_2.g(baseModifier, bandHeight)
        // The band modifier chain takes the 32f height, padding from defaultSpacing and
        // bottomSpacing, the 0.3f argument, and finally the placeholder color with the band shape.
        androidx.compose.foundation.layout.l_2.a(
            androidx.compose.foundation.d_2.f(
                p0_2.e(
                    androidx.compose.foundation.layout.a_2.x(
                        firstBandModifier, spacing.defaultSpacing, 0.0f, 0.0f, spacing.bottomSpacing, 6
                    ),
                    0.3f
                ),
                colorScheme.placeholder,
                composerImpl.k(localShapes).band
            ),
            composerImpl,
            0
        )
        composerImpl.p(true)
        // The second card repeats the first card's width and padding steps, reading the
        // configuration again rather than reusing cardWidthModifier.
        val secondWidthModifier = p0_2.t(
            modifier,
            (composerImpl.k(localConfiguration).screenWidthDp * 0.6).toInt().toFloat()
        )
        val secondSpacing = spacing.defaultSpacing
        val secondClippedModifier = androidx.compose.ui.draw.a_2.c(
            androidx.compose.foundation.layout.a_2.x(
                secondWidthModifier, secondSpacing, secondSpacing, 0.0f, secondSpacing, 4
            ),
            composerImpl.k(localShapes).cardShape
        )
        composerImpl.X(218808203)
        // The block is rebuilt when f reports that firstCard changed or when the slot is still
        // empty. This keeps the stored ConstraintBlock from holding an outdated first-card
        // reference.
        val firstCardChanged = composerImpl.f(firstCard)
        var secondBlock = composerImpl.M()
        if (firstCardChanged || secondBlock === empty) {
            secondBlock = ConstraintBlock(firstCard, 8)
            composerImpl.h0(secondBlock)
        }
        val secondCardBlock = secondBlock as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>
        composerImpl.p(false)
        val secondCardModifier = androidx.constraintlayout.compose.o_2.b(secondClippedModifier, secondCard, secondCardBlock)
        val secondMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.l_2.e(centerAlignment, false)
        val secondKeyHash = composerImpl.P
        val secondLocalMap: CompositionLocalMap = composerImpl.m()
        val secondMaterializedModifier = androidx.compose.ui.a_2.d(composerImpl, secondCardModifier)
        // This reuses the applier check made for the first card. It is not evaluated again.
        if (!hasValidApplier) {
            androidx.compose.runtime.v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.v_2.S(composerImpl, secondMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.v_2.S(composerImpl, secondLocalMap, setCompositionLocals)
        if (composerImpl.O || composerImpl.M() != secondKeyHash) {
            Y0_2.y(secondKeyHash, composerImpl, secondKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.v_2.S(composerImpl, secondMaterializedModifier, setModifier)
        // The same image resource is loaded a second time, so each card has its own painter call.
        val secondPainter = PainterLoader.load(cardImage, composerImpl, 0)
        val secondTint: Long
        if (androidx.compose.foundation.d_2.l(composerImpl)) {
            secondTint = androidx.compose.ui.graphics.x_2.b
        } else {
            secondTint = androidx.compose.ui.graphics.x_2.f
        }
        val secondFilter: ColorFilter
        // sdkInt was read once above. Both cards therefore take the same branch.
        if (sdkInt >= 29) {
            secondFilter = colorFilters.a(secondTint, 5)
        } else {
            val argb = I_2.K(secondTint)
            val mode: PorterDuff.Mode = I_2.O(5)
            secondFilter = PorterDuffColorFilter(argb, mode)
        }
        val secondColorFilter = androidx.compose.ui.graphics.o_2(secondTint, 5, secondFilter)
        androidx.compose.foundation.d_2.c(
            secondPainter, null, p0_2.e(baseModifier, 1.0f), null, fillBounds, 1.0f, secondColorFilter, composerImpl, 221616, 8
        )
        val secondBandModifier = p0_2.g(baseModifier, bandHeight)
        androidx.compose.foundation.layout.l_2.a(
            androidx.compose.foundation.d_2.f(
                p0_2.e(
                    androidx.compose.foundation.layout.a_2.x(
                        secondBandModifier, spacing.defaultSpacing, 0.0f, 0.0f, spacing.bottomSpacing, 6
                    ),
                    0.3f
                ),
                colorScheme.placeholder,
                composerImpl.k(localShapes).band
            ),
            composerImpl,
            0
        )
        composerImpl.p(true)
        composerImpl.p(false)
        // onHelpersChanged is invoked only when the hash read after emission differs from the one
        // captured at the start. When they match, nothing further happens.
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
