package com.solsavan.lopaymerchant.presentation.ui.onboarding

import android.app.Application
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import app.terms.ParseArgs
import businessinfo.BusinessNameChanged
import businessinfo.LoadBusinessInformation
import businessinfo.SubmitBusinessInfo
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeVerificationFragment
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.InProgressStatus
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import localserver.ServerBackedTest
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

    // Jobs 28-30: the business form with a chosen type moves onboarding on, and the host opens the verification step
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
        form.uiItems.filterIsInstance<ContactNumberInputData>().single().onValueChange("07400 654321")
        form.handleEvent(SubmitBusinessInfo)
        awaitUntil { signed.graph.onboardingService.get().status.value is InProgressStatus }

        val host = signed.viewModels.onboardingActivityViewModelProvider.get() as OnboardingActivityViewModel
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this)); addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val graph = NavInflater(activity, navigators).inflate(R.navigation.onboarding_nav_graph)
        assertEquals(StripeVerificationFragment::class.java.name, (graph.findNode(host.startDestinationId) as FragmentNavigator.Destination).className)
    }

    // Job 37: the terms sheet hands its link to the view model in its first composition; the markdown's reply
    // (here at once: the placeholder link names no document) must leave that composition's state to apply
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
    }
}
