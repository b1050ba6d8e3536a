/*
 * Adds the agreement screen's heading rows to a lazy list. The first is a semi-bold
 * congratulations headline in the palette's primary colour, and the second is a document title set
 * apart by extra-large top spacing. Both take their text from the fragment's localisation service
 * and fill the row width.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing

fun LazyListScope.agreementCongratulationsItem(
    textStyle: CustomTypography,
    dimens: Spacing,
    fragment: AdvanceAgreementFragment,
) {
    item {
        // The style copies headlineSmall and changes only the weight, so size and the other
        // settings follow the theme.
        TextComposables.ConditionalText(
            text = fragment.localisationService.cashAdvanceAgreementCongratulations,
            style = textStyle.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
            color = ColorPalette.primary,
            modifier = Modifier.fillMaxWidth().padding(
                top = dimens.defaultSpacing,
            ),
        )
    }
}

// Title shown above the rendered agreement document.
fun LazyListScope.agreementTitleItem(
    textStyle: CustomTypography,
    dimens: Spacing,
    fragment: AdvanceAgreementFragment,
) {
    item {
        TextComposables.ConditionalText(
            text = fragment.localisationService.cashAdvanceAgreementAgreementTitle,
            style = textStyle.title,
            modifier = Modifier.fillMaxWidth().padding(
                top = dimens.extraLarge,
            ),
        )
    }
}
