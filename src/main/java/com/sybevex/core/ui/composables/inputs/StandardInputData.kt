package com.sybevex.core.ui.composables.inputs

import app.ui.dropdown.DropdownOptionsItem
import app.analytics.events.TextKey
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Row state for a standard input. Only onValueChange, uiRowType, itemTitle, text and placeholder
 * lack defaults, and onValueChange may still be passed as null. maxLength defaults to
 * Int.MAX_VALUE, so length is unlimited unless set.
 */
data class StandardInputData(
    val uiRowOptions: List<UIRowOption> = emptyList(),
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String = "",
    val text: String,
    val errorText: String = "",
    val placeholder: String,
    val isValid: Boolean = false,
    val imageTint: Color? = null,
    val imageVector: ImageVector? = null,
    val needsValidation: Boolean = false,
    val imeAction: ImeAction = ImeAction.Next,
    val focusRequester: FocusRequester? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val analyticsTag: TextKey? = null,
    val keyboardAction: KeyboardActions = KeyboardActions.Default,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    val dropdownOptions: List<DropdownOptionsItem> = emptyList(),
    val showDeleteIcon: Boolean = true,
    val maxLines: Int = 1,
    val maxLength: Int = Int.MAX_VALUE,
    val onImageClick: (() -> Unit)? = null,
    val onOptionSelected: ((DropdownOptionsItem?) -> Unit)? = null,
    val onValueChange: ((String) -> Unit)?,
) : UiItem() {
    /** The row under the names the screens build it by: the value is the text, the hint the placeholder. */
    constructor(
        type: UIRowType? = null,
        rowType: UIRowType? = null,
        uiRowType: UIRowType? = null,
        title: String? = null,
        fieldTitle: String? = null,
        value: String,
        placeholder: String? = null,
        placeHolder: String? = null,
        hint: String? = null,
        imeAction: ImeAction = ImeAction.Next,
        keyboardType: KeyboardType = KeyboardType.Text,
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        maxLines: Int = 1,
        onValueChange: ((String) -> Unit)? = null,
        onValueChangeString: ((String) -> Unit)? = null,
        onValueChanged: ((String) -> Unit)? = null,
    ) : this(
        uiRowType = type ?: rowType ?: uiRowType ?: UIRowType.Single,
        itemTitle = title ?: fieldTitle ?: "",
        text = value,
        placeholder = placeholder ?: placeHolder ?: hint ?: "",
        imeAction = imeAction,
        keyboardType = keyboardType,
        capitalization = capitalization,
        keyboardAction = keyboardActions,
        maxLines = maxLines,
        onValueChange = onValueChange ?: onValueChangeString ?: onValueChanged,
    )

    /**
     * The UiItem title is itemTag, which defaults to "", while the subtitle carries itemTitle.
     * TextFieldData maps them the same way.
     */
    override fun getTitle(): String = itemTag

    override fun getSubtitle(): String = itemTitle

    override fun getItems(): List<*> = uiRowOptions

    override fun getRowType(): UIRowType = uiRowType
}
