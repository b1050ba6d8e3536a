/*
 * Draws one merchant card from the captured merchant data with dimens.screenPadding applied. The
 * item argument is ignored, so every call renders the same card. Kind only chooses whether the
 * padded modifier is wrapped once more by p0_2.e with 1f.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.merchant.MerchantCardData
import com.sybevex.core.ui.composables.merchant.MerchantCards
import app.theme.Spacing

class MerchantItemRenderer(
    val dimens: Spacing,
    val merchant: MerchantCardData,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(item: Any, composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 passes the padded modifier alone and uses the same skip test as the history
            // sections.
            0 -> {
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    MerchantCards.merchantCard(
                        a_2.v(Modifier, dimens.screenPadding, 0f, 2),
                        merchant,
                        composer,
                        64,
                    )
                }
            }

            else -> {
                // Any kind other than 0 lands here, adding the 1f wrap around the same padding.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    MerchantCards.merchantCard(
                        p0_2.e(a_2.v(Modifier, dimens.screenPadding, 0f, 2), 1f),
                        merchant,
                        composer,
                        64,
                    )
                }
            }
        }
    }
}
