/*
 * Finds a broadcast packet in the received bytes and turns it into a StarNicInformation. parse
 * first makes sure the buffer is long enough, then finds the "STR_BCAST" marker and a version
 * text, and reads the packet length. The four block readers then fill fields from one packet copy.
 * Each block is found through a 2-byte pointer at packet offsets 26, 28, 30 and 32, and opens with
 * its own 2-byte length that limits how many fixed-offset fields are read. The result is stored in
 * deviceInfo only after the model checks pass, and the consumed byte range is reported back.
 */
package app.parser

import android.util.Range
import app.device.info.StarNicInformation
import app.shop.core.AppHelper
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.util.ControlCode
import java.math.BigInteger

class BroadcastResponseParser : Parser {

    companion object {
        /**
         * Matches "RS" followed by digits and at least one dot group, for example "RS1.2.0". parse
         * drops the first two characters, giving "1.2.0".
         */
        private const val VERSION_REGEX = "RS[0-9]+(\\.[0-9]+)+"
    }

    /**
     * Replaced only by a parse that passes validation; Incomplete and Failure results leave the
     * previous value in place.
     */
    var deviceInfo: StarNicInformation? = null

    /**
     * Returns Incomplete while more bytes might still complete the packet. Returns Failure when a
     * block read throws or no model name was read. Returns Success with the range from the marker
     * to the packet end, end exclusive.
     */
    override fun parse(
        available: Int,
        data: List<Byte>
    ): ParseResult {
        // Minimum broadcast packet size
        if (available < 302) {
            return ParseResult(ParseStatus.Incomplete)
        }
        // Parse ASCII header and version
        val ascii = String(data.toByteArray(), Charsets.US_ASCII)
        // US_ASCII decoding gives one character per byte, so this character index is also the
        // marker's byte offset in data.
        val startIndex = ascii.indexOf("STR_BCAST")
        if (startIndex == -1) {
            return ParseResult(ParseStatus.Incomplete)
        }
        // The search covers the whole buffer, not only the text after the marker.
        val versionMatch = VERSION_REGEX.toRegex().find(ascii)
            ?: return ParseResult(ParseStatus.Incomplete)
        val versionString = versionMatch.value

        // Parse payload length and compute total
        val payloadLengthBytes = data.toByteArray().copyOfRange(startIndex+24, startIndex + 26).toList()
        // BigInteger reads the two bytes as a signed big-endian number, so 0x01 0x2E gives 302,
        // while a first byte of 0x80 or more gives a negative value.
        val payloadLengthBigInt = BigInteger(payloadLengthBytes.toByteArray())
        val payloadLength = payloadLengthBigInt.toInt()
        // The length counts from the marker's first byte. With startIndex 10 and a length of 302,
        // the packet spans bytes 10 to 311.
        val totalLength = startIndex + payloadLength
        if (available < totalLength) {
            return ParseResult(ParseStatus.Incomplete)
        }

        // Extract the BCAST packet
        val packetBytes = data.toByteArray().copyOfRange(startIndex,totalLength).toList()
        // A block pointer or field that reaches past the packet end makes copyOfRange or the list
        // index throw, and that becomes Failure below.
        try {
            // Build the broadcast data wrapper
            val broadcast = StarNicInformation()
            // Keeps only the numeric part after "RS".
            broadcast.responseVersion = versionString.substring(2)

            // Populate the information fields
            parseDeviceInfo(broadcast, packetBytes)
            // Every block reader reads from the same packetBytes and writes separate fields. The
            // validation below needs deviceModel from parseNames and nameDetail from
            // parseExtendedSettings.
            parseNetworkSettings(broadcast, packetBytes)
            parseNames(broadcast, packetBytes)
            parseExtendedSettings(broadcast, packetBytes)

            // Validation
            val model = broadcast.deviceModel ?: return ParseResult(ParseStatus.Failure)
            val printerModel = PrinterModelSpecs.findModelByName(model)
            // For a model whose viewId PrinterModelSpecs reports as supporting a barcode reader,
            // the extended block must reach nameDetail. Otherwise the result is Incomplete, so the
            // caller waits for more bytes.
            if (PrinterModelSpecs.supportsBarcodeReader(printerModel.viewId) && broadcast.nameDetail == null) {
                return ParseResult(ParseStatus.Incomplete)
            }
            deviceInfo = broadcast

        } catch (e: Exception) {
            // deviceInfo keeps its earlier value here.
            return ParseResult(ParseStatus.Failure)
        }

        // Successfully parsed versionString and deviceInfo
        return ParseResult(ParseStatus.Success, Range(startIndex, totalLength))
    }

