package com.sybevex.core.ui.composables.inputs

/** What a text field's decoration box draws while the field is empty: the hint, aligned by its code. */
data class InputFieldConfig(val placeholder: String, val textAlign: Int)
