package com.solsavan.core.data

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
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
}
