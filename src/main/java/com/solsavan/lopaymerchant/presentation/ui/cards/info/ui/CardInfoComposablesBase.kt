package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PaymentMethodsSection
import androidx.compose.ui.text.style.TextAlign
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Base of the navigation values that screen states carry (ShowErrorDialog, NavigateToSaleInfo...).
 */
abstract class CardInfoComposables {
    companion object {
        /** Waits for [future]'s value, through interrupts; its failure comes as ExecutionException. */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun awaitFuture(future: Future<*>): Any? = Uninterruptibles.getUninterruptibly(future)

        /** The signed-in access token, or null. */
        @JvmStatic
        fun currentAccessToken(): AccessToken? = AccessTokenManager.getInstance().currentAccessToken

        /** [ButtonViewDropdown] for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ButtonViewDropdown(modifier: androidx.compose.ui.Modifier, model: com.sybevex.core.ui.composables.button.ButtonViewDropdownModel, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonViewDropdown(modifier, model) }
        }

        /** The payment QR section (ComposeWidgets.PaymentMethodsSection: the QR of its link and the accepted methods) for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun PaymentQR(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.payment.PaymentQRData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { ComposeWidgets.PaymentMethodsSection(modifier, data) }
        }

        /** [showUiRow] (the header and features row) for the row lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showUiRow(modifier: Modifier?, data: com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData, composer: Composer, changed: Int, defaults: Int) {
            inComposer(composer) { com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.showUiRow((if (defaults and 1 != 0) Modifier else modifier ?: Modifier), data) }
        }

        /** The helper pill for callers that hand in their composer; no modifier is the plain one. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun HelperPill(
            modifier: androidx.compose.ui.Modifier?, data: com.sybevex.core.ui.composables.helper.HelperPillData,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            inComposer(composer) {
                com.sybevex.core.ui.composables.helper.HelperPill(modifier ?: androidx.compose.ui.Modifier, data)
            }
        }

        /** The information card for callers that hand in their composer (the card features section), in [modifier]. */
        @JvmStatic
        fun FeaturesCard(
            modifier: androidx.compose.ui.Modifier?, data: com.sybevex.core.ui.composables.helper.InfoCardData,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            inComposer(composer) {
                com.sybevex.core.ui.composables.helper.InfoCard(modifier ?: androidx.compose.ui.Modifier, data)
            }
        }

        /** The upgrade banner: its text, tapped to upgrade. */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showUpgradeCard(modifier: Modifier, title: String, onClick: () -> Unit, composer: Composer, changed: Int) {
            inComposer(composer) { Text(title, modifier.clickable(onClick = onClick)) }
        }

        /** [SocialAuthentication] for callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showSocialAuthentication(
            title: String, enabled: Boolean, googleTitle: String?, modifier: Modifier, appleTitle: String?,
            purpose: com.sybevex.core.ui.composables.socialAuthentication.SocialAuthenticationPurpose,
            onGoogleClick: Function0<*>, onAppleClick: Function0<*>, composer: Composer, changed: Int,
        ) {
            inComposer(composer) {
                SocialAuthentication(title, enabled, googleTitle, modifier, appleTitle, purpose, { onGoogleClick() }, { onAppleClick() })
            }
        }

        /** The sign-in screen's title, centred across the width. */
        @JvmStatic
        @Composable
        fun showAuthenticationTitle(title: String, modifier: Modifier) =
            Text(title, modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}
