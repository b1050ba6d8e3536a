package com.sybevex.core.ui.composables.text

/** How a formatted input field shapes what is typed: a one-time code, an MM/YY expiry, a BSB. */
enum class FormattedFieldType { OTP, EXPIRATION_DATE, BSB }
