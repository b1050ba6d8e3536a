/*
 * Lays out a label, a subtitle, a clickable image and a bottom view inside a constraint layout
 * scope. invoke takes four references from the scope and gives each child a constraint block. The
 * label and bottom view share constant blocks, the subtitle is placed against the label, bottom
 * view and image, and the image is placed against the bottom view. Blocks and the image click
 * action are kept in the composer and rebuilt only when their captured inputs change.
 * onHelpersChanged runs when scope.b changed during the run.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.ui.text.TextStyle
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.OptionalActionRunner
import com.sybevex.core.ui.composables.keypad.ConstrainAsBlock
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.others.OtherComposables
import shapes.ShapeFactory

class LabelSubtitleContent(
    val scope: androidx.constraintlayout.compose.o_2,
    val changed: Int,
    val onHelpersChanged: Function0<*>,
    val label: String,
    val labelColor: Long,
    val titleStyle: TextStyle?,
    val subtitle: String,
    val bottomPadding: Float,
    val subtitleColor: Long,
    val subtitleStyle: TextStyle?,
    val onImageClick: Function0<*>?,
    val drawableId: Int,
    val showImage: Boolean,
    val showView: Boolean,
    val placeholder: String?,
) : (androidx.compose.runtime.Composer?, Int) -> Unit {

    /**
     * The same flag test as CustomInputFieldContent applies: the body may be skipped only when
     * (flags and 0xb) equals 2 and D() returns true.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer?, flags: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0xb xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // scope.b is saved before scope.g(), so the final comparison sees only changes made during
        // this run.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-943988639)
        val refs = scope.d().b_2
        val labelRef = refs.c()
        val subtitleRef = refs.c()
        val imageRef = refs.c()
        val bottomViewRef = refs.c()
        val modifier = androidx.compose.ui.Modifier
        composerImpl.X(523743727)
        var labelBlock: Any? = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // The label's block is a shared constant, so it is stored once when the slot holds
        // Composer.Empty and reused after that.
        if (labelBlock === empty) {
            labelBlock = ConstraintBlocks.labelConstraints
            composerImpl.h0(labelBlock)
        }
        val labelConstraints = labelBlock as Function1<*, *>
        composerImpl.p(false)
        TextComposables.StyledText(
            androidx.constraintlayout.compose.o_2.b(modifier, labelRef, labelConstraints), label, false, null, 0, 0,
            labelColor, titleStyle, composerImpl, 0, 60
        )
        val subtitleValue = subtitle
        // With subtitle "" and placeholder "Add note", "Add note" is shown at alpha 0.3f; with
        // subtitle "Paid", "Paid" is shown at 1.0f. An empty subtitle with a null placeholder
        // passes null as the text.
        val subtitleText = if (subtitleValue.length == 0) placeholder else subtitleValue
        val fullAlpha = 1.0f
        // The subtitle modifier starts at full width, then takes its constraints, then
        // bottomPadding as the fourth of four float values with the other three zero, then the
        // alpha.
        val fullWidthModifier = p0_2.e(modifier, 1.0f)
        composerImpl.X(523758014)
        // The subtitle block captures the label, bottom view and image references and is rebuilt
        // if any of them changes.
        val subtitleInvalid = composerImpl.f(labelRef) or composerImpl.f(bottomViewRef) or composerImpl.f(imageRef)
        var subtitleBlock: Any? = composerImpl.M()
        if (subtitleInvalid || subtitleBlock === empty) {
            subtitleBlock = ConstrainAsBlock(labelRef, bottomViewRef, imageRef, 3)
            composerImpl.h0(subtitleBlock)
        }
        val subtitleConstraints = subtitleBlock as Function1<*, *>
        composerImpl.p(false)
        // An empty subtitle shows the placeholder dimmed.
        TextComposables.StyledText(
            androidx.compose.ui.draw.a_2.a(
                androidx.compose.foundation.layout.a_2.x(
                    androidx.constraintlayout.compose.o_2.b(fullWidthModifier, subtitleRef, subtitleConstraints),
                    0.0f, 0.0f, 0.0f, bottomPadding, 7
                ),
                if (subtitle.length <= 0) 0.3f else fullAlpha
            ),
            subtitleText, false, null, 0, 0, subtitleColor, subtitleStyle, composerImpl, 0, 60
        )
        val roundedModifier = androidx.compose.ui.draw.a_2.c(modifier, ShapeFactory.create(50))
        composerImpl.X(523776977)
        // onImageClick may be null, and it is still wrapped in OptionalActionRunner. The runner is
        // rebuilt only when a different value is passed.
        val clickInvalid = composerImpl.f(onImageClick)
        var clickBlock: Any? = composerImpl.M()
        if (clickInvalid || clickBlock === empty) {
            clickBlock = OptionalActionRunner(onImageClick, 8)
            composerImpl.h0(clickBlock)
        }
        val clickAction = clickBlock as Function0<*>
        composerImpl.p(false)
        val clickableModifier = androidx.compose.foundation.i_2.c(roundedModifier, null, false, clickAction, 7)
        composerImpl.X(523780334)
        val imageInvalid = composerImpl.f(bottomViewRef)
        var imageBlock: Any? = composerImpl.M()
        if (imageInvalid || imageBlock === empty) {
            imageBlock = KeypadConstraintBlock(bottomViewRef, 23)
            composerImpl.h0(imageBlock)
        }
        val imageConstraints = imageBlock as Function1<*, *>
        composerImpl.p(false)
        // showImage and showView are only handed to the conditional composables; the references
        // and constraint blocks are set up whether they are true or not.
        OtherComposables.ConditionalImage(
            androidx.constraintlayout.compose.o_2.b(clickableModifier, imageRef, imageConstraints),
            drawableId, null, showImage, composerImpl, 0, 4
        )
        composerImpl.X(523789687)
        var bottomViewBlock: Any? = composerImpl.M()
        if (bottomViewBlock === empty) {
            bottomViewBlock = ConstraintBlocks.bottomViewConstraints
            composerImpl.h0(bottomViewBlock)
        }
        val bottomViewConstraints = bottomViewBlock as Function1<*, *>
        composerImpl.p(false)
        OtherComposables.ConditionalView(
            0.0f, 0, 12, 0L, composerImpl,
            androidx.constraintlayout.compose.o_2.b(modifier, bottomViewRef, bottomViewConstraints), showView
        )
        composerImpl.p(false)
        // Notify when the helpers changed during this composition.
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
