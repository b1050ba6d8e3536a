package com.solsavan.lopaymerchant.presentation.ui.offers

import android.app.Application
import android.os.Bundle
import com.domain.data.params.OffersParams
import com.domain.domain.model.offers.OfferDetailsDomainModel
import com.domain.domain.useCase.GetOfferUseCase
import com.solsavan.core.base.isLoading
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.viewModel.OffersViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.viewModel.WelcomeToOffersViewModel
import com.domain.domain.model.merchant.MerchantPopup
import com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel.UpsellViewModel
import com.solsavan.core.enums.Capability
import com.domain.mapper.config.containsCapability
import com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel.ClaimRewardViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel.SavingsViewModel
import androidx.core.os.bundleOf
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.theme.CoreTheme
import app.theme.CustomThemeExtras
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet
import org.robolectric.Robolectric
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsNode
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.presentation.rewards.ToAffiliateScreen
import com.solsavan.core.enums.PostagePaymentState
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PaymentIntentCreator
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.vouchersListSectionItem
import com.solsavan.lopaymerchant.services.PaymentResultAdapter
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.sybevex.core.ui.composables.uiList.OfferItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import cards.navigation.ShowClaimRewards
import cards.navigation.ShowIncomeRangeSelection
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel.IncomeRangeViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import savings.ShowWelcomeToOffers
import kotlinx.coroutines.flow.first
import localserver.emitted
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.GraphActivity
import localserver.GraphApplication
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.accounttype.actions.PurchaseSuccess
import app.presentation.rewards.OffersState
import app.presentation.rewards.ShowVoucherDetails
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.offers.VoucherDomainModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersFragment
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import org.robolectric.Shadows.shadowOf
import localserver.ServerBackedTest
import localserver.awaitUntil
import localserver.signInApp
import localserver.signIn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rewards, offers and promotion jobs through their screens' view models, built by the app's
 * graph, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsJobsTest : ServerBackedTest() {

    private val signed = server.signInApp(context, "Ann", "Lee")
    private val vms = signed.viewModels

    /** The server's answer to GET [path] for [token] (the signed-in merchant's by default). */
    private fun get(path: String, token: String = signed.merchant.token): JsonObject =
        OkHttpClient().newCall(Request.Builder().url(server.url + path).header("Authorization", "Bearer $token").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The semantics nodes [screen] draws, merged as the start's taps read them. */
    private fun nodes(screen: ComponentActivity): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        return root(screen.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun money(units: Int) = JsonParser.parseString("""{"units":$units,"currencyCode":"GBP"}""")

    private fun offer(): JsonObject = server.addOffer(JsonParser.parseString(
        """{"brand":"Costa","reward":{"units":100,"currencyCode":"GBP"},"rewardType":"cashback","medium":"online","type":"giftCard","imageUrl":"","terms":"",
           "uses":1,"purchases":0,"denominations":[{"id":"d25","amount":${money(2500)},"reward":${money(100)}}]}""").asJsonObject)

    /** Another merchant's referral code, which the signed-in merchant can redeem. */
    private fun othersCode(): String {
        val bo = server.signIn(context, DeviceDataStore(context), "Bo", "Ng")
        runBlocking { signed.graph.preferencesDataStore.get().saveAuthToken(signed.merchant.token) }
        return get("user/referrals?merchantId=${bo.merchantId}", bo.token)["earnRewards"].asJsonObject["code"].asString
    }

    private fun redeemed(): ReferralsViewModel {
        val vm = vms.referralsViewModelProvider.get() as ReferralsViewModel
        vm.onCodeChanged(othersCode())
        vm.redeemCode()
        awaitUntil { get("rewards")["unclaimed"].asJsonArray.size() == 1 }
        return vm
    }

    private fun rewards(status: String) = get("rewards")[status].asJsonArray.size()

    @Test
    fun redeemedReferralCodeGivesAReward() {
        redeemed()
        assertEquals(1, rewards("unclaimed"))
    }

    @Test
    fun claimAllClaimsTheUnclaimedRewards() {
        redeemed()
        val vm = vms.claimRewardViewModelProvider.get() as ClaimRewardViewModel
        vm.onEvent(app.accounttype.events.ClaimRewardClicked)
        awaitUntil { rewards("claimed") == 1 }
        assertEquals(0, rewards("unclaimed"))
    }

    @Test
    fun offersHubClaimsOneReward() {
        redeemed()
        val id = get("rewards")["unclaimed"].asJsonArray[0].asJsonObject["id"].asString
        val vm = vms.offersViewModelProvider.get() as OffersViewModel
        vm.onEvent(app.presentation.rewards.ClaimReward(id))
        awaitUntil { rewards("claimed") == 1 }
        assertEquals(1, rewards("claimed"))
    }

    @Test
    fun offerDetailShowsTheOffer() {
        val id = offer()["id"].asString
        val vm = vms.offerDetailViewModelProvider.get() as OfferDetailViewModel
        vm.onEvent(app.accounttype.actions.ParseBundle(Bundle().apply { putString("SELECTED_ITEM", id) }))
        awaitUntil { vm.title.value == "Costa" }
        assertEquals("Costa", vm.title.value)
    }

    private fun vouchers() = get("vouchers?merchantId=${signed.merchant.merchantId}")["data"].asJsonArray

    /** A purchase sheet for a new offer's gift card, its amount picked. */
    private fun purchaseSheet(): PurchaseGiftCardViewModel {
        val loaded = runBlocking { GetOfferUseCase(signed.graph.offersRepository.get())
            .execute(OffersParams.GetOfferParam(offer()["id"].asString, signed.merchant.merchantId), IoExecution).first() as Success<*> }
        val vm = vms.purchaseGiftCardViewModelProvider.get() as PurchaseGiftCardViewModel
        vm.onEvent(voucher.SetIds(loaded.data as OfferDetailsDomainModel, "d25"))
        return vm
    }

    /** Buys the offer's gift card on the purchase sheet. */
    private fun purchase() {
        val bought = vouchers().size()
        purchaseSheet().onEvent(voucher.ConfirmPurchaseEvent)
        awaitUntil { vouchers().size() == bought + 1 }
    }

    @Test
    fun giftCardPurchaseMakesAVoucher() {
        purchase()
        assertEquals("Costa", vouchers()[0].asJsonObject["brand"].asString)
    }

    // A gift card paid by card: the payment sheet asks the purchase sheet for the intent, which the server's purchase reply carries
    @Test
    fun giftCardPaidByCardHandsThePaymentSheetItsIntent() {
        val vm = purchaseSheet()
        val result = runBlocking { PaymentIntentCreator(vm).fetch("pm_card") }
        assertTrue(result is com.stripe.android.paymentsheet.CreateIntentResult.Success)
        assertEquals(vouchers()[0].asJsonObject["id"].asString, vm.purchaseResponse!!.id)
    }

    // A second gift card paid by card is handled as the first (the payment sheet's success closes its sheet)
    @Test
    fun secondGiftCardPaidByCardIsHandledAsTheFirst() {
        val payments = signed.graph.postagePaymentService.get()
        repeat(2) {
            val vm = purchaseSheet()
            runBlocking { PaymentIntentCreator(vm).fetch("pm_card") }
            val states = vm.emitted()
            awaitUntil { payments.paymentState.value == PostagePaymentState.None } // a user pays again later than half a second
            PaymentResultAdapter(payments).onPaymentSheetResult(PaymentSheetResult.Completed)
            awaitUntil { states.any { it.action is voucher.HandleSuccess } }
        }
    }

    // An offer row of the hub takes a tap, which opens the offer
    @Test
    fun offersHubOfferRowOpensTheOffer() {
        offer()
        val vm = vms.offersViewModelProvider.get() as OffersViewModel
        val states = vm.emitted()
        val shown = object : PagingDataPresenter<OfferItemData>(EmptyCoroutineContext) { override suspend fun presentPagingDataEvent(event: PagingDataEvent<OfferItemData>) {} }
        val paging = CoroutineScope(Dispatchers.Default).launch { vm.oneTimeOffersFlow.collectLatest(shown::collectFrom) }
        awaitUntil { shown.snapshot().items.isNotEmpty() }
        paging.cancel()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { CoreTheme { ListItemContent(data = shown.snapshot().items.single()) } }
        nodes(screen).single { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }.config[SemanticsActions.OnClick].action!!()
        awaitUntil { states.any { it.navigation is ToAffiliateScreen } }
    }

    /** The offers screen on the test's graph, started by [intent] (the hub without extras). */
    private fun offersScreen(intent: Intent = Intent(context, OffersActivity::class.java)): OffersActivity {
        (context as GraphApplication).graph = signed.graph
        Robolectric.buildActivity(GraphActivity::class.java).create() // restarts Compose's main dispatcher, as its onCreate says
        return Robolectric.buildActivity(OffersActivity::class.java, intent).setup().get()
    }

    private fun OffersActivity.shown() =
        (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    // An offer row of the savings sheet opens that offer's detail
    @Test
    @Config(application = GraphApplication::class)
    fun savingsOfferRowOpensTheOffer() {
        offer()
        (context as GraphApplication).graph = signed.graph
        val host = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        val sheet = SavingsBottomSheet().also { it.showNow(host.supportFragmentManager, null) }
        sheet.viewModel.fetchUIData()
        repeat(400) { if (sheet.viewModel.rows.none { it is OfferItemData }) Thread.sleep(25) } // built off the main thread, drawn once built
        sheet.viewModel.rows.filterIsInstance<OfferItemData>().first().onClick!!()
        awaitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertTrue(offersScreen(shadowOf(host).nextStartedActivity).shown() is OfferDetailFragment)
    }

    // A gift card bought from an offer the hub opened: back in the hub, it lists the new voucher
    @Test
    @Config(application = GraphApplication::class)
    fun giftCardBoughtFromTheHubsOfferIsListedBackInTheHub() {
        val screen = offersScreen()
        val hub = screen.shown() as OffersFragment
        hub.onBeforeStateChange(OffersState(navigation = ToAffiliateScreen(offer()["id"].asString, "Costa", false))) // the offer row's tap
        awaitUntil { screen.shown() is OfferDetailFragment }
        val detail = screen.shown() as OfferDetailFragment
        // bought from the loaded detail, as its amounts come with the load (a later load's state would replace the purchase's)
        awaitUntil { detail.viewModel.giftCardState.value != null && !detail.viewModel.currentState.isLoading() }
        purchase()
        detail.viewModel.onEvent(PurchaseSuccess(VoucherDomainModel("v", "Costa", "", null, PriceDomainModel("GBP", 2500), "", null)))
        awaitUntil { hub.viewModel.offerRows.isNotEmpty() }
    }

    // A voucher row takes a tap, which opens the voucher
    @Test
    fun offersHubVoucherRowOpensTheVoucher() {
        purchase()
        val vm = vms.offersViewModelProvider.get() as OffersViewModel
        val states = vm.emitted()
        awaitUntil { vm.offerRows.isNotEmpty() }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { CoreTheme { ListItemContent(data = vm.offerRows.single()) } }
        nodes(screen).single { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }.config[SemanticsActions.OnClick].action!!()
        awaitUntil { states.any { it.action is ShowVoucherDetails } }
    }

    // A gift-card offer's detail shows the gift card's info row
    @Test
    @Config(qualifiers = "h1000dp") // the list draws the rows in sight
    fun giftCardOfferDetailShowsItsInfoRow() {
        val vm = vms.offerDetailViewModelProvider.get() as OfferDetailViewModel
        vm.onEvent(app.accounttype.actions.ParseBundle(bundleOf("SELECTED_ITEM" to offer()["id"].asString)))
        awaitUntil { vm.giftCardState.value != null }
        val detail = OfferDetailFragment().apply { localisationService = signed.graph.localisationService.get() }
        OfferDetailFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.set(detail, lazyOf(vm)) // its viewModels()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { CoreTheme { detail.ScreenContent(vm.currentState) } }
        val body = detail.localisationService.rewardsOffersGiftCardDetailInfoBody
        shadowOf(android.os.Looper.getMainLooper()).idle() // the list's rows are laid out
        assertTrue(nodes(screen).any { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == body } })
    }

    // The hub lists the merchant's vouchers under its vouchers header
    @Test
    fun offersHubListsTheMerchantsVouchers() {
        purchase()
        val vm = vms.offersViewModelProvider.get() as OffersViewModel
        awaitUntil { vm.offerRows.isNotEmpty() }
        assertEquals("Costa", (vm.offerRows.single() as com.sybevex.core.ui.composables.uiList.OfferItemData).itemTitle)
    }

    @Test
    fun welcomeToOffersIsShownOnce() {
        vms.welcomeToOffersViewModelProvider.get() as WelcomeToOffersViewModel
        fun popups() = get("merchant/${signed.merchant.merchantId}")["popups"].asJsonArray.map { it.asString }
        awaitUntil { "welcomeToOffers" !in popups() }
        assertEquals(emptyList<String>(), popups())
        // and from the merchant the app holds, which Savings' See more reads to choose the welcome or the hub
        awaitUntil { MerchantPopup.Offers !in signed.graph.merchantServices.get().getCurrentMerchant().popups.orEmpty() }
    }

    @Test
    fun promotionGeneratesTheOwnersPin() {
        val vm = vms.promotionViewModelProvider.get() as PromotionViewModel
        vm.onEvent(app.promotion.PromotionRetryAction)
        fun pin() = get("merchant/${signed.merchant.merchantId}")["permissions"].asJsonObject["pinCode"]
        awaitUntil { pin()?.isJsonNull == false }
        assertEquals(5, pin().asString.length) // as the PIN screen takes it
    }

    @Test
    fun dismissedVoucherIsArchived() {
        purchase()
        val vm = vms.vouchersViewModelProvider.get() as VouchersViewModel
        awaitUntil { vm.activeVouchers.isNotEmpty() }
        vm.handleEvent(voucherevents.VoucherDismissEvent(vm.activeVouchers.single()))
        awaitUntil { vouchers().size() == 0 }
        assertEquals(0, vouchers().size())
    }

    /** The keys My vouchers gives its voucher rows, in order (a row without one is keyed by its place in the list). */
    private fun voucherRowKeys(vm: VouchersViewModel) = mutableListOf<Any>().also { keys ->
        var place = 0
        object : LazyListScope {
            override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { place++ }
            override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) =
                repeat(count) { keys += key?.invoke(it) ?: place; place++ }
            @androidx.compose.foundation.ExperimentalFoundationApi
            override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {}
        }.vouchersListSectionItem(VouchersFragment(), vm, false)
    }

    // The list keeps a row's remembered state (the swipe's "removed") under the row's key: when the first of
    // two vouchers is swiped away (archived), the other keeps its row's key, and the archived one is a new row
    @Test
    fun archivedVoucherLeavesTheOtherItsRow() {
        purchase()
        purchase()
        val vm = vms.vouchersViewModelProvider.get() as VouchersViewModel
        awaitUntil { vm.activeCards.size == 2 }
        val (first, second) = voucherRowKeys(vm)
        vm.handleEvent(voucherevents.VoucherDismissEvent(vm.activeVouchers.first()))
        val (active, archived) = voucherRowKeys(vm)
        assertEquals(second, active)
        assertTrue(archived != first && archived != second)
    }

    @Test
    fun savingsHomeListsTopOffers() {
        offer()
        val vm = vms.savingsViewModelProvider.get() as SavingsViewModel
        vm.fetchUIData()
        awaitUntil { vm.offers.isNotEmpty() }
        assertEquals(listOf("Costa"), vm.offers.map { it.brand })
    }

    @Test
    fun topOffersSeeMoreOpensTheOffersWelcomeWhileItsPopupStands() {
        offer()
        val vm = vms.savingsViewModelProvider.get() as SavingsViewModel
        val states = vm.emitted()
        vm.fetchUIData()
        awaitUntil { vm.rows.any { it is CTAHeaderItemData } }
        vm.rows.filterIsInstance<CTAHeaderItemData>().single().onClick!!()
        awaitUntil { states.any { it.action == ShowWelcomeToOffers } }
    }

    @Test
    fun rewardActivityDownloadHoldsTheClaim() {
        redeemed()
        (vms.claimRewardViewModelProvider.get() as ClaimRewardViewModel).onEvent(app.accounttype.events.ClaimRewardClicked)
        awaitUntil { rewards("claimed") == 1 }
        val vm = vms.rewardsActivityViewModelProvider.get() as RewardsActivityViewModel
        vm.filterParams = vm.filterParams.copy(startDate = "2020-01-01T00:00:00.000Z", endDate = "2100-01-01T00:00:00.000Z")
        vm.onEvent(rewards.RefreshEvent)
        awaitUntil { vm.currentState.effect is rewards.ReportsRequest }
        val report = (vm.currentState.effect as rewards.ReportsRequest).report.second as java.io.File
        assertTrue(report.readText().lines()[1].contains(",claim,"))
    }

    // A payment row of the rewards activity opens that payment's details
    @Test
    fun rewardActivityPaymentRowOpensThePayment() {
        val vm = vms.rewardsActivityViewModelProvider.get() as RewardsActivityViewModel
        val states = vm.emitted()
        val price = com.domain.domain.model.common.PriceDomainModel("GBP", 250)
        val payment = com.domain.domain.model.referrals.RewardActivityItemDomainModel("a1", com.domain.domain.model.referrals.RewardActivityType.Payment,
            com.domain.domain.model.referrals.RewardActivityStatus.Success, "Coffee", null, price, price, null, null, "pay_1", "2026-12-01T10:00:00.000Z")
        com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityItemMapper(vm).map(payment).onClick!!()
        awaitUntil { states.any { it.navigation == rewards.NavigateTransaction("pay_1", "Coffee") } }
    }

    // A new merchant's challenge lists its steps; the income step's action opens the income range
    // sheet, whose pick completes the step
    @Test
    fun challengeStepOpensTheIncomeRangeWhosePickCompletesIt() {
        fun incomeStep() = get("rewards/challenges?merchantId=${signed.merchant.merchantId}")["sections"].asJsonArray[0].asJsonObject["steps"].asJsonArray[0].asJsonObject
        val savings = vms.savingsViewModelProvider.get() as SavingsViewModel
        val states = savings.emitted()
        savings.fetchUIData()
        awaitUntil { savings.challenges?.challenges?.isNotEmpty() == true }
        CategoriesUiAction(18, savings.challenges!!.challenges!![0].steps!![0], savings)()
        awaitUntil { states.any { it.action is ShowIncomeRangeSelection } }
        val income = vms.incomeRangeViewModelProvider.get() as IncomeRangeViewModel
        income.onEvent(app.income.FetchIncomeRanges(states.firstNotNullOf { it.action as? ShowIncomeRangeSelection }.name))
        awaitUntil { income.rows.any { it is StandardItemData && it.onClick != null } }
        income.rows.filterIsInstance<StandardItemData>().first { it.onClick != null }.onClick!!()
        income.onEvent(app.income.IncomeRangeEvent.Submit)
        awaitUntil { incomeStep()["completedAt"].isJsonPrimitive }
        assertEquals("0 - 10000", incomeStep()["action"].asJsonObject["data"].asString)
    }

    // A provider picked from the previous-provider list stands out; the info header above the rows stays readable
    @Test
    fun pickedPreviousProviderLeavesTheHeaderReadable() {
        val vm = vms.previousProviderViewModelProvider.get() as com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel
        vm.onEvent(app.dialog.result.FetchProviders(null))
        awaitUntil { vm.providerRows.size > 1 }
        (vm.providerRows[1] as StandardItemData).onClick!!()
        assertEquals(listOf(null, 1f), vm.providerRows.take(2).map { (it as StandardItemData).titleAlpha })
    }

    // A step done while the savings sheet is open: the user channel's "challenge" event (sent by the server
    // as the step is done) has the sheet fetch its challenge rows again
    @Test
    fun stepDoneWhileSavingsIsOpenRefreshesItsChallengeRows() {
        val socket = signed.graph.socketService.get().apply { userSocket.connect(); subscribeUserChannel() }
        awaitUntil { socket.userSocket.getPrivateChannel("private-user-${signed.graph.merchantServices.get().getUserId()}")?.isSubscribed == true }
        val savings = vms.savingsViewModelProvider.get() as SavingsViewModel
        savings.fetchUIData()
        awaitUntil { savings.challenges?.challenges?.isNotEmpty() == true }
        signed.post("merchant/{m}/account-setup/income-ranges", """{"name":"0 - 10000"}""")
        awaitUntil { savings.challenges!!.challenges!![0].steps!![0].completedAt != null }
    }

    // Once the merchant's challenge is met (income, previous provider, a first sale), the savings sheet
    // offers its reward, and the claim sheet given that reward claims it from its Cta
    @Test
    fun metChallengeOffersItsRewardWhichTheClaimSheetClaims() {
        signed.post("merchant/{m}/account-setup/income-ranges", """{"name":"0 - 10000"}""")
        signed.post("merchant/{m}/account-setup/previous-providers", """{"name":"None"}""")
        signed.post("merchant/{m}/transactions", """{"amount":{"units":500},"tenderTypeId":"cash","description":"Tea"}""")
        signed.graph.rewardsService.get().refreshRewards()
        awaitUntil { signed.graph.rewardsService.get().state.value.allRewards?.unclaimed?.isNotEmpty() == true }
        val states = (vms.savingsViewModelProvider.get() as SavingsViewModel).emitted()
        awaitUntil { states.any { it.action is ShowClaimRewards } }
        val claim = vms.claimRewardViewModelProvider.get() as ClaimRewardViewModel
        val reward = bundleOf("BUNDLE_DATA" to (states.first { it.action is ShowClaimRewards }.action as ShowClaimRewards).reward)
        claim.onEvent(app.accounttype.events.ParseArgs(reward)) // as the sheet hands on its arguments when first drawn
        awaitUntil { claim.ctaPrimaryText.value != "" }
        val sheet = ClaimRewardBottomSheet().apply { arguments = reward; localisationService = signed.graph.localisationService.get() }
        ClaimRewardBottomSheet::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.set(sheet, lazyOf(claim)) // its viewModels()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            CoreTheme { sheet.MainContent(claim.currentState, CustomThemeExtras.spacing, false, CustomThemeExtras.shapes, CustomThemeExtras.colorScheme, CustomThemeExtras.typography) }
        }
        nodes(screen).single {
            SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == claim.ctaPrimaryText.value }
        }.config[SemanticsActions.OnClick].action!!()
        awaitUntil { rewards("claimed") == 1 }
        assertEquals("Getting started", get("rewards")["claimed"].asJsonArray[0].asJsonObject["title"].asString)
    }

    // A merchant not yet onboarded has no rewards balance; its savings sheet asks for one once, then
    // offers the redeemed code's reward in one claim sheet (it asked again on each answer, a sheet each time)
    @Test
    fun savingsWithoutABalanceOffersTheRewardOnce() {
        redeemed()
        val states = (vms.savingsViewModelProvider.get() as SavingsViewModel).emitted()
        awaitUntil { states.any { it.action is ShowClaimRewards } }
        repeat(60) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(1, states.count { it.action is ShowClaimRewards })
    }

    // A verified merchant without takings joins the cash-advance waiting list from the upsell's primary button;
    // the refreshed config marks it registered, and the sheet is told to show the registered alert
    @Test
    fun cashAdvanceUpsellJoinsTheWaitingList() {
        server.verifyIdentity(signed.merchant.merchantId)
        signed.loadConfig()
        val vm = vms.upsellViewModelProvider.get() as UpsellViewModel
        val states = vm.emitted()
        vm.onEvent(app.card2.ParseBundle(bundleOf("SELECTED_TYPE" to UpsellType.CashAdvance)))
        vm.upsellContent!!.onPrimaryClick()
        awaitUntil { states.any { it.action == app.card2.HandleCashAdvanceWaitList.INSTANCE } }
        assertTrue(signed.graph.merchantServices.get().getMerchantConfig().containsCapability(Capability.EligibleForCashAdvanceWaitList))
        assertEquals("cashAdvance", get("merchant/${signed.merchant.merchantId}/config")["waitingLists"].asJsonArray.single().asString)
    }
}
