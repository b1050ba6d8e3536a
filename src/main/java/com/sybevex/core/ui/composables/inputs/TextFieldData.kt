package com.sybevex.core.ui.composables.inputs

import app.ui.dropdown.DropdownOptionsItem
import app.analytics.events.TextKey
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Text field row state. Only uiRowType and itemTitle are required. Unlike StandardInputData,
 * onValueChange takes a String plus an Int and defaults to null, so callers must handle an absent
 * listener.
 */
data class TextFieldData(
    val uiRowOptions: List<UIRowOption> = emptyList(),
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String = "",
    val contentDescription: String = "",
    val text: String = "",
    val placeholder: String = "",
    val analyticsTag: TextKey? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Next,
    val focusRequester: FocusRequester? = null,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    val dropdownOptions: List<DropdownOptionsItem> = emptyList(),
    val showDeleteIcon: Boolean = true,
    val maxLines: Int = 1,
    val isPercent: Boolean = false,
    val maxLength: Int = Int.MAX_VALUE,
    val textColor: Color? = null,
    val onOptionSelected: ((DropdownOptionsItem?) -> Unit)? = null,
    val onDone: ( () -> Unit)? = null,
    val onNext: ( () -> Unit)? = null,
    val onFocusChanged: ((FocusState) -> Unit)? = null,
    val onValueChange: ((String, Int) -> Unit)? = null,
) : UiItem() {
    /**
     * The form the person form builds: lines is the keyboard type's number (3 numbers, 6 email) and
     * capitalization the capitalization's (2 words), as Compose numbers them.
     */
    constructor(
        data: String,
        title: String,
        placeholder: String = "",
        showPercentageSymbol: Boolean = false,
        lines: Int = 1,
        capitalization: Int = 3,
        type: UIRowType,
        options: List<UIRowOption> = emptyList(),
        callback: (String) -> Unit,
    ) : this(
        uiRowOptions = options,
        uiRowType = type,
        itemTitle = title,
        text = data,
        placeholder = placeholder,
        keyboardType = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal).getOrElse(lines) { KeyboardType.Text },
        capitalization = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters,
            KeyboardCapitalization.Words, KeyboardCapitalization.Sentences).getOrElse(capitalization) { KeyboardCapitalization.Sentences },
        isPercent = showPercentageSymbol,
        onValueChange = { value, _ -> callback(value) },
    )

    /**
     * The title comes from itemTag (default "") and the subtitle from itemTitle, matching
     * StandardInputData.
     */
    override fun getTitle(): String = itemTag

    override fun getSubtitle(): String = itemTitle

    override fun getItems(): List<*> = uiRowOptions

    override fun getRowType(): UIRowType = uiRowType
}
