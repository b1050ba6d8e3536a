/*
 * Lays out a title group inside a constraint layout scope: a divider, the title text and a second
 * divider, each tied to its own reference from scope.d(). When the flags permit it and the
 * composer reports it may skip, nothing is emitted. Each constraint block is kept in a composer
 * slot and rebuilt only when a reference it uses changes or the slot is still empty. The value of
 * scope.b is saved before the body runs and compared afterwards, and onHelpersChanged runs when it
 * differs.
 */
package com.sybevex.core.ui.composables.socialAuthentication

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.constraintlayout.compose.o_2

import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.others.ListDivider
import com.sybevex.core.ui.composables.text.TextComposables

import theme.ColorLocals
import app.theme.Spacing
import theme.SpacingLocals
import theme.TypographyLocals

class `SocialAuthenticationButtonKt$AuthenticationTitle$$inlined$ConstraintLayout$2`(
    val scope: o_2,
    val changed: Int,
    val onHelpersChanged: () -> Unit,
    val title: String
) : (Composer?, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // Skip when the composer allows it and nothing changed
        if (((flags and 0xb) xor 2) == 0) {
            // Example: flags 2 gives (2 and 11) xor 2 = 0, so skipping is tried; flags 3 gives 3
            // xor 2 = 1, and the body always runs.
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(632534213)
        // The three references are taken in this order: start line, title, end line. The blocks
        // below tie each divider to the title and tie the title to both dividers.
        val references = scope.d().b_2
        val startLineRef = references.c()
        val titleRef = references.c()
        val endLineRef = references.c()
        val colorsLocal = ColorLocals.LocalColors
        val startLineColor = x_2.c(0.3f, composerImpl.k(colorsLocal).content)
        val modifier = Modifier
        composerImpl.X(713145836)
        val titleRefChanged = composerImpl.f(titleRef)
        // The block is reused across calls unless f reports that titleRef changed or the slot
        // still holds Composer.Empty; in either case it is rebuilt and stored with h0.
        var startLineBlock = composerImpl.M()
        val empty = Composer.Empty
        if (titleRefChanged || startLineBlock === empty) {
            startLineBlock = KeypadConstraintBlock(titleRef, 20)
            composerImpl.h0(startLineBlock)
        }
        val startLineConstraints = startLineBlock as Function1<Any?, Unit>
        composerImpl.p(false)
        ListDivider(0.0f, 0, 6, startLineColor.value.toLong(), composerImpl,
                o_2.b(modifier, startLineRef, startLineConstraints), false)
        val titleStyle = composerImpl.k(TypographyLocals.LocalTypography).headlineSmall
        val titleModifier = androidx.compose.foundation.layout.a_2.v(p0_2.y(modifier, null, 3),
                (composerImpl.k(SpacingLocals.LocalSpacing) as Spacing).defaultSpacing, 0.0f, 2)
        composerImpl.X(713164742)
        val lineRefsChanged = composerImpl.f(startLineRef) or composerImpl.f(endLineRef)
        var titleBlock = composerImpl.M()
        if (lineRefsChanged || titleBlock === empty) {
            // The title is constrained against both line references, so a change in either one
            // rebuilds this block.
            titleBlock = CreateSubConstraintBlock(startLineRef, endLineRef, 20)
            composerImpl.h0(titleBlock)
        }
        val titleConstraints = titleBlock as Function1<Any?, Unit>
        composerImpl.p(false)
        TextComposables.TitleMedium(o_2.b(titleModifier, titleRef, titleConstraints), title, false,
                androidx.compose.ui.text.style.h_2(3), 1, 0, 0L, titleStyle, composerImpl, 24576, 100)
        val endLineColor = x_2.c(0.3f, composerImpl.k(colorsLocal).content)
        composerImpl.X(713176072)
        val titleRefChangedForEnd = composerImpl.f(titleRef)
        var endLineBlock = composerImpl.M()
        if (titleRefChangedForEnd || endLineBlock === empty) {
            // This follows the same pattern as the start line, but the block is built with 21
            // instead of 20.
            endLineBlock = KeypadConstraintBlock(titleRef, 21)
            composerImpl.h0(endLineBlock)
        }
        val endLineConstraints = endLineBlock as Function1<Any?, Unit>
        composerImpl.p(false)
        ListDivider(0.0f, 0, 6, endLineColor.value.toLong(), composerImpl,
                o_2.b(modifier, endLineRef, endLineConstraints), false)
        composerImpl.p(false)
        // This is compared against the value saved before the body ran, and any difference fires
        // the callback.
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
