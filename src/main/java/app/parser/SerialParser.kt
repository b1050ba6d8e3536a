package app.parser

import android.util.Range

import com.starmicronics.stario10.commandparser.r_2
import com.starmicronics.stario10.commandparser.t_2
import com.starmicronics.stario10.util.a_2

import java.util.Locale

class SerialParser : Parser {

    companion object {
        val typeByPrefix: Map<String, t_2> = mapOf(
            "BtAdS=" to t_2.BluetoothAddress,
            "LaNmA=" to t_2.MacAddress,
            "UsSrN=" to t_2.UsbSerialNumber,
        )
    }

    /**
     * These seven bytes are the command echo that parse searches for before the payload.
     */
    private val prefixBytes = listOf(
        a_2.ESC.b(),
        a_2.GS.b(),
        ')'.code.toByte(),
        'I'.code.toByte(),
        1.toByte(),
        0.toByte(),
        49.toByte(),
    )

    /**
     * Stays null until a parse succeeds, and getValue throws until then.
     */
    private var values: LinkedHashMap<t_2, String?>? = null

    fun getValue(type: t_2): String? {
        val values = values ?: throw IllegalStateException("Parse is not succeeded.")
        // A present key can still map to null when its address failed validation.
        return when (values.containsKey(type)) {
            false -> null
            true -> values[type]
        }
    }

    override fun getPrefixBytes(): List<Byte> {
        return prefixBytes
    }

    override fun parse(length: Int, data: List<Byte>): ParseResult {
        // Nine bytes means the seven-byte echo plus the LF and NUL terminator.
        if (length < 9) return ParseResult(r_2.Incomplete)

        var startIndex = 0
        var endIndex = 0
        var serialString: String? = null

        // Look for the command echo, then read up to the LF NUL terminator
        for (i in 0 .. length - 9) {
            if (data[i] == a_2.ESC.b() &&
                data[i + 1] == a_2.GS.b() &&
                data[i + 2] == ')'.code.toByte() &&
                data[i + 3] == 'I'.code.toByte() &&
                data[i + 4] == 1.toByte() &&
                data[i + 5] == 0.toByte() &&
                data[i + 6] == 49.toByte()
            ) {
                startIndex = i + 7
                // A reply with an empty payload matches at startIndex + 1 and yields an empty
                // string.
                for (j in startIndex until length) {
                    if (data[j - 1] == a_2.LF.b() &&
                        data[j] == a_2.NULL.b()) {
                        val serialArray = data.subList(startIndex, j - 1).toByteArray()
                        endIndex = j - 2
                        serialString = String(serialArray, Charsets.US_ASCII)
                        break
                    }
                }
            }
            if (serialString != null) break
        }

        // With no terminator yet, the reply is incomplete and more bytes are awaited.
        if (serialString == null) return ParseResult(r_2.Incomplete)

        val map = LinkedHashMap<t_2, String?>()
        val split = serialString.split(',')
        split.forEach {
            typeByPrefix.entries.forEach entries@ { entry ->
                val prefix = entry.key
                val type = entry.value
                // A field with no known prefix is skipped.
                if (!it.startsWith(prefix)) return@entries
                var value: String? = it.substring(prefix.length)
                value = when (type) {
                    t_2.BluetoothAddress,
                    t_2.MacAddress,
                    -> {
                        // Accepts six hex pairs, each of the first five optionally followed by ':'
                        // or '-', and the separators may be mixed.
                        val regex = "^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}\$"
                        when (regex.toRegex().matches(value)) {
                            false -> null
                            // For example "00:11:22:aa:bb:cc" becomes "001122AABBCC".
                            true -> value
                                .replace(":", "")
                                .replace("-", "")
                                .uppercase(Locale.ROOT)
                        }
                    }
                    else -> value
                }
                // A repeated prefix overwrites the earlier value but keeps its first insertion
                // position.
                map[type] = value
            }
        }

        values = map
        // The range runs from the first payload byte to the LF (endIndex + 1).
        return ParseResult(r_2.Success, Range(startIndex, endIndex + 1))
    }
}
