package com.starmicronics.stario10.commandparser

/** The parse outcome under the short name the merged parsers use. */
typealias r_2 = ParseStatus
