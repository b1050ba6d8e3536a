package com.solsavan.lopaymerchant.presentation.ui.onboarding

import android.app.Application
import addressscreen.AddressEdited
import addressscreen.AddressSaveRequest
import addressscreen.DeliveryAddressResult
import addressscreen.SheetActionRetry
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.navigation2.AddressRequired
import businessinfo.AddressNavigation
import com.domain.domain.model.common.AddressDomainModel
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AddressForm
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel.AddressScreenViewModel
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.others.SybeVexComposables
import localserver.emitted
import localserver.GraphApplication
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivityActionHandler
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheet
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import app.terms.ParseArgs
import app.onboarding.DestinationChanged
import app.onboarding.DismissDialogEvent
import onboardingstate.FinishOnboardingNavigation
import businessinfo.BusinessNameChanged
import businessinfo.LoadBusinessInformation
import businessinfo.SubmitBusinessInfo
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeVerificationFragment
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsFragment
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.StripeVerificationViewModel
import app.accounts.Continue
import app.accounts.ToOpenBanking
import stripeverification.OnboardingResumed
import stripeverification.ToWebKyc
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.InProgressStatus
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.solsavan.core.base.UIRowOption
import localserver.ServerBackedTest
import localserver.GraphActivity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.paymentmethods.ShowReaderUpsell
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.solsavan.core.enums.PostagePaymentState
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import org.robolectric.shadows.ShadowDialog
import localserver.awaitUntil
import localserver.signInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding jobs through their screens' view models, built by the app's graph, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingJobsTest : ServerBackedTest() {

    private val signed = server.signInApp(context, "Ann", "Lee")

    // The business form with a chosen type moves onboarding on, and the host opens the verification step
    @Test
    fun businessFormWithATypeOpensTheVerificationStep() {
        signed.graph.businessInfoForm.get().apply {
            purpose = BusinessInfoPurpose.AccountSetup
            businessType = BusinessTypeModel("sole_trader", "Sole trader", "", "", false)
        }
        val form = signed.viewModels.businessInfoViewModelProvider.get() as BusinessInfoViewModel
        form.handleEvent(LoadBusinessInformation)
        form.handleEvent(BusinessNameChanged("Ann Cafe"))
        awaitUntil { form.uiItems.any { it is ContactNumberInputData } }
        // the Type row shows the pick where its row option (ShowEndSubtitle) draws it
        assertEquals("Sole trader", form.uiItems.filterIsInstance<StandardItemData>().first { UIRowOption.ShowEndSubtitle in it.uiRowOptions }.subtitleEnd)
        form.uiItems.filterIsInstance<ContactNumberInputData>().single().onValueChange("07400 654321")
        form.handleEvent(SubmitBusinessInfo)
        awaitUntil { signed.graph.onboardingService.get().status.value is InProgressStatus }

        val host = signed.viewModels.onboardingActivityViewModelProvider.get() as OnboardingActivityViewModel
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this)); addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1)); addNavigator(ActivityNavigator(activity))
        }
        val graph = NavInflater(activity, navigators).inflate(R.navigation.onboarding_nav_graph)
        assertEquals(StripeVerificationFragment::class.java.name, (graph.findNode(host.startDestinationId) as FragmentNavigator.Destination).className)
        // the open-banking step's label shows the toolbar's back, which sets the navigation the host finishes on
        val states = host.emitted()
        host.handleEvent(DestinationChanged(graph.findNode(R.id.openBankingFragment)!!.label.toString()))
        assertTrue(!host.showJustText.value)
        host.handleEvent(DismissDialogEvent)
        awaitUntil { states.any { it.navigation == FinishOnboardingNavigation } }
        // The checklist's payment method: the card-ordering step, skipped, goes on to the payment-method step
        val skipped = graph.findNode(R.id.onboardingBlockedFragment)!!.getAction(R.id.action_orderCardFragment_to_addressScreenFragment)!!.destinationId
        assertEquals(PaymentMethodsFragment::class.java.name, (graph.findNode(skipped) as FragmentNavigator.Destination).className)
    }

    // The onboarding screens' step dots (their tap sends BackEvent) show the set-up steps sheet without its actions
    @Test
    @Config(application = GraphApplication::class)
    fun stepDotsTapShowsTheReadOnlySetupSheet() {
        (context as GraphApplication).graph = signed.graph
        val host = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        OnboardingActivityActionHandler(host, 0).invoke()
        awaitUntil { host.supportFragmentManager.fragments.any { it is AccountSetupBottomSheet && it.arguments?.getBoolean("ENABLE_ACTIONS") == false } }
    }

    // A card reader ordered from onboarding's payment methods, its postage paid, shows the order-submitted
    // alert, whose OK marks the card reader chosen
    @Test
    @Config(application = GraphApplication::class)
    fun readerOrderedFromThePaymentMethodsShowsTheOrderAlert() {
        (context as GraphApplication).graph = signed.graph
        val sheets = Robolectric.buildActivity(GraphActivity::class.java).setup().get().supportFragmentManager
        val screen = PaymentMethodsFragment().also { sheets.beginTransaction().add(it, null).commitNow() }
        fun reader() = screen.viewModel.paymentMethods.single { it.itemTag == PaymentJourneyType.CardReader.name }
        awaitUntil { screen.viewModel.paymentMethods.any { it.itemTag == PaymentJourneyType.CardReader.name } }
        reader().onClick()
        awaitUntil { screen.viewModel.currentState.action is ShowReaderUpsell }
        screen.onAfterStateChange(screen.viewModel.currentState) // as the screen's composition hands the state on
        awaitUntil { sheets.fragments.any { it is UpsellBottomSheet } }
        val upsell = sheets.fragments.filterIsInstance<UpsellBottomSheet>().single().viewModel
        awaitUntil { upsell.upsellContent != null }
        upsell.upsellContent!!.onCheckedChange!!(true)
        upsell.runAction()
        awaitUntil { sheets.fragments.any { it is DeliveryPaymentBottomSheet } }
        signed.graph.postagePaymentService.get().emitPaymentState(PostagePaymentState.Success)
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(signed.graph.localisationService.get().orderSubmittedTitle, alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { reader().isSelected }
    }

    // The identity check opens the merchant's onboarding page; back from it, a verified identity moves
    // onboarding on to the bank account, and the screen, which acts on the last state, gets that navigation last
    @Test
    fun verifiedIdentityGoesOnToTheBankAccount() {
        val check = signed.viewModels.stripeVerificationViewModelProvider.get() as StripeVerificationViewModel
        val states = check.emitted()
        check.handleEvent(Continue(false))
        awaitUntil { states.any { it.navigation is ToWebKyc } }
        java.net.URL((states.last().navigation as ToWebKyc).onBoardingUrl).readText() // the page, in the browser
        check.handleEvent(OnboardingResumed)
        awaitUntil { states.any { it.navigation == ToOpenBanking.instance } }
        assertEquals(ToOpenBanking.instance, states.last().navigation)
    }

    // The terms sheet hands its link to the view model in its first composition; the markdown's reply
    // (the document the localisation's link names, on the local server) must leave that composition's state to apply
    @Test
    fun termsReplyLetsTheSheetsFirstCompositionApply() {
        val terms = signed.viewModels.termsViewModelProvider.get() as TermsViewModel
        val composition = Snapshot.takeMutableSnapshot()
        composition.enter {
            terms.onEvent(ParseArgs(bundleOf("SELECTED_ITEM" to terms.localisationService.urlMdTerms, "SELECTED_TYPE" to TermsType.TermsOfService)))
        }
        // The reply's time to arrive, as the main thread draws the sheet (written outside the composition, it shows at once)
        repeat(80) { if (terms.state.value.mdContent == null) Thread.sleep(25) }
        assertTrue(composition.apply() is SnapshotApplyResult.Success)
        awaitUntil { terms.state.value.mdContent != null }
        assertEquals(terms.localisationService.termsAndConditionsHighlight, terms.state.value.screenTitle)
        assertTrue(terms.state.value.mdContent!!.startsWith("# Terms of service"))
    }

    // The business form's address row opens the address sheet on the business address; the sheet's form
    // (its list's address item) takes street, town and postcode, and Done puts the address on the form's row
    @Test
    fun addressSheetPutsTheAddressOnTheBusinessForm() {
        signed.graph.businessInfoForm.get().purpose = BusinessInfoPurpose.UpdateBusiness
        val form = signed.viewModels.businessInfoViewModelProvider.get() as BusinessInfoViewModel
        val formStates = form.emitted()
        form.handleEvent(LoadBusinessInformation)
        awaitUntil { form.uiItems.any { it.title == "BusinessAddress" } }
        form.handleEvent(AddressRequired)
        awaitUntil { formStates.any { it.action is AddressNavigation } }
        val opened = formStates.last().action as AddressNavigation
        val sheet = signed.viewModels.addressScreenViewModelProvider.get() as AddressScreenViewModel
        val sheetStates = sheet.emitted()
        sheet.onEvent(DeliveryAddressResult(bundleOf("SELECTED_TYPE" to opened.purpose, "updated_delivery_address" to opened.address)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SybeVexComposables.AddressForm(Modifier, sheet.address.value, signed.graph.localisationService.get(), sheet.isEditable, sheet.purpose,
                { it: AddressDomainModel -> sheet.onEvent(AddressEdited(it)) }, { _: AddressDomainModel -> }, currentComposer, 0, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // the fields after the house name or number, which the business address may leave empty
        listOf("1 High Street", "Leeds", "LS1 1AA").forEachIndexed { i, text ->
            val field = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).filter { SemanticsActions.SetText in it.config }[i + 1]
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(sheet.isValidAddress)
        sheet.onEvent(SheetActionRetry)
        awaitUntil { sheetStates.any { it.action is AddressSaveRequest } }
        form.onAddressUpdated(bundleOf("updated_delivery_address" to (sheetStates.last().action as AddressSaveRequest).delivery))
        assertEquals("1 High Street, Leeds, LS1 1AA", (form.uiItems.first { it.title == "BusinessAddress" } as TextFieldData).text)
    }
}
