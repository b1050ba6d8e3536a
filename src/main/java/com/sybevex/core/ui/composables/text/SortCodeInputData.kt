/*
 * Carries the settings of a sort-code input row as a UiItem: tag, title, placeholder, optional
 * length limit, colours, style, IME and keyboard handling, an analytics event, a
 * ChunkedVisualTransformation and the change callback. Being a data class, it gets generated
 * equals, hashCode and copy, and these include the onValueChange lambda, while toString is written
 * out by hand.
 */
package com.sybevex.core.ui.composables.text

import app.analytics.events.AnalyticsEvent
import app.analytics.events.BankAccountSortCodeEvent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.g
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.k_2
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class SortCodeInputData(
    val itemTag: String = "SortCode",
    val itemTitle: String,
    val uiRowType: UIRowType,
    val placeholder: String,
    val maxLength: Int?,
    val textColor: Color? = null,
    val background: x_2? = null,
    val textStyle: TextStyle? = null,
    val imeAction: ImeAction = ImeAction.Next,
    val fontWeight: FontWeight = FontWeight.Normal,
    val analyticsTag: AnalyticsEvent? = BankAccountSortCodeEvent,
    val visualTransformation: ChunkedVisualTransformation?,
    val keyboardAction: KeyboardActions = KeyboardActions.g,
    val textFieldDescription: String = "TEXT_FIELD",
    val onValueChange: (String) -> Unit,
) : UiItem() {
    /**
     * getTitle returns itemTag, which defaults to "SortCode", and getSubtitle returns itemTitle.
     */
    override fun getTitle(): String = itemTag

    override fun getSubtitle(): String = itemTitle

    // Prints the IME action by its name instead of the raw value.
    override fun toString(): String {
        val imeActionName = k_2.b(imeAction)
        // Lists the fields in constructor order; because this override replaces the generated
        // toString, any property added to the class must also be added here.
        return "SortCodeInputData(itemTag=$itemTag, itemTitle=$itemTitle, uiRowType=$uiRowType, " +
                "placeholder=$placeholder, maxLength=$maxLength, textColor=$textColor, background=$background, " +
                "textStyle=$textStyle, imeAction=$imeActionName, fontWeight=$fontWeight, " +
                "analyticsTag=$analyticsTag, visualTransformation=$visualTransformation, " +
                "keyboardAction=$keyboardAction, textFieldDescription=$textFieldDescription, " +
                "onValueChange=$onValueChange)"
    }
}
