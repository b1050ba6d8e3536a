/*
 * Supplies the label for a secondary charge button, and index decides where the text comes from.
 * Index 0 reads ctaSmartOther from a LocalisationService payload; any other index uses the payload
 * itself as a String. Both paths pass the text, the stored color and the f16semiBold style from
 * AppTypography.LocalTypography to h1_2.b.
 */
package com.sybevex.core.ui.composables.charge

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import com.domain.data.local.LocalisationService
import app.theme.AppTypography
import app.theme.CustomTypography

class ChargeOutlinedButtonContent(
    val index: Int,
    val color: Long,
    val payload: Any
): (RowScope, Composer?, Int) -> Unit
{
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        forceRecompose: Int,
    ) {
        // Skip recomposition when the inputs are unchanged
        if ((forceRecompose and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.R()
            return
        }

        // The payload type must fit the index. Index 0 with a String payload, or any other index
        // with a LocalisationService payload, throws ClassCastException.
        if (index == 0) {
            val localisationService = payload as LocalisationService
            val text = localisationService.ctaSmartOther
            val composerImpl = composer as androidx.compose.runtime.Composer
            val style = (composerImpl.k(AppTypography.LocalTypography) as CustomTypography).f16semiBold
            h1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composerImpl, 0, 0, 65530)
        } else {
            val ctaSmartWithoutCash = payload as String
            val composerImpl = composer as androidx.compose.runtime.Composer
            val style =
                (composerImpl.k(AppTypography.LocalTypography) as CustomTypography).f16semiBold
            h1_2.b(ctaSmartWithoutCash, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composerImpl, 0, 0, 65530)
        }

    }
}
