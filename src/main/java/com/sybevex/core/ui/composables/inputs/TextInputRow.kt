package com.sybevex.core.ui.composables.inputs

import com.solsavan.core.base.UIRowType

/**
 * A text field row of the product form, built as the text field row it is. capitalization, imeAction
 * and keyboardType are the Compose values (KeyboardCapitalization, ImeAction, KeyboardType) as their
 * Int codes; minLines is the lines the field shows.
 */
fun TextInputRow(
    type: UIRowType,
    title: String,
    value: String,
    placeholder: String,
    capitalization: Int = 0,
    imeAction: Int = 6,
    keyboardType: Int = 1,
    minLines: Int = 1,
    onValueChange: (String) -> Unit,
) = TextFieldData(
    uiRowType = type,
    itemTitle = title,
    text = value,
    placeholder = placeholder,
    keyboardType = TextFieldData.keyboardTypes[keyboardType],
    imeAction = TextFieldData.imeActions.getValue(imeAction),
    capitalization = TextFieldData.capitalizations.getValue(capitalization),
    maxLines = minLines,
    onValueChange = { text, _ -> onValueChange(text) },
)
