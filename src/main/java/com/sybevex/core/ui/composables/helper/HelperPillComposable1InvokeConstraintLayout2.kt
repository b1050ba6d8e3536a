/*
 * Draws the parts of a helper pill inside a constraint layout scope: a title, body text, an
 * optional close icon, an action button with a loader, and an image, each placed through its own
 * reference from the scope. The options in data.uiRowOptions and the flags in data decide which of
 * the optional parts are drawn. Each constraint block and click lambda is read back from the
 * composer, and it is rebuilt only when one of its inputs reports a change or nothing has been
 * stored yet. The scope's b value is recorded before drawing and compared after drawing, and
 * onHelpersChanged is called when it has moved.
 */
package com.sybevex.core.ui.composables.helper

import androidx.compose.runtime.*
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.actionButton
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.ConstraintBlocks
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.sybevex.core.ui.composables.others.LoadingComposables
import com.sybevex.core.ui.composables.text.StyledTextKt
import com.sybevex.core.ui.composables.helper.ConstraintBlock as HelperPillBodyConstraints
import app.resources.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.Spacing

/**
 * The composer calls invoke with its own change flags, and invoke reads scope, data, spacing and
 * onHelpersChanged.
 */
class HelperPillComposable1InvokeConstraintLayout2(
    private val scope: o_2,
    private val parentChanged: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val data: HelperPillData,
    private val spacing: Spacing
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip recomposition when nothing changed
        if (((changed and 0xb) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            // Only when D() returns true does it call R() and return early; otherwise the whole
            // layout is drawn even for unchanged flags.
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Read before scope.g() and before any child is drawn, so the comparison at the end
        // measures only what this pass changed.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-1335394392)
        // refs.c() runs six times in a fixed order on every pass, even when the close, button,
        // loader or image parts end up hidden, so each part keeps the same slot.
        val refs = scope.d().b_2
        val titleRef = refs.c()
        val bodyRef = refs.c()
        val imageRef = refs.c()
        val buttonRef = refs.c()
        val closeRef = refs.c()
        val loaderRef = refs.c()
        // For example, options holding only IsCancellable with isDismissible false show the close
        // icon but no button or loader.
        val showActions = data.uiRowOptions.contains(UIRowOption.IsActionable)
        val showCancel =
            data.uiRowOptions.contains(UIRowOption.IsCancellable) || data.isDismissible
        composerImpl.X(1619494955)
        val empty = Composer.Empty
        val modifier = Modifier
        if (showCancel) {
            val close: ImageVector = Icons.Outlined.Close
            val tint = data.textColor
            val closeModifier = p0_2.p(modifier, 16f)
            composerImpl.X(1619504137)
            val dataChanged = composerImpl.h(data)
            var onDismiss = composerImpl.M()
            // The cached lambda is reused until the data changes, so the handler always calls
            // onRemoveClick on the current data.
            if (dataChanged || onDismiss === empty) {
                onDismiss = { data.onRemoveClick?.invoke() }
                composerImpl.h0(onDismiss)
            }
            composerImpl.p(false)
            val clickableModifier = i_2.c(closeModifier, null, false, onDismiss as Function0<*>, 7)
            composerImpl.X(1619506889)
            val titleChanged = composerImpl.f(titleRef)
            var closeConstraints = composerImpl.M()
            // Close constraints depend only on titleRef, so they are rebuilt only when titleRef
            // changes or nothing is stored yet.
            if (titleChanged || closeConstraints === empty) {
                closeConstraints = ConstraintBlocks(titleRef, 20)
                composerImpl.h0(closeConstraints)
            }
            composerImpl.p(false)
            // The close icon is tinted with data.textColor and announced as "Remove".
            T_2.b(
                close,
                "Remove",
                o_2.b(clickableModifier, closeRef, closeConstraints as Function1<*, *>),
                tint,
                composerImpl,
                48,
                0
            )
        }
        composerImpl.p(false)
        val color = data.textColor
        val fontWeight = FontWeight.SemiBold
        // The title is the upper-cased itemTitle, so "Balance" is shown as "BALANCE".
        val label = data.itemTitle.uppercase()
        val typographyLocal = AppTypography.LocalTypography
        val labelStyle = composerImpl.k(typographyLocal).label
        composerImpl.X(1619525301)
        // Kotlin's Boolean `or` does not short-circuit, so every change check runs even after an
        // earlier one returns true, and the number of checks stays the same on each pass.
        val titleInputsChanged = composerImpl.h(data) or composerImpl.f(imageRef) or
            composerImpl.g(showCancel) or composerImpl.f(closeRef) or composerImpl.f(bodyRef)
        var titleConstraints = composerImpl.M()
        if (titleInputsChanged || titleConstraints === empty) {
            // The title constraints take showCancel and closeRef, so showing or hiding the close
            // icon rebuilds them.
            titleConstraints = HistoryConstraintBlock(data, imageRef, showCancel, closeRef, bodyRef)
            composerImpl.h0(titleConstraints)
        }
        composerImpl.p(false)
        h1_2.b(
            label, o_2.b(modifier, titleRef, titleConstraints as Function1<*, *>), color.value.toLong(), 0L, null,
            fontWeight, null, 0L, null, androidx.compose.ui.text.style.h_2(5), 0L, 0, false, 0, 0,
            null, labelStyle, composerImpl, 196608, 0, 64984
        )
        val bodyModifier = androidx.compose.foundation.layout.a_2.x(
            modifier, 0f, spacing.extraSmall, 0f, spacing.mediumPadding, 5
        )
        composerImpl.X(1619544342)
        val bodyInputsChanged = composerImpl.f(titleRef) or composerImpl.g(showActions) or
            composerImpl.f(buttonRef) or composerImpl.g(showCancel) or composerImpl.f(closeRef)
        var bodyConstraints = composerImpl.M()
        if (bodyInputsChanged || bodyConstraints === empty) {
            // The body constraints depend on whether the button and the close icon are shown, so
            // toggling either flag rebuilds the block before it is stored.
            val block = HelperPillBodyConstraints(titleRef, showActions, buttonRef, showCancel, closeRef)
            composerImpl.h0(block)
            bodyConstraints = block
        }
        composerImpl.p(false)
        val constrainedBody = o_2.b(bodyModifier, bodyRef, bodyConstraints as Function1<*, *>)
        // Styled spans need the rich text composable, plain body otherwise
        if (!data.highlightedBody.isNullOrEmpty()) {
            composerImpl.X(-1333016073)
            val body = data.itemBody
            val bodyStyle = composerImpl.k(typographyLocal).body
            // The styled text receives both itemBody and highlightedBody, using the same text
            // colour and body style as the plain branch.
            StyledTextKt.AppText(
                constrainedBody, body, 0, 0, 0, data.highlightedBody, data.textColor, bodyStyle,
                composerImpl, 0, 28
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(-1333317424)
            val body = data.itemBody
            val bodyStyle = composerImpl.k(typographyLocal).body
            val align = androidx.compose.ui.text.style.h_2(5)
            h1_2.b(
                body, constrainedBody, data.textColor.value.toLong(), 0L, null, null, null, 0L, null, align, 0L, 0,
                false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65016
            )
            composerImpl.p(false)
        }
        composerImpl.X(1619579480)
        if (showActions) {
            // loadingItemCTA replaces itemCTA only while loading and only if it has visible
            // characters; with isLoading true and loadingItemCTA made of spaces, itemCTA is shown.
            val text: String =
                if (data.isLoading && data.loadingItemCTA.isNotBlank()) {
                    data.loadingItemCTA
                } else {
                    data.itemCTA
                }
            val buttonHeight = Dimens.buttonHeight
            val buttonColor = x_2.f
            val buttonStyle = composerImpl.k(typographyLocal).body
            // The button is disabled while loading, so onClick cannot fire again until
            // loading ends.
            val enabled: Boolean = !data.isLoading
            val accentColor = x_2.b
            composerImpl.X(1619597445)
            // The button constraints are keyed on bodyRef and titleRef only, so changes to data
            // alone do not rebuild them.
            val buttonInputsChanged = composerImpl.f(bodyRef) or composerImpl.f(titleRef)
            var buttonConstraints = composerImpl.M()
            if (buttonInputsChanged || buttonConstraints === empty) {
                buttonConstraints = CreateSubConstraintBlock(bodyRef, titleRef, 8)
                composerImpl.h0(buttonConstraints)
            }
            composerImpl.p(false)
            val buttonModifier = o_2.b(modifier, buttonRef, buttonConstraints as Function1<*, *>)
            composerImpl.X(1619608559)
            val dataChanged = composerImpl.h(data)
            var onAction = composerImpl.M()
            if (dataChanged || onAction === empty) {
                // The lambda reads data.onClick through a safe call, so a null onClick makes the
                // tap do nothing.
                onAction = { data.onClick?.invoke() }
                composerImpl.h0(onAction)
            }
            composerImpl.p(false)
            ComposeWidgets.actionButton(
                buttonModifier, text, null, 0L, buttonColor, 0L, accentColor, null, null, buttonStyle,
                buttonHeight, enabled, false, false, false, onAction as () -> Unit, null,
                composerImpl, 1597440, 6, 94636
            )
            // The loader is drawn whenever the button is drawn, and data.isLoading is passed to it
            // as its last argument.
            val loading = data.isLoading
            val strokeWidth = 2f
            val loaderModifier = p0_2.p(modifier, 14f)
            composerImpl.X(1619620926)
            // spacing is one of the compared inputs, so a changed Spacing rebuilds the loader
            // constraints along with a changed buttonRef.
            val loaderInputsChanged = composerImpl.f(buttonRef) or composerImpl.f(spacing)
            var loaderConstraints = composerImpl.M()
            if (loaderInputsChanged || loaderConstraints === empty) {
                loaderConstraints = ConstraintBlock(buttonRef, spacing, 10)
                composerImpl.h0(loaderConstraints)
            }
            composerImpl.p(false)
            LoadingComposables.loadingIndicator(
                strokeWidth, 432, 0, accentColor, composerImpl,
                o_2.b(loaderModifier, loaderRef, loaderConstraints as Function1<*, *>), loading
            )
        }
        composerImpl.p(false)
        composerImpl.X(1619630247)
        if (data.showImage) {
            composerImpl.X(1619632852)
            var imageConstraints = composerImpl.M()
            // DefaultConstraintBlock takes no inputs, so it is stored on the first pass and reused
            // on every later one.
            if (imageConstraints === empty) {
                imageConstraints = DefaultConstraintBlock
                composerImpl.h0(imageConstraints)
            }
            composerImpl.p(false)
            val imageModifier = androidx.compose.foundation.layout.a_2.x(
                o_2.b(modifier, imageRef, imageConstraints as Function1<*, *>), 0f, 0f,
                spacing.mediumPadding, 0f, 11
            )
            // A non-null imageUrl always takes precedence over imageId, and the local drawable is
            // used only when imageUrl is null.
            if (data.imageUrl != null) {
                // Remote image loaded through coil
                composerImpl.X(-1330656911)
                // The request is built from the current LocalContext, and its data is set to
                // imageUrl before it is built and handed to the image composable.
                val request = coil.request.h_2(
                    composerImpl.k(LocalContext)
                )
                request.c = data.imageUrl
                request.b()
                coil.compose.o_2.c(request.a(), imageModifier, null, composerImpl, 48, 4088)
                composerImpl.p(false)
            } else {
                // Local drawable, falling back to the info image
                composerImpl.X(-1330262126)
                val resources: Resources =
                    composerImpl.k(LocalContext).resources
                val imageRes = data.imageId
                // A null imageId falls back to img_info.
                val drawable = resources.getDrawable(imageRes ?: R.drawable.img_info, null)
                // The drawable has to be a BitmapDrawable; any other drawable type makes this cast
                // throw ClassCastException.
                val bitmap = (drawable as BitmapDrawable).bitmap
                androidx.compose.foundation.d_2.d(
                    androidx.compose.ui.graphics.g_2(bitmap), "Item URL Image", imageModifier,
                    null, null, composerImpl, 48, 248
                )
                composerImpl.p(false)
            }
        }
        composerImpl.p(false)
        composerImpl.p(false)
        // Helpers changed during composition, request a new measure pass
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
