package com.sybevex.core.ui.composables.cardNumber

/** Card networks told apart by the card number's leading digits. */
enum class CardScheme { VISA, MASTERCARD, MAESTRO, AMEX, DINERS_CLUB, DISCOVER, JCB, UNKNOWN }
