/*
 * Printer command emulations; Unknown is the parser's fallback when none is reported.
 */
package com.starmicronics.stario10

enum class StarPrinterEmulation {
    StarLine,
    StarDot,
    StarGraphic,
    StarPRNT,
    EscPos,
    EscPosMobile,

    Unknown,
}
