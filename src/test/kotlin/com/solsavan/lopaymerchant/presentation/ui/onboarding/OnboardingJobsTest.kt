package com.solsavan.lopaymerchant.presentation.ui.onboarding

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import businessinfo.BusinessNameChanged
import businessinfo.LoadBusinessInformation
import businessinfo.SubmitBusinessInfo
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeVerificationFragment
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.InProgressStatus
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import localserver.ServerBackedTest
import localserver.awaitUntil
import localserver.signInApp
import org.junit.Assert.assertEquals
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
}
