/*
 * Adds two rows to a lazy list for the cash-advance agreement screen: a padded paragraph of
 * localised body text, and a terms checkbox whose highlighted phrase links to the terms URL. Both
 * rows read their text from the fragment's localisation service. The checkbox state comes from the
 * fragment's view model, and toggling it sends an event back to that view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.TermsCheckboxData
import com.sybevex.core.ui.composables.text.TermsCheckboxText
import app.theme.Spacing

fun LazyListScope.agreementBodyItem(
    dimens: Spacing,
    fragment: AdvanceAgreementFragment,
) {
    item {
        val terms = fragment.localisationService.cashAdvanceAgreementBody

        TextComposables.ConditionalText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimens.small,
                ),
            text = terms,
        )
    }
}

fun LazyListScope.agreementTermsItem(
    fragment: AdvanceAgreementFragment,
    dimens: Spacing
) {
    item {
        val termsText = fragment.localisationService.cashAdvanceOffersReceivedStepTwoBody
        // Reading this state inside the item ties the row to it, so the checkbox recomposes when
        // isTermsChecked changes; despite its name, the value is the checkbox's checked state.
        val isAgreeBtnEnabled = fragment.viewModel.isTermsChecked.value
        val termsHighlight =
            fragment.localisationService.cashAdvanceOffersReceivedStepTwoBodyHighlight
        val termsUrl = fragment.localisationService.urlCashAdvanceTerms
        // Keying remember on the fragment keeps the same handler instances across recompositions
        // and rebuilds them only if a different fragment is passed.
        val onTermsClick = remember(fragment) { AgreementClickHandler(fragment) }
        val onCheckedChange = remember(fragment) { checkedClick(fragment) }

        TermsCheckboxText(
            modifier = Modifier.padding(top = dimens.defaultSpacing),
            data = TermsCheckboxData(
                termsText = termsText,
                isChecked = isAgreeBtnEnabled,
                termsHighlight = listOf(
                    Highlight(
                        text = termsHighlight,
                        data = termsUrl,
                        onClick = onTermsClick
                    )
                ),
                onCheckedChange = onCheckedChange,
            )
        )
    }
}
