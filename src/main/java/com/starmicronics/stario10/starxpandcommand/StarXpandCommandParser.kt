/*
 * Turns a command string into printer bytes through a native library, using emulation and model
 * names worked out once at construction. parse loads the library before each native call and
 * copies the returned array into a list.
 */
package com.starmicronics.stario10.starxpandcommand

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel

class StarXpandCommandParser(emulation: StarPrinterEmulation, model: StarPrinterModel) {

    val emulationName = when (emulation) {
        StarPrinterEmulation.EscPos -> "EscPos"
        StarPrinterEmulation.EscPosMobile -> "EscPosMobile"
        StarPrinterEmulation.StarDot -> "StarDot"
        StarPrinterEmulation.StarLine -> "StarLine"
        StarPrinterEmulation.StarGraphic -> "StarGraphic"
        StarPrinterEmulation.StarPRNT -> "StarPRNT"
        StarPrinterEmulation.Unknown -> ""
    }

    /**
     * This is looked up in the model spec map, and a model with no entry falls back to an empty
     * name.
     */
    val modelName = PrinterModelSpecs.printerSpecMap()[model]?.modelName ?: ""

    fun parse(command: String): List<Byte> {
        System.loadLibrary("StarXpandCommandParser")
        return parseFromJni(command, emulationName, modelName).toList()
    }

    private external fun parseFromJni(command: String, emulation: String, model: String): ByteArray
}
