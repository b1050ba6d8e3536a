/*
 * Each test signs a merchant in on the local server through a lazily built AppComponent and drives
 * one service or view model. It then waits on that service's state, or asks the server over HTTP
 * whether the effect landed. waitFor idles the main looper between polls so work posted there runs
 * on the test thread. call makes authenticated requests outside the app, and otherDevice prepares
 * server-side state with its own token before the app signs in.
 */
package com.solsavan.lopaymerchant.services

import android.app.Application
import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import cards.mvi.ArgumentsReceived
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import cards.mvi.AddCardToWalletNavigation
import com.stripe.android.pushProvisioning.PushProvisioningActivity
import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter
import localserver.awaitUntil
import localserver.emitted
import localserver.signInApp
import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.Robolectric
import app.shop.target.PaymentSuccess
import com.stripe.stripeterminal.Terminal
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity
import app.report.DateUtils
import com.domain.domain.useCase.CapturePaymentIntentUseCase
import com.domain.domain.useCase.GetPaymentIntentUseCase
import com.domain.domain.useCase.ValidatePaymentIntentUseCase
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel.TerminalsViewModel
import com.solsavan.lopaymerchant.services.terminals.DiscoveryMethod
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import org.robolectric.Shadows.shadowOf
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.SalesInfoDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.socket.SocketEventState
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.utils.RequestBodyUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import terminal.DiscoveryMethodSelected
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.appGraph
import localserver.post
import localserver.register
import localserver.signIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app services as the singleton graph (AppComponent) builds and joins them, after a
 * merchant signs in on the local server the way the sign-in screen does (login, then its config).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceJobsTest : ServerBackedTest() {

    /**
     * Set by signIn. merchantId and call's default token read it, so they throw if used before a
     * sign-in.
     */
    private lateinit var user: UserResponseDomainModel

    /**
     * Built on first use for each test instance, so tests that never touch it build no graph.
     */
    private val graph: AppComponent by lazy { server.appGraph(context) }

    /**
     * Works by reflection on Terminal's non-public static field named instance, setting it back to
     * null from outside the class.
     */
    @After
    fun resetReader() {
        // The reader SDK is one per process; the next test's graph sets up its own.
        Terminal::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Collects only the first emission and casts it to Success. An error or loading result as the
     * first value fails the test with a ClassCastException, and the cast of data to T is
     * unchecked.
     */
    private fun <T> data(flow: suspend () -> Flow<ResultResponse<*>>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (flow().first() as Success<*>).data as T
    }

    private fun waitFor(done: () -> Boolean) {
        // A 30-second deadline: each round idles the main looper, then sleeps 20 ms. The final
        // assertTrue re-checks, so a timeout fails instead of passing silently.
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    private fun merchantId() = user.user.merchants[0].id

    /** A call to the local server with [token], the signed-in user's unless given. */
    private fun call(method: String, path: String, json: String? = null, token: String = user.auth!!.accessToken): JsonObject? =
        OkHttpClient().newCall(Request.Builder().url(server.url + path).header("Authorization", "Bearer $token")
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { r -> r.body!!.string().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject }

    private fun register(first: String) = server.register(first)

    /**
     * The default argument registers a new user on each call that leaves userId out.
     */
    private fun signIn(userId: String = register("Ann")) {
        user = graph.signIn(server, userId, "ann@example.com")
    }

    /** Signs in by the mailed code outside the app; returns the token and merchant id. */
    private fun otherDevice(userId: String, email: String): Pair<String, String> {
        // Signs in straight on the server with the code in its outbox for that email; getValue
        // throws if none was sent.
        val signedIn = server.post("user/sign-in-with-magic-link", """{"userId":"$userId","otp":"${server.outbox.getValue(email)}","taponphone":false}""")
        // First the access token, then the id of the user's first merchant.
        return signedIn["auth"].asJsonObject["accessToken"].asString to signedIn["user"].asJsonObject["merchants"].asJsonArray[0].asJsonObject["id"].asString
    }

    @Test
    fun logoutEndsTheServerSessionAndClearsTheServices() {
        signIn()
        // Waits for referrals to load first, so a null afterwards shows that logout cleared them,
        // not that they never arrived.
        waitFor { graph.referralsService.get().referrals != null }
        graph.sessionService.get().logout()
        waitFor { graph.sessionService.get().userState.value is LogoutLocallyEvent }
        assertNull(graph.referralsService.get().referrals)
        assertTrue(graph.merchantServices.get().merchantList.isEmpty())
        // The old token, asked again for the user, gets no user object back, so the session ended
        // on the server too.
        assertNull(call("GET", "user")?.get("user"))
    }

    @Test
    fun merchantChannelEventRefreshesTheMerchant() {
        signIn()
        val events = java.util.concurrent.CopyOnWriteArrayList<SocketEventState>()
        // Collection starts before the trigger below so the event is not missed. The list is
        // copy-on-write because the collector adds on an IO thread while waitFor reads on the test
        // thread.
        CoroutineScope(Dispatchers.IO).launch { graph.socketService.get().events.collect { events += it } }
        // Renames the merchant on the server only; the app is not told of it by this call.
        call("PUT", "merchant/${merchantId()}", """{"name":"Ann's Bakery"}""")
        waitFor { server.pusher.trigger("private-merchant-${merchantId()}", "kycComplete", "{}") > 0 } // sent once the app has subscribed
        waitFor { graph.merchantServices.get().currentMerchant.name == "Ann's Bakery" }
        waitFor { SocketEventState.KYCCompleted in events }
    }

    /** Ann, with a bank account added (basic setup done), signed in with the terminal started. */
    private fun startTerminal(): TerminalServiceV2 {
        val userId = register("Ann")
        val (token, merchant) = otherDevice(userId, "ann@example.com")
        // Uses the token from otherDevice, since the app has not signed in yet and user is still
        // unset.
        call("POST", "merchant/$merchant/external-accounts/verify", """{"accountHolderName":"Ann Lee","accountNumber":"00012345","routingNumber":"108800","country":"GB","currencyCode":"GBP"}""", token)
        server.post("user/request-magic-link", """{"email":"ann@example.com","method":"code"}""")
        signIn(userId)
        // Fine location permission and an enabled location service are both in place before
        // initTerminal runs.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val terminals = graph.terminalService.get()
        terminals.initTerminal()
        return terminals
    }

    /** Ann's terminal with a reader connected over USB. */
    private fun connectReader(): TerminalServiceV2 {
        val terminals = startTerminal()
        terminals.startDiscovery(DiscoveryMethod.USB)
        // Discovery is asynchronous; the first reader is connected only once the list is
        // non-empty.
        waitFor { terminals.discoveredReaders.value.isNotEmpty() }
        terminals.validateAndConnectReader(terminals.discoveredReaders.value.first())
        waitFor { terminals.isTerminalConnected() }
        return terminals
    }

    @Test
    fun discoveredReaderIsAttachedToTheMerchantAndConnected() {
        val serial = connectReader().getConnectedReader()!!.serialNumber
        // After connecting, the server reports the merchant's terminals as set up, and the device
        // storage holds the connected reader's serial.
        assertTrue(call("GET", "merchant/${merchantId()}")!!["terminals"].asJsonObject["isSetup"].asBoolean)
        assertEquals(serial, graph.userService.get().deviceStorage.terminalSerial)
    }

    @Test
    fun readerTappedInTheReadersListIsConnected() {
        val terminals = startTerminal()
        // Built by hand from the graph's services, with Dispatchers.IO for its background work.
        val readers = TerminalsViewModel(graph.teamsService.get(), terminals, graph.analyticsService.get(), graph.merchantServices.get(),
            graph.localisationService.get(), Dispatchers.IO)
        // The discovery method travels as the enum's name string.
        readers.handleEvent(DiscoveryMethodSelected(DiscoveryMethod.USB.name))
        waitFor { readers.devicesState.isNotEmpty() }
        // Tapping the first listed reader row must end in a connected terminal, as the direct call
        // in connectReader does.
        readers.devicesState.first().onClick!!()
        waitFor { terminals.isTerminalConnected() }
    }

    @Test
    fun readerPaymentIsTakenOnTheServersIntent() {
        connectReader()
        val payments = graph.paymentsRepository.get()
        // Assembled from graph parts plus fresh use cases over the payments repository, rather
        // than taken from the graph.
        val service = PaymentService(graph.errorService.get(), DateUtils(), graph.terminalService.get(), graph.tapToPayAvailability.get(),
            graph.merchantServices.get(), RequestBodyUtils(), graph.analyticsService.get(), graph.salesCartService.get(), graph.applicationLifecycleObserver.get(),
            GetPaymentIntentUseCase(payments), CapturePaymentIntentUseCase(payments), ValidatePaymentIntentUseCase(payments), Dispatchers.IO)
        service.createPaymentIntent(1250, false, null, "Coffee", listOf())
        waitFor { service.paymentState.value is PaymentSuccess }
        // The amount 1250 passed in comes back as the success transaction's total units.
        assertEquals(1250, (service.paymentState.value as PaymentSuccess).transaction.total.units)
    }

    @Test
    fun paymentSheetTakesTheReaderPaymentItIsOpenedFor() {
        connectReader()
        // The view model comes from the view model and retained components built over the graph,
        // cast to the payment screen's type.
        val sheet = com.solsavan.lopaymerchant.presentation.base.ViewModelComponentImpl(graph,
            com.solsavan.lopaymerchant.presentation.base.ActivityRetainedComponentImpl(graph)).paymentScreenViewModelProvider.get()
            as com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
        // The bundle gives the amount and a Terminal payment type, so the sheet starts a reader
        // payment for 1250.
        sheet.handleEvent(app.tipping.PaymentInfoReceived(bundleOf("transaction_amount" to 1250,
            "payment_type" to com.solsavan.core.enums.PaymentType.Terminal), false))
        val payments = sheet.paymentService
        waitFor { payments.paymentState.value is PaymentSuccess }
        assertEquals(1250, (payments.paymentState.value as PaymentSuccess).transaction.total.units)
        // The paid sheet's Email opens the receipts (the sheet's ToShareReceipt) at a screen of their graph
        waitFor { runCatching { sheet.transaction }.isSuccess }
        sheet.handleEvent(app.tipping.NeedReceipt(com.solsavan.core.enums.ReceiptType.Email))
        // The navigation must be ToShareReceipt; start_destination_id in its bundle is the screen
        // the receipts graph opens on.
        val start = (sheet.currentState.navigation as app.tipping.ToShareReceipt).bundle.getInt("start_destination_id")
        val graphXml = context.resources.getXml(com.solsavan.lopaymerchant.R.navigation.receipts_graph)
        var listed = false
        // Walks every parser event of the receipts navigation XML and notes whether any android:id
        // resource equals that start destination.
        while (graphXml.next() != org.xmlpull.v1.XmlPullParser.END_DOCUMENT)
            listed = listed || graphXml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) == start
        assertTrue(listed)
    }

    @Test
    fun transactionPushIsShownOnceAndOpensTheApp() {
        // Reports the app's own process as in the foreground before the service handles messages.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = context.packageName; importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val push = Robolectric.setupService(PushNotificationService::class.java)
        val message = RemoteMessage(mapOf("type" to "transaction", "title" to "Payment received", "body" to "£12.50", "data" to """{"transaction":{"id":"tx1"}}"""))
        // The same transaction message delivered twice must leave exactly one notification, which
        // single() checks.
        repeat(2) { push.onMessageReceived(message) }
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Payment received", shown.extras.getString(Notification.EXTRA_TITLE))
        // The notification's content intent opens IntroActivity, read from the PendingIntent's
        // saved intent.
        assertEquals(IntroActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    // The main screen's view model registers the device's push token with the server
    @Test
    fun mainScreenRegistersTheDevicesPushToken() {
        val app = server.signInApp(context, "Pu", "Sh")
        // Building the main screen's view model is the only step taken before the server is polled
        // for the token.
        app.viewModels.mainActivityViewModelProvider.get()
        awaitUntil { server.pushToken("pu@example.com") == FirebaseMessaging.getInstance().token.result }
    }

    @Test
    fun screenEventIsSentToMixpanelWithTheSession() {
        val analytics = graph.analyticsService.get()
        analytics.track(EventType.FAQ)
        val tracked = graph.mixpanelEventTracker.get().mixpanel.trackedEvents
        // Copied with toList before each scan while the list may still grow; the faq event must
        // carry the analytics service's session id.
        waitFor { tracked.toList().any { it.first == "faq" } }
        assertEquals(analytics.sessionId, tracked.toList().single { it.first == "faq" }.second.getString("session_id"))
    }

    @Test
    fun ownerWithoutAPasscodeIsAskedToSecureTheApp() {
        signIn()
        // A newly registered owner has no passcode, which should surface an announcement tagged
        // AppSecurity.
        waitFor { graph.homeAnnouncementService.get().announcements.value.any { it.itemTag == "AppSecurity" } }
    }

    @Test
    fun passcodeMerchantIsLockedAfterTheTimeout() {
        val userId = register("Ann")
        // Ann sets a PIN and a one-second lock from another device first.
        val (token, merchant) = otherDevice(userId, "ann@example.com")
        // The PIN and a one-second lock that also applies while the app is open are set before the
        // app signs in.
        call("POST", "merchant/$merchant/config/pin", """{"pin":"1234"}""", token)
        call("POST", "merchant/$merchant/config/lock-screen", """{"timeoutWhilstAppOpen":true,"timeout":1}""", token)
        server.post("user/request-magic-link", """{"email":"ann@example.com","method":"code"}""")
        signIn(userId)
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled first so work queued by the sign-in has run before the lock timer is
        // expected.
        graph.applicationLifecycleObserver.get().onResume(ProcessLifecycleOwner.get()) // the app comes to the front
        // Robolectric's timers don't count down: the started one is run to its end.
        val timer = shadowOf(graph.profileService.get().lockTimer!!)
        assertTrue(timer.hasStarted())
        // Running the finish lets the test check at once: the device is marked locked and
        // BlockScreenActivity is the next activity started.
        timer.invokeFinish()
        assertTrue(graph.userService.get().deviceStorage.isDeviceLocked())
        assertEquals(BlockScreenActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingStatusFollowsTheAccountSetup() {
        signIn()
        // Posted after sign-in, so the status is refreshed by hand to see it; in progress is
        // expected, not complete.
        call("POST", "merchant/${merchantId()}/account-setup/business-type", """{"businessTypeId":"sole_trader","mcc":5812}""")
        graph.onboardingService.get().refreshStatus()
        waitFor { graph.onboardingService.get().status.value is InProgressStatus }
    }

    @Test
    fun issuedCardsAreFetchedAtSignIn() {
        val userId = register("Ann")
        val (token, merchant) = otherDevice(userId, "ann@example.com")
        // The card exists on the server before the app signs in, so only the sign-in fetch can
        // bring it in. The list must equal exactly that one id.
        val card = call("POST", "merchant/$merchant/card-issuing/cards", """{"type":"virtual"}""", token)!!["id"].asString
        server.post("user/request-magic-link", """{"email":"ann@example.com","method":"code"}""")
        signIn(userId)
        waitFor { graph.cardsService.get().getCards().map { it.id } == listOf(card) }
    }

    // The card options sheet's "add to wallet" (its ephemeral key, then the push provisioning screen it starts)
    @Test
    fun issuedCardIsPushedToTheDeviceWallet() {
        val app = server.signInApp(context, "Wa", "Le")
        app.graph.tapAndPayManager.get().initTapAndPay(Robolectric.buildActivity(CardsActivity::class.java).get()) // as the main screen does
        val card = JsonParser.parseString(app.post("merchant/{m}/card-issuing/cards", """{"type":"virtual"}""")).asJsonObject
        // The card was created after sign-in, so the cards are refreshed by hand before the
        // options sheet looks it up.
        app.graph.cardsService.get().refresh()
        waitFor { app.graph.cardsService.get().getCards().isNotEmpty() }
        val options = app.viewModels.cardOptionsViewModelProvider.get() as CardOptionsViewModel
        options.onEvent(ArgumentsReceived(bundleOf("SELECTED_ITEM" to card["id"].asString)))
        // Records states from here on, so the navigation raised by the tap below is caught.
        val states = options.emitted()
        awaitUntil { options.addToPayRow.value != null } // the sheet's add-to-wallet row, built with the fetched card
        options.addToPayRow.value!!.onClick()
        awaitUntil { states.any { it.navigation is AddCardToWalletNavigation } }
        // The key provider the sheet hands on with its navigation, given to the provisioning
        // screen below.
        val keys = (states.first { it.navigation is AddCardToWalletNavigation }.navigation as AddCardToWalletNavigation).keyProvider
        val provisioning = Robolectric.buildActivity(PushProvisioningActivity::class.java, Intent(context, PushProvisioningActivity::class.java)
            .putExtra("extra_activity_args", PushProvisioningActivityStarter.Args("Card", keys, false))).setup().get()
        awaitUntil { shadowOf(provisioning).peekNextStartedActivityForResult() != null } // the wallet's add-card screen
        val add = shadowOf(provisioning).nextStartedActivityForResult
        // The wallet screen's class is read from the intent the provisioning screen started. That
        // screen is launched, and its result is fed back to the provisioning screen.
        @Suppress("UNCHECKED_CAST") val wallet = Robolectric.buildActivity(Class.forName(add.intent.component!!.className) as Class<Activity>, add.intent).setup().get()
        shadowOf(provisioning).receiveResult(add.intent, shadowOf(wallet).resultCode, shadowOf(wallet).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(provisioning).resultCode)
        val token = PushProvisioningActivityStarter.Result.fromIntent(shadowOf(provisioning).resultIntent).cardTokenId
        val tokens = TapAndPay.getClient(provisioning).listTokens().result as List<TokenInfo>
        // The token the provisioning result names must be in the wallet with the card's last four
        // digits.
        assertEquals(card["last4"].asString, tokens.single { it.issuerTokenId == token }.fpanLastFour)
        // The options, told by the wallet, attach that token (alone) to the card on the server, and drop the row.
        val held = { JsonParser.parseString(app.post("merchant/{m}/card-issuing/cards/${card["id"].asString}", null)).asJsonObject["walletGooglePayCardTokenIds"].asJsonArray.map { it.asString } }
        // Reads the card from the server on every check: it must hold exactly the new token, and
        // the sheet must have dropped its row.
        awaitUntil { held() == listOf(token) && options.addToPayRow.value == null }
    }

    @Test
    fun redeemedReferralCodeShowsAsAnUnclaimedReward() {
        val (bobToken, bobMerchant) = otherDevice(register("Bob"), "bob@example.com")
        // A second user, signed in only on the server, supplies the referral code that the app's
        // user then redeems.
        val code = call("GET", "user/referrals?merchantId=$bobMerchant", token = bobToken)!!["earnRewards"].asJsonObject["code"].asString
        signIn()
        call("POST", "user/referrals/redeem/$code", "{}")
        val rewards = graph.rewardsService.get()
        // Waits for the first rewards load, then refreshes so the redeemed code counts; exactly
        // one unclaimed reward is expected.
        waitFor { rewards.state.value.allRewards != null }
        rewards.refreshRewards()
        waitFor { rewards.state.value.allRewards?.unclaimed?.size == 1 }
    }

    @Test
    fun productAddedTwiceIsOneLineAndTheSaleIsSaved() {
        signIn()
        val cart = graph.salesCartService.get()
        val coffee = ProductDomainModel(id = "p1", name = "Coffee", salesInfo = SalesInfoDomainModel(price = PriceDomainModel("GBP", 250)))
        // The same product added twice with no-op callbacks must make one line of quantity 2.
        repeat(2) { cart.addProduct(coffee, { _, _ -> }, { _, _ -> }, {}) }
        assertEquals(2, cart.cartItems.single().quantity)
        // As the shop screen saves the cart: created while it has no id.
        val param = SaleParam.GenericSaleParam(cart.getSaleId(), merchantId(), RequestBodyUtils().getRequestBodyFromDataClass(cart.saleData))
        val saved = data<MerchantSaleDomainModel> { UpdateSaleUseCase(graph.saleRepository.get()).execute(UpdateSaleParam.Create(param), IoExecution) }
        // Two items at 250 each: 2 × 250 = 500 in the saved summary's total.
        assertEquals(500, saved.summary.total.units)
    }
}
