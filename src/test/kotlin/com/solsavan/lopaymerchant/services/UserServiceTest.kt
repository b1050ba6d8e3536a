/*
 * Runs UserService over DeviceLDS, backed by a real DeviceDataStore in the Robolectric
 * application. Each test instance clears the store when built, so every test starts empty. Home
 * screen saves land in the store asynchronously, so they are polled with waitFor.
 */
package com.solsavan.lopaymerchant.services

import android.app.Application
import com.domain.data.dto.rewards.RewardBalanceModel
import com.domain.data.local.DeviceLDS
import com.domain.data.local.getSavedHomeScreenModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.screen.HomeScreenModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.solsavan.core.data.DeviceDataStore as PreferencesStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserServiceTest {
    /**
     * The clear blocks until done, before the service below is created over the store.
     */
    private val store = PreferencesStore(RuntimeEnvironment.getApplication()).also { runBlocking { it.clear() } }
    private val userService = UserService(DeviceLDS(store, Dispatchers.IO))

    @Test
    fun tokenAndRegionAreKeptAndAnEmptyTokenOrNullRegionIsNot() {
        userService.saveAuthToken("token-1")
        // An empty token is ignored, so the earlier token-1 stays.
        userService.saveAuthToken("")
        assertEquals("token-1", userService.getAuthToken())

        userService.saveUserRegion("GB")
        assertEquals("GB", userService.getUserRegion())
        // Unlike the token, a null region is not ignored: it clears the saved region.
        userService.saveUserRegion(null)
        assertNull(userService.getUserRegion())
    }

    @Test
    fun homeScreenOfTheSameMerchantIsReplacedInPlace(): Unit = runBlocking {
        // Two models for merchant m1 that differ only in the rewards balance, 100 against 250.
        fun model(units: Int) = HomeScreenModel(
            HomeScreenModel.Rewards(RewardBalanceModel(PriceDomainModel("GBP", units), null, null)), null, "m1",
        )
        userService.deviceStorage.saveHomeScreenModel(model(100))
        waitFor { store.getSavedHomeScreenModel()?.toDomainModel() == listOf(model(100)) }
        userService.deviceStorage.saveHomeScreenModel(model(250))
        // A second save for the same merchant replaces the first, so the stored list stays a
        // single entry.
        waitFor { store.getSavedHomeScreenModel()?.toDomainModel() == listOf(model(250)) }
    }

    private suspend fun waitFor(done: suspend () -> Boolean) {
        // Up to 200 checks 10 ms apart, about two seconds, then a last check that fails the test.
        repeat(200) { if (done()) return; Thread.sleep(10) }
        assertEquals(true, done())
    }
}
