package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.sybevex.core.ui.composables.text.TextComposables
import theme.LocalDimens

// The payment method item's content under the compiled name the list-item lambda uses, and its button tap.
typealias `PaymentMethodsItemKt$PaymentMethodItem$1$invoke$$inlined$ConstraintLayout$2` = ConstraintLayoutContent
typealias PaymentMethodButtonClick = ToggleStateLambda

/** One payment method: its content (the list-item lambda's case 26) on the item's surface, in the theme's spacing. */
@Composable
fun PaymentMethodItem(modifier: Modifier, data: PaymentMethodsItemData) {
    val spacing = LocalDimens.current
    Box(modifier) { AccountTypeListItemLambda(26, data, spacing).invoke(this, currentComposer, 0) }
}

/** [PaymentMethodItem] as the payment methods list calls it, handing in its composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CardAction.Companion.PaymentMethodRow(modifier: Modifier, data: PaymentMethodsItemData, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { PaymentMethodItem(modifier, data) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** TextComposables.AppText under the name the payment method item calls it by. */
fun TextComposables.appText(
    modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
    color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
) = AppText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)

/** A selected item's button, as the payment method item hands in its composer: its text on the given colour, at the given height. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CardInfoAction.Companion.selectedStateButton(
    modifier: Modifier, text: String, contentColor: Long, height: Dp, color: Color, textStyle: TextStyle,
    onClick: () -> Unit, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = { ButtonView(modifier.height(height), text = text, color = color, onClick = onClick) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The one action button, as the payment method item and the helper pill hand in their composer: its text at the given
 * height, enabled while [enabled] (defaults bit 11 leaves it enabled), a spinner while [isLoading]. The colours, icons
 * and second button they pass stand at the theme's (defaults bits 2 to 8, 16).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeWidgets.Companion.actionButton(
    modifier: Modifier?, text: String, secondaryText: String?, color1: Long, color2: Long, color3: Long, color4: Long,
    icon1: Any?, icon2: Any?, textStyle: TextStyle?, height: Dp, enabled: Boolean, isLoading: Boolean,
    flag1: Boolean, flag2: Boolean, onClick: () -> Unit, onSecondaryClick: (() -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        ButtonView((modifier ?: Modifier).height(height), text = text, enabled = defaults and 2048 != 0 || enabled, isLoading = isLoading, onClick = onClick)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
