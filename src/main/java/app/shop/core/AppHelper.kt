package app.shop.core

object AppHelper {
    /**
     * A real-time status byte (the reply to DLE EOT n) has bits 0 and 7 clear and bits 1 and 4 set;
     * any other byte is not such a reply.
     */
    fun checkStatusFlags(status: Byte): Boolean = (status.toInt() and 0x93) == 0x12
}
