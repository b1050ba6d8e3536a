package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.core.utils.extensions.UiUtils
import com.sybevex.core.ui.composables.others.ChargeCustomComposableModel
import com.sybevex.core.ui.composables.others.ChargeTaxAndDescriptionContent
import com.sybevex.core.ui.composables.others.SybeVexComposables
import theme.LocalAppDimens

/** The charge screen's title, with the card icon while a reader is connected; a tap goes to [onClick]. */
@Composable
internal fun ChargeTitleHeader(
    modifier: Modifier, color: Color, title: String, isCardReaderConnected: Boolean, style: TextStyle, onClick: () -> Unit,
) {
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, style = style, color = color)
        if (isCardReaderConnected) Icon(Icons.Outlined.CreditCard, contentDescription = null, tint = color)
    }
}

/** [ChargeTitleHeader] under the name and compiled form the charge layout calls. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun UiUtils.Companion.TitleHeader(
    modifier: Modifier, color: Color, title: String, isCardReaderConnected: Boolean, style: TextStyle, onClick: Function0<*>,
    composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = { ChargeTitleHeader(modifier, color, title, isCardReaderConnected, style) { onClick() } }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The keypad (UiUtils.KeypadComposable) in the compiled form the charge layout calls; bit 1 of [defaults] leaves it active. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun UiUtils.Companion.Keypad(
    modifier: Modifier, isActivityActive: Boolean, isAmountCanBeIncreased: Boolean, onAction: Function0<*>, onKey: (String) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        UiUtils.KeypadComposable(modifier, isActivityActive || defaults and 2 != 0, isAmountCanBeIncreased, { onAction() }, onKey)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The charge screen's description row: the description and the tax label, laid out by ChargeTaxAndDescriptionContent. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun SybeVexComposables.OptionRow(modifier: Modifier, data: ChargeCustomComposableModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val spacing = LocalAppDimens.current
        ConstraintLayout(modifier) { ChargeTaxAndDescriptionContent(this, 0, {}, data, spacing)() }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
