/*
 * Renders the body of a payment status ConstraintLayout: an icon box followed by a title and a
 * message joined as a packed chain. Three references are taken from the scope in order and given
 * to the icon, the title and the message. Each constraint lambda is read back through M and is
 * only rebuilt and handed to h0 when that value is Composer.Empty or a value it captures is
 * reported changed. The scope's b value is read before the content is emitted and compared
 * afterwards to decide whether onHelpersChanged runs.
 */
package com.sybevex.core.ui.composables.payment

import androidx.compose.runtime.*
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.o_2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import kotlin.jvm.internal.Lambda
import theme.LocalAppTypography
import app.theme.Spacing

/** Content of the icon and text ConstraintLayout: a 60 dp icon box (Lottie animation or bitmap),
 * followed by a vertical chain of the title and the message.
 */
class ConstraintLayoutContentLambda(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val dataInlined: PaymentStatusData,
    private val spacingInlined: Spacing
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Emits, in order, the icon box, the chain, the title and the message; helpersHash is only
     * read for the early skip test.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, helpersHash: Int) {
        // Skip the whole content when nothing changed and the composer allows skipping
        if ((helpersHash and 0xb xor 2) == 0) {
            // Reached only when helpersHash and 0xb equals 2: for example 2 gives (2 and 11) xor 2
            // = 0, while 3 gives 1 and goes straight to the full run.
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // Read before scope.g() so that the check at the end can tell whether emitting the content
        // changed scope.b.
        val contentChanged = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-500488988)
        // The three c() calls hand out refs in order: first the icon, then the title, then the
        // message. The title and message blocks capture these refs, so swapping the calls changes
        // which node each constraint names.
        val refs = scope.d().b_2
        val itemRef = refs.c()
        val title = refs.c()
        val subTitle = refs.c()
        val center = androidx.compose.ui.Alignment.Center
        val modifier = Modifier
        val iconModifier = p0_2.p(modifier, 60f)
        composerImpl.X(1230787099)
        var iconConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // No change flag is checked here, unlike the title and message blocks; only an Empty value
        // leads to ConstrainAsTopStart being handed to h0.
        if (iconConstraints === empty) {
            iconConstraints = PaymentConstraintLambda.ConstrainAsTopStart
            composerImpl.h0(iconConstraints)
        }
        val iconConstrainBlock = iconConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        val constrainedIconModifier = o_2.b(iconModifier, itemRef, iconConstrainBlock)

        // Emit the icon box node by hand
        val boxMeasurePolicy = l_2.e(center, false)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, constrainedIconModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        // Emitting the box only proceeds when composerImpl.a is an Applier; any other value ends in
        // NullPointerException.
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        v_2.S(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.g_2.f)
        v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            Y0_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
        val data = dataInlined
        // lottieId is checked first, so with both ids set only the animation is shown. With both
        // null, the box gets an empty group and no child.
        if (data.lottieId != null) {
            composerImpl.X(437647751)
            val lottieRes: Int = dataInlined.lottieId!!
            // Lottie animation looping forever
            inComposer(composerImpl) {
                AndroidView({ context ->
                    LottieAnimationView(context).apply { setAnimation(lottieRes); repeatCount = LottieDrawable.INFINITE; playAnimation() }
                })
            }
            composerImpl.p(false)
        } else if (data.drawableId != null) {
            composerImpl.X(438126391)
            val resources = composerImpl.k(LocalContext).resources
            val drawable = resources.getDrawable(dataInlined.drawableId!!, null)
            // The drawable is cast straight to BitmapDrawable, so this branch needs a bitmap
            // resource; any other drawable type throws ClassCastException here.
            val bitmap = (drawable as BitmapDrawable).bitmap
            val imageBitmap = androidx.compose.ui.graphics.g_2(bitmap)
            val contentScale = androidx.compose.ui.layout.ContentScale.Fit
            // The bitmap is drawn with 45 and ContentScale.Fit inside the box sized with 60, with
            // a null content description.
            androidx.compose.foundation.d_2.d(imageBitmap, null, p0_2.p(modifier, 45f), contentScale, null, composerImpl, 25008, 232)
            composerImpl.p(false)
        } else {
            composerImpl.X(438571334)
            composerImpl.p(false)
        }
        composerImpl.p(true)

        // Packed keeps the title and message together as one chain; its block captures nothing
        // and, like the icon block, is only built on an Empty value.
        val chain = scope.e(arrayOf(title, subTitle), androidx.constraintlayout.compose.ChainStyle.Packed)
        composerImpl.X(1230833548)
        var chainConstraints = composerImpl.M()
        if (chainConstraints === empty) {
            chainConstraints = PaymentConstraintLambda.ConstrainCenter
            composerImpl.h0(chainConstraints)
        }
        val chainConstrainBlock = chainConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        scope.a(chain, chainConstrainBlock)

        val itemTitle = dataInlined.itemTitle
        val typographyLocal = LocalAppTypography
        val titleStyle = TextStyle.a(
            composerImpl.k(typographyLocal).heading,
            0L, 0L, FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777211
        )
        val textColor = x_2.f
        composerImpl.X(1230847602)
        // Plain or, not ||, makes both f calls run on every pass; ConstraintBlock captures itemRef
        // and spacingInlined, so a change in either rebuilds it.
        val titleChanged = composerImpl.f(itemRef) or composerImpl.f(spacingInlined)
        var titleConstraints = composerImpl.M()
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = ConstraintBlock(itemRef, spacingInlined, 22)
            composerImpl.h0(titleConstraints)
        }
        val titleConstrainBlock = titleConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        h1_2.b(
            itemTitle, o_2.b(modifier, title, titleConstrainBlock), textColor, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2(5), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 0, 65016
        )

        val message = dataInlined.message
        val messageStyle = composerImpl.k(typographyLocal).body
        // The message modifier carries spacingInlined.itemSpacing before o_2.b attaches the
        // constraint below.
        val messageModifier = androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, spacingInlined.itemSpacing, 0.0f, 0.0f, 13)
        composerImpl.X(1230868957)
        // ConstraintScopeBlock captures title, itemRef and spacingInlined, so a change to any one
        // of them rebuilds the message block.
        val messageChanged = composerImpl.f(title) or composerImpl.f(itemRef) or composerImpl.f(spacingInlined)
        var messageConstraints = composerImpl.M()
        if (messageChanged || messageConstraints === empty) {
            messageConstraints = ConstraintScopeBlock(title, itemRef, spacingInlined, 21)
            composerImpl.h0(messageConstraints)
        }
        val messageConstrainBlock = messageConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        h1_2.b(
            message, o_2.b(messageModifier, subTitle, messageConstrainBlock), textColor, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2(5), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 384, 0, 65016
        )
        composerImpl.p(false)
        // If scope.b still equals the value read at the start, the callback is not called.
        if (scope.b != contentChanged) {
            onHelpersChanged()
        }
    }
}
