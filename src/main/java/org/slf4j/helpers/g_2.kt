package org.slf4j.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Contactless
import androidx.compose.material.icons.outlined.Description
import androidx.compose.ui.graphics.vector.ImageVector
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Base of the one-shot navigation effects a screen's state carries (ToEnterOTP, ToEmailVerification, OpenUrl...).
 */
abstract class g_2 {
    companion object {
        /** The icon of tap to pay. */
        @JvmStatic
        fun w(): ImageVector = Icons.Outlined.Contactless
        /** The icon beside each report download format. */
        @JvmStatic
        fun o(): ImageVector = Icons.Outlined.Description

        /** The dotted subnet mask of the interface that holds [address], e.g. "255.255.255.0" for a /24. */
        @JvmStatic
        fun a(address: InetAddress): String {
            val prefix = NetworkInterface.getByInetAddress(address).interfaceAddresses.first { it.address == address }.networkPrefixLength.toInt()
            val mask = if (prefix == 0) 0 else -1 shl (32 - prefix)
            return (3 downTo 0).joinToString(".") { ((mask ushr (it * 8)) and 0xFF).toString() }
        }
    }
}
