package com.sybevex.core.ui.composables.inputs

/** A verification code field's row: the text field row, which the code screens build in its compiled form. */
typealias CodeInputData = TextFieldData
