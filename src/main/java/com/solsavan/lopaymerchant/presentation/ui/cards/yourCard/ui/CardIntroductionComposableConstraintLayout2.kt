/*
 * Draws the children of a constraint layout whose top element depends on onboardingComplete: a
 * payment card with a masked number when true, or an image scaled with ContentScale.FillBounds
 * when false. Both are placed on the same reference, so the title below stays tied to whichever
 * one is shown. Title, subtitle and button labels come from the localisation service. The title
 * and primary label switch on the same flag, and the secondary label is empty when the flag is
 * false. Every constraint block and click wrapper sits in a remembered slot rebuilt only when its
 * inputs change, and onHelpersChanged runs when scope.b moved during the pass.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.ui.text.TextStyle
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupConstraints
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstrainAsBlock
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.text.TextComposables
import kotlin.jvm.internal.Lambda
import resources.PainterResources
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing

class CardIntroductionComposableConstraintLayout2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val onboardingComplete: Boolean,
    private val spacing: Spacing,
    private val cardType: String,
    private val elevation: Float,
    private val localisationService: LocalisationService,
    private val width: Int,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skips this group when the composer reports nothing to recompose
        if (((changed and 0xb) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Read before scope.g() and before any child, so the final comparison sees any change made
        // during the whole pass.
        val contentHash = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(1072794125)
        // Four references are taken before any child so later blocks can name them. image is used
        // by both branches below.
        val refs = scope.d().b_2
        val image = refs.c()
        val titleRef = refs.c()
        val bodyRef = refs.c()
        val buttonRef = refs.c()
        val complete = onboardingComplete
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // Each branch wraps its work in its own X key, 1072792698 for the card and 1073547114 for
        // the image, and closes it with p(false) before the branch ends.
        if (complete) {
            composerImpl.X(1072792698)
            val cardShape = composerImpl.k(AppShapes.LocalShapes).cardShape
            val cardStyle = (composerImpl.k(AppTypography.LocalTypography) as CustomTypography).cardStyle
            val cardColor = ColorPalette.primary
            composerImpl.X(34622994)
            val spacingChanged = composerImpl.h(spacing)
            var cardBlock = composerImpl.M()
            // The card block is ConstraintBlock2 with spacing and 8, rebuilt only on a spacing
            // change or an empty slot.
            if (spacingChanged || cardBlock == empty) {
                cardBlock = ConstraintBlock2(spacing, 8)
                composerImpl.h0(cardBlock)
            }
            val cardConstraints = cardBlock as (Any?) -> Unit
            composerImpl.p(false)
            val cardModifier = androidx.constraintlayout.compose.o_2.b(modifier, image, cardConstraints)
            // The card gets the fixed masked number "**** 4242", the caller's cardType and
            // elevation, and 0.8 and true as fixed arguments. The colour is passed as
            // ColorPalette.primary.value converted with toLong().
            YourCardKt.PaymentCard(
                R.drawable.img_sybevex_card,
                cardType,
                "**** 4242",
                cardModifier,
                elevation,
                0.8,
                true,
                cardShape,
                cardColor.value.toLong(),
                cardStyle,
                null,
                composerImpl,
                1769862,
                0,
                1024,
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(1073547114)
            val imageScale = androidx.compose.ui.layout.ContentScale.FillBounds
            val painter = PainterResources.painterResource(R.drawable.img_cards_home, composerImpl, 6)
            composerImpl.X(34638898)
            val spacingChanged = composerImpl.h(spacing)
            var imageBlock = composerImpl.M()
            // The image branch uses ConstraintBlock2 with 9 instead of 8, also keyed on spacing
            // alone.
            if (spacingChanged || imageBlock == empty) {
                imageBlock = ConstraintBlock2(spacing, 9)
                composerImpl.h0(imageBlock)
            }
            val imageConstraints = imageBlock as (Any?) -> Unit
            composerImpl.p(false)
            androidx.compose.foundation.d_2.c(
                painter,
                null,
                androidx.constraintlayout.compose.o_2.b(modifier, image, imageConstraints),
                null,
                imageScale,
                0.0f,
                null,
                composerImpl,
                24624,
                104,
            )
            composerImpl.p(false)
        }
        val white = androidx.compose.ui.graphics.x_2.f
        val typographyLocal = AppTypography.LocalTypography
        val titleTypography = (composerImpl.k(typographyLocal) as CustomTypography).bodyStyle
        // With onboardingComplete true, the title shows cardsMainIntroTileTitle; with false, it
        // shows cardsMainSetupAccountTitle. The text is white in both cases.
        val titleText = if (onboardingComplete) {
            localisationService.cardsMainIntroTileTitle
        } else {
            localisationService.cardsMainSetupAccountTitle
        }
        // Title and subtitle each pass width, converted from Int to Float, to p0_2.t before the
        // constraint modifier is added on top.
        val titleModifier = p0_2.t(modifier, width.toFloat())
        composerImpl.X(34658577)
        // The title block is keyed on spacing and on image. Because both branches place their
        // element on image, the title follows whichever one was drawn.
        val titleChanged = composerImpl.h(spacing) or composerImpl.f(image)
        var titleBlock = composerImpl.M()
        if (titleChanged || titleBlock == empty) {
            titleBlock = ConstrainAsBlock(spacing, image, 1)
            composerImpl.h0(titleBlock)
        }
        val titleConstraints = titleBlock as (Any?) -> Unit
        composerImpl.p(false)
        TextComposables.ConditionalText(
            androidx.constraintlayout.compose.o_2.b(titleModifier, titleRef, titleConstraints),
            titleText,
            false,
            androidx.compose.ui.text.style.h_2(5),
            0,
            0,
            white,
            titleTypography,
            composerImpl,
            1572864,
            52,
        )
        val subtitleText = localisationService.cardsMainIntroTileSubtitle
        val subtitleStyle = TextStyle.a(
            (composerImpl.k(typographyLocal) as CustomTypography).subtitleStyle,
            0L,
            0L,
            androidx.compose.ui.text.font.FontWeight.Bold,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777211,
        )
        val subtitleModifier = p0_2.t(modifier, width.toFloat())
        composerImpl.X(34676361)
        val titleRefChanged = composerImpl.f(titleRef)
        var subtitleBlock = composerImpl.M()
        // The subtitle block depends only on titleRef. It is built as AccountSetupConstraints with
        // titleRef and 21, and its text is the same in both states.
        if (titleRefChanged || subtitleBlock == empty) {
            subtitleBlock = AccountSetupConstraints(titleRef, 21)
            composerImpl.h0(subtitleBlock)
        }
        val subtitleConstraints = subtitleBlock as (Any?) -> Unit
        composerImpl.p(false)
        TextComposables.ConditionalText(
            androidx.constraintlayout.compose.o_2.b(subtitleModifier, bodyRef, subtitleConstraints),
            subtitleText,
            false,
            androidx.compose.ui.text.style.h_2(5),
            0,
            0,
            white,
            subtitleStyle,
            composerImpl,
            1572864,
            52,
        )
        val buttonColor = ColorPalette.primary
        val primaryButtonText = if (onboardingComplete) {
            localisationService.cardsMainIntroTileCtaSetup
        } else {
            localisationService.cardsMainSetupAccountCta
        }
        // With the flag true, the labels are cardsMainIntroTileCtaSetup and
        // cardsMainIntroTileCtaLearnMore. With false, they are cardsMainSetupAccountCta and an
        // empty secondary label.
        val secondaryButtonText = if (onboardingComplete) localisationService.cardsMainIntroTileCtaLearnMore else ""
        val buttonTypography = (composerImpl.k(typographyLocal) as CustomTypography).bodyStyle
        val boldWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val primaryStyle = TextStyle.a(buttonTypography, 0L, 0L, boldWeight, null, 0L, null, 0, 0L, null, null, 16777211)
        val secondaryStyle = TextStyle.a(
            (composerImpl.k(typographyLocal) as CustomTypography).bodyStyle,
            0L,
            0L,
            boldWeight,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777211,
        )
        composerImpl.X(34711683)
        // The button block is keyed on titleRef, bodyRef and spacing, joined with `or` so every
        // check runs on each pass. ConstraintScopeBlock gets 1 here.
        val buttonChanged = composerImpl.f(titleRef) or composerImpl.f(bodyRef) or composerImpl.h(spacing)
        var buttonBlock = composerImpl.M()
        if (buttonChanged || buttonBlock == empty) {
            buttonBlock = ConstraintScopeBlock(titleRef, bodyRef, spacing, 1)
            composerImpl.h0(buttonBlock)
        }
        val buttonConstraints = buttonBlock as (Any?) -> Unit
        composerImpl.p(false)
        val buttonModifier = androidx.constraintlayout.compose.o_2.b(modifier, buttonRef, buttonConstraints)
        composerImpl.X(34697340)
        val onPrimaryChanged = composerImpl.f(onPrimary)
        var primaryAction = composerImpl.M()
        if (onPrimaryChanged || primaryAction == empty) {
            primaryAction = OptionalActionRunner(onPrimary, 2)
            composerImpl.h0(primaryAction)
        }
        val primaryClick = primaryAction as () -> Unit
        composerImpl.p(false)
        composerImpl.X(34698910)
        // The secondary wrapper takes onboardingComplete as well as onSecondary. It is rebuilt
        // when either the flag or the callback instance changes, so the flag inside it matches the
        // one used for the label.
        val secondaryChanged = composerImpl.g(onboardingComplete) or composerImpl.f(onSecondary)
        var secondaryAction = composerImpl.M()
        if (secondaryChanged || secondaryAction == empty) {
            secondaryAction = ConditionalActionRunner(onboardingComplete, onSecondary, 0)
            composerImpl.h0(secondaryAction)
        }
        val secondaryClick = secondaryAction as () -> Unit
        composerImpl.p(false)
        // The button helper gets progress 0f and loading false here. It uses the primary colour as
        // accent and white for both the container and text arguments.
        ComposeUiHelpers.CustomButtonConstrainLayout(
            buttonModifier,
            primaryButtonText,
            secondaryButtonText,
            false,
            0.0f,
            buttonColor,
            white,
            white,
            primaryStyle,
            secondaryStyle,
            null,
            false,
            primaryClick,
            secondaryClick,
            composerImpl,
            14158848,
            0,
            3088,
        )
        // Closes the X(1072794125) group opened near the top, before the scope.b check.
        composerImpl.p(false)
        // Notifies the layout when the constraint helpers changed during composition
        if (scope.b != contentHash) {
            onHelpersChanged()
        }
    }
}
