/*
 * Draws a payment status card and makes it available to callers that pass their own Composer. The
 * composable reads spacing, shapes and typography from composition locals, picks one visual from
 * the data, then shows the texts and a three-dot progress row. CardInfoWidgets.PaymentStatus only
 * runs that same composable inside the composer it is given.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.sybevex.core.ui.composables.payment.PaymentStatusData
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography

/**
 * A payment's status card on its background: its animation (or picture), title and message, and a dot for
 * each step (started, processing, completed), the steps not reached yet dimmed.
 */
@Composable
fun PaymentStatus(modifier: Modifier, data: PaymentStatusData) {
    val spacing = LocalDimens.current
    Column(
        modifier.fillMaxWidth().background(data.cardBg, LocalShapes.current.medium).padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Copied into locals so the null checks below smart-cast them for setAnimation and
        // painterResource.
        val lottieId = data.lottieId
        val drawableId = data.drawableId
        // An animation wins when both are set; with neither, the card has no visual and starts
        // with its title.
        if (lottieId != null) {
            // The factory runs when the view is first created, so the animation is set and started
            // once and then loops forever.
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply { setAnimation(lottieId); repeatCount = LottieDrawable.INFINITE; playAnimation() }
                },
                modifier = Modifier.size(80.dp),
            )
        } else if (drawableId != null) {
            Image(painterResource(drawableId), null, Modifier.size(80.dp))
        }
        Text(data.itemTitle, style = LocalTypography.current.titleMedium)
        Text(data.message, style = LocalTypography.current.bodyMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(spacing.small)) {
            // A dot is fully opaque when its index is at most the progress ordinal: with ordinal
            // 1, dots 0 and 1 are at alpha 1 and dot 2 at 0.5.
            repeat(3) { step ->
                Box(Modifier.size(12.dp).alpha(if (step <= data.progress.ordinal) 1f else 0.5f).background(Color.White, CircleShape))
            }
        }
    }
}

/** The payment status card for the list lambdas that hand in their composer. */
object CardInfoWidgets {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PaymentStatus(modifier: Modifier, data: PaymentStatusData, composer: Composer, changed: Int) {
        // The fully qualified name reaches the top-level composable; a plain call would resolve to
        // this method again.
        inComposer(composer) { com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.PaymentStatus(modifier, data) }
    }
}
