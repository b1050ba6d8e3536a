/*
 * Checks the title and body pair expected from t for three reader errors. The strings come from
 * localisation, which reads them from a LocalServer.
 */
package androidx.work.impl

import android.app.Application
import app.result2.SDKError
import errors.ReconnectFailed
import localserver.LocalServer
import localserver.localisation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import results.MissingReader

// Terminal binding: the dialog text BaseTerminalActivity shows for a card-reader error.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderErrorTextTest {

    /**
     * JUnit creates a new instance for each test, so each test starts its own server, and the
     * After method closes it.
     */
    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    @Test
    fun eachReaderErrorGetsItsText() {
        val strings = server.localisation(RuntimeEnvironment.getApplication())
        val mapper = b(11)

        assertEquals(b.ErrorText(strings.missingReaderTitle, strings.missingReaderBody), mapper.t(MissingReader, strings))
        // An SDK error is expected to keep its own message as the body, under the terminal error
        // title.
        assertEquals(b.ErrorText(strings.terminalErrorTitle, "Reader busy"), mapper.t(SDKError("Reader busy"), strings))
        // This case is called on b directly rather than on the mapper instance. An error without
        // its own text is expected to get the generic body.
        assertEquals(b.ErrorText(strings.terminalErrorTitle, strings.genericErrorBody), b.t(ReconnectFailed, strings))
    }
}
