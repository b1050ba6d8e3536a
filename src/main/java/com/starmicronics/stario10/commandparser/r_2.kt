package com.starmicronics.stario10.commandparser

/** [ParseStatus] under the short name the merged holders' parsers use. */
typealias r_2 = ParseStatus
