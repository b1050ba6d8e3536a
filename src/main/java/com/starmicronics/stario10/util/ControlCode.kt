package com.starmicronics.stario10.util

/**
 * ASCII control bytes used in printer commands and replies.
 */
enum class ControlCode(private val code: Int) {
    NULL(0x00),
    SOH(0x01),
    ETX(0x03),
    EOT(0x04),
    ACK(0x06),
    LF(0x0A),
    DLE(0x10),
    NAK(0x15),
    ETB(0x17),
    ESC(0x1B),
    FS(0x1C),
    GS(0x1D),
    RS(0x1E);

    fun toByte(): Byte = code.toByte()

    fun byteValue(): Byte = toByte()

    fun b(): Byte = toByte()
}
