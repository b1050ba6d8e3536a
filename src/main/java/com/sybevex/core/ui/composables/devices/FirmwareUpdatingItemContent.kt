/*
 * Composes one firmware-updating row inside a constraint scope: a progress indicator with percent,
 * and a status label tied to a second scope reference. The label text follows cancelInProgress and
 * progress. The label width comes from measuring the finalising string once, with the same style
 * the label is drawn in. The text measurer, the width and the constraint blocks are each read back
 * first and rebuilt only when a tracked input changes or nothing was stored yet.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.devices

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.ConstraintBlocks
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.CustomTypography
import app.theme.Spacing

internal class FirmwareUpdatingItemContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val cancelInProgress: Boolean,
    private val progress: Float,
    private val localisationService: LocalisationService
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, bits: Int) {
        // The body is composed unless (bits and 0xb) xor 2 is zero and D() returns true, when only
        // R() runs. For example, bits 2 gives 2 xor 2 = 0, so D() decides, while bits 3 gives 1
        // and always composes.
        if ((bits and 0x0000000bL.toInt() xor 2) != 0 || !(composer as ComposerImpl).D()) {
            composer as ComposerImpl
            val scope = this.scope
            // Captured before scope.g() runs, so any change to scope.b during the body is caught
            // by the check at the end.
            val helpersHashCode = scope.b
            scope.g()
            val scope2 = this.scope
            composer.X(270652783)
            val spacing = composer.k(AppLocals.LocalDimens) as Spacing
            val scope3 = scope2.d().b_2
            // itemLabelRef ends up on the progress indicator and createdSpacerRef on the label
            // text, and each one's ConstraintBlocks is built from the other reference.
            val itemLabelRef = scope3.c()
            val createdSpacerRef = scope3.c()
            // cancelInProgress is checked first, so a cancel at any progress takes that branch;
            // otherwise progress 0.4 picks deviceUpdating, and 1.0 or more picks
            // deviceFinalisingProgress.
            val labelText =
                if (cancelInProgress) ""
                else if (progress < 1f) localisationService.deviceUpdating
                else localisationService.deviceFinalisingProgress

            val density = composer.k(LocalDensity)
            val fontFamilyResolver = composer.k(LocalFontFamilyResolver)
            val density2 = composer.k(LocalDensity)
            val layoutDirection = composer.k(LocalLayoutDirection)
            // A new TextMeasurer with a cache size of 8 is built and passed to h0 when any of
            // these checks is true or the read-back value is Composer.Empty; otherwise the stored
            // measurer is reused.
            val measurerChanged =
                composer.f(fontFamilyResolver) or composer.f(density2) or composer.f(layoutDirection) or composer.d(8)
            val rememberedMeasurer = composer.M()
            val cacheKey =
                (if (measurerChanged || rememberedMeasurer == Composer.Empty) {
                    TextMeasurer(fontFamilyResolver, density2, layoutDirection, 8).also { composer.h0(it) }
                } else rememberedMeasurer) as TextMeasurer
            // The same style both measures the width below and draws the label, so the measured
            // size matches the drawn text.
            val textLayoutStyle =
                (composer.k(AppTypography.LocalTypography) as CustomTypography).bodyLarge
                    .copy(fontWeight = FontWeight.Light)

            // Label width is fixed to the measured width of the finalising text.
            composer.X(1255672081)
            val verticalLabelOffset =
                run {
                    // The stored width is refreshed whenever labelText changes, but the measured
                    // string is always deviceFinalisingProgress, so every label state gets the
                    // same width.
                    val changed = composer.f(labelText)
                    val cachedWidth = composer.M()
                    if (changed || cachedWidth == Composer.Empty) {
                        // The text's measured width, in dp; stored so later passes return it
                        // without measuring.
                        val layoutResult = cacheKey.measure(AnnotatedString(localisationService.deviceFinalisingProgress), textLayoutStyle)
                        val textWidth = density.run { layoutResult.size.width.toDp() }
                        composer.h0(textWidth)
                        textWidth
                    } else cachedWidth
                } as Dp
            composer.p(false)

            val modifierCompanion =
                Modifier
            composer.X(1255686677)
            val spacerRefChanged = composer.f(createdSpacerRef)
            val rememberedBuilder = composer.M()
            val modifierBuilder =
                (if (spacerRefChanged || rememberedBuilder == Composer.Empty) {
                    ConstraintBlocks(createdSpacerRef, 16).also { composer.h0(it) }
                } else rememberedBuilder) as Function1<*, *>
            composer.p(false)

            val modifier =
                o_2.b(
                    modifierCompanion,
                    itemLabelRef,
                    modifierBuilder
                )

            // Receives the same cancelInProgress and progress that chose labelText, so the
            // indicator and the label reflect one state.
            AdvanceOfferExtensions.ProgressIndicatorWithPercent(modifier, cancelInProgress, progress, composer, 0)

            val androidLabelModifier =
                a_2.x(
                    modifierCompanion,
                    spacing.defaultSpacing,
                    0.0f,
                    spacing.extraSmall,
                    0.0f,
                    10
                )

            composer.X(1255704601)
            val labelRefChanged = composer.f(itemLabelRef)
            val rememberedBuilder2 = composer.M()
            val modifierBuilder2 =
                (if (labelRefChanged || rememberedBuilder2 == Composer.Empty) {
                    ConstraintBlocks(itemLabelRef, 17).also { composer.h0(it) }
                } else rememberedBuilder2) as Function1<*, *>
            composer.p(false)

            val modifier2 =
                o_2.b(
                    androidLabelModifier,
                    createdSpacerRef,
                    modifierBuilder2
                )

            // The label modifier is built from the spacing values, createdSpacerRef's constraints
            // and the fixed width computed above.
            TextComposables.ConditionalText(
                p0_2.t(
                    modifier2,
                    verticalLabelOffset
                ),
                labelText,
                false,
                null,
                0,
                0,
                0L,
                textLayoutStyle,
                composer,
                0,
                124
            )

            composer.p(false)
            // onHelpersChanged runs only when scope.b now differs from the value captured at the
            // start.
            if (scope.b != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            composer.R()
        }
    }
}
