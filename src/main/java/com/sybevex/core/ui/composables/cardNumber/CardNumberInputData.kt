package com.sybevex.core.ui.composables.cardNumber

/** A card number field's handlers: each accepted edit (up to 16 digits), and the keyboard's done key. */
data class CardNumberInputData(
    val onValueChange: (String) -> Unit,
    val onDone: (() -> Unit)? = null,
)
