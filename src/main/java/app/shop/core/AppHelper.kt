package app.shop.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.outlined.LockReset
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the one-off actions a screen state carries for its screen to act on (a dialog, a sheet, a
 * screen to open); each screen's NoAction says there is none.
 */
abstract class AppHelper {
    companion object {
        /** Icon of the "Show PIN" profile option. */
        @JvmStatic
        val lockResetIcon: ImageVector get() = Icons.Outlined.LockReset

        /** Icon of the settings' FAQ row. */
        @JvmStatic
        fun helpIcon(): ImageVector = Icons.AutoMirrored.Outlined.HelpOutline

        /** The same, as the savings' learn-more row reads it. */
        @JvmStatic
        fun getHelpOutlineIcon(): ImageVector = helpIcon()

        /** The same, as the card options' FAQ row reads it. */
        @JvmStatic
        fun getHelpOutline(): ImageVector = helpIcon()

        /** The same, as the borrow-more sheet's FAQ row reads it. */
        @JvmStatic
        fun faqIcon(): ImageVector = helpIcon()

        /**
         * A real-time status byte (the reply to DLE EOT n) has bits 0 and 7 clear and bits 1 and 4 set;
         * any other byte is not such a reply.
         */
        @JvmStatic
        fun checkStatusFlags(status: Byte): Boolean = (status.toInt() and 0x93) == 0x12

        /**
         * The LAN printers' search request of [version]: "STR_BCAST", seven zero bytes, "RQ" and the
         * version, then the fixed tail 0, 0, 0x1C, 0x64, 0x31.
         */
        @JvmStatic
        fun buildBroadcastPacket(version: String): List<Byte> =
            "STR_BCAST".toByteArray().toList() + List<Byte>(7) { 0 } + "RQ$version".toByteArray().toList() +
                listOf<Byte>(0, 0, 0x1C, 0x64, 0x31)
    }
}
