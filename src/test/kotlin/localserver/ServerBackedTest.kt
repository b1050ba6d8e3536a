package localserver

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.RuntimeEnvironment

/** Test base: a local server and the device's store for each test; after it the device signs out and the server stops. */
abstract class ServerBackedTest {
    protected val server = LocalServer(0).start()
    protected val context = RuntimeEnvironment.getApplication()
    protected val store = DeviceDataStore(context)

    @After
    fun stop() {
        runBlocking { store.saveAuthToken("") }
        server.close()
    }

    /** The data of the first result [flow] gives, which must be a success. */
    protected fun <T> result(flow: Flow<ResultResponse<*>>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (flow.first() as Success<*>).data as T
    }
}
