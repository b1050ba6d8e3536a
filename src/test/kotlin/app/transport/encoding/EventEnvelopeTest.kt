/*
 * Checks that EventEnvelope behaves as a value type. Two envelopes are equal, with equal hash
 * codes, exactly when payload, priority and ProductData all match. A null priority is refused at
 * construction.
 */
package app.transport.encoding

import com.google.android.datatransport.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import payload.EventPayload

class EventEnvelopeTest {

    private val payload = EventPayload()

    @Test
    fun envelopesAreEqualByPayloadPriorityAndProductData() {
        val a = EventEnvelope(payload, Priority.DEFAULT, null)
        val b = EventEnvelope(payload, Priority.DEFAULT, null)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertEquals(EventEnvelope(payload, Priority.HIGHEST, ProductData(5)), EventEnvelope(payload, Priority.HIGHEST, ProductData(5)))
        assertNotEquals(a, EventEnvelope(payload, Priority.DEFAULT, ProductData(5)))
        assertNotEquals(a, EventEnvelope(payload, Priority.VERY_LOW, null))
    }

    @Test
    fun aMissingPriorityIsRefused() {
        // The constructor rejects a missing priority with a NullPointerException rather than
        // storing null.
        assertThrows(NullPointerException::class.java) { EventEnvelope(payload, null, null) }
    }
}
