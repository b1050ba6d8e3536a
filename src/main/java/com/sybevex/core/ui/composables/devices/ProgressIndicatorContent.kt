/*
 * Composes a progress bar row inside a constraint scope: a bar fed by a remembered progress
 * lambda, a FadeInOut loader, and a percentage text drawn only while no cancel is in progress.
 * Three scope references place these parts. The bar's and loader's constraint blocks come from
 * AuthenticationService and are stored once, while the text's block is keyed on labelRef. scope.b
 * is compared before and after the body to decide whether onHelpersChanged runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.devices

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.ConstraintBlocks
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.text.TextComposables
import java.util.Locale
import app.theme.AppTypography
import app.theme.CustomTypography
import app.theme.ThemeColors

internal class ProgressIndicatorContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val progress: Float,
    private val cancelInProgress: Boolean
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, bits: Int) {
        // Composing happens unless (bits and 0xb) xor 2 is zero and D() returns true; in that case
        // only R() runs.
        if ((bits and 0x0000000bL.toInt() xor 2) != 0 || !(composer as ComposerImpl).D()) {
            composer as ComposerImpl
            val scope = this.scope
            val helpersHashCode = scope.b
            scope.g()
            val scope2 = this.scope
            composer.X(-1541127283)
            // progress is scaled to a percentage and passed with the pattern %.0f and the default
            // locale to formatLocalized, so progress 0.456 gives the value 45.6. The string is
            // built even when a cancel hides the text.
            val formattedProgress =
                String.run {
                    val formatString = "%.0f"
                    val locale = Locale.getDefault()
                    val value = progress * 100
                    CardItemHelpers.formatLocalized(
                        arrayOf<Any?>(value),
                        1,
                        locale,
                        formatString,
                        "format(...)"
                    )
                }
            val scope3 = scope2.d().b_2
            // labelRef goes to the bar, progressRef to the loader and percentageRef to the text,
            // whose ConstraintBlocks is built from labelRef.
            val labelRef = scope3.c()
            val progressRef = scope3.c()
            val percentageRef = scope3.c()
            val progressBackground =
                composer.k(ThemeColors.LocalColorScheme).progressIndicator
            val percentageColor =
                composer.k(ThemeColors.LocalColorScheme).progressTrack

            val modifierCompanion =
                Modifier
            composer.X(1474318584)
            // No input is tracked here, so progressBarConstraints is stored on the first pass and
            // the stored value is reused on every later pass.
            val modifierBuilder =
                composer.M()
            val modifier =
                if (modifierBuilder != Composer.Empty) {
                    modifierBuilder
                } else {
                    AuthenticationService.progressBarConstraints.also { composer.h0(it) }
                }
            composer.p(false)

            val modifier2 =
                o_2.b(modifierCompanion, labelRef, modifier as Function1<*, *>)

            composer.X(1474311938)
            // A new FloatValueLambda is stored when c(progress) is true or nothing was stored yet;
            // a move from 0.3 to 0.5 gives a lambda holding 0.5.
            val progressValueRef =
                composer.c(progress)
            val modifierBuilder2 =
                composer.M()
            val progressTracker =
                if (progressValueRef || modifierBuilder2 == Composer.Empty) {
                    FloatValueLambda(progress).also { composer.h0(it) }
                } else modifierBuilder2
            composer.p(false)

            // The bar gets the lambda as a Function0, plus the progressIndicator and progressTrack
            // colours read from the colour scheme.
            s0_2.c(
                progressTracker as Function0<*>,
                modifier2,
                progressBackground,
                percentageColor,
                0,
                0.0f,
                null,
                composer,
                0,
                112
            )

            val labelFontSize =
                3f

            val labelBackground =
                composer.k(ThemeColors.LocalColorScheme).loadingIndicator

            composer.X(1474334527)
            // Like the bar's block, loaderConstraints is stored once with no tracked input.
            val modifierBuilder3 =
                composer.M()
            val loaderBuilder =
                if (modifierBuilder3 != Composer.Empty) modifierBuilder3
                else AuthenticationService.loaderConstraints.also { composer.h0(it) }
            composer.p(false)

            val modifier3 =
                o_2.b(
                    modifierCompanion,
                    progressRef,
                    loaderBuilder as Function1<*, *>
                )

            // cancelInProgress is passed to FadeInOut as its last argument, alongside the
            // loadingIndicator colour and modifier3 wrapped by p0_2.p with 16f.
            SybeVexComposables.FadeInOut(
                labelFontSize,
                48,
                0,
                labelBackground,
                composer,
                p0_2.p(
                    modifier3,
                    16f
                ),
                cancelInProgress
            )

            // This group is closed by the p(false) after the if whether or not the text is drawn,
            // so the group calls stay paired when cancelInProgress flips.
            composer.X(1474342799)
            if (!cancelInProgress) {
                // For a formattedProgress of 46 this reads 46%.
                val labelText = "$formattedProgress%"
                val resolvedStyle =
                    (composer.k(AppTypography.LocalTypography) as CustomTypography).bodyLarge
                        .copy(fontWeight = FontWeight.SemiBold)

                composer.X(1474350215)
                val labelRefChanged = composer.f(labelRef)
                val rememberedOffset = composer.M()
                // Rebuilt only when labelRef changes or nothing was stored yet.
                val labelOffsetRef =
                    (if (labelRefChanged || rememberedOffset == Composer.Empty) {
                        ConstraintBlocks(labelRef, 18).also { composer.h0(it) }
                    } else rememberedOffset) as Function1<*, *>
                composer.p(false)

                val labelHintModifier =
                    o_2.b(
                        modifierCompanion,
                        percentageRef,
                        labelOffsetRef
                    )

                // The trailing 0 and 124 match the ones in the ConditionalText call in
                // FirmwareUpdatingItemContent.
                val i = 0
                val defaultHeight = 124

                TextComposables.ConditionalText(
                    labelHintModifier,
                    labelText,
                    false,
                    null,
                    0,
                    0,
                    0L,
                    resolvedStyle,
                    composer,
                    i,
                    defaultHeight
                )
            }
            composer.p(false)
            // Closes the group opened before formattedProgress was computed.
            composer.p(false)
            // onHelpersChanged runs only when scope.b differs from its value captured before
            // scope.g().
            if (scope.b != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            composer.R()
        }
    }
}
