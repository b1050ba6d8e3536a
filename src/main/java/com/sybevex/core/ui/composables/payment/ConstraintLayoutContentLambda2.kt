/*
 * Renders three 12 dp status dots inside a ConstraintLayout, each with a color and alpha picked
 * from dataInlined.progress and a circle shape from LocalCustomShapes. Three refs come from the
 * scope in order and go to the first, middle and last dot. Each dot's constraint lambda captures
 * neighbouring refs and, for the middle and last dots, spacingInlined, and is rebuilt when one of
 * those is reported changed. The scope's b value read at the start is compared at the end to
 * decide whether onHelpersChanged runs.
 */
package com.sybevex.core.ui.composables.payment

import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.others.SybeVexComposables
import kotlin.jvm.internal.Lambda
import theme.LocalCustomShapes
import theme.LocalThemeColors
import app.theme.Spacing

/** Content of the status steps ConstraintLayout: three 12 dp indicators whose color and alpha follow the payment status.
 */
class StatusStepsContentLambda(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val dataInlined: PaymentStatusData,
    private val spacingInlined: Spacing
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Colors and alphas are worked out afresh from progress on every run; only the constraint
     * blocks go through M and h0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, helpersHash: Int) {
        // Skip the whole content when nothing changed and the composer allows skipping
        if ((helpersHash and 0xb xor 2) == 0) {
            // This is the same skip test as the icon content: helpersHash 6 gives (6 and 11) xor 2
            // = 0 and may skip, while 10 gives 8 and runs in full.
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        val contentChanged = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(880969326)
        val refs = scope.d().b_2
        // toggleCompletedModeSwitchRef is attached to the first dot, wrapperRow to the middle dot
        // and posView to the last dot; the blocks below depend on that order.
        val toggleCompletedModeSwitchRef = refs.c()
        val wrapperRow = refs.c()
        val posView = refs.c()
        val cardColor = dataInlined.cardBg
        val dotSize = 12f
        val modifier = Modifier
        // The first dot gets 0.5f and cardBg for every status.
        val dimmedModifier = androidx.compose.ui.draw.a_2.a(modifier, 0.5f)
        val shapesLocal = LocalCustomShapes
        val firstModifier = androidx.compose.ui.draw.a_2.c(
            dimmedModifier,
            composerImpl.k(shapesLocal).circle
        )
        composerImpl.X(-248667946)
        // The first dot's block captures only wrapperRow, the middle dot, so only a change to that
        // ref rebuilds it.
        val firstChanged = composerImpl.f(wrapperRow)
        var firstConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (firstChanged || firstConstraints === empty) {
            firstConstraints = KeypadConstraintBlock(wrapperRow, 10)
            composerImpl.h0(firstConstraints)
        }
        val firstConstrainBlock = firstConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        SybeVexComposables.StatusDot(
            dotSize, 384, 2, cardColor, composerImpl,
            o_2.b(firstModifier, toggleCompletedModeSwitchRef, firstConstrainBlock), false
        )

        // Second indicator: theme color at full alpha while the payment is started
        composerImpl.X(-248660070)
        val data = dataInlined
        // Traced by status: Started gives a dim first dot and full middle and last dots; Completed
        // dims all three; any other value dims the first and middle dots and leaves the last one
        // full.
        val status = data.progress
        val started = PaymentStatusUI.Started
        // Only Started gives the middle dot the neutral color and 1.0f; any other status gives
        // cardBg and 0.5f.
        val middleColor = if (status == started) composerImpl.k(LocalThemeColors).onSurface else data.cardBg
        composerImpl.p(false)
        // Alpha reads dataInlined.progress again instead of status; both come from the same
        // object, so color and alpha agree.
        val middleModifier = androidx.compose.ui.draw.a_2.c(
            androidx.compose.ui.draw.a_2.a(modifier, if (dataInlined.progress == started) 1.0f else 0.5f),
            composerImpl.k(shapesLocal).circle
        )
        composerImpl.X(-248648849)
        // The middle block captures both neighbours' refs and spacingInlined; or, not ||, makes
        // all three f calls run on every pass.
        val middleChanged = composerImpl.f(toggleCompletedModeSwitchRef) or composerImpl.f(spacingInlined) or composerImpl.f(posView)
        var middleConstraints = composerImpl.M()
        if (middleChanged || middleConstraints === empty) {
            middleConstraints = ConstraintScopeBlock(toggleCompletedModeSwitchRef, spacingInlined, posView, 22)
            composerImpl.h0(middleConstraints)
        }
        val middleConstrainBlock = middleConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        SybeVexComposables.StatusDot(
            dotSize, 384, 2, middleColor, composerImpl,
            o_2.b(middleModifier, wrapperRow, middleConstrainBlock), false
        )

        // Third indicator: theme color at full alpha until the payment is completed
        composerImpl.X(-248640196)
        val lastData = dataInlined
        val lastStatus = lastData.progress
        val completed = PaymentStatusUI.Completed
        // This is the inverse of the middle dot's test, so under Started both the middle and the
        // last dot use onSurface.
        val lastColor = if (lastStatus != completed) composerImpl.k(LocalThemeColors).onSurface else lastData.cardBg
        composerImpl.p(false)
        val lastModifier = androidx.compose.ui.draw.a_2.c(
            androidx.compose.ui.draw.a_2.a(modifier, if (dataInlined.progress != completed) 1.0f else 0.5f),
            composerImpl.k(shapesLocal).circle
        )
        composerImpl.X(-248628790)
        // The last dot's block captures the middle dot's ref and spacingInlined, so it does not
        // depend on the first dot's ref.
        val lastChanged = composerImpl.f(wrapperRow) or composerImpl.f(spacingInlined)
        var lastConstraints = composerImpl.M()
        if (lastChanged || lastConstraints === empty) {
            lastConstraints = ConstraintBlock(wrapperRow, spacingInlined, 23)
            composerImpl.h0(lastConstraints)
        }
        val lastConstrainBlock = lastConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        SybeVexComposables.StatusDot(
            dotSize, 384, 2, lastColor, composerImpl,
            o_2.b(lastModifier, posView, lastConstrainBlock), false
        )
        composerImpl.p(false)
        // As in the icon content, onHelpersChanged is called only when scope.b differs from the
        // value read before scope.g().
        if (scope.b != contentChanged) {
            onHelpersChanged()
        }
    }
}

/** A status step's dot: [size] dp filled with [color], for the content above that hands in its composer; the flag is not drawn. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun SybeVexComposables.StatusDot(size: Float, changed: Int, defaults: Int, color: Color, composer: Composer, modifier: Modifier, flag: Boolean) =
    inComposer(composer) { Box(modifier.size(size.dp).background(color)) }
