/*
 * Shows the Stripe verification step of onboarding as a Compose screen. It also turns the view
 * model's navigation state into either a fragment navigation action or a browser Custom Tab. The
 * same OnboardingResumed event is sent on every resume and on every pull-to-refresh. Two state
 * sources drive the screen: the params state passed to MainContent supplies navigation and the
 * loading flag. The view model's separate uiState flow supplies titles, refresh status and the
 * hasActions flag that Continue sends back.
 */
package com.solsavan.lopaymerchant.presentation.ui.stripe.ui

import app.accounts.Continue
import app.accounts.NoNavigation
import app.accounts.StripeVerificationParams
import app.accounts.ToAccountType
import app.accounts.ToAddAccount
import app.accounts.ToCardOrdering
import app.accounts.ToOpenBanking
import stripeverification.OnboardingResumed
import stripeverification.ToWebKyc
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.velvelix.base.CollectionAction
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.Content
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.StripeVerificationViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.BusinessDescription
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class StripeVerificationFragment : Hilt_StripeVerificationFragment<StripeVerificationParams, CollectionAction, StripeVerificationViewModel>() {

    /**
     * Fragment-scoped delegate; the overriding viewModel property below resolves it on each access
     * instead of holding its own reference.
     */
    val viewModelDelegate = viewModels<StripeVerificationViewModel>()
    override val viewModel: StripeVerificationViewModel get() = viewModelDelegate.value

    override fun onResume() {
        super.onResume()
        // Also fires when the user comes back from the Custom Tab launched in onBeforeStateChange,
        // so the view model hears about that return.
        viewModel.handleEvent(OnboardingResumed)
    }

    override fun onBeforeStateChange(viewModelState: StripeVerificationParams) {
        // Navigation is handled before the new state is applied; a NoNavigation value exits here
        // without entering the when.
        if (viewModelState.navigation != NoNavigation.instance) {
            when (val action = viewModelState.navigation) {
                // Each fixed navigation value maps to exactly one navigation action id from this
                // fragment's graph.
                ToAccountType.instance -> navigateTo(R.id.action_StripeVerificationFragment_to_accountType)
                ToAddAccount.instance -> navigateTo(R.id.action_StripeVerificationFragment_to_addAccountFragment)
                ToCardOrdering.instance -> navigateTo(R.id.action_StripeVerificationFragment_to_cardOrderingFragment)
                ToOpenBanking.instance -> navigateTo(R.id.action_StripeVerificationFragment_to_openBankingFragment)
                is ToWebKyc -> {
                    // Web KYC leaves the app's navigation graph and opens the onboarding URL
                    // carried by the action in a Custom Tab.
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.apply {
                        setShowTitle(true)
                        setUrlBarHidingEnabled(true)
                        // Sharing is turned off so the Custom Tab's share action is not offered.
                        setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    }.build()
                    // To remove star icon from the Custom Tab
                    customTabsIntent.intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                    // NO_HISTORY keeps the tab's activity out of the back stack once the user
                    // navigates away from it.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    // requireContext throws if the fragment is detached when this state arrives.
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(action.onBoardingUrl))
                }
                // Unreachable after the check above; it only completes the list of navigation
                // values.
                NoNavigation.instance -> Unit
            }
        }
    }

    /**
     * Reports this screen to analytics under the BusinessDescription event.
     */
    override val analyticsScreen: EventType get() = BusinessDescription

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun MainContent(
        state: StripeVerificationParams,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        // The title is pushed to the host on every recomposition; the cast fails if the fragment
        // is hosted by any activity other than OnboardingActivity.
        val uiDataState by viewModel.uiState.collectAsStateWithLifecycle()
        (requireActivity() as OnboardingActivity).dispatchTitle(uiDataState.stripeTitle)
        val pullRefreshState = rememberPullToRefreshState()
        // Pull-to-refresh reuses the resume event, so refreshing and returning to the screen go
        // through one path in the view model.
        val onRefresh: () -> Unit = { viewModel.handleEvent(OnboardingResumed) }
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Two references let the scrollable status area and the bottom button be constrained
            // against each other.
            val (contentRef, buttonRef) = createRefs()
            PullToRefreshBox(
                isRefreshing = uiDataState.isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        // With fillToConstraints, the status area takes exactly the height between
                        // the top and the button, so the button is never covered.
                        bottom.linkTo(buttonRef.top)
                        height = Dimension.fillToConstraints
                    },
                state = pullRefreshState,
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        state = pullRefreshState,
                        isRefreshing = uiDataState.isRefreshing,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                },
            ) {
                // The status body reads only uiState, not the params state.
                StripeVerificationStatus(spacing = spacing, uiData = uiDataState)
            }
            // The button stays disabled while the params state reports loading. Its click sends
            // the hasActions value from the most recent uiState collected during recomposition.
            Content(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.medium)
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                    },
                text = uiDataState.igniteCtaTitle,
                enabled = !state.isLoading,
                onClick = { viewModel.handleEvent(Continue(uiDataState.hasActions)) }
            )
        }
    }


}
