package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import app.device.info.ModelDetectionInformation
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.printerspec.PrinterSpec
import com.starmicronics.stario10.printerspec.PrinterSpecTable

/**
 * The printer specs by model: what the printer session reads when it opens a port, and how the
 * discovery and detection find a model from the names and versions a printer reports.
 */
internal object PrinterModelSpecs {
    @Suppress("UNCHECKED_CAST")
    fun specTable(): Map<StarPrinterModel, PrinterSpec> = PrinterSpecTable.specsByModel as Map<StarPrinterModel, PrinterSpec>

    fun printerSpecMap() = specTable()

    fun getSpecMap() = specTable()

    /** The spec's isFlagged, read by the printer control as its first mode flag; false for a model not in the table. */
    fun supportsImpactCard(model: StarPrinterModel): Boolean = specTable()[model]?.isFlagged ?: false

    /** The spec's isHidden, read by the printer control as its second mode flag; false for a model not in the table. */
    fun supportsPrntCard(model: StarPrinterModel): Boolean = specTable()[model]?.isHidden ?: false

    /** The model whose firmware pattern the printer's version reply matches. */
    fun findModelByFirmware(firmware: String) = matchModel(firmware) { it.firmwareNamePattern }

    /** The model for the version a LAN printer advertises. */
    fun modelFromVersion(version: String?) = findModelByFirmware(version ?: "")

    /** The model for the device model name a LAN printer advertises. */
    fun findModelByName(name: String) = matchModel(name) { it.altFirmwarePattern }

    fun modelFromName(name: String) = findModelByName(name)

    /** The model for a LAN printer's name detail, which tells the barcode-reader variant apart. */
    fun findModelByNameAlias(nameDetail: String) = matchModel(nameDetail) { it.legacyFirmwarePattern }

    /** The model for a USB device's product name. */
    fun findModelByAltName(productName: String) = matchModel(productName) { it.wakePattern }

    fun modelFromProductName(productName: String) = findModelByAltName(productName)

    /** Whether the model comes in a variant with a barcode reader, told apart only by its name detail. */
    fun supportsBarcodeReader(model: StarPrinterModel) = specTable()[model]?.legacyFirmwarePattern != null

    fun getEmulation(model: StarPrinterModel) = specTable()[model]?.emulation ?: StarPrinterEmulation.Unknown

    fun emulationOf(model: StarPrinterModel) = getEmulation(model)

    fun isUnknown(model: StarPrinterModel) = model == StarPrinterModel.Unknown

    /**
     * The first model (in table order) whose pattern pair matches [name]: by its first pattern
     * exactly, else by its second as an estimate; Unknown when none does.
     */
    private fun matchModel(name: String, patterns: (PrinterSpec) -> Pair<*, *>?): ModelDetectionInformation {
        for (index in 0..1) {
            for ((model, spec) in specTable()) {
                val pattern = patterns(spec)?.toList()?.get(index) as String? ?: continue
                if (Regex(pattern).matches(name)) return ModelDetectionInformation(model, isEstimated = index == 1)
            }
        }
        return ModelDetectionInformation(StarPrinterModel.Unknown)
    }
}

/** [PrinterModelSpecs.findModelByFirmware] for the version parser. */
internal fun findModelByFirmware(firmware: String) = PrinterModelSpecs.findModelByFirmware(firmware)

/** Builds the printer port for an opened raw port, its emulation and model (see [createPrinterPort]). */
object PrinterPortFactory {
    fun create(port: com.starmicronics.stario10.rawport.RawPort, emulation: StarPrinterEmulation, model: StarPrinterModel) =
        createPrinterPort(port, emulation, model)
}
