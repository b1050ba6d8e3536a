/*
 * Describes one text input row of a form as an immutable UiItem: its text, labels, keyboard
 * settings, icons, dropdown options and callbacks. The primary constructor holds every field, and
 * three secondary constructors map other call shapes onto it: named aliases resolved first
 * non-null wins, a positional form with a defaulting bitmask, and a form whose two-argument change
 * handler is wrapped to take only the text (null goes in the second slot). Keyboard settings given
 * as integer codes are looked up in TextFieldData's companion tables, so a code those tables lack
 * throws instead of falling back. The UiItem overrides report the tag as title and the title as
 * subtitle.
 */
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
 * As a data class, equals, hashCode and copy cover every primary field, lambdas included, and
 * Kotlin lambdas compare by identity, so two rows with the same text but freshly created handlers
 * are unequal. maxLength defaults to Int.MAX_VALUE, which leaves InputChangeListener kind 0 no
 * limit to enforce. In the bitmask constructor, defaults = (1 shl 4) or (1 shl 20), that is
 * 1048592, gives text "" and maxLines 1 whatever was passed. Bits 1, 2, 19 and 21 are never read,
 * since uiRowType and itemTitle always come from the caller and showDeleteIcon and maxLength are
 * fixed.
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
    /** The row's fields under the names the composed input rows read them by. */
    val label: String get() = itemTitle
    /**
     * These aliases are getters that read the backing field on each access, so a copy that changes
     * keyboardAction is seen through keyboardActions with no extra step.
     */
    val keyboardActions: KeyboardActions get() = keyboardAction
    /**
     * Empty unless options were passed; the alias constructor never sets them, and the positional
     * form maps null or bit 0 to an empty list.
     */
    val options: List<UIRowOption> get() = uiRowOptions
    /**
     * Null when no analytics tag was given, which neither the alias constructor nor the
     * handler-wrapping constructor passes, so readers must handle null.
     */
    val fieldType: TextKey? get() = analyticsTag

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
     * The row as the compiled screens build it: the fields in order (IME action, keyboard type and
     * capitalization by their codes; no delete-icon flag or maximum length), then a mask whose bit
     * i keeps field i's default.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        uiRowOptions: List<UIRowOption>?, uiRowType: UIRowType, itemTitle: String, itemTag: String?, text: String?,
        errorText: String?, placeholder: String?, isValid: Boolean, imageTint: Color?, imageVector: ImageVector?,
        needsValidation: Boolean, imeAction: Int, focusRequester: FocusRequester?, keyboardType: Int, analyticsTag: TextKey?,
        keyboardAction: KeyboardActions?, visualTransformation: VisualTransformation?, capitalization: Int,
        dropdownOptions: List<DropdownOptionsItem>?, maxLines: Int, onImageClick: (() -> Unit)?,
        onOptionSelected: Function1<*, *>?, onValueChange: Function1<*, *>?, defaults: Int,
    ) : this(
        uiRowOptions.takeUnless { defaults and 1 != 0 } ?: emptyList(), uiRowType, itemTitle,
        itemTag.takeUnless { defaults and (1 shl 3) != 0 } ?: "",
        text.takeUnless { defaults and (1 shl 4) != 0 } ?: "",
        errorText.takeUnless { defaults and (1 shl 5) != 0 } ?: "",
        placeholder.takeUnless { defaults and (1 shl 6) != 0 } ?: "",
        if (defaults and (1 shl 7) != 0) false else isValid,
        imageTint.takeUnless { defaults and (1 shl 8) != 0 },
        imageVector.takeUnless { defaults and (1 shl 9) != 0 },
        if (defaults and (1 shl 10) != 0) false else needsValidation,
        if (defaults and (1 shl 11) != 0) ImeAction.Next else TextFieldData.imeActions.getValue(imeAction),
        focusRequester.takeUnless { defaults and (1 shl 12) != 0 },
        if (defaults and (1 shl 13) != 0) KeyboardType.Text else TextFieldData.keyboardTypes[keyboardType],
        analyticsTag.takeUnless { defaults and (1 shl 14) != 0 },
        keyboardAction.takeUnless { defaults and (1 shl 15) != 0 } ?: KeyboardActions.Default,
        visualTransformation.takeUnless { defaults and (1 shl 16) != 0 } ?: VisualTransformation.None,
        if (defaults and (1 shl 17) != 0) KeyboardCapitalization.Sentences else TextFieldData.capitalizations.getValue(capitalization),
        dropdownOptions.takeUnless { defaults and (1 shl 18) != 0 } ?: emptyList(),
        true,
        if (defaults and (1 shl 20) != 0) 1 else maxLines,
        Int.MAX_VALUE,
        onImageClick.takeUnless { defaults and (1 shl 22) != 0 },
        onOptionSelected.takeUnless { defaults and (1 shl 23) != 0 } as ((DropdownOptionsItem?) -> Unit)?,
        onValueChange.takeUnless { defaults and (1 shl 24) != 0 } as ((String) -> Unit)?,
    )

    /**
     * The row as the redeem code sheet's compiled code builds it (as InputData): its type, title,
     * text and hint, the IME action and keyboard type by their codes, the keyboard action, and a
     * change handler that takes the text first. The other slots and the mask are not read.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        uiRowOptions: List<UIRowOption>?, uiRowType: UIRowType, itemTitle: String, itemTag: String?, errorText: String?,
        text: String, placeholder: String, p7: Any?, p8: Int, imeAction: Int, p10: Any?, keyboardType: Int, p12: Any?,
        p13: Int, p14: Boolean, p15: Int, p16: Any?, p17: Any?, onAction: Function0<*>?, p19: Any?, p20: Any?,
        onValueChange: Function2<*, *, *>?, defaults: Int,
    ) : this(
        uiRowOptions = uiRowOptions ?: emptyList(), uiRowType = uiRowType, itemTitle = itemTitle, text = text,
        placeholder = placeholder, imeAction = TextFieldData.imeActions.getValue(imeAction),
        keyboardType = TextFieldData.keyboardTypes[keyboardType],
        keyboardAction = KeyboardActions { onAction?.invoke() },
        onValueChange = onValueChange?.let { change -> { value: String -> (change as (Any?, Any?) -> Any?)(value, null); Unit } },
    )

    /**
     * Returns the tag, not the visible title; it is empty for rows from the alias and
     * handler-wrapping constructors, which set no tag.
     */
    override fun getTitle(): String = itemTag

    /**
     * Returns itemTitle, the same value label returns, so both names stay in step.
     */
    override fun getSubtitle(): String = itemTitle

    /**
     * Exposes uiRowOptions as an untyped list, the same list options returns.
     */
    override fun getItems(): List<*> = uiRowOptions

    /**
     * From the alias constructor this is the first non-null of type, rowType and uiRowType, else
     * UIRowType.Single.
     */
    override fun getRowType(): UIRowType = uiRowType
}
