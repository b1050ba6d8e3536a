package detectors

import app.device.info.ModelDetectionInformation
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.rawport.RawPort

/**
 * Finds the model and emulation of the printer on an opened port: a subclass asks the printer
 * ([configure]) and sets [modelInformation] and [emulation].
 */
abstract class ModelDetector(port: RawPort) {
    var modelInformation: ModelDetectionInformation? = null
    var emulation: StarPrinterEmulation? = null

    abstract fun configure(timeout: Int)

    abstract fun getPort(): RawPort

    /** The port the detection runs on. */
    fun portState(): RawPort = getPort()

    /** Runs the detection within [timeout] milliseconds. */
    fun detect(timeout: Int) = configure(timeout)

    val detectedInfo: ModelDetectionInformation? get() = modelInformation
}
