/*
 * Composable lambda that draws one of two empty states. Kind 0 shows the rewards-card intro image
 * with ContentScale.FillBounds and the localised confirmDetails text. Any other kind shows an info
 * pill with the no-results title, the empty-filter body and the info drawable. The composer
 * arrives as the second argument and the change mask as the third, and the skip check runs before
 * either branch.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.helper.HelperPillData
import app.theme.ColorPalette
import app.theme.softPrimaire

/**
 * service supplies every displayed string. kind selects the branch: only 0 gives the image, and
 * every other value gives the pill.
 */
class OrderCardEmptyItem(private val service: LocalisationService, private val kind: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        // p2 must be a Composer and p3 a Number, or the casts throw before anything is drawn.
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
            composer.R()
            return
        }
        when (kind) {
            0 -> {
                val painter = Y.e_2.a(R.drawable.img_rewards_card_intro, composer, 6)
                val confirmDetails = service.confirmDetails
                androidx.compose.foundation.d_2.c(
                    painter, confirmDetails, p0_2.e(androidx.compose.ui.Modifier, 1.0f),
                    null, androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, null, composer, 24960, 104,
                )
            }
            else -> {
                // The pill gets an empty list and the soft primary palette colour for its title.
                val list = emptyList<Any?>()
                val titleTextColor = ColorPalette.softPrimaire
                val posNoResultsTitle = service.posNoResultsTitle
                val linkEmptyFilterBody = service.linkEmptyFilterBody
                CardInfoAction(
                    null,
                    HelperPillData(
                        list, posNoResultsTitle, null, 0L, linkEmptyFilterBody, null, R.drawable.img_info, null,
                        titleTextColor, null, null, 129721,
                    ),
                    composer, 64, 1,
                )
            }
        }
    }
}
