/*
 * Enumerates twenty-one international character types, with second variants for Denmark and Spain.
 */
package com.starmicronics.stario10.starxpandcommand.printer

enum class InternationalCharacterType {
    Usa,
    France,
    Germany,
    UK,
    Denmark,
    Sweden,
    Italy,
    Spain,
    Japan,
    Norway,
    Denmark2,
    Spain2,
    LatinAmerica,
    Korea,
    Ireland,
    Slovenia,
    Croatia,
    China,
    Vietnam,
    Arabic,
    Legal
}
