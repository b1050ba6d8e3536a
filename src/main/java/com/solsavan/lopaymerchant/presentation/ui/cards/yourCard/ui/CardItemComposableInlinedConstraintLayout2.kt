/*
 * Composes a card item's constraint-layout content: a card image stretched to its bounds, then a
 * card-type text and a last-four text placed against it. Each constraint block sits in a composer
 * slot and is replaced only when the slot holds Composer.Empty or its inputs differ. The scope's b
 * value is compared before and after composing.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.o_2 as ConstraintLayoutScope
import com.sybevex.core.ui.composables.text.TextComposables
import resources.PainterLoader
import app.theme.Spacing

class CardItemComposableInlinedConstraintLayout2(private val `$scope`: ConstraintLayoutScope, private val `$changed`: Int, private val `$onHelpersChanged`: () -> Unit, private val `$drawableId`: Int, private val `$width`: Int, private val `$largerMargin`: Boolean, private val `$spacing`: Spacing, private val `$cardType`: String, private val `$textStyles`: TextStyle, private val `$lastFour`: String) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip the content when nothing changed and the composer can skip
        if ((changed and 0xb xor 2) == 0) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // Read before `$scope`.g() and the content run, so the check at the end sees any change
        // they make to b.
        val helpersHashCode = `$scope`.b
        `$scope`.g()
        val composerImpl = composer as ComposerImpl
        composerImpl.X(-535969180)
        val refScope = `$scope`.d().b_2
        // Three references taken in order: component1 for the image, component2 for the card type
        // and component3 for the last four.
        val component1 = refScope.c()
        val component2 = refScope.c()
        val component3 = refScope.c()
        val contentScale = ContentScale.FillBounds
        val painter = PainterLoader.loadPainter(`$drawableId`, composerImpl, 0)
        val cardImage = Modifier
        val modifier = p0_2.t(cardImage, `$width`)
        composerImpl.X(-571468917)
        var rememberedImage = composerImpl.M()
        val empty = Composer.Empty
        if (rememberedImage == empty) {
            // layoutBottomEdge is a shared constant with no inputs, so only an empty slot leads to
            // storing it.
            rememberedImage = CardConstraintBlocks.layoutBottomEdge
            composerImpl.h0(rememberedImage)
        }
        val imageConstraints = rememberedImage as (ConstrainScope) -> Unit
        composerImpl.p(false)
        d_2.c(painter, null, ConstraintLayoutScope.b(modifier, component1, imageConstraints), null, contentScale, 0.0f, null, composerImpl, 24624, 104)
        // Both text blocks use this margin: defaultSpacing when largerMargin is true, otherwise
        // small.
        val mediumSpacing = (if (`$largerMargin`) `$spacing`.defaultSpacing else `$spacing`.small).value
        val white = x_2.f
        composerImpl.X(-571456934)
        val typeChanged = composerImpl.f(component1) or composerImpl.c(mediumSpacing)
        var rememberedType = composerImpl.M()
        // Rebuilt when typeChanged, from the f and c checks on component1 and mediumSpacing, is
        // true, or when the slot is still Composer.Empty.
        if (typeChanged || rememberedType == empty) {
            rememberedType = ConstraintPositionLambda(component1, mediumSpacing, 0)
            composerImpl.h0(rememberedType)
        }
        val typeConstraints = rememberedType as (ConstrainScope) -> Unit
        composerImpl.p(false)
        // The text items start from the bare Modifier, so only the image gets the p0_2.t width
        // modifier.
        TextComposables.ConditionalText(ConstraintLayoutScope.b(cardImage, component2, typeConstraints), `$cardType`, false, null, 0, 0, white, `$textStyles`, composerImpl, 1572864, 60)
        composerImpl.X(-571444974)
        // largerMargin and spacing feed this check as well as the mediumSpacing derived from them.
        val lastFourChanged = composerImpl.f(component1) or composerImpl.g(`$largerMargin`) or composerImpl.h(`$spacing`) or composerImpl.c(mediumSpacing)
        var rememberedLastFour = composerImpl.M()
        if (lastFourChanged || rememberedLastFour == empty) {
            rememberedLastFour = ConstraintAlignLambda(component1, `$largerMargin`, `$spacing`, mediumSpacing)
            composerImpl.h0(rememberedLastFour)
        }
        val lastFourConstraints = rememberedLastFour as (ConstrainScope) -> Unit
        composerImpl.p(false)
        TextComposables.ConditionalText(ConstraintLayoutScope.b(cardImage, component3, lastFourConstraints), `$lastFour`, false, null, 0, 0, white, `$textStyles`, composerImpl, 1572864, 60)
        composerImpl.p(false)
        // Notify when the helpers changed while composing the content
        if (`$scope`.b != helpersHashCode) {
            `$onHelpersChanged`.invoke()
        }
    }
}