    /**
     * Device block: the pointer at packet offset 26 gives the block start. The block opens with
     * its own 2-byte length. Each field is read only while that length goes past the previous
     * field's end. Text fields lose trailing ControlCode.NULL padding.
     */
    private fun parseDeviceInfo(broadcast: StarNicInformation, packetBytes: List<Byte>) {
        // The block's start offset comes from the pointer at packet offsets 26 and 27. The block's
        // own length is then read from the first two bytes at that start.
        val deviceLengthBytes = packetBytes.toByteArray().copyOfRange(26, 28).toList()
        val counterDeviceLength = BigInteger(deviceLengthBytes.toByteArray()).toInt()
        val deviceAddress = counterDeviceLength + 2
        val checkDeviceLength = BigInteger(packetBytes.toByteArray().copyOfRange(counterDeviceLength, deviceAddress)).toInt()
        // Each check compares the block length with the end of the field just read, measured from
        // the block start: "counterDeviceLength + 18 - counterDeviceLength" is 18. A block length
        // of 18 therefore yields only the name.
        if (checkDeviceLength <= (deviceAddress - counterDeviceLength)) {
            return
        }

        // Block bytes 2 to 17 hold the name, decoded as UTF-8. Only trailing NULL characters are
        // removed.
        broadcast.name = packetBytes.toByteArray().copyOfRange(deviceAddress, counterDeviceLength + 18).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkDeviceLength <= counterDeviceLength + 18 - counterDeviceLength) {
            return
        }
        // Block bytes 18 to 25.
        broadcast.firmwareVersionMain = packetBytes.toByteArray().copyOfRange(counterDeviceLength + 18, counterDeviceLength + 26).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkDeviceLength <= counterDeviceLength + 26 - counterDeviceLength) {
            return
        }
        // Block bytes 26 to 33.
        broadcast.firmwareVersionBoot = packetBytes.toByteArray().copyOfRange(counterDeviceLength + 26, counterDeviceLength + 34).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkDeviceLength <= counterDeviceLength + 34 - counterDeviceLength) {
            return
        }
        // Block bytes 34 to 41.
        broadcast.pldRevision = packetBytes.toByteArray().copyOfRange(counterDeviceLength + 34, counterDeviceLength + 42).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkDeviceLength <= counterDeviceLength + 42 - counterDeviceLength) {
            return
        }
        try {
            // Two text characters parsed as an integer after the padding is trimmed, so "4"
            // followed by NULL gives 4.
            broadcast.ipVersion = packetBytes.toByteArray().copyOfRange(counterDeviceLength + 42, counterDeviceLength + 44).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }.toInt()
        } catch (e: NumberFormatException) {
            // Leave the field unset when the value is not a number
        }
        if (checkDeviceLength <= counterDeviceLength + 44 - counterDeviceLength) {
            return
        }
        // Block bytes 44 to 49 become twelve uppercase hex digits. Bytes 00 11 22 AA BB CC give
        // "001122AABBCC".
        broadcast.macAddress = packetBytes.toByteArray().copyOfRange(counterDeviceLength + 44, counterDeviceLength + 50).joinToString("") { "%02X".format(it) }
        broadcast.macAddress = if (broadcast.macAddress!!.matches(Regex("^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}$"))) {
            broadcast.macAddress!!.replace(":", "").replace("-", "").uppercase()
        } else {
            broadcast.macAddress!!
        }
        // The next check uses 54, so block bytes 50 to 53 are not read.
        if (checkDeviceLength <= counterDeviceLength + 54 - counterDeviceLength) {
            return
        }
        // Four bytes become a dotted address. Masking with 0xFF turns a signed byte such as -64
        // into 192.
        broadcast.ipAddress = "${packetBytes[counterDeviceLength + 54].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 55].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 56].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 57].toInt() and 0xFF}"
        if (checkDeviceLength <= counterDeviceLength + 58 - counterDeviceLength) {
            return
        }
        // Block bytes 58 to 73, as padded text.
        broadcast.ipAddressProtocol = packetBytes.toByteArray().copyOfRange(counterDeviceLength + 58, counterDeviceLength + 74).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkDeviceLength <= counterDeviceLength + 74 - counterDeviceLength) {
            return
        }
        // Block bytes 74 to 77.
        broadcast.subnetMask = "${packetBytes[counterDeviceLength + 74].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 75].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 76].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 77].toInt() and 0xFF}"
        if (checkDeviceLength <= counterDeviceLength + 78 - counterDeviceLength) {
            return
        }

        // Block bytes 78 to 81, the last field this block reader takes.
        broadcast.gateway = "${packetBytes[counterDeviceLength + 78].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 79].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 80].toInt() and 0xFF}.${packetBytes[counterDeviceLength + 81].toInt() and 0xFF}"
    }

    /**
     * The network block is found through the pointer at packet offsets 28 and 29. It is read with
     * the same rule: each field only while the block's own length goes past the previous field's
     * end. The flag fields are two text digits, where 0 maps to true, 1 to false, any other number
     * to null, and non-numeric text leaves the field unset.
     */
    private fun parseNetworkSettings(broadcast: StarNicInformation, packetBytes: List<Byte>) {
        val networkSettingsLength = packetBytes.toByteArray().copyOfRange(28, 30).toList()
        val counterNetworkSettingsLength = BigInteger(networkSettingsLength.toByteArray()).toInt()
        val networkSettingsAddress = counterNetworkSettingsLength + 2
        val checkNetworkSettingsLength = BigInteger(packetBytes.toByteArray().copyOfRange(counterNetworkSettingsLength, networkSettingsAddress)).toInt()
        if (checkNetworkSettingsLength <= (networkSettingsAddress - counterNetworkSettingsLength)) {
            return
        }

        try {
            // Block bytes 2 and 3. For example, "1" followed by NULL gives false.
            broadcast.configPrint = when (packetBytes.toByteArray().copyOfRange(networkSettingsAddress, counterNetworkSettingsLength + 4).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }.toInt()) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Leave the field unset when the value is not a number
        }
        if (checkNetworkSettingsLength <= counterNetworkSettingsLength + 4 - counterNetworkSettingsLength) {
            return
        }
        // Block bytes 4 to 7.
        broadcast.configIPAddress = "${packetBytes[counterNetworkSettingsLength + 4].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 5].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 6].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 7].toInt() and 0xFF}"
        if (checkNetworkSettingsLength <= counterNetworkSettingsLength + 8 - counterNetworkSettingsLength) {
            return
        }
        // Block bytes 8 to 11.
        broadcast.configSubnetMask = "${packetBytes[counterNetworkSettingsLength + 8].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 9].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 10].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 11].toInt() and 0xFF}"
        if (checkNetworkSettingsLength <= counterNetworkSettingsLength + 12 - counterNetworkSettingsLength) {
            return
        }
        // Block bytes 12 to 15.
        broadcast.configGateway = "${packetBytes[counterNetworkSettingsLength + 12].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 13].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 14].toInt() and 0xFF}.${packetBytes[counterNetworkSettingsLength + 15].toInt() and 0xFF}"
        if (checkNetworkSettingsLength <= counterNetworkSettingsLength + 16 - counterNetworkSettingsLength) {
            return
        }

        try {
            // Block bytes 16 and 17.
            broadcast.dhcp = when (packetBytes.toByteArray().copyOfRange(counterNetworkSettingsLength + 16, counterNetworkSettingsLength + 18).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }.toInt()) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Leave the field unset when the value is not a number
        }
        if (checkNetworkSettingsLength <= counterNetworkSettingsLength + 18 - counterNetworkSettingsLength) {
            return
        }
        try {
            // Block bytes 18 and 19.
            broadcast.rarp = when (packetBytes.toByteArray().copyOfRange(counterNetworkSettingsLength + 18, counterNetworkSettingsLength + 20).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }.toInt()) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Leave the field unset when the value is not a number
        }
        if (checkNetworkSettingsLength <= counterNetworkSettingsLength + 20 - counterNetworkSettingsLength) {
            return
        }

        try {
            // Block bytes 20 and 21, the last network field read.
            broadcast.multiSession = when (packetBytes.toByteArray().copyOfRange(counterNetworkSettingsLength + 20, counterNetworkSettingsLength + 22).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }.toInt()) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Leave the field unset when the value is not a number
        }
    }

    /**
     * Names block: the pointer sits at packet offset 30. Fields are fixed-width text padded with
     * ControlCode.NULL.
     */
    private fun parseNames(broadcast: StarNicInformation, packetBytes: List<Byte>) {
        // Names block offset from packet bytes 30 and 31, followed by its own 2-byte length.
        val namesLength = packetBytes.toByteArray().copyOfRange(30, 32).toList()
        val counterNamesLength = BigInteger(namesLength.toByteArray()).toInt()
        val namesAddress = counterNamesLength + 2
        val checkNamesLength = BigInteger(packetBytes.toByteArray().copyOfRange(counterNamesLength, namesAddress)).toInt()
        if (checkNamesLength <= (namesAddress - counterNamesLength)) {
            return
        }

        // Block bytes 2 to 33 (32 bytes).
        broadcast.deviceManufacture = packetBytes.toByteArray().copyOfRange(namesAddress, counterNamesLength + 34).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkNamesLength <= counterNamesLength + 34 - counterNamesLength) {
            return
        }
        // Block bytes 34 to 65.
        broadcast.deviceCommandSet = packetBytes.toByteArray().copyOfRange(counterNamesLength + 34, counterNamesLength + 66).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkNamesLength <= counterNamesLength + 66 - counterNamesLength) {
            return
        }
        // Block bytes 66 to 129 (64 bytes). parse needs this value, and returns Failure if the
        // block is too short to reach it.
        broadcast.deviceModel = packetBytes.toByteArray().copyOfRange(counterNamesLength + 66, counterNamesLength + 130).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkNamesLength <= counterNamesLength + 130 - counterNamesLength) {
            return
        }
        // Block bytes 130 to 161.
        broadcast.deviceClass = packetBytes.toByteArray().copyOfRange(counterNamesLength + 130, counterNamesLength + 162).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
    }

    /**
     * The extended block is found through the pointer at packet offsets 32 and 33. It uses the
     * same length-gated field order, and it supplies nameDetail, which parse may require.
     */
    private fun parseExtendedSettings(broadcast: StarNicInformation, packetBytes: List<Byte>) {
        val extendedSettingsLength = packetBytes.toByteArray().copyOfRange(32, 34).toList()
        val counterExtendedSettingsLength = BigInteger(extendedSettingsLength.toByteArray()).toInt()
        val extendedSettingsAddress = counterExtendedSettingsLength + 2
        val checkExtendedSettingsLength = BigInteger(packetBytes.toByteArray().copyOfRange(counterExtendedSettingsLength, extendedSettingsAddress)).toInt()
        if (checkExtendedSettingsLength <= (extendedSettingsAddress - counterExtendedSettingsLength)) {
            return
        }

        // Block bytes 2 to 65 (64 bytes).
        broadcast.hostName = packetBytes.toByteArray().copyOfRange(extendedSettingsAddress, counterExtendedSettingsLength + 66).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkExtendedSettingsLength <= counterExtendedSettingsLength + 66 - counterExtendedSettingsLength) {
            return
        }
        // Signed big-endian, so 0x1F 0x90 gives 8080 and a first byte of 0x80 or more gives a
        // negative number.
        broadcast.usedPort = BigInteger(packetBytes.toByteArray().copyOfRange(counterExtendedSettingsLength + 66, counterExtendedSettingsLength + 68)).toInt()
        if (checkExtendedSettingsLength <= counterExtendedSettingsLength + 68 - counterExtendedSettingsLength) {
            return
        }
        // Block bytes 68 to 71.
        broadcast.usedIPAddress = "${packetBytes[counterExtendedSettingsLength + 68].toInt() and 0xFF}.${packetBytes[counterExtendedSettingsLength + 69].toInt() and 0xFF}.${packetBytes[counterExtendedSettingsLength + 70].toInt() and 0xFF}.${packetBytes[counterExtendedSettingsLength + 71].toInt() and 0xFF}"
        if (checkExtendedSettingsLength <= counterExtendedSettingsLength + 72 - counterExtendedSettingsLength) {
            return
        }

        // Block bytes 72 to 103, kept as 32 raw bytes without decoding.
        broadcast.deviceStatus = packetBytes.toByteArray().copyOfRange(counterExtendedSettingsLength + 72, counterExtendedSettingsLength + 104).toList()
        if (checkExtendedSettingsLength <= counterExtendedSettingsLength + 104 - counterExtendedSettingsLength) {
            return
        }
        // Block bytes 104 to 167. parse checks this field for models with a barcode reader.
        broadcast.nameDetail = packetBytes.toByteArray().copyOfRange(counterExtendedSettingsLength + 104, counterExtendedSettingsLength + 168).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
        if (checkExtendedSettingsLength <= counterExtendedSettingsLength + 168 - counterExtendedSettingsLength) {
            return
        }
        // Block bytes 168 to 199, the last field read.
        broadcast.productSerialNumber = packetBytes.toByteArray().copyOfRange(counterExtendedSettingsLength + 168, counterExtendedSettingsLength + 200).decodeToString().trimEnd { it == ControlCode.NULL.toByte().toInt().toChar() }
    }

    override fun getSignatures(): List<Byte> {
        // Returns, as a list, the bytes AppHelper.buildBroadcastPacket builds for "1.0.0".
        val signature = AppHelper.buildBroadcastPacket("1.0.0")
        return signature.toList()
    }
}
