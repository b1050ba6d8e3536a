/*
 * Pins down InfoRecord.hasChanges. The fourth constructor value may differ without counting as a
 * change. A different first value, or a null second value, does count as a change.
 */
package app.info

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InfoRecordTest {
    @Test
    fun interfaceIdentifiersCountAsChangesButTheConfiguredIdentifierDoesNot() {
        val stored = InfoRecord("00:11:22:33:44:55", "AA:BB", "usb-1", "00:11:22:33:44:55")

        assertFalse(stored.hasChanges(InfoRecord("00:11:22:33:44:55", "AA:BB", "usb-1", "other")))
        assertTrue(stored.hasChanges(InfoRecord("00:11:22:33:44:56", "AA:BB", "usb-1", "00:11:22:33:44:55")))
        assertTrue(stored.hasChanges(InfoRecord("00:11:22:33:44:55", null, "usb-1", "00:11:22:33:44:55")))
    }
}
