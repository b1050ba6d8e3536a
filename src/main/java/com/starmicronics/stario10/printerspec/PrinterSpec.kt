/*
 * Describes one printer model as immutable values: its emulation, the model name used by StarXpand
 * command parsing, firmware and sleep/wake patterns held as untyped pairs, and feature flags. The
 * secondary constructor takes every value plus a mask that it ignores.
 */
package com.starmicronics.stario10.printerspec

import androidx.sqlite.db.framework.h_2
import com.starmicronics.stario10.StarPrinterEmulation
import kotlin.Pair

/**
 * The pattern properties are Pair<*, *>, so this class does not check the types of their elements;
 * every optional property defaults to null or false.
 */
internal class PrinterSpec(
    val emulation: StarPrinterEmulation,
    val starXpandCommandParserModelName: String,
    val firmwareNamePattern: Pair<*, *>,
    val altFirmwarePattern: Pair<*, *>? = null,
    val legacyFirmwarePattern: Pair<*, *>? = null,
    val hasCutter: Boolean = false,
    val sleepPattern: Pair<*, *>? = null,
    val wakePattern: Pair<*, *>? = null,
    val isNetworkModel: Boolean = false,
    val hasDrawer: Boolean = false,
    val hasBuzzer: Boolean = false,
    val isFlagged: Boolean = false,
    val isHidden: Boolean = false
) {
    /** The compiled form the spec table calls: every value given, then the default mask (the given values stand). */
    constructor(
        emulation: StarPrinterEmulation, starXpandCommandParserModelName: String, firmwareNamePattern: Pair<*, *>,
        altFirmwarePattern: Pair<*, *>?, legacyFirmwarePattern: Pair<*, *>?, hasCutter: Boolean, sleepPattern: Pair<*, *>?,
        wakePattern: Pair<*, *>?, isNetworkModel: Boolean, hasDrawer: Boolean, hasBuzzer: Boolean, isFlagged: Boolean,
        isHidden: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        emulation, starXpandCommandParserModelName, firmwareNamePattern, altFirmwarePattern, legacyFirmwarePattern, hasCutter,
        sleepPattern, wakePattern, isNetworkModel, hasDrawer, hasBuzzer, isFlagged, isHidden,
    )

    /**
     * Not a constructor parameter, so every instance reports true.
     */
    val available: Boolean = true

    /** The model's name in StarXpand commands. */
    val modelName: String get() = starXpandCommandParserModelName

    companion object {
        @JvmField
        val shared = h_2(6)
    }
}
