/*
 * Draws one accessories upsell item inside a ConstraintLayout: an image, the item's title in upper
 * case, a body of at most five lines and an action icon, each placed by its own constraints
 * lambda. invoke returns early when the flags check passes and the composer reports skipping;
 * otherwise it resets the layout scope, creates four references and emits the four children in
 * order. The constraints for the image and icon are remembered once, while those for the title and
 * body are rebuilt whenever a check on the references or spacing they use returns true. At the end
 * it compares the scope's helper hash with its value before the reset and calls onHelpersChanged
 * if the two differ.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.compose.runtime.*
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.o_2
import coil.request.ImageRequest
import com.domain.data.dto.localisation.ReaderAccessoriesUpsell
import icons.AppIcons
import theme.LocalColorScheme
import theme.LocalCustomTypography
import app.theme.Spacing

/**
 * ConstraintLayout content of an accessories upsell item: image, upper-cased title, body and action icon.
 */
class AccessoriesUpsellItemContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val item: ReaderAccessoriesUpsell.UpsellItem,
    private val spacing: Spacing
) : Function2<Composer, Int, Unit> {

    /**
     * The suppression covers the unchecked casts of remembered values to ConstrainScope.() ->
     * Unit. Children are emitted as image, title, body and icon, bound to ref1, ref2, ref3 and
     * ref4 respectively.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, flags: Int) {
        // Only some flag values reach the skip test: 2 and 6 both give 2 after masking with 11 and
        // then 0 after xor 2, while 3 gives 1, so it always recomposes.
        if (((flags and 11) xor 2) == 0) {
            // Requires a ComposerImpl; any other Composer makes this cast throw.
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Captured before reset so that the check at the end can tell whether this pass changed
        // the scope's helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        val composerImpl = composer as ComposerImpl
        composerImpl.X(-1327427984)
        // Fresh references are created after every reset, so constraints never point at references
        // from an earlier pass.
        val (ref1, ref2, ref3, ref4) = scope.createRefs()

        val imageRequestBuilder = ImageRequest.Builder(composerImpl.consume(LocalContext))
        imageRequestBuilder.data(item.image ?: "")
        imageRequestBuilder.b()
        val imageRequest = imageRequestBuilder.build()
        val contentScale = ContentScale.Fit
        val modifier = Modifier
        composerImpl.X(649927217)
        // On the first pass the slot holds Composer.Empty, so UpsellLayoutConstraints is stored.
        // Later passes reuse that stored value, because nothing is checked that would rebuild it.
        var imageConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (imageConstraints === empty) {
            imageConstraints = UpsellLayoutConstraints
            composerImpl.updateRememberedValue(imageConstraints)
        }
        composerImpl.p(false)
        o_2.c(
            imageRequest,
            with(scope) { modifier.constrainAs(ref1, imageConstraints as ConstrainScope.() -> Unit) },
            contentScale,
            composerImpl,
            1572912,
            4024
        )

        val fontWeight = FontWeight.SemiBold
        // A null title falls back to "". Kotlin's uppercase() uses the invariant locale, so the
        // result does not vary with the device language.
        val title = (item.title ?: "").uppercase()
        val typographyLocal = LocalCustomTypography
        val titleStyle = composerImpl.consume(typographyLocal).displayLarge
        val colorLocal = LocalColorScheme
        val titleColor = composerImpl.consume(colorLocal).primary
        composerImpl.X(649942951)
        val imageRefChanged = composerImpl.f(ref1)
        // Infix or does not short-circuit, so all four checks run on every pass even when an
        // earlier one has already returned true.
        val titleConstraintsInvalid =
            composerImpl.h(spacing) or imageRefChanged or composerImpl.f(ref4) or composerImpl.f(ref3)
        var titleConstraints = composerImpl.rememberedValue()
        if (titleConstraintsInvalid || titleConstraints === empty) {
            titleConstraints = UpsellRowConstraints(ref1, spacing, ref4, ref3)
            composerImpl.updateRememberedValue(titleConstraints)
        }
        composerImpl.p(false)
        // The explicit SemiBold weight overrides the weight in displayLarge. The title may wrap
        // onto any number of lines and is clipped rather than ellipsized.
        Text(
            title,
            with(scope) { modifier.constrainAs(ref2, titleConstraints as ConstrainScope.() -> Unit) },
            titleColor,
            TextUnit.Unspecified,
            null,
            fontWeight,
            null,
            TextUnit.Unspecified,
            null,
            TextAlign.Start,
            TextUnit.Unspecified,
            TextOverflow.Clip,
            true,
            Int.MAX_VALUE,
            1,
            null,
            titleStyle,
            composerImpl,
            196608,
            0,
            64984
        )

        val body = item.body ?: ""
        val bodyStyle = composerImpl.consume(typographyLocal).bodyLarge
        val bodyColor = composerImpl.consume(colorLocal).primary
        composerImpl.X(649962451)
        // Depends on the title, image and icon references and follows the same rebuild rule as the
        // title constraints; spacing is not part of this check.
        val bodyConstraintsInvalid = composerImpl.f(ref2) or composerImpl.f(ref1) or composerImpl.f(ref4)
        var bodyConstraints = composerImpl.rememberedValue()
        if (bodyConstraintsInvalid || bodyConstraints === empty) {
            bodyConstraints = UpsellColumnConstraints(ref2, ref1, ref4)
            composerImpl.updateRememberedValue(bodyConstraints)
        }
        composerImpl.p(false)
        // The body is capped at five lines: text that would wrap to seven lines shows five, with
        // an ellipsis at the end of the fifth.
        Text(
            body,
            with(scope) { modifier.constrainAs(ref3, bodyConstraints as ConstrainScope.() -> Unit) },
            bodyColor,
            TextUnit.Unspecified,
            null,
            null,
            null,
            TextUnit.Unspecified,
            null,
            null,
            TextUnit.Unspecified,
            TextOverflow.Ellipsis,
            true,
            5,
            1,
            null,
            bodyStyle,
            composerImpl,
            0,
            3120,
            55288
        )

        val iconTint = composerImpl.consume(colorLocal).primary
        val actionIcon = AppIcons.actionIcon()
        composerImpl.X(649979261)
        var actionConstraints = composerImpl.rememberedValue()
        // Stored on the first pass and reused afterwards, just like the image constraints.
        if (actionConstraints === empty) {
            actionConstraints = UpsellActionConstraints
            composerImpl.updateRememberedValue(actionConstraints)
        }
        composerImpl.p(false)
        Icon(
            actionIcon,
            "Action",
            with(scope) { modifier.constrainAs(ref4, actionConstraints as ConstrainScope.() -> Unit) },
            iconTint,
            composerImpl,
            48,
            0
        )
        composerImpl.p(false)
        // onHelpersChanged fires only when laying out these children left the scope's helper hash
        // different from the value captured before reset.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
