/*
 * Handles a (requestKey, bundle) result for the card options sheet, with flag choosing the case.
 * Flag 0 forwards the bundle inside a PhysicalCardOrderedEvent; any other value sends
 * CardReplacedEvent first and then shows an activation dialog whose form depends on whether the
 * digital wallet service reports a wallet id.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui

import android.os.Bundle
import mvi.CardReplacedEvent
import cards.mvi.PhysicalCardOrderedEvent

public class CardOptionsResultListener(
    private val sheet: CardOptionsBottomSheet,
    private val flag: Int
) : Function2<String, Bundle, Unit> {
    public override fun invoke(requestKey: String, bundle: Bundle) {
        when (flag) {
            0 -> sheet.viewModel.onEvent(event = PhysicalCardOrderedEvent(bundle))
            else -> {
                sheet.viewModel.onEvent(event = CardReplacedEvent)
                // With a wallet id, a two-button dialog runs CardOptionsAction(sheet, 1) on the
                // positive button; otherwise a single-button alert reuses the same title, message
                // and primary CTA text.
                if (sheet.digitalWalletService.hasWalletId()) {
                    sheet.dialogUtils.showPositiveNegativeDialog(
                        title = sheet.localisationService.cardActivatedTitle,
                        body = sheet.localisationService.cardActivatedMessage,
                        context = sheet.requireContext(),
                        isCancelable = true,
                        positiveBtnText = sheet.localisationService.cardActivatedPriCTA,
                        negativeBtnText = sheet.localisationService.cardActivatedSecCTA,
                        onPositiveBtnCLick = CardOptionsAction(sheet, 1) as () -> Unit
                    )
                }
                else sheet.dialogUtils.showAlertDialog(
                    title = sheet.localisationService.cardActivatedTitle,
                    message = sheet.localisationService.cardActivatedMessage,
                    context = sheet.requireContext(),
                    cancelable = true,
                    ctaText = sheet.localisationService.cardActivatedPriCTA
                )
            }
        }
    }
}
