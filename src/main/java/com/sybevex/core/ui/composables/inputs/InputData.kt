package com.sybevex.core.ui.composables.inputs

/** The standard input row's data, under the name the redeem code sheet builds it by. */
typealias InputData = StandardInputData
