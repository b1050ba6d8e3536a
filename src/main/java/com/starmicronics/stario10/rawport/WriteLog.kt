/*
 * Formats a "Write - " log line for data from offset to offset + length, reading the shared IntRef
 * only when invoked, so a later change to it shifts the slice.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.util.NetworkAddresses
import kotlin.jvm.internal.Ref

internal class WriteLog(
    private val data: List<Byte>,
    private val offset: Ref.IntRef,
    private val length: Int,
) : () -> String
{
    override fun invoke(): String
    {
        val substring = data.subList(offset.element, offset.element + length)
        return "Write - ${NetworkAddresses.secondaryFormatter.format(substring)}"
    }
}
