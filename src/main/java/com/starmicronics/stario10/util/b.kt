package com.starmicronics.stario10.util

/** [BitFlags] under the short name the status parsers use: b(bits), b.b ... b.i. */
typealias b = BitFlags
