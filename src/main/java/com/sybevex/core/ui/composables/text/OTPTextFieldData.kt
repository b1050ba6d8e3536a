/*
 * Holds the settings a one-time-code text field row is built from, as a UiItem list entry. By
 * default it takes up to six capitalised characters and displays them through
 * ChunkedVisualTransformation, e.g. "ABC-DEF".
 */
package com.sybevex.core.ui.composables.text

import app.analytics.events.TextKey
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType

/**
 * As with any data class, copy() keeps unchanged values as they are. So copy(maxLength = 8) still
 * holds the transformation built for the old length, and the copy shares the same FocusRequester
 * instance.
 */
data class OTPTextFieldData(
    val itemTitle: String,
    val uiRowType: UIRowType,
    val placeholder: String,
    val maxLines: Int = 1,
    val maxLength: Int = 6,
    val textColor: Color? = null,
    val background: Color? = null,
    val requestFocus: Boolean = false,
    val imeAction: ImeAction = ImeAction.Done,
    val fontWeight: FontWeight,
    val analyticsTag: TextKey? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val focusRequester: FocusRequester = FocusRequester(),
    val textFieldDescription: String = "TEXT_FIELD",
    val keyboardAction: KeyboardActions,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Characters,
    val visualTransformation: VisualTransformation? = ChunkedVisualTransformation(maxLength),
    val onValueChange: (String) -> Unit
) : UiItem() {
    /** The title and keyboard actions under the names the composed field reads them by. */
    val label: String get() = itemTitle
    val keyboardActions: KeyboardActions get() = keyboardAction

    /** The magic-link sheet's order: title, row type, placeholder, background, weight, keyboard action, edits. */
    constructor(
        itemTitle: String, uiRowType: UIRowType, placeholder: String, background: Color?, fontWeight: FontWeight,
        keyboardAction: KeyboardActions, onValueChange: (String) -> Unit,
    ) : this(itemTitle, uiRowType, placeholder, maxLines = 1, background = background, fontWeight = fontWeight,
        keyboardAction = keyboardAction, onValueChange = onValueChange)

    /**
     * The title doubles as the subtitle the list reads.
     */
    override fun getSubtitle(): String {
        return itemTitle
    }

    override fun getRowType(): UIRowType {
       return uiRowType
    }
}
