/*
 * Enumerates three alignment values: Left, Center and Right.
 */
package com.starmicronics.stario10.starxpandcommand.printer

enum class Alignment {
    Left,
    Center,
    Right
}
