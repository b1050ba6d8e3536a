package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.inComposer

/**
 * Base of the navigation a screen state carries (ShareLink, ToViewAgreement, NavigateBack...).
 */
abstract class AppUtilsKt {
    companion object {
        /** [CashAdvanceProgress] for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun CashAdvanceProgress(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { CashAdvanceProgress(modifier, data) }
        }

        /** [TippingOptions] in the compiler's form: runs it in the handed composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun TippingOptions(
            modifier: androidx.compose.ui.Modifier, model: com.solsavan.lopaymerchant.presentation.ui.payment.ui.TippingOptionsModel,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            inComposer(composer) {
                com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.TippingOptions(modifier, model)
            }
        }

        /** [SelectableLabelButton] in the compiler's form, as the tipping options call it: runs it in the handed composer. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun OptionButton(
            changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, label: String,
            onClick: () -> Unit, isSelected: Boolean,
        ) = inComposer(composer) { SelectableLabelButton(modifier, isSelected, label, onClick) }

        /** [AddAnotherCard] in the compiler's form: runs it in the handed composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun AddAnotherCard(
            modifier: androidx.compose.ui.Modifier, fillWidth: Double, onAddCardClick: () -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            inComposer(composer) {
                com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AddAnotherCard(modifier, fillWidth, onAddCardClick)
            }
        }

        /**
         * [AnimatedIndicatorRow] in the compiler's form: a set bit of defaults leaves its argument at its
         * default (8 dot size, 16 active, 32 inactive, 64 unvisited colour, 128 spacing, 256 scale, 512 onClick).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun AnimatedIndicatorRow(
            dotCount: Int, activeIndex: Int, modifier: androidx.compose.ui.Modifier?, dotSize: Float, activeColor: Long,
            inactiveColor: Long, inactiveUnvisitedColor: Long, spacing: Float, activeSizeScale: Int, onClick: Function0<*>?,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            fun color(bit: Int, value: Long) =
                if (defaults and bit != 0) theme.AppColors.Indicator else androidx.compose.ui.graphics.Color(value.toULong())
            val size = if (defaults and 8 != 0) 10f else dotSize
            inComposer(composer) {
                com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AnimatedIndicatorRow(
                    dotCount, activeIndex, modifier ?: androidx.compose.ui.Modifier, size, color(16, activeColor),
                    color(32, inactiveColor), color(64, inactiveUnvisitedColor), if (defaults and 128 != 0) size else spacing,
                    if (defaults and 256 != 0) 3 else activeSizeScale,
                    if (defaults and 512 != 0 || onClick == null) null else { { onClick() } },
                )
            }
        }
    }
}
