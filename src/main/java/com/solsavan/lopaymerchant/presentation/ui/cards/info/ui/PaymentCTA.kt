/*
 * Renders payment call-to-action buttons and lets callers with a raw composer show two helper
 * cards. PaymentCTA stacks a full-width filled button and a full-width text button 8 dp apart, and
 * ctaType picks which appear; Both shows the pair. EmptyStateCard and InfoCard wrap HelperPill and
 * the library InfoCard in a composable lambda and run it in the given composer. A null modifier
 * falls back to the plain Modifier.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.sybevex.core.ui.composables.helper.HelperPill
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.helper.InfoCardData
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.payment.CTAType
import com.sybevex.core.ui.composables.payment.PaymentCTAData

/**
 * The payment sheet's calls to action: the primary button (icon and title on its colour) and/or
 * the secondary text button, as the data's ctaType says.
 */
@Composable
fun PaymentCTA(modifier: Modifier, data: PaymentCTAData) {
    // spacedBy only puts space between children, so a lone button gets no extra 8 dp.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (data.ctaType == CTAType.Primary || data.ctaType == CTAType.Both) {
            // With a null onPrimaryClick the button still shows and is tappable, but the tap does
            // nothing.
            Button(
                onClick = { data.onPrimaryClick?.invoke() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = data.primaryBgColor),
            ) {
                // Without an imageVector the button shows only its title; icon and title are white
                // whatever primaryBgColor is.
                data.imageVector?.let { Icon(it, "ButtonImage", tint = Color.White) }
                Text(data.itemTitle, color = Color.White)
            }
        }
        if (data.ctaType == CTAType.Secondary || data.ctaType == CTAType.Both) {
            // A null onSecondaryClick likewise turns the tap into a no-op.
            TextButton(onClick = { data.onSecondaryClick?.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(data.secondaryLabel)
            }
        }
    }
}

/** The helper pill (an empty list's card), for callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EmptyStateCard(modifier: Modifier?, data: HelperPillData, composer: Composer?, changed: Int, defaults: Int) {
    // composer!! throws a NullPointerException at once if the caller passes no composer.
    val content: @Composable () -> Unit = { HelperPill(modifier ?: Modifier, data) }
    (content as (Composer, Int) -> Unit)(composer!!, 0)
}

/** The information card, for callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun InfoCard(modifier: Modifier?, data: InfoCardData, composer: Composer?, changed: Int, defaults: Int) {
    // Fully qualified so the call reaches the library InfoCard rather than this function of the
    // same name.
    val content: @Composable () -> Unit = { com.sybevex.core.ui.composables.helper.InfoCard(modifier ?: Modifier, data) }
    (content as (Composer, Int) -> Unit)(composer!!, 0)
}
