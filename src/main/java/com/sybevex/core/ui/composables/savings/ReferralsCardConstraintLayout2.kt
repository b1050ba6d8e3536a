/*
 * Builds the referrals card's content inside a constraint layout scope from one ReferralsCardData
 * value. It takes four child refs, then emits in order an optional QR code image, an uppercased
 * title, the body text, and a footer that is either the styled subtitle plus referral code or the
 * inactive subtitle. Each child's constraint block is kept in a composer slot and rebuilt only
 * when the slot is Empty or a captured input reports a change.
 */
package com.sybevex.core.ui.composables.savings

import androidx.compose.runtime.*
import android.graphics.Bitmap
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.h1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.C
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.utils.extensions.createQrCodeBitmap
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing
import java.util.Locale

class ReferralsCardConstraintLayout2(
    private val scope: o_2,
    @Suppress("unused") private val changed: Int,
    private val onHelpersChanged: Function0<*>,
    private val data: ReferralsCardData,
    private val spacing: Spacing
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // The snapshot is taken before scope.g() and before any child is emitted, so the check at
        // the end sees any change made while the children were built.
        val helpersHash = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-1707375569)
        // Refs are drawn in a fixed order, one per child. The QR ref is drawn even when no QR code
        // is shown, so the title block can still capture it.
        val refs = scope.d().b_2
        val qrCodeRef = refs.c()
        val titleRef = refs.c()
        val bodyRef = refs.c()
        val footerRef = refs.c()

        composerImpl.X(-747814340)
        val cardData = data
        val referralEnabled = cardData.referralEnabled
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = Modifier
        // The QR code appears only when referralEnabled is true and referralUrl is non-null; an
        // empty URL string still reaches createQrCodeBitmap.
        if (referralEnabled) {
            val referralUrl = cardData.referralUrl
            if (referralUrl != null) {
                val contentScale = ContentScale.FillBounds
                val bitmap: Bitmap = createQrCodeBitmap(
                    0,
                    I_2.K(x_2.f),
                    I_2.K(ColorPalette.qrCodeBackground),
                    referralUrl
                )
                val painter = androidx.compose.ui.graphics.g_2(bitmap)
                val qrCodeSize = p0_2.e(modifier, 0.25f)
                composerImpl.X(634660563)
                // The QR block captures no inputs, so the constant
                // SavingsLayoutConstraints.QR_CODE is stored with h0 only when the slot value
                // equals Composer.Empty, and it is reused after that.
                var qrConstraints = composerImpl.M()
                if (qrConstraints == empty) {
                    qrConstraints = SavingsLayoutConstraints.QR_CODE
                    composerImpl.h0(qrConstraints)
                }
                val qrBlock = qrConstraints as Function1<*, *>
                composerImpl.p(false)
                val qrModifier = o_2.b(qrCodeSize, qrCodeRef, qrBlock)
                androidx.compose.foundation.d_2.d(
                    painter, cardData.itemTitle, qrModifier, contentScale, null, composerImpl, 24576, 232
                )
            }
        }
        // Every X(...) key in this method has a matching p(false), including the inner QR pair
        // that is opened only when the QR is drawn, so opens and closes balance on every path.
        composerImpl.p(false)

        // Locale.ROOT keeps the result independent of the device locale; for example, "Refer a
        // friend" becomes "REFER A FRIEND".
        val optionsTitle = data.itemTitle.uppercase(Locale.ROOT)
        val typographyLocal = CustomTypography.LocalAppTypography
        val titleStyle = composerImpl.k(typographyLocal).labelStyle
        val titleWeight = FontWeight.SemiBold
        val white = x_2.f
        composerImpl.X(-747775394)
        // Boolean or does not short-circuit, so all four checks run on every pass. The block is
        // rebuilt when any check reports true or the slot is Empty, and it captures the same data,
        // qrCodeRef, spacing and bodyRef.
        val titleChanged = composerImpl.h(data) or composerImpl.f(qrCodeRef) or
            composerImpl.f(spacing) or composerImpl.f(bodyRef)
        var titleConstraints = composerImpl.M()
        if (titleChanged || titleConstraints == empty) {
            val block = LoginUiLambda(13, data, qrCodeRef, spacing, bodyRef)
            composerImpl.h0(block)
            titleConstraints = block
        }
        val titleBlock = titleConstraints as Function1<*, *>
        composerImpl.p(false)
        h1_2.b(
            optionsTitle, o_2.b(modifier, titleRef, titleBlock), white, 0L, null, titleWeight, null, 0L, null,
            androidx.compose.ui.text.style.h_2(5), 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
            196992, 0, 64984
        )

        val body = data.itemBody
        val black = x_2.b
        val bodyWeight = FontWeight.ExtraBold
        val bodyStyle = composerImpl.k(typographyLocal).bodyStyle
        composerImpl.X(-747749718)
        // The body block depends only on titleRef and spacing, so only those two are checked
        // before the stored ConstraintBlock is reused.
        val bodyChanged = composerImpl.f(titleRef) or composerImpl.f(spacing)
        var bodyConstraints = composerImpl.M()
        if (bodyChanged || bodyConstraints == empty) {
            bodyConstraints = ConstraintBlock(titleRef, spacing, 27)
            composerImpl.h0(bodyConstraints)
        }
        val bodyBlock = bodyConstraints as Function1<*, *>
        composerImpl.p(false)
        h1_2.b(
            body, o_2.b(modifier, bodyRef, bodyBlock), black, 0L, null, bodyWeight, null, 0L, null, null,
            0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 196992, 0, 65496
        )

        if (data.referralEnabled) {
            composerImpl.X(-1705021647)
            composerImpl.X(-747736637)
            // The footer is built as one styled string. The subtitle span uses x_2.f and the label
            // style's font values; the referral code span uses x_2.b, the label font size and Bold
            // weight.
            val builder = androidx.compose.ui.text.d_2()
            val subtitleIndex = builder.g(
                C(
                    white,
                    composerImpl.k(typographyLocal).labelStyle.a.b,
                    composerImpl.k(typographyLocal).labelStyle.a.c,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65528
                )
            )
            // Each index returned by g is passed to e in finally, so every span opened on the
            // builder is closed even if appending throws.
            try {
                // The subtitle goes through replaceAllPairs with the "{{code}}" to "" pair. The
                // code itself is appended afterwards as its own span.
                builder.c(replaceAllPairs(data.itemSubtitle, "{{code}}" to ""))
            } finally {
                builder.e(subtitleIndex)
            }
            val codeWeight = FontWeight.Bold
            val codeFontSize = composerImpl.k(typographyLocal).labelStyle.a.b
            val codeIndex = builder.g(
                C(black, codeFontSize, codeWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
            )
            try {
                builder.c(data.referralCode)
            } finally {
                builder.e(codeIndex)
            }
            val referralText = builder.h()
            composerImpl.p(false)

            composerImpl.X(-747700253)
            val footerChanged = composerImpl.f(bodyRef) or composerImpl.f(spacing)
            var footerConstraints = composerImpl.M()
            if (footerChanged || footerConstraints == empty) {
                footerConstraints = ConstraintBlock(bodyRef, spacing, 28)
                composerImpl.h0(footerConstraints)
            }
            val footerBlock = footerConstraints as Function1<*, *>
            composerImpl.p(false)
            h1_2.c(
                referralText, o_2.b(modifier, footerRef, footerBlock), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 262140
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(-1703479676)
            // With referrals off, the footer shows only inactiveSubtitle in x_2.f with the plain
            // label style; no code or URL is read.
            val inactiveSubtitle = data.inactiveSubtitle
            val inactiveStyle = composerImpl.k(typographyLocal).labelStyle
            composerImpl.X(-747679962)
            val footerChanged = composerImpl.f(bodyRef) or composerImpl.f(spacing)
            var footerConstraints = composerImpl.M()
            if (footerChanged || footerConstraints == empty) {
                footerConstraints = ConstraintBlock(bodyRef, spacing, 29)
                composerImpl.h0(footerConstraints)
            }
            val footerBlock = footerConstraints as Function1<*, *>
            composerImpl.p(false)
            h1_2.b(
                inactiveSubtitle, o_2.b(modifier, footerRef, footerBlock), white, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, inactiveStyle, composerImpl, 384, 0, 65528
            )
            composerImpl.p(false)
        }
        composerImpl.p(false)
        // Notify the layout when helpers were added during composition
        if (scope.b != helpersHash) {
            onHelpersChanged()
        }
    }
}
