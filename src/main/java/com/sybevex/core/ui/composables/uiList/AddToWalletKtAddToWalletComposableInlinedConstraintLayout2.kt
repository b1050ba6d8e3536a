/*
 * Emits the add-to-wallet layout inside a ConstraintLayout scope: a tappable image, a title, a
 * message and, while isLoading, a small loading indicator. It first tries to skip, then creates
 * four layout references. For each child it builds a modifier and a constraint block, and it
 * reuses the stored block unless that block's inputs changed. The title takes its constraints from
 * TitleConstraints, the message from ConstrainBlock case 4 and the image from ConstrainBlock case
 * 3. After all children are emitted, a changed scope.b triggers onHelpersChanged.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardActionLambda
import com.sybevex.core.ui.composables.others.LoadingComposables
import com.sybevex.core.ui.composables.text.ConstrainBlock
import com.sybevex.core.ui.composables.text.ReferenceConstrainBlock
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.ModifierExtensions
import app.resources.DrawableResources
import app.theme.Spacing
import theme.TypographyLocals

class AddToWalletKtAddToWalletComposableInlinedConstraintLayout2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<*>,
    private val isLoading: Boolean,
    private val data: AddToWalletData,
    private val spacing: Spacing
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (((flags and 0xb) xor 2) == 0) {
            // With (flags and 0xb) xor 2 == 0, flags 2 gives 2 and 11 = 2 and 2 xor 2 = 0, so
            // skipping is tried. Flags 3 gives 3 xor 2 = 1, so the body always runs.
            val skippingComposer = composer as Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // scope.b is read before scope.g() and compared again after every child is emitted. Only a
        // difference calls onHelpersChanged, so the later comparison sees any change made from g()
        // onward.
        val previousHelpersHashCode = scope.b
        scope.g()
        val layoutScope = scope
        val composerImpl = composer as Composer
        composerImpl.X(-1586615903)
        val refsScope = layoutScope.d().b_2
        // Each of the four c() calls returns the reference given to one child. progressRef is
        // taken even when isLoading is false.
        val titleRef = refsScope.c()
        val messageRef = refsScope.c()
        val imageRef = refsScope.c()
        val progressRef = refsScope.c()
        val resources = composerImpl.k(LocalContext).resources
        // The cast below needs add_to_pay_dark to resolve to a BitmapDrawable; any other drawable
        // type throws ClassCastException.
        val drawable = resources.getDrawable(DrawableResources.add_to_pay_dark, null)
        val bitmap = (drawable as BitmapDrawable).bitmap
        val imageBitmap = androidx.compose.ui.graphics.g_2(bitmap)
        val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
        val baseModifier = Modifier
        val imageModifier = p0_2.g(androidx.compose.ui.draw.a_2.a(baseModifier, if (isLoading) 0.5f else 1.0f), 50f)
        composerImpl.X(225927019)
        // The click action is rebuilt only when isLoading or data changed, or when nothing is
        // stored yet, so the OrderCardActionLambda captures the current pair. Otherwise the object
        // returned by M is reused.
        val clickChanged = composerImpl.g(isLoading) or composerImpl.h(data)
        var rememberedClick: Any? = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (clickChanged || rememberedClick === empty) {
            rememberedClick = OrderCardActionLambda(isLoading, 1, data)
            composerImpl.h0(rememberedClick)
        }
        val onClick = rememberedClick as () -> Unit
        composerImpl.p(false)
        val clickableModifier = ModifierExtensions.clickable(imageModifier, true, onClick)
        composerImpl.X(225932487)
        // Case 3 places the image defaultSpacing below messageRef, starts it defaultSpacing from
        // the parent start and links its bottom to the parent bottom. The block is rebuilt when
        // spacing or messageRef changes.
        val imageConstraintsChanged = composerImpl.f(spacing) or composerImpl.f(messageRef)
        var rememberedImageConstraints: Any? = composerImpl.M()
        if (imageConstraintsChanged || rememberedImageConstraints === empty) {
            rememberedImageConstraints = ConstrainBlock(spacing, messageRef, 3)
            composerImpl.h0(rememberedImageConstraints)
        }
        val imageConstraints = rememberedImageConstraints as Function1<*, *>
        composerImpl.p(false)
        androidx.compose.foundation.d_2.d(
            imageBitmap,
            "Add To Wallet",
            androidx.constraintlayout.compose.o_2.b(clickableModifier, imageRef, imageConstraints),
            contentScale,
            null,
            composerImpl,
            24624,
            232
        )
        val title = data.itemTitle
        val typographyLocal = TypographyLocals.LocalTypography
        val titleStyle = composerImpl.k(typographyLocal).displayLarge
        val titleModifier = androidx.compose.foundation.layout.a_2.v(
            p0_2.e(baseModifier, 1.0f),
            spacing.defaultSpacing.value,
            0.0f,
            2
        )
        // There is no input check here: TitleConstraints.INSTANCE is stored once, when the slot
        // holds Composer.Empty, and is reused on every later pass.
        composerImpl.X(225948108)
        var rememberedTitleConstraints: Any? = composerImpl.M()
        if (rememberedTitleConstraints === empty) {
            rememberedTitleConstraints = TitleConstraints.INSTANCE
            composerImpl.h0(rememberedTitleConstraints)
        }
        val titleConstraints = rememberedTitleConstraints as Function1<*, *>
        composerImpl.p(false)
        TextComposables.styledText(
            androidx.constraintlayout.compose.o_2.b(titleModifier, titleRef, titleConstraints),
            title,
            false,
            null,
            0,
            0,
            0L,
            titleStyle,
            composerImpl,
            0,
            124
        )
        val message = data.itemMessage
        val messageStyle = composerImpl.k(typographyLocal).bodyLarge
        val messageModifier = androidx.compose.foundation.layout.a_2.v(
            p0_2.e(baseModifier, 1.0f),
            spacing.defaultSpacing.value,
            0.0f,
            2
        )
        composerImpl.X(225959054)
        // Case 4 links only the top edge, defaultSpacing below titleRef. The block is rebuilt when
        // titleRef or spacing changes.
        val messageConstraintsChanged = composerImpl.f(titleRef) or composerImpl.f(spacing)
        var rememberedMessageConstraints: Any? = composerImpl.M()
        if (messageConstraintsChanged || rememberedMessageConstraints === empty) {
            rememberedMessageConstraints = ConstrainBlock(titleRef, spacing, 4)
            composerImpl.h0(rememberedMessageConstraints)
        }
        val messageConstraints = rememberedMessageConstraints as Function1<*, *>
        composerImpl.p(false)
        TextComposables.styledText(
            androidx.constraintlayout.compose.o_2.b(messageModifier, messageRef, messageConstraints),
            message,
            false,
            null,
            0,
            0,
            0L,
            messageStyle,
            composerImpl,
            0,
            124
        )
        composerImpl.X(225963168)
        // The progress indicator and its stored constraint block exist only while isLoading. Its
        // block is built by ReferenceConstrainBlock against imageRef and is rebuilt when imageRef
        // changes.
        if (isLoading) {
            val strokeWidth = 2f
            val indicatorColor = androidx.compose.ui.graphics.x_2.f
            val progressModifier = p0_2.p(baseModifier, 20f)
            composerImpl.X(225970367)
            val progressConstraintsChanged = composerImpl.f(imageRef)
            var rememberedProgressConstraints: Any? = composerImpl.M()
            if (progressConstraintsChanged || rememberedProgressConstraints === empty) {
                rememberedProgressConstraints = ReferenceConstrainBlock(imageRef, 4)
                composerImpl.h0(rememberedProgressConstraints)
            }
            val progressConstraints = rememberedProgressConstraints as Function1<*, *>
            composerImpl.p(false)
            LoadingComposables.loadingIndicator(
                strokeWidth,
                432,
                8,
                indicatorColor,
                composerImpl,
                androidx.constraintlayout.compose.o_2.b(progressModifier, progressRef, progressConstraints),
                false
            )
        }
        // These two p(false) calls balance the X calls made before the references were taken and
        // before the isLoading check, which have no p(false) of their own above.
        composerImpl.p(false)
        composerImpl.p(false)
        if (scope.b != previousHelpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
