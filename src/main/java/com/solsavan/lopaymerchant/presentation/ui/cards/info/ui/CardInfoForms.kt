package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PaymentSummaryKt
import com.sybevex.core.ui.composables.helper.HelperPill
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.helper.InfoCard
import com.sybevex.core.ui.composables.helper.InfoCardData
import com.sybevex.core.ui.composables.payment.PaymentDetailsData
import com.sybevex.core.ui.composables.socialAuthentication.SocialAuthenticationPurpose

/** The card info composables, for callers that hand in their composer. */
object CardInfoKt {
    /** The social sign-in buttons under their title (see SocialAuthentication). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SocialAuthenticationSection(
        title: String, enabled: Boolean, googleTitle: String?, modifier: Modifier, appleTitle: String?,
        purpose: SocialAuthenticationPurpose, onGoogleClick: Function0<*>, onAppleClick: Function0<*>?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            SocialAuthentication(title, enabled, googleTitle, modifier, appleTitle, purpose, { onGoogleClick() }, { onAppleClick?.invoke() })
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The payment details row in [modifier]: the payment summary row. */
    @JvmStatic
    fun PaymentDetails(modifier: Modifier, data: PaymentDetailsData, composer: Composer, changed: Int) =
        PaymentSummaryKt.PaymentSummary(modifier, data, composer, changed)

    /** The information card in [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InfoPanel(modifier: Modifier?, data: InfoCardData, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { InfoCard(modifier ?: Modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The helper pill, for callers that hand in their composer, in [modifier]. */
object HelperPanelKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun HelperPanel(modifier: Modifier?, data: HelperPillData, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { HelperPill(modifier ?: Modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
