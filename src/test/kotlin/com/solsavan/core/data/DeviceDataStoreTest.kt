/*
 * Saves values through DeviceDataStore and reads them back: clearTwoFactorToken leaves the region
 * in place, while clear() also removes the auth token and region. A second test reads stored
 * values through KindedFlow and k_2 readers built over the store's context.
 */
package com.solsavan.core.data

import android.app.Application
import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import kotlinx.coroutines.flow.first
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceDataStoreTest {

    @Test
    fun savedValuesReadBackUntilClearedOrRemoved(): Unit = runBlocking {
        val store = DeviceDataStore(RuntimeEnvironment.getApplication())
        store.saveAuthToken("token")
        store.saveTwoFactorToken("2fa")
        store.saveUserRegion("GB")
        assertEquals("token", store.getAuthToken())
        assertEquals("2fa", store.getTwoFactorToken())

        store.clearTwoFactorToken()
        assertNull(store.getTwoFactorToken())
        assertEquals("GB", store.getUserRegion())

        store.clear()
        assertNull(store.getAuthToken())
        assertNull(store.getUserRegion())
    }

    @Test
    fun kindedReadersReadTheValueTheirWriterStored(): Unit = runBlocking {
        val store = DeviceDataStore(RuntimeEnvironment.getApplication())
        // Cleared first so that each reader below sees only the values written in this test.
        store.clear()
        store.saveCurrency("GBP")
        store.saveUserRegion("GB")
        store.setLoggedIn(true)
        val data = d0_2.x(store.context, store.context, "applicationContext")

        // Each reader takes a single value with first(); the expected values tie each kind number
        // to one of the writes above.
        assertEquals("GBP", KindedFlow(data, 27).first())
        assertEquals(true, KindedFlow(data, 24).first())
        assertNull(KindedFlow(data, 25).first())
        // fetchUserRegion returns the region that saveUserRegion stored, as getUserRegion does in
        // the first test.
        assertEquals("GB", store.fetchUserRegion())
        assertNull(k_2(data, 10).first())
    }
}
