package com.sybevex.core.ui.composables.text

/** A linked substring of a text (its link, colour, decoration and tap) under the name the content lambdas build it by. */
typealias TextLink = Highlight

/** The linked text, StyledText in the compiled form, under the names the content lambdas call. */
typealias LinkedTextComposables = StyledTextKt
