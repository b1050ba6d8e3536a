/*
 * Tests VectorXmlParser.skipToStartTag with a fake parser that replays fixed event types. The
 * method must stop at the first START_TAG, and it must throw XmlPullParserException when the
 * document ends without one.
 */
package graphics.vector

import android.content.res.XmlResourceParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.lang.reflect.Proxy

class VectorXmlParserTest {

    /** A parser that reports the given event types, one per next(), and counts the calls. */
    private class Events(vararg val types: Int) {
        var read = 0
        /**
         * A dynamic proxy implements XmlResourceParser. Only next is answered, with types in
         * order, and every other method returns null.
         */
        val parser = Proxy.newProxyInstance(
            XmlResourceParser::class.java.classLoader, arrayOf(XmlResourceParser::class.java)
        ) { _, method, _ -> if (method.name == "next") types[read++] else null } as XmlResourceParser
    }

    @Test
    fun stopsAtTheFirstStartTag() {
        val events = Events(XmlPullParser.START_DOCUMENT, XmlPullParser.TEXT, XmlPullParser.START_TAG, XmlPullParser.START_TAG)
        VectorXmlParser.skipToStartTag(events.parser)
        // The method makes three next calls, the last reaching the START_TAG where it stops, so
        // the fourth event is never read.
        assertEquals(3, events.read)
    }

    @Test
    fun aDocumentWithoutStartTagThrowsTheParserException() {
        val events = Events(XmlPullParser.TEXT, XmlPullParser.END_DOCUMENT)
        assertThrows(XmlPullParserException::class.java) { VectorXmlParser.skipToStartTag(events.parser) }
    }
}
