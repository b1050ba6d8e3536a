/*
 * Extracts device identifiers from a printer reply. parse finds the seven-byte command echo, reads
 * the ASCII text up to an LF NUL pair, and splits it into comma-separated fields keyed by prefix.
 * Bluetooth and MAC fields are validated and normalized, and other recognised fields are kept as
 * they are. A successful parse replaces the stored map that getValue reads, so getValue must
 * follow a Success.
 */
package app.parser

import android.util.Range

import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.commandparser.DeviceAddressType
import com.starmicronics.stario10.util.ControlCode

import java.util.Locale

class SerialParser : Parser {

    companion object {
        /**
         * Each comma-separated field is checked against every prefix here, and a field matching no
         * prefix is dropped.
         */
        val typeByPrefix: Map<String, DeviceAddressType> = mapOf(
            "BtAdS=" to DeviceAddressType.BluetoothAddress,
            "LaNmA=" to DeviceAddressType.MacAddress,
            "UsSrN=" to DeviceAddressType.UsbSerialNumber,
        )
    }

    private val prefixBytes = listOf(
        ControlCode.ESC.toByte(),
        ControlCode.GS.toByte(),
        ')'.code.toByte(),
        'I'.code.toByte(),
        1.toByte(),
        0.toByte(),
        49.toByte(),
    )

    private var values: LinkedHashMap<DeviceAddressType, String?>? = null

    fun getValue(type: DeviceAddressType): String? {
        // Throws until a parse has returned Success; after that, both an absent field and a
        // rejected address give null.
        val values = values ?: throw IllegalStateException("Parse is not succeeded.")
        return when (values.containsKey(type)) {
            false -> null
            true -> values[type]
        }
    }

    override fun getSignatures(): List<Byte> {
        return prefixBytes
    }

    override fun parse(length: Int, data: List<Byte>): ParseResult {
        // Nine bytes is the least that can hold the seven-byte echo plus the LF NUL terminator.
        if (length < 9) return ParseResult(ParseStatus.Incomplete)

        var startIndex = 0
        var endIndex = 0
        var serialString: String? = null

        // Look for the command echo, then read up to the LF NUL terminator
        for (i in 0 .. length - 9) {
            if (data[i] == ControlCode.ESC.toByte() &&
                data[i + 1] == ControlCode.GS.toByte() &&
                data[i + 2] == ')'.code.toByte() &&
                data[i + 3] == 'I'.code.toByte() &&
                data[i + 4] == 1.toByte() &&
                data[i + 5] == 0.toByte() &&
                data[i + 6] == 49.toByte()
            ) {
                startIndex = i + 7
                // j starts right after the echo, so on the first pass data[j - 1] is the echo's
                // last byte. Example: echo at 0, payload at 7..8, LF at 9 and NUL at 10 give
                // payload bytes 7..8, endIndex 8 and range (7, 9).
                for (j in startIndex until length) {
                    if (data[j - 1] == ControlCode.LF.toByte() &&
                        data[j] == ControlCode.NULL.toByte()) {
                        val serialArray = data.subList(startIndex, j - 1).toByteArray()
                        endIndex = j - 2
                        serialString = String(serialArray, Charsets.US_ASCII)
                        break
                    }
                }
            }
            // An echo with no terminator after it lets the search go on to later positions.
            if (serialString != null) break
        }

        if (serialString == null) return ParseResult(ParseStatus.Incomplete)

        val map = LinkedHashMap<DeviceAddressType, String?>()
        val split = serialString.split(',')
        split.forEach {
            typeByPrefix.entries.forEach entries@ { entry ->
                val prefix = entry.key
                val type = entry.value
                if (!it.startsWith(prefix)) return@entries
                val value = it.substring(prefix.length)
                val parsed: String? = when (type) {
                    DeviceAddressType.BluetoothAddress,
                    DeviceAddressType.MacAddress,
                    -> {
                        // Accepts six hex pairs with an optional ':' or '-' between them, so
                        // "00:11:22:aa:bb:cc" becomes "001122AABBCC"; anything else is stored as
                        // null.
                        val regex = "^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}\$"
                        when (regex.toRegex().matches(value)) {
                            false -> null
                            true -> value
                                .replace(":", "")
                                .replace("-", "")
                                .uppercase(Locale.ROOT)
                        }
                    }
                    else -> value
                }
                // A repeated field overwrites the earlier value for its type.
                map[type] = parsed
            }
        }

        values = map
        return ParseResult(ParseStatus.Success, Range(startIndex, endIndex + 1))
    }
}
