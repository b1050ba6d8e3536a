package app.device.info

import com.starmicronics.stario10.StarPrinterModel

/**
 * Holds a detected printer [model] together with flags telling whether the model was
 * estimated ([isEstimated]) or is a fallback value ([isFallback]).
 *
 * Thread-safe: all stored fields are immutable after construction.
 */
data class ModelDetectionInformation(val model:               StarPrinterModel,
                                     @JvmField val isEstimated: Boolean = false,
                                     @JvmField val isFallback:  Boolean = false) {
    /** The model under the name the broadcast parser reads. */
    val viewId: StarPrinterModel get() = model
}
