package com.starmicronics.stario10.util

/** The control bytes under the short name the merged parsers use (b() is the byte). */
typealias a_2 = ControlCode
