package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.helper.HelperPill
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.verification.OTPVerificationData

/**
 * Base of the actions and navigation a screen state carries.
 */
abstract class CardInfoAction {
    companion object {
        /** The helper pill as the composed list rows call it: modifier, data, then composer, changed and defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun TopPaddedSection(modifier: Modifier?, data: HelperPillData, composer: Composer, changed: Int, defaults: Int) {
            inComposer(composer) { HelperPill(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, data) }
        }

        /** A tab row's indicator line for the row lambdas that hand in their composer: drawn where [modifier] places it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun TabIndicator(modifier: Modifier?, tabPositions: List<*>, composer: Composer, changed: Int, defaults: Int) {
            inComposer(composer) { androidx.compose.material3.TabRowDefaults.SecondaryIndicator((if (defaults and 1 != 0) Modifier else modifier ?: Modifier)) }
        }

        /** The code verification form for the composed list rows that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun OTPVerificationComposable(modifier: Modifier, data: OTPVerificationData, composer: Composer, changed: Int) {
            inComposer(composer) { OTPVerificationComposable(modifier, data) }
        }

        /** [CardInfoComposable] in the compiler's form: runs it in the handed composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun CardInfoComposable(
            spacing: app.theme.Spacing, isOnboarding: Boolean, colorScheme: app.theme.ColorScheme,
            viewModel: com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel,
            typography: app.theme.CustomTypography, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
        ) {
            inComposer(composer) {
                com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposable(
                    spacing, isOnboarding, colorScheme, viewModel, typography, if (defaults and 32 != 0) Modifier else modifier ?: Modifier
                )
            }
        }

        /**
         * The card info screen's action button for callers that hand in their composer: [text] in [style] and the packed
         * [textColor] on the packed [backgroundColor], [height] dp high; a tap runs [onClick].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ActionButton(
            modifier: Modifier?, text: String, backgroundColor: Long, height: Float, textColor: Long, style: TextStyle,
            onClick: Function0<*>, composer: Composer, changed: Int,
        ) {
            inComposer(composer) {
                Button(
                    onClick = { onClick() },
                    modifier = (modifier ?: Modifier).height(height.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(backgroundColor.toULong())),
                ) { Text(text, style = style, color = Color(textColor.toULong())) }
            }
        }

        /** The helper pill under the class's own name, as the composed empty states call it. */
        operator fun invoke(modifier: Modifier?, data: HelperPillData, composer: Composer, changed: Int, defaults: Int) =
            TopPaddedSection(modifier, data, composer, changed, defaults)
    }
}
