/*
 * Shows a centered logo as a lock screen inside BlockScreenActivity and drives authentication and
 * exit navigation from LockScreenViewModel state. The fragment passes its arguments to the view
 * model in initViews and sends Resumed on every resume. The view model replies with a
 * LockScreenState whose action may ask for an authentication prompt and whose navigation may lead
 * to intro, home or PIN entry. onAfterStateChange handles the action and onBeforeStateChange
 * handles the navigation.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.ui

import app.analytics.events.LockScreen2
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.viewModel.LockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import actions.ActionBase
import javax.inject.Inject
import lockscreen.FinishScreen
import app.navigation.LockScreenState
import app.navigation.NoAction.INSTANCE as NoAction
import app.navigation.NoNavigation.INSTANCE as NoNavigation
import lockscreen.Resumed
import lockscreen.SetBundle
import lockscreen.RetryAuthentication
import app.navigation.ShowAuthentication.INSTANCE as ShowAuthentication
import lockscreen.ToHome
import app.navigation.ToIntro.INSTANCE as ToIntro
import app.navigation.ToPinScreen.INSTANCE as ToPinScreen

@AndroidEntryPoint
class LockScreenFragment :
    Hilt_LockScreenFragment<LockScreenState, ActionBase, LockScreenViewModel>() {

    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * The view model is scoped to this fragment, and the viewModel override hands this instance to
     * the base class so events and state flow through it.
     */
    private val viewModelDelegate by viewModels<LockScreenViewModel>()

    override val viewModel: LockScreenViewModel
        get() = viewModelDelegate

    @Composable
    override fun MainContent(state: LockScreenState) {
        // Hide the toolbar while the block screen is displayed
        val blockActivity = requireActivity() as BlockScreenActivity
        // Assumes the host is BlockScreenActivity; any other host throws ClassCastException here.
        val layoutToolbar: View = blockActivity.binding.toolbar
        // This runs on each recomposition of MainContent, so the toolbar is hidden again whenever
        // the state changes.
        layoutToolbar.visibility = View.GONE
        handleBackPress {
            // Back finishes this activity and the activities below it in the task that share its
            // affinity, instead of going back to an earlier screen.
            requireActivity().finishAffinity()
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = "Acmecash image"
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // The arguments carry BYPASS_BIOMETRICS; the view model checks biometrics once it has them.
        arguments?.let { viewModel.onEvent(SetBundle(it)) }
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every onResume, not only the first one.
        viewModel.onEvent(Resumed)
    }

    override fun onAfterStateChange(state: LockScreenState) {
        when (state.action) {
            ShowAuthentication -> {
                // Ensure fragment is resumed before attempting to show authentication
                if (!isResumed) {
                    // The prompt is not shown while the fragment is paused. The request goes back
                    // to the view model as RetryAuthentication instead.
                    viewModel.onEvent(RetryAuthentication)
                    return
                }
                val activity = requireActivity()
                // Biometrics are preferred when available, and passcode entry is the fallback.
                if (authenticationService.isBiometricAvailable()) {
                    with(authenticationService) { activity.showBiometricPrompt(true) }
                } else {
                    with(authenticationService) { activity.showPasscodeEntry(true) }
                }
            }

            NoAction -> {
            }
        }
    }

    override fun onBeforeStateChange(state: LockScreenState) {
        when (val navigation = state.navigation) {
            ToIntro -> {
                // If this activity is the task root, nothing lies beneath it, so IntroActivity
                // starts in a new task. Otherwise the view model is told FinishScreen.
                if (requireActivity().isTaskRoot) {

                    requireActivity().startActivityNewTask(IntroActivity::class.java, true)
                } else {
                    viewModel.onEvent(FinishScreen)
                }
                // This runs in both branches, so the lock screen always closes on ToIntro.
                requireActivity().finish()

            }

            is ToHome -> {
                // Only the non-root branch finishes the activity here. The root branch starts
                // MainActivity and passes along the navigation bundle.
                if (requireActivity().isTaskRoot) {

                    requireActivity().startActivityNewTask(
                        MainActivity::class.java,
                        true,
                        navigation.bundle
                    )
                } else {

                    viewModel.onEvent(FinishScreen)
                    requireActivity().finish()
                }

            }

            ToPinScreen -> {
                // This moves to the PIN entry fragment within the same navigation graph rather
                // than starting a new activity.
                CardUiHelpers.navigateTo(
                    this,
                    R.id.action_checkerActivity_to_enterPinFragment,
                )

            }

            NoNavigation -> {

            }
        }
    }

    override val analyticsScreen: EventType get() {

        // This tags analytics events from this screen as LOCK_SCREEN.
        return LockScreen2.LOCK_SCREEN
    }

}
