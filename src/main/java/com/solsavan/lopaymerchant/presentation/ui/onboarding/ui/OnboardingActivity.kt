/*
 * Hosts onboarding. It sets a Compose header on the binding's composeView and a navigation host
 * whose graph starts at a destination chosen by the view model. Destination changes become
 * toolbar-title and DestinationChanged events. The view model's state flow is collected in
 * lifecycleScope and either navigates with the launch intent's extras or goes to the state
 * handler. Other screens drive the header through the public title, finish and error methods.
 */
package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.error.ErrorSource
import app.onboarding.DestinationChanged
import app.onboarding.UpdateToolbarTitle
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityOnboardingBinding
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel
import com.solsavan.lopaymerchant.services.PostagePaymentService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity<ActivityOnboardingBinding>(ActivityOnboardingBinding::inflate) {

    val viewModel by viewModels<OnboardingActivityViewModel>()

    @Inject
    lateinit var postagePaymentService: PostagePaymentService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.composeView.setContent { OnboardingContentHandler(this@OnboardingActivity, 1).invoke(androidx.compose.runtime.currentComposer, 0) }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.onboarding_nav_graph)
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        navGraph.setStartDestination(viewModel.startDestinationId)
        navController.graph = navGraph

        setNavigationCallback(navController)

        // Only SubscriptionPlanNavigationRequestState navigates. Other states go to the onboarding
        // state handler (its sheet, navigation and error).
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is SubscriptionPlanNavigationRequestState ->
                        navController.navigate(state.destinationId, getArgs())
                    else -> ViewModelEventCollector(this@OnboardingActivity, 10).emit(state)
                }
            }
        }

        // Runs on every onCreate, including after the activity is recreated.
        initPaymentSheet()
    }

    private fun initPaymentSheet() = postagePaymentService.initPaymentSheet(this@OnboardingActivity)

    private fun getArgs(): Bundle? {
        // Null when the intent carries no extras; navigate then receives no arguments.
        return intent.extras
    }

    private fun setNavigationCallback(navController: NavController) = navController.addOnDestinationChangedListener { _, destination, _ ->
        val fragmentTitle = destination.label?.toString() ?: return@addOnDestinationChangedListener
        dispatchTitle(fragmentTitle)
        // Sent after the title update, so the view model sees the new title first.
        viewModel.handleEvent(DestinationChanged(fragmentTitle))
    }

    fun dispatchTitle(titleText: String) = viewModel.handleEvent(event = UpdateToolbarTitle(titleText))

    /**
     * Both only forward to dispatchTitle, so the toolbar and the header get the same title event.
     */
    fun setToolbarTitle(titleText: String) = dispatchTitle(titleText)
    fun setHeaderTitle(titleText: String) = dispatchTitle(titleText)

    fun finishOnboarding() = finish()

    fun showError(error: ErrorSource) = handleError(error)
}
