/*
 * Draws one of two text rows inside a lazy list, picked by variant. Variant 0 shows the localised
 * app version with the version number filled in, at full width, padded vertically and at half
 * opacity. Any other value shows the payment-methods small print with top padding, in the theme's
 * bodyLarge style. Both branches first check whether Compose may skip them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.LocalTypography
import app.theme.Spacing

class FooterItem(
    val localisationService: LocalisationService,
    val spacing: Spacing,
    val variant: Int
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the masked change flags equal 16 and the composer is skipping, the earlier
                // output is kept and no localised text is read.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The localised appVersion text goes through replaceAllPairs with the
                    // {{value}} placeholder paired to the fixed number 3.2.77.1.
                    val version = localisationService.appVersion.replaceAllPairs(
                        "{{value}}" to "3.2.77.1"
                    )
                    // The last argument 252 sets bits 2 through 7, marking parameters 2 to 7 as
                    // defaulted, including the style at index 7 that is passed as null here.
                    TextComposables.ConditionalText(
                        Modifier.fillMaxWidth().padding(
                            vertical = spacing.large
                        ).alpha(0.5f),
                        version, false, null, 0, 0, 0L, null, composer, 0, 252
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val microText = localisationService.paymentMethodsSmallPrint
                    val modifier = Modifier.padding(top = spacing.medium)
                    val style = composer.consume(LocalTypography).bodyLarge
                    // Here the mask is 124, which leaves the style bit (128) clear because a real
                    // style from LocalTypography is passed.
                    TextComposables.ConditionalText(
                        modifier, microText, false, null, 0, 0, 0L, style, composer, 0, 124
                    )
                }
            }
        }
    }
}
