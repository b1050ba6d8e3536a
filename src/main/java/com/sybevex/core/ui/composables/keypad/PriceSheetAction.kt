package com.sybevex.core.ui.composables.keypad

enum class PriceSheetAction { Clear, Close, Done }
