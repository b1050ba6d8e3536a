/*
 * Runs the mobile-number verification screen: it shows a code-entry list with Continue and Do it
 * later buttons, reads an incoming SMS through the SMS User Consent flow, and reacts to the view
 * model's VerifyMobileState. The data path is as follows: onCreate registers the receiver and
 * starts consent listening, the receiver launches the consent prompt, and consentLauncher hands
 * the approved message text to viewModel.onSmsReceived. From each new state, onBeforeStateChange
 * acts on navigation (it finishes the activity with results or opens recovery codes).
 * onAfterStateChange then acts on the one-shot action, such as the code-sent alert.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui

import app.alerts.ParseArgs
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import app.alerts.NavigateBackFromFailure.instance as NavigateBackFromFailure
import app.alerts.NavigateBackToAppSecurity.instance as NavigateBackToAppSecurity
import app.account.NoAction.INSTANCE as NoAction
import app.account.NoNavigation.INSTANCE as NoNavigation
import app.alerts.ShowCodeSentAlert.instance as ShowCodeSentAlert
import app.alerts.ToRecoveryCodes
import app.alerts.VerifyMobileState
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.logDebug
import com.solsavan.core.utils.extensions.secureBackCallback
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.CtaGroup
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination as navigateTo
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel.VerifyMobileViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsScreen
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.VerifyMobile
import app.login.ActionBase
import results.publishFragmentResult
import app.theme.ColorScheme as CustomColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class VerifyMobileFragment : Hilt_VerifyMobileFragment<VerifyMobileState, ActionBase, VerifyMobileViewModel>() {
    override val viewModel: VerifyMobileViewModel by viewModels()

    override val analyticsScreen: AnalyticsScreen
        get() = VerifyMobile

    /**
     * Only the action field is read here. ShowCodeSentAlert shows the localised code-sent title
     * and body, and NoAction does nothing.
     */
    override fun onAfterStateChange(state: VerifyMobileState) {
        when (state.action) {
            ShowCodeSentAlert -> {
                dialogUtils.showAlertDialog(
                    localisation.appSecurityTwoFAScreenAlertCodeSentTitle,
                    localisation.appSecurityTwoFAScreenAlertCodeSentBody,
                    requireContext(),
                    true
                )
            }
            NoAction -> {}
        }
    }

    /**
     * Because these setup calls sit directly in the composable body, they run again every time
     * MainContent recomposes, not just once.
     */
    @Composable
    override fun MainContent(
        state: VerifyMobileState,
        spacing: Spacing,
        softCorners: Boolean,
        shapes: CustomShapes,
        colorScheme: CustomColorScheme,
        typography: CustomTypography,
    ) {
        // update toolbar title
        (requireActivity() as SecurityActivity).setToolbarTitle(localisation.appSecurityTwoFAScreenMobileTitle)
        (requireActivity() as SecurityActivity).disableBackHandling()
        // Whatever value the listener delivers is wrapped in ParseArgs and passed to the view
        // model as an event.
        AdvanceOfferExtensions.setupListeners(this) { viewModel.onEvent(ParseArgs(it)) }

        secureBackCallback { }

        // This is captured here so the LaunchedEffect below can hide the keyboard while a request
        // is loading.
        val keyboardController = LocalSoftwareKeyboardController.current

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (
                content,
                ctaGroupAuth,
            ) = createRefs()
            // The top and bottom links pin the list between the screen top and the CTA group, so
            // the buttons stay at the bottom and the list fills the space above them.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(content) {
                        top.linkTo(parent.top)
                        bottom.linkTo(ctaGroupAuth.top)
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
                // The first commit's list: the sent-code note, the code field and, unless from registration, Resend.
                content = com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda(9, this@VerifyMobileFragment, keyboardController, spacing, typography),
            )

            // Continue's enabled flag is read from canResend and Do it later's from
            // isActionButtonEnabled, and clicks go straight to the matching view model methods.
            CtaGroup(
                isLoading = state.isLoading(),
                isAuthEnabled = viewModel.canResend.value,
                isForgetEnabled = viewModel.isActionButtonEnabled.value,
                ctaAuth = localisation.ctaContinue,
                ctaForget = localisation.ctaDoItLater,
                modifier = Modifier
                    .padding(spacing.screenPadding)
                    .constrainAs(ctaGroupAuth) {
                        bottom.linkTo(parent.bottom)
                    },
                onAuthClick = { viewModel.onContinueClicked() },
                onForgetClick = { viewModel.onDoItLaterClicked() },
            )

            // Keyed on state, so the effect restarts for each new state object and hides the
            // keyboard only when that state is loading.
            LaunchedEffect(key1 = state) {
                if (state.isLoading()) {
                    // hiding the keyboard is best effort only
                    try {
                        keyboardController?.hide()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
    /**
     * Activity Result registration must happen before the fragment is started, so it is done at
     * construction. When the user approves the consent prompt, the result carries the full SMS
     * text under EXTRA_SMS_MESSAGE; if the user declines, nothing reaches the view model.
     */
    private val consentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                viewModel.onSmsReceived(message)
            }
        }
    }
    /**
     * This receives the SMS_RETRIEVED broadcast sent after startSmsUserConsent. It turns a
     * successful status into a consent prompt via consentLauncher.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
                try {
                    val extras = intent.extras
                    // Status is read only when the key exists. API 33 and later use the typed
                    // getParcelable, while older versions use the untyped call with a safe cast,
                    // so a wrong type becomes null.
                    val status: Status? = if (extras != null && extras.containsKey(SmsRetriever.EXTRA_STATUS)) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
                        } else {
                            extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status
                        }
                    } else {
                        null
                    }
                    // When status is null, this cast throws. The catch below then logs the error
                    // and no prompt is shown.
                    if ((status as Status).statusCode == CommonStatusCodes.SUCCESS && extras != null) {
                        // The consent intent is read the same version-dependent way as the status.
                        // If it is missing, consentIntent is null and nothing is launched.
                        val consentIntent = if (extras.containsKey(SmsRetriever.EXTRA_CONSENT_INTENT)) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                            } else {
                                extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                            }
                        } else null
                        consentIntent?.let { consentLauncher.launch(it) }
                    }
                } catch (e: Exception) {
                    // Any failure while reading the extras is only logged, so a malformed
                    // broadcast never crashes the screen.
                    logDebug(
                        "SmsReceiver onReceive error: $e",
                    )
                }
            }
        }
    }

    /**
     * The receiver must be registered before the consent request below. Otherwise a broadcast that
     * arrives early would have no listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (Build.VERSION.SDK_INT >= 33) {
            // The permission argument accepts broadcasts only from senders holding the Play
            // services SEND permission. RECEIVER_EXPORTED is required because that broadcast comes
            // from another process.
            ContextCompat.registerReceiver(
                requireContext(),
                smsVerificationReceiver,
                filter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        } else {
            // On older versions the platform call takes the same filter and permission, but there
            // is no export flag.
            requireContext().registerReceiver(
                smsVerificationReceiver,
                filter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
            )
        }
        // A null sender number means a message from any sender can trigger the consent flow. The
        // empty completion listener ignores whether listening started.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null).addOnCompleteListener { }
    }

    /**
     * This undoes the onCreate registration. It runs before super.onDestroy so requireContext
     * still returns the same context.
     */
    override fun onDestroy() {
        requireContext().unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    /**
     * The navigation variant decides the exit path. ToRecoveryCodes goes to
     * viewRecoveryCodesFragment and passes the codes and source screen as RECOVERY_CODES and
     * SOURCE_SCREEN.
     */
    override fun onBeforeStateChange(viewModelState: VerifyMobileState) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> Unit
            NavigateBackToAppSecurity -> {
                // The completion flag is published to the APPLICATION_SECURITY_LISTENER result key
                // before the host activity is finished.
                publishFragmentResult(
                    "APPLICATION_SECURITY_LISTENER",
                    bundleOf(
                        "PASSCODE_SETUP_COMPLETED" to true,
                    ),
                )
                requireActivity().finish()
            }
            // Listeners on the fragment-result key still receive PASSCODE_SETUP_COMPLETED. The
            // failure flag RESET_TWO_FA_FAILED travels only in the activity result below.
            NavigateBackFromFailure -> {
                val resultBundle = bundleOf(
                    "RESET_TWO_FA_FAILED" to true,
                )
                val resultBundl = bundleOf(
                    "PASSCODE_SETUP_COMPLETED" to true,
                )
                publishFragmentResult(
                    "APPLICATION_SECURITY_LISTENER",
                    resultBundl,
                )

                // The failure bundle is nested under result_bundle_extra, with RESULT_OK as the
                // code, so the caller must look inside that extra to see the failure.
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("result_bundle_extra", resultBundle),
                )
                requireActivity().finish()
            }
            is ToRecoveryCodes -> navigateTo(
                R.id.viewRecoveryCodesFragment,
                bundleOf(
                    "RECOVERY_CODES" to navigation.recoveryCodes,
                    "SOURCE_SCREEN" to navigation.sourceScreen,
                ),
            )
        }
    }

}
