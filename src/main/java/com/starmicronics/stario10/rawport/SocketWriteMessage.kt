package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.util.NetworkAddresses
import kotlin.jvm.internal.Ref

internal class SocketWriteMessage(private val data: ByteArray, private val offset: Ref.IntRef, private val length: Ref.IntRef) : () -> String {
    override fun invoke(): String {
        // offset and length are read when the message is built, not when it is created
        val start = offset.element
        // Exclusive end: offset 4, length 3 logs bytes 4 to 6; offset plus length past data.size
        // throws.
        val sub = data.toList().subList(start, length.element + start)
        return "Write - " + NetworkAddresses.secondaryFormatter.format(sub)
    }
}
