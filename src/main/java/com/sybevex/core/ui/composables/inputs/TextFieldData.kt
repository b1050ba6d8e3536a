package com.sybevex.core.ui.composables.inputs

import app.ui.dropdown.DropdownOptionsItem
import app.analytics.events.TextKey
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector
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
import com.solsavan.lopaymerchant.services.analytics.EventType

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
    /** The placeholder under the name the composed field reads it by. */
    val hint: String get() = placeholder

    /** The row's fields as the text field composable reads them. */
    val dropDownItems: List<String> get() = dropdownOptions.map { it.optionTitle }
    val onDropDownItemSelected: ((String) -> Unit)?
        get() = onOptionSelected?.let { select -> { title -> select(dropdownOptions.firstOrNull { it.optionTitle == title }) } }
    val trailingAction: ((DropdownOptionsItem?) -> Unit)? get() = onOptionSelected
    val keyboardOptions: KeyboardOptions
        get() = KeyboardOptions(capitalization = capitalization, keyboardType = keyboardType, imeAction = imeAction)
    val readOnly: Boolean get() = UIRowOption.IsActionable in uiRowOptions
    val onTextChanged: ((String) -> Unit)? get() = onValueChange?.let { change -> { value -> change(value, value.length) } }

    /** The clear icon while there is text to delete (showDeleteIcon); the row has no leading icon or prefix of its own. */
    val trailingIcon: ImageVector? get() = if (showDeleteIcon && text.isNotEmpty()) Icons.Filled.Clear else null
    val leadingIcon: ImageVector? get() = null
    val prefix: String? get() = null
    val suffix: String? get() = if (isPercent) "%" else null

    /** Whether the field takes a decimal amount, and the id its value changes go out under (its tag's hash). */
    val isDecimal: Boolean get() = keyboardType == KeyboardType.Decimal
    val fieldId: Int get() = itemTag.hashCode()

    /**
     * The row as the compiled screens build it: the fields in order (keyboard type, IME action and
     * capitalization by their codes; no visual transformation or delete-icon flag), then a mask
     * whose bit i keeps field i's default.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        uiRowOptions: List<UIRowOption>?, uiRowType: UIRowType, itemTitle: String, itemTag: String?,
        contentDescription: String?, text: String?, placeholder: String?, analyticsTag: TextKey?, keyboardType: Int,
        imeAction: Int, focusRequester: FocusRequester?, capitalization: Int, dropdownOptions: List<DropdownOptionsItem>?,
        maxLines: Int, isPercent: Boolean, maxLength: Int, textColor: Color?, onOptionSelected: ((DropdownOptionsItem?) -> Unit)?,
        onDone: Function0<*>?, onNext: (() -> Unit)?, onFocusChanged: ((FocusState) -> Unit)?, onValueChange: Function2<*, *, *>?,
        defaults: Int,
    ) : this(
        uiRowOptions.takeUnless { defaults and 1 != 0 } ?: emptyList(), uiRowType, itemTitle,
        itemTag.takeUnless { defaults and (1 shl 3) != 0 } ?: "",
        contentDescription.takeUnless { defaults and (1 shl 4) != 0 } ?: "",
        text.takeUnless { defaults and (1 shl 5) != 0 } ?: "",
        placeholder.takeUnless { defaults and (1 shl 6) != 0 } ?: "",
        analyticsTag.takeUnless { defaults and (1 shl 7) != 0 },
        if (defaults and (1 shl 8) != 0) KeyboardType.Text else keyboardTypes[keyboardType],
        if (defaults and (1 shl 9) != 0) ImeAction.Next else imeActions.getValue(imeAction),
        focusRequester.takeUnless { defaults and (1 shl 10) != 0 },
        VisualTransformation.None,
        if (defaults and (1 shl 12) != 0) KeyboardCapitalization.Sentences else capitalizations.getValue(capitalization),
        dropdownOptions.takeUnless { defaults and (1 shl 13) != 0 } ?: emptyList(),
        true,
        if (defaults and (1 shl 15) != 0) 1 else maxLines,
        if (defaults and (1 shl 16) != 0) false else isPercent,
        if (defaults and (1 shl 17) != 0) Int.MAX_VALUE else maxLength,
        textColor.takeUnless { defaults and (1 shl 18) != 0 },
        onOptionSelected.takeUnless { defaults and (1 shl 19) != 0 },
        onDone.takeUnless { defaults and (1 shl 20) != 0 }?.let { done -> { done(); Unit } },
        onNext.takeUnless { defaults and (1 shl 21) != 0 },
        onFocusChanged.takeUnless { defaults and (1 shl 22) != 0 },
        onValueChange.takeUnless { defaults and (1 shl 23) != 0 } as ((String, Int) -> Unit)?,
    )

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
        keyboardType = keyboardTypes.getOrElse(lines) { KeyboardType.Text },
        capitalization = capitalizations[capitalization] ?: KeyboardCapitalization.Sentences,
        isPercent = showPercentageSymbol,
        onValueChange = { value, _ -> callback(value) },
    )

    /** The form the folder name sheet builds: its keyboard action runs as onDone; the event is not a field tag. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        value: String, hint: String, title: String, analyticsEvent: EventType?, rowType: UIRowType, imeAction: ImeAction,
        onKeyboardAction: () -> Unit, onValueChange: (String, Int) -> Unit
    ) : this(
        uiRowType = rowType, itemTitle = title, text = value, placeholder = hint, imeAction = imeAction,
        onDone = onKeyboardAction, onValueChange = onValueChange,
    )

    /** The form the option-set form builds: the label over the field, the hint in it, and its IME action. */
    constructor(type: UIRowType, label: String, text: String, hint: String, imeAction: ImeAction, onValueChange: (String, Int) -> Unit) : this(
        uiRowType = type,
        itemTitle = label,
        text = text,
        placeholder = hint,
        imeAction = imeAction,
        onValueChange = onValueChange,
    )

    /** The payout threshold's row: its value shown under the title; a tap (the actionable row's focus) opens the entry. */
    constructor(
        options: List<UIRowOption>, rowType: UIRowType, title: String, tag: String, text: String, placeholder: String,
        textColor: Color?, onClick: () -> Unit,
    ) : this(
        uiRowOptions = options, uiRowType = rowType, itemTitle = title, itemTag = tag, text = text,
        placeholder = placeholder, textColor = textColor, onFocusChanged = { if (it.isFocused) onClick() },
    )

    /** The form the tag form builds: the label over the field, the hint in it; emptying it is a clear. */
    constructor(type: UIRowType, text: String, hint: String, label: String, onTextChange: (String) -> Unit, onClear: () -> Unit) : this(
        uiRowType = type,
        itemTitle = label,
        text = text,
        placeholder = hint,
        onValueChange = { value, _ -> if (value.isEmpty()) onClear() else onTextChange(value) },
    )

    /**
     * The title comes from itemTag (default "") and the subtitle from itemTitle, matching
     * StandardInputData.
     */
    override fun getTitle(): String = itemTag

    override fun getSubtitle(): String = itemTitle

    override fun getItems(): List<*> = uiRowOptions

    override fun getRowType(): UIRowType = uiRowType

    internal companion object {
        /** Keyboard types, IME actions and capitalizations by the codes the compiled screens pass. */
        val keyboardTypes = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        )
        val imeActions = mapOf(
            -1 to ImeAction.Unspecified, 0 to ImeAction.None, 1 to ImeAction.Default, 2 to ImeAction.Go, 3 to ImeAction.Search,
            4 to ImeAction.Send, 5 to ImeAction.Previous, 6 to ImeAction.Next, 7 to ImeAction.Done,
        )
        val capitalizations = mapOf(
            -1 to KeyboardCapitalization.Unspecified, 0 to KeyboardCapitalization.None, 1 to KeyboardCapitalization.Characters,
            2 to KeyboardCapitalization.Words, 3 to KeyboardCapitalization.Sentences,
        )
    }
}
