package com.sybevex.core.ui.composables.text

/** A highlighted part of a row's text, under the name the profile rows build it by. */
typealias HighlightText = Highlight
