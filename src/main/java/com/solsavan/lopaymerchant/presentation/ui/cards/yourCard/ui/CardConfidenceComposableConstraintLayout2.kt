/*
 * Draws the children of a constraint layout: an image, a semibold title, a light body text, a
 * priority-high icon and a row with two button labels. Five references are taken from the scope up
 * front. Each child gets its constraint block from a remembered slot that is rebuilt only when the
 * spacing or the references it reads change. The priority-high vector is built on first use and
 * kept in a static cache. Button colours follow isDarkMode, and onHelpersChanged runs at the end
 * only when scope.b differs from its value at the start.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.*
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.text.TextStyle
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import icons.PriorityHighIcon
import kotlin.jvm.internal.Lambda
import resources.PainterResources
import shapes.ShapeConstants
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing

class CardConfidenceComposableConstraintLayout2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val body: String,
    private val isDarkMode: Boolean,
    private val primaryText: String,
    private val secondaryText: String,
    private val isLoading: Boolean,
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
            // Only values of changed whose bits under mask 0xb equal exactly 2 reach this point.
            // For example, changed = 2 gives 2 and 0xb = 2, and 2 xor 2 = 0, while changed = 3
            // gives 3 xor 2 = 1 and composes normally. Even here the body is skipped only when D()
            // returns true.
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // scope.b is read before scope.g() and before any child is emitted, so the check at the
        // end compares against the value from before the whole pass.
        val contentHash = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Each X(key) in this body is matched by a later p(false). This outer one closes just
        // before the final check, and each inner pair wraps one remembered slot.
        composerImpl.X(637498501)
        val spacing = composerImpl.k(AppLocals.LocalDimens) as Spacing
        // All five references are taken before any child is placed, so a block can name a child
        // that is emitted later, as the body block does with buttonRef.
        val refs = scope.d().b_2
        val image = refs.c()
        val titleRef = refs.c()
        val bodyRef = refs.c()
        val iconRef = refs.c()
        val buttonRef = refs.c()
        val imageScale = androidx.compose.ui.layout.ContentScale.Inside
        val painter = PainterResources.painterResource(R.drawable.img_card_confidence, composerImpl, 6)
        val modifier = androidx.compose.ui.Modifier
        composerImpl.X(-1780540839)
        // M() returns the remembered slot. Comparing it with Composer.Empty tells whether anything has been
        // stored there yet.
        var imageBlock = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // The image block has no keys, so the slot is filled once with the shared
        // StaticConstraintBlock.confidenceImage and reused on every later pass.
        if (imageBlock == empty) {
            imageBlock = StaticConstraintBlock.confidenceImage
            composerImpl.h0(imageBlock)
        }
        val imageConstraints = imageBlock as (Any?) -> Unit
        composerImpl.p(false)
        androidx.compose.foundation.d_2.c(
            painter,
            "switch_with_confidence_image",
            androidx.constraintlayout.compose.o_2.b(modifier, image, imageConstraints),
            null,
            imageScale,
            0.0f,
            null,
            composerImpl,
            24624,
            104,
        )
        val typographyLocal = AppTypography.LocalTypography
        val bodyStyle = (composerImpl.k(typographyLocal) as CustomTypography).bodyStyle
        val boldWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
        // The title passes bodyStyle and FontWeight.SemiBold into TextStyle.a. The same call shape
        // gives the body FontWeight.Light and both button labels SemiBold.
        val titleStyle = TextStyle.a(bodyStyle, 0L, 0L, boldWeight, null, 0L, null, 0, 0L, null, null, 16777211)
        composerImpl.X(-1780524498)
        val titleSpacingChanged = composerImpl.h(spacing)
        var titleBlock = composerImpl.M()
        // The block is rebuilt when h(spacing) returns true or the slot still holds
        // Composer.Empty; otherwise the stored one is reused. Title and icon both use
        // ConstraintBlock2 with spacing, differing only in the integer: 6 here, 7 for the icon.
        if (titleSpacingChanged || titleBlock == empty) {
            titleBlock = ConstraintBlock2(spacing, 6)
            composerImpl.h0(titleBlock)
        }
        val titleConstraints = titleBlock as (Any?) -> Unit
        composerImpl.p(false)
        TextComposables.ConditionalText(
            androidx.constraintlayout.compose.o_2.b(modifier, titleRef, titleConstraints),
            title,
            false,
            null,
            0,
            0,
            0L,
            titleStyle,
            composerImpl,
            0,
            124,
        )
        val bodyTextStyle = TextStyle.a(
            (composerImpl.k(typographyLocal) as CustomTypography).bodyStyle,
            0L,
            0L,
            androidx.compose.ui.text.font.FontWeight.Light,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777211,
        )
        composerImpl.X(-1780510510)
        // The body block depends on three references and the spacing. The checks are joined with
        // `or`, not `||`, so all four calls run on every pass even after one returns true.
        val bodyChanged = composerImpl.f(titleRef) or composerImpl.f(buttonRef) or composerImpl.h(spacing) or
            composerImpl.f(iconRef)
        var bodyBlock = composerImpl.M()
        if (bodyChanged || bodyBlock == empty) {
            val block = CardConstraintBlock(titleRef, buttonRef, spacing, iconRef, 0)
            composerImpl.h0(block)
            bodyBlock = block
        }
        val bodyConstraints = bodyBlock as (Any?) -> Unit
        composerImpl.p(false)
        TextComposables.ConditionalText(
            androidx.constraintlayout.compose.o_2.b(modifier, bodyRef, bodyConstraints),
            body,
            false,
            null,
            0,
            0,
            0L,
            bodyTextStyle,
            composerImpl,
            0,
            124,
        )
        val iconSize = 20f
        val iconShape = ShapeConstants.roundShape
        val iconColor = androidx.compose.ui.graphics.x_2.g
        // PriorityHighIcon.cachedIcon is static rather than per instance. It is null until the
        // first pass that reaches here, and afterwards every call gets the same vector.
        var priorityHigh = PriorityHighIcon.cachedIcon
        // Builds the Filled.PriorityHigh vector once and caches it
        if (priorityHigh == null) {
            val builder = androidx.compose.ui.graphics.vector.e_2(
                "Filled.PriorityHigh",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
            )
            val fillColor = androidx.compose.ui.graphics.x_2.b
            val dotFill = i0_2(fillColor)
            val dotPath = ArrayList<Any>(32)
            // The dot starts at (12, 19) and moves 2 left to (10, 19). It then draws two arcs of
            // radius 2, one 4 units right to (14, 19) and one 4 back, tracing a circle of radius 2
            // centred at (12, 19) in the 24 by 24 viewport.
            dotPath.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 19.0f))
            dotPath.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-2.0f, 0.0f))
            dotPath.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f))
            dotPath.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f))
            androidx.compose.ui.graphics.vector.e_2.a(builder, dotPath, 0, dotFill, 1.0f, 2, 1.0f)
            val barFill = i0_2(fillColor)
            val barPath = ArrayList<Any>(32)
            // The bar starts at (10, 3), runs 4 right to (14, 3) and 12 down to (14, 15). The last
            // two steps are added by a_2.e with -4.0f and by h_2.c.
            barPath.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(10.0f, 3.0f))
            barPath.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(4.0f))
            barPath.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(12.0f))
            androidx.privacysandbox.ads.adservices.java.internal.a_2.e(-4.0f, barPath)
            barPath.add(androidx.compose.ui.graphics.vector.h_2.c)
            androidx.compose.ui.graphics.vector.e_2.a(builder, barPath, 0, barFill, 1.0f, 2, 1.0f)
            // Writing the built vector back means the block above runs only while cachedIcon is
            // null.
            priorityHigh = builder.b()
            PriorityHighIcon.cachedIcon = priorityHigh
        }
        composerImpl.X(-1780490495)
        val iconSpacingChanged = composerImpl.h(spacing)
        var iconBlock = composerImpl.M()
        if (iconSpacingChanged || iconBlock == empty) {
            iconBlock = ConstraintBlock2(spacing, 7)
            composerImpl.h0(iconBlock)
        }
        val iconConstraints = iconBlock as (Any?) -> Unit
        composerImpl.p(false)
        val iconModifier = androidx.constraintlayout.compose.o_2.b(modifier, iconRef, iconConstraints)
        UiRowComposables.itemMedia(
            iconModifier,
            iconSize,
            iconColor,
            null,
            null,
            priorityHigh,
            null,
            false,
            null,
            false,
            false,
            iconShape,
            null,
            null,
            0L,
            null,
            composerImpl,
            432,
            0,
            63448,
        )
        val progress = 35f
        val darkMode = isDarkMode
        // Dark mode picks the colours. With isDarkMode true, the accent is x_2.b, the text on it
        // x_2.f and the container darkSurface. With false, they are x_2.f, darkText and
        // lightSurface. The button receives them in the order accent, container, text.
        val accentColor = if (darkMode) androidx.compose.ui.graphics.x_2.b else androidx.compose.ui.graphics.x_2.f
        val onAccentColor = if (darkMode) androidx.compose.ui.graphics.x_2.f else ColorPalette.darkText
        val accentContainerColor = if (darkMode) ColorPalette.darkSurface else ColorPalette.lightSurface
        val primaryStyle = TextStyle.a(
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
        composerImpl.X(-1780452253)
        // The button block depends on bodyRef, iconRef and spacing, again joined with `or` so
        // every check runs. ConstraintScopeBlock gets 0 as its last argument here.
        val buttonChanged = composerImpl.f(bodyRef) or composerImpl.f(iconRef) or composerImpl.h(spacing)
        var buttonBlock = composerImpl.M()
        if (buttonChanged || buttonBlock == empty) {
            buttonBlock = ConstraintScopeBlock(bodyRef, iconRef, spacing, 0)
            composerImpl.h0(buttonBlock)
        }
        val buttonConstraints = buttonBlock as (Any?) -> Unit
        composerImpl.p(false)
        val buttonModifier = androidx.constraintlayout.compose.o_2.b(modifier, buttonRef, buttonConstraints)
        val primaryLabel = primaryText
        val secondaryLabel = secondaryText
        val loading = isLoading
        composerImpl.X(-1780477390)
        val onPrimaryChanged = composerImpl.f(onPrimary)
        var primaryAction = composerImpl.M()
        // The click wrapper is remembered per onPrimary instance. A different lambda object
        // rebuilds it, while the same object keeps the stored OptionalActionRunner. The last
        // argument is 0 here and 1 for the secondary wrapper.
        if (onPrimaryChanged || primaryAction == empty) {
            primaryAction = OptionalActionRunner(onPrimary, 0)
            composerImpl.h0(primaryAction)
        }
        val primaryClick = primaryAction as () -> Unit
        composerImpl.p(false)
        composerImpl.X(-1780475500)
        val onSecondaryChanged = composerImpl.f(onSecondary)
        var secondaryAction = composerImpl.M()
        if (onSecondaryChanged || secondaryAction == empty) {
            secondaryAction = OptionalActionRunner(onSecondary, 1)
            composerImpl.h0(secondaryAction)
        }
        val secondaryClick = secondaryAction as () -> Unit
        composerImpl.p(false)
        // The fixed progress 35f and isLoading go straight to the button helper, together with
        // both remembered click wrappers.
        ComposeUiHelpers.CustomButtonConstrainLayout(
            buttonModifier,
            primaryLabel,
            secondaryLabel,
            false,
            progress,
            accentColor,
            accentContainerColor,
            onAccentColor,
            primaryStyle,
            secondaryStyle,
            null,
            loading,
            primaryClick,
            secondaryClick,
            composerImpl,
            24576,
            0,
            1032,
        )
        // Closes the X(637498501) group opened near the top, before the scope.b check.
        composerImpl.p(false)
        // Notifies the layout when the constraint helpers changed during composition
        if (scope.b != contentHash) {
            onHelpersChanged()
        }
    }
}
