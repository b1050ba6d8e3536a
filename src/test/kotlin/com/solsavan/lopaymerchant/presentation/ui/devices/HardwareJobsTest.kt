/*
 * Runs the hardware journeys against the local server. Most view models are built directly from
 * the singleton graph with Dispatchers.IO, while some tests open the real devices activity or
 * bottom sheets under GraphApplication. waitFor polls a condition while idling the main looper,
 * and states() records a view model's state flow, so each test can wait for a step, an action or a
 * server-backed row. The receipt tests pair a fake Bluetooth printer and check the text it was
 * sent or the drawer and status events. After every test, resetReader clears the reader SDK's
 * process-wide instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices

import android.app.Application
import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.domain.data.params.UserParams
import com.domain.domain.useCase.GetUserUseCase
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui.DevicesFragment
import com.solsavan.lopaymerchant.services.terminals.DiscoveryMethod
import androidx.navigation.fragment.findNavController
import com.domain.domain.model.DeviceStatus
import localserver.GraphApplication
import localserver.GraphActivity
import android.widget.TextView
import com.solsavan.core.enums.PostagePaymentState
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsBottomSheet
import localserver.tap
import localserver.until
import localserver.restartComposeDispatcher
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.os.Looper
import androidx.core.os.bundleOf
import app.business.terminal.BusinessTerminalPrimaryClicked
import app.hardware.LoyaltySetupClicked
import app.hardware.OrderS700State
import app.hardware.SelectLoyalty
import app.hardware.ShowS700PaymentTerms
import app.payment.terms.Accept
import app.payment.terms.ParseBundle
import app.payment.terms.PaymentTermsState
import app.payment.terms.TakePayment
import app.payment.terms.UpdateSignature
import app.report.DateUtils
import app.analytics.events.PrinterConnectionSuccess
import app.card2.ShowPaymentBottomSheet
import app.card2.ParseBundle as UpsellParseBundle
import com.domain.data.params.ConfigParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.useCase.DefaultHardwareOrderUseCase
import com.solsavan.core.base.IoExecution
import com.solsavan.core.enums.ReceiptPrintingStatus
import com.solsavan.core.enums.TransactionTypes
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import start.ShadowPrinterBluetoothDevice
import stubs.printer.BluetoothPrinter
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.RegisterForWaitListUseCase
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel.UpsellViewModel
import com.domain.domain.useCase.AcceptSubscriptionTermsUseCase
import com.domain.domain.useCase.ConnectBusinessTerminalUseCase
import com.domain.domain.useCase.GetPaymentMethodsUseCase
import com.domain.domain.useCase.GetSubscriptionTermsUseCase
import com.domain.domain.useCase.GetTerminalOrdersUseCase
import com.domain.domain.useCase.ListBusinessTerminalUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.state.BusinessTerminalStep
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel.BusinessTerminalViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.orderS700.viewModel.OrderS700ViewModel
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel.PaymentTermsViewModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.appGraph
import localserver.register
import localserver.signIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The hardware jobs (142-144) through the devices, business-terminal, S700 order and payment-terms
 * view models, built from the singleton graph as the view-model factory does, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HardwareJobsTest : ServerBackedTest() {

    /**
     * Lazy, so the graph is built at the first use inside a test, after the server and context are
     * ready.
     */
    private val graph: AppComponent by lazy { server.appGraph(context) }
    /**
     * Registers a user, signs in and takes the first merchant's id; tests that only name
     * merchantId do so to force this sign-in before anything else.
     */
    private val merchantId by lazy { graph.signIn(server, server.register("Ann"), "ann@example.com").user.merchants[0].id }

    private fun waitFor(done: () -> Boolean) {
        // Polls for at most 30000 ms, idling the main looper and sleeping 20 ms between checks.
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Checking once more after the loop turns a timeout into a failed assertion.
        assertTrue(done())
    }

    /**
     * Collects on IO into a CopyOnWriteArrayList, so the test thread can read the list while the
     * collector appends to it; the collecting scope is never cancelled.
     */
    private fun <S> states(flow: Flow<S>) = java.util.concurrent.CopyOnWriteArrayList<S>().also { list -> CoroutineScope(Dispatchers.IO).launch { flow.collect { list += it } } }

    /**
     * Built by hand from the graph's parts, with Dispatchers.IO as the dispatcher.
     */
    private fun pairingSheet() = BusinessTerminalViewModel(graph.merchantServices.get(), graph.analyticsService.get(), RequestBodyUtils(),
        graph.localisationService.get(), ConnectBusinessTerminalUseCase(graph.terminalsRepository.get()), Dispatchers.IO)

    @Test
    fun terminalPairedByNameAndCodeIsSetUp() {
        merchantId
        val sheet = pairingSheet()
        sheet.onEvent(BusinessTerminalPrimaryClicked)
        // The first primary click moves the sheet to the pairing step.
        assertEquals(BusinessTerminalStep.Pair, sheet.step.value)
        // The name and registration code are set directly on the view model before the second
        // click sends them.
        sheet.deviceName = "Till 1"; sheet.deviceCode = "apple-banana-cherry"
        sheet.onEvent(BusinessTerminalPrimaryClicked)
        // Reaching Success means the server accepted the name and code and connected the terminal.
        waitFor { sheet.step.value == BusinessTerminalStep.Success }
    }

    /**
     * Posts the JSON with the device's bearer token; the response is closed without its status
     * being checked.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.url + path)
        .header("Authorization", "Bearer " + graph.deviceLDS.get().authToken).post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    // A connected terminal and an ordered one (bought on the delivery sheet's payment intent) are listed
    @Test
    fun connectedBusinessTerminalIsListedWithTheDevices() {
        // Connects a terminal under the label "Till 1".
        post("merchant/$merchantId/terminals/mpos", """{"registrationCode":"apple-banana-cherry","label":"Till 1"}""")
        // A payment intent for a business terminal gives the merchant an ordered terminal.
        post("payments/payment-intent", """{"merchantId":"$merchantId","purchaseItems":[{"item":"business_terminal","quantity":1}]}""")
        val terminals = graph.terminalsRepository.get()
        val devices = DevicesViewModel(graph.deviceDataStore.get(), graph.teamsService.get(), DateUtils(), graph.intercomSupportService.get(),
            graph.terminalService.get(), graph.tapToPayAvailability.get(), graph.merchantServices.get(), graph.analyticsService.get(),
            graph.localisationService.get(), GetTerminalOrdersUseCase(terminals), ListBusinessTerminalUseCase(terminals), Dispatchers.IO)
        val title = graph.localisationService.get().pmTerminalTitle
        // Exactly one row carries the terminal title as its subtitle.
        waitFor { devices.rows.toList().count { it is StandardItemData && it.itemSubtitle == title } == 1 }
        // The ordered terminal appears under the secondary devices as the countertop terminal.
        waitFor { devices.secondaryDevices.toList().any { it is StandardItemData && it.itemTitle == "Countertop terminal" } }
    }

    /**
     * The field is private and static, so it is made accessible and set with a null receiver.
     */
    @After
    fun resetReader() {
        // The reader SDK is one per process; the next test's graph sets up its own.
        com.stripe.stripeterminal.Terminal::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The devices screen, opened with the USB reader connected (so stored) for a merchant with a verified bank account. */
    private fun devicesWithTheUsbReaderConnected(): DevicesFragment {
        (context as GraphApplication).graph = graph
        // Verifies a bank account for the merchant on the server, as the KDoc's verified account
        // needs.
        post("merchant/$merchantId/external-accounts/verify", """{"accountHolderName":"Ann Lee","accountNumber":"00012345","routingNumber":"108800","country":"GB","currencyCode":"GBP"}""")
        // The reloaded user is stored as the current user, so the screen sees the verified
        // account.
        graph.merchantServices.get().setCurrentUser(result(runBlocking { GetUserUseCase(graph.userRepository.get()).execute(UserParams.GetUser(), IoExecution) }), true)
        // Location permission and location services are set on for the USB reader discovery that
        // follows.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // initTerminal has to run before startDiscovery.
        val terminals = graph.terminalService.get().apply { initTerminal(); startDiscovery(DiscoveryMethod.USB) }
        waitFor { terminals.discoveredReaders.value.isNotEmpty() }
        // Connects the first reader that discovery found.
        terminals.validateAndConnectReader(terminals.discoveredReaders.value.first())
        waitFor { terminals.isTerminalConnected() }

        restartComposeDispatcher()
        // The devices fragment is the only child of the nav host; single() fails if any other
        // fragment is there.
        val nav = Robolectric.buildActivity(DevicesActivity::class.java).setup().get().supportFragmentManager.findFragmentById(R.id.devices_fragment) as NavHostFragment
        return nav.childFragmentManager.fragments.single() as DevicesFragment
    }

    // With the USB reader connected, the readers row asks to disconnect it; the confirm disconnects it and opens the readers list
    @Test
    @Config(application = GraphApplication::class)
    fun readersRowDisconnectsTheConnectedReader() {
        val screen = devicesWithTheUsbReaderConnected()
        val terminals = graph.terminalService.get()
        val readers = graph.localisationService.get().devicesOptionsReaderV2Title
        // The readers row is built asynchronously, so the test waits for it before clicking.
        waitFor { screen.viewModel.rows.toList().any { it is StandardItemData && it.itemTitle == readers } }
        (screen.viewModel.rows.first { it is StandardItemData && it.itemTitle == readers } as StandardItemData).onClick!!()
        // The row's click shows the disconnect confirmation dialog.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both have to hold at once: the reader is disconnected and the nav graph is on the
        // readers list.
        waitFor { !terminals.isTerminalConnected() && screen.findNavController().currentDestination?.id == R.id.terminalsFragment }
    }

    // The stored reader's row opens its options, and the picked Disconnect reaches the devices view model
    @Test
    @Config(application = GraphApplication::class)
    fun storedReadersPickedOptionReachesTheViewModel() {
        val screen = devicesWithTheUsbReaderConnected()
        // The stored reader shows as Connected once the screen has loaded it.
        waitFor { screen.viewModel.devices.toList().any { it.deviceStatus == DeviceStatus.Connected } }
        // tap finds what to press by its visible text, here the reader's title.
        tap(screen.viewModel.devices.first { it.deviceStatus == DeviceStatus.Connected }.itemTitle)
        tap(graph.localisationService.get().readerCTADisconnect)
        // Disconnect is expected to reach the terminal service and drop the connection.
        until { !graph.terminalService.get().isTerminalConnected() }
        // the disconnected reader's Troubleshooting opens the card-reader FAQ in the browser
        tap(screen.viewModel.devices.first { it.deviceStatus == DeviceStatus.NotConnected }.itemTitle)
        tap(graph.localisationService.get().readerCTATroubleShooting)
        // peekNextStartedActivity checks without using up the started activity, so
        // nextStartedActivity can still read it below.
        until { shadowOf(context as Application).peekNextStartedActivity() != null }
        assertEquals(graph.localisationService.get().urlCardReaderFaq, shadowOf(context as Application).nextStartedActivity.dataString)
    }

    @Test
    fun countertopOrderCarriesTheSignedTermsToPayment() {
        merchantId
        // Built directly with Dispatchers.IO; orderStates starts collecting before any event is
        // sent.
        val order = OrderS700ViewModel(graph.analyticsService.get(), graph.merchantServices.get(), GetPaymentMethodsUseCase(graph.hardwareRepository.get()), Dispatchers.IO)
        val orderStates = states<OrderS700State>(order.stateFlow)
        order.handleEvent(SelectLoyalty(true)) // ticked before the payment methods are in
        // hardwareModel is set once the payment methods have loaded.
        waitFor { order.hardwareModel != null }
        order.handleEvent(LoyaltySetupClicked)
        waitFor { orderStates.any { it.action is ShowS700PaymentTerms } }
        val hardware = (orderStates.first { it.action is ShowS700PaymentTerms }.action as ShowS700PaymentTerms).hardware!!
        // The hardware carries the id "s700" and interestedInLoyalty true, so the tick made before
        // loading was kept.
        assertEquals("s700" to true, hardware.id to hardware.interestedInLoyalty)

        val hardwareRepository = graph.hardwareRepository.get()
        val terms = PaymentTermsViewModel(graph.merchantServices.get(), RequestBodyUtils(), graph.analyticsService.get(),
            GetSubscriptionTermsUseCase(hardwareRepository), AcceptSubscriptionTermsUseCase(hardwareRepository), Dispatchers.IO)
        val termStates = states<PaymentTermsState>(terms.stateFlow)
        // The terms view model loads its signature URL first, so the bundle is only parsed once
        // that has arrived.
        waitFor { terms.signatureUrl.value != null }
        terms.onEvent(ParseBundle(bundleOf("HARDWARE_MODEL" to hardware)))
        // A blank 40 by 20 bitmap stands as the drawn signature.
        terms.onEvent(UpdateSignature(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)))
        // Accept is given the cache directory.
        terms.onEvent(Accept(context.cacheDir))
        waitFor { termStates.any { it.action is TakePayment } }
        val signed = (termStates.first { it.action is TakePayment }.action as TakePayment).hardware
        // The signed hardware matches the original in every field except signatureAssetId.
        assertEquals(hardware.copy(signatureAssetId = signed.signatureAssetId), signed)
        // The asset id has to be non-empty, which shows the signature was uploaded and its id
        // passed on.
        assertTrue(signed.signatureAssetId!!.isNotEmpty())
    }

    // The postage paid, the order-submitted alert shows and the S700 sheet closes
    @Test
    @Config(application = GraphApplication::class)
    fun paidPostageShowsTheOrderAlertAndClosesTheS700Sheet() {
        merchantId
        (context as GraphApplication).graph = graph
        val sheets = Robolectric.buildActivity(GraphActivity::class.java).setup().get().supportFragmentManager
        // showNow adds the sheet at once, so its view model is ready when waitFor starts.
        val order = OrderS700BottomSheet().also { it.showNow(sheets, null) }
        waitFor { order.viewModel.hardwareModel != null }
        // The primary button opens the payment terms sheet in the same fragment manager.
        tap(graph.localisationService.get().orderS700PriCTA)
        waitFor { sheets.fragments.any { it is PaymentTermsBottomSheet } }
        val terms = sheets.fragments.filterIsInstance<PaymentTermsBottomSheet>().single().viewModel
        waitFor { terms.signatureUrl.value != null }
        terms.onEvent(UpdateSignature(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)))
        terms.onEvent(Accept(context.cacheDir))
        // Accepting the terms opens the delivery payment sheet.
        waitFor { sheets.fragments.any { it is DeliveryPaymentBottomSheet } }
        graph.postagePaymentService.get().emitPaymentState(PostagePaymentState.Success)
        // The S700 sheet is removed once the payment succeeds.
        waitFor { !order.isAdded }
        // The latest dialog's title has to be the localised order-submitted title.
        assertEquals(graph.localisationService.get().s700OrderedTitle, ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    // The reader offer is built from the default order, and its tick lets the reader be ordered
    @Test
    fun readerOfferFromTheDefaultOrderOpensItsPayment() {
        merchantId
        val configs = graph.configRepository.get()
        val upsell = UpsellViewModel(graph.cardsService.get(), graph.merchantServices.get(), graph.analyticsService.get(),
            graph.localisationService.get(), graph.tapAndPayManager.get(), GetMerchantConfigUseCase(configs), RegisterForWaitListUseCase(configs),
            DefaultHardwareOrderUseCase(graph.hardwareRepository.get()), Dispatchers.IO)
        val states = states(upsell.stateFlow)
        // DefaultReader is the upsell type that builds the offer from the default order.
        upsell.onEvent(UpsellParseBundle(bundleOf("SELECTED_TYPE" to UpsellType.DefaultReader)))
        waitFor { upsell.upsellContent != null }
        // Ticking the offer's checkbox lets runAction continue to payment.
        upsell.upsellContent!!.onCheckedChange!!(true)
        upsell.runAction()
        waitFor { states.any { it.action is ShowPaymentBottomSheet } }
        // The payment sheet is given the same hardware the view model selected.
        assertEquals(upsell.selectedHardware, (states.first { it.action is ShowPaymentBottomSheet }.action as ShowPaymentBottomSheet).hardware)
    }

    /**
     * Fetched once per test instance, after the merchant has been signed in through merchantId.
     */
    private val config by lazy {
        result<MerchantConfigDomainModel>(runBlocking { GetMerchantConfigUseCase(graph.configRepository.get())
            .execute(ConfigParams.MerchantConfigParam(merchantId), IoExecution) })
    }

    // A cash sale's receipt goes to the printer that Bluetooth discovery finds, through the
    // printer session's detection, status frames and print-end handshake
    @Test
    fun cashReceiptIsPrintedOnThePairedPrinter() {
        // Pairs a fake Bluetooth printer, whose printed list records every receipt text it
        // receives.
        val printer = ShadowPrinterBluetoothDevice.pair(BluetoothPrinter())
        graph.receiptUtil.get().printReceipt(isMerchantFromUS = false, merchantConfig = config, transactionType = TransactionTypes.CASH)
        waitFor { printer.printed.isNotEmpty() }
        // The printed text is used as the failure message, so a failed match shows the whole
        // receipt.
        assertTrue(printer.printed.single(), printer.printed.single().contains("Ann's Cafe\n"))
    }

    @Test
    fun saleLineWiderThanTheReceiptPrints() {
        val printer = ShadowPrinterBluetoothDevice.pair(BluetoothPrinter())
        // A product name longer than the receipt is wide.
        val name = "Oat milk caramel latte with extra cream"
        val sale = MerchantSaleDomainModel(products = listOf(SaleProductDomainModel(name = name, quantity = 1, total = PriceDomainModel(units = 450))))
        graph.receiptUtil.get().printReceipt(isMerchantFromUS = false, sale = sale, merchantConfig = config, transactionType = TransactionTypes.CASH)
        waitFor { printer.printed.isNotEmpty() }
        // The quantity and the full name have to appear together, in the form "1x " followed by
        // the name.
        assertTrue(printer.printed.single(), printer.printed.single().contains("1x $name"))
    }

    // A cash payment with auto-print off opens the drawer alone, on the printer an earlier payment found
    @Test
    fun cashPaymentOpensTheDrawerOfTheFoundPrinter() {
        val printer = ShadowPrinterBluetoothDevice.pair(BluetoothPrinter())
        val receipts = graph.receiptUtil.get()
        // The tracked events are counted first, so only events after this point are checked.
        val tracked = graph.mixpanelEventTracker.get().mixpanel.trackedEvents
        val earlier = tracked.size
        // The first call is only expected to find the printer, which shows up as a
        // connection-success event.
        receipts.openCashDrawer()
        waitFor { tracked.toList().drop(earlier).any { it.first == PrinterConnectionSuccess.key } }
        // The second call uses the printer found before and opens the drawer once.
        receipts.openCashDrawer()
        waitFor { printer.drawerOpened == 1 }
        // Nothing is printed, because auto-print is off.
        assertTrue(printer.printed.isEmpty())
    }

    // A status frame that reports the cover open stops the print, and the printer's error is told
    @Test
    fun openCoverStopsThePrint() {
        // The fake printer reports its cover open in its status frames.
        val printer = ShadowPrinterBluetoothDevice.pair(BluetoothPrinter().apply { coverOpen = true })
        val receipts = graph.receiptUtil.get()
        // Printer status is recorded before the print starts, so the error is not missed.
        val statuses = states(receipts.printerStatus)
        receipts.printReceipt(isMerchantFromUS = false, merchantConfig = config, transactionType = TransactionTypes.CASH)
        waitFor { statuses.any { it is ReceiptPrintingStatus.PrinterError } }
        // The open cover stops the print before any text reaches the printer.
        assertTrue(printer.printed.isEmpty())
    }
}
