/*
 * Builds the cash-advance agreement screen as one lazy column. Greeting and body text come first,
 * then the view model's list items. After them comes either a loading footer or, once a PDF
 * renderer exists, the agreement title, the rendered document, its footer and the terms checkbox.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import agreement.AdvanceAgreementState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@Composable
fun CashAdvanceContent(
    uiState: AdvanceAgreementState,
    fragment: AdvanceAgreementFragment,
    typography: CustomTypography,
    dimens: Spacing,
    colorScheme: ColorScheme,
    shapes: CustomShapes,
) {
    LazyColumn {
        agreementCongratulationsItem(
            textStyle = typography,
            dimens = dimens,
            fragment = fragment
        )
        agreementBodyItem(
            dimens,
            fragment)

        addUIListItems(fragment.viewModel.listItems)

        // Loading row is shown only while the document has not been rendered yet
        addOptionalFooter(
            isLoading(uiState) && fragment.viewModel.pdfRenderer.value == null
        )

        // Copying the state value into a local lets the null check smart-cast it. While the value
        // is null, none of the document rows are added, including the terms checkbox.
        val pdfRenderer = fragment.viewModel.pdfRenderer.value
        if (pdfRenderer != null) {
            agreementTitleItem(
                textStyle = typography,
                dimens = dimens,
                fragment = fragment
            )
            item {
                AgreementPdfDocument(
                    dimens = dimens,
                    colorScheme = colorScheme,
                    shapes = shapes,
                    renderer = pdfRenderer,
                )
            }
            item {
                AgreementPdfFooter(fragment)
            }
            // The checkbox is added after the document, so it appears only once the renderer is
            // available.
            agreementTermsItem(
                fragment,
                dimens)
        }
    }
}
