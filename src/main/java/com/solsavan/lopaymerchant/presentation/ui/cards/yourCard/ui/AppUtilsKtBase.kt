package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the navigation a screen state carries (ShareLink, ToViewAgreement, NavigateBack...).
 */
abstract class AppUtilsKt {
    companion object {
        /** [TippingOptions] in the compiler's form: runs it in the handed composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun TippingOptions(
            modifier: androidx.compose.ui.Modifier, model: com.solsavan.lopaymerchant.presentation.ui.payment.ui.TippingOptionsModel,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.TippingOptions(modifier, model)
            }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /** [AddAnotherCard] in the compiler's form: runs it in the handed composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun AddAnotherCard(
            modifier: androidx.compose.ui.Modifier, fillWidth: Double, onAddCardClick: () -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AddAnotherCard(modifier, fillWidth, onAddCardClick)
            }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
    }
}
