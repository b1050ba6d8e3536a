package parsing

import app.device.info.ModelDetectionInformation
import app.parser.Parser

/**
 * A parser of the reply that tells a printer's model: [getPrefixBytes] asks for it, and a
 * successful parse keeps the model in [printerModel] (read as [extra]).
 */
abstract class AbstractParser(private val kind: Int, private val finished: Boolean) : Parser {
    var printerModel: ModelDetectionInformation? = null

    val extra: Any? get() = printerModel

    abstract fun getPrefixBytes(): List<Byte>

    override fun getSignatures(): List<Byte> = getPrefixBytes()
}
