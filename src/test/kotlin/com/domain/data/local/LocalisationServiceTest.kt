package com.domain.data.local

import com.solsavan.core.enums.FeeType
import android.app.Application
import com.domain.data.params.LocalAssetsParam
import com.domain.data.repository.PublicRepository
import com.domain.domain.useCase.RemoteLocalisationUseCase
import com.domain.network.api.PublicApi
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import localserver.LocalServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// LocalisationService starts on the bundled strings, then takes the server's through
// RemoteLocalisationUseCase -> PublicRepository -> PublicApi (public/localisation/{locale}).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalisationServiceTest {

    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    // The chain as the app's modules wire it (ApiModule: Retrofit on api.baseUrl with Gson).
    private fun service(baseUrl: String): LocalisationService {
        val api = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .build()
            .create(PublicApi::class.java)
        return LocalisationService(
            Gson(),
            LocalAssetsLDS(RuntimeEnvironment.getApplication()),
            Dispatchers.IO,
            RemoteLocalisationUseCase(PublicRepository(api))
        )
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun serverStringsReplaceTheBundledOnes() {
        server.localisations["en"] = JsonParser.parseString("""{"magicLink":{"idle":{"title":"Check your inbox"}}}""").asJsonObject
        System.setProperty("api.baseUrl", server.url)
        val service = service(System.getProperty("api.baseUrl"))

        // The fetch may land before the first read, so the wait is on the server's strings themselves.
        waitFor { service.localizedStrings.magicLink?.idle?.title == "Check your inbox" }

        assertEquals("Check your inbox", service.magicLinkTitle)
    }

    // Strings read at their DTO path; one the server leaves out reads as checkNull's marker.
    @Test
    fun serverStringsAreReadAtTheirDtoPaths() {
        server.localisations["en"] = JsonParser.parseString("""{"reporting":{"section":{"cash":"Cash in hand"}},
            "reward_offers":{"alerts":{"affiliate":{"complete":{"title":"Offer claimed","body":"Your reward is on its way"}}}},
            "transactions":{"fee_detail":{"line_items":{"pos":"Card reader fee","subscription":"Subscription fee","xero":"Invoice fee"}}}}""").asJsonObject
        val service = service(server.url)
        val bundled = service.localizedStrings

        waitFor { service.localizedStrings !== bundled }

        assertEquals("Cash in hand", service.reportCash)
        assertEquals("Your reward is on its way", service.rewardsOffersAffiliateAlertCompleteBody)
        assertEquals(listOf("Subscription fee", "Invoice fee"), listOf(FeeType.SUBSCRIPTION_LINK, FeeType.XERO_INVOICE_PAYMENT).map(service::getFeeTypeTitle))
        assertEquals(service.sybevexRewardChallengesPlaceholderBody, LocalisationService.rewardChallengesPlaceholderBody(service))
        assertEquals("Locale.error", service.magicLinkTitle)
    }

    // A failed call leaves the bundled strings in place.
    @Test
    fun bundledStringsStayWhenTheServerCannotBeReached() {
        val down = server.url
        server.close()
        val service = service(down)
        val bundled = service.localizedStrings

        Thread.sleep(1_000)

        assertSame(bundled, service.localizedStrings)
        assertEquals("Title", service.magicLinkTitle)
    }

    // A locale with no bundled folder of its own (en-GB) reads the English strings.
    @Test
    fun unbundledLocaleFallsBackToEnglish() {
        val json = LocalAssetsLDS(RuntimeEnvironment.getApplication())
            .getOfflineLocalization(LocalAssetsParam.LanguageParam(Locale.UK))
        assertTrue(JSONObject(json).has("magicLink"))
    }
}
