/*
 * Describes one formatted text-entry row as a UiItem. Code that works with UiItem reads the row
 * type, title and subtitle through the overrides. The remaining fields set how the field looks,
 * which keyboard it requests, and which AddAccountInputHandler receives the edits.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.analytics.events.DebitCardExpiry
import app.analytics.events.TextKey
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel.AddAccountInputHandler

/**
 * The defaults fit numeric entry that moves on to the next field: a NumberPassword keyboard,
 * character capitalization, ImeAction.Next and the DebitCardExpiry analytics key. An instance
 * built without a focusRequester gets its own new FocusRequester, and that field takes part in the
 * generated equals.
 */
data class FormattedInputFieldData(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String = "ExpiryDate",
    val placeholder: String,
    val maxLines: Int = 1,
    val background: Color? = null,
    val requestFocus: Boolean = false,
    val fontWeight: FontWeight = FontWeight.Normal,
    val formattedFieldType: FormattedFieldType,
    val textStyle: TextStyle? = null,
    val textColor: Color? = null,
    val analyticsTag: TextKey? = DebitCardExpiry.debitCardExpiry,
    val focusRequester: FocusRequester = FocusRequester(),
    val textFieldDescription: String = "TEXT_FIELD",
    val imeAction: ImeAction = ImeAction.Next,
    val keyboardType: KeyboardType = KeyboardType.NumberPassword,
    val keyboardAction: KeyboardActions = KeyboardActions.Default,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Characters,
    val onValueChange: AddAccountInputHandler,
) : UiItem() {
    override fun getRowType(): UIRowType = uiRowType

    override fun getSubtitle(): String = itemTitle

    /**
     * The title comes from itemTag and the subtitle from itemTitle, so with the defaults getTitle
     * returns "ExpiryDate".
     */
    override fun getTitle(): String = itemTag
}
