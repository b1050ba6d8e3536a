/*
 * Shows the screen where the user enters a two-factor code and turns the view model's state into
 * navigation and dialogs. The Compose layout places a scrolling code entry view above a pinned
 * continue button, and both controls send events to the view model. In onCreate an SMS Retriever
 * broadcast receiver is registered and SMS user consent is started. A matching SMS yields a
 * consent intent, which is launched through an activity-result launcher; its result becomes an
 * UpdateCode event. The receiver stays registered from onCreate until onDestroy, and state changes
 * first drive navigation and then one-off actions.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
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
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.logDebug
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination as navigateTo
import app.action.EnterTwoFAEventDefault
import app.action.EnterTwoFAEventSubmit
import app.action.UpdateCode
import app.action.ParseArgs
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.EnterTwoFAViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.sybevex.core.ui.extensions.startActivityNewTask
import app.login.ActionBase
import app.analytics.events.EnterTwoFA
import app.action.DismissAction.INSTANCE as DismissAction
import app.action.EnterTwoFAState
import app.action.NoAction.INSTANCE as NoAction
import app.action.NoNavigation.INSTANCE as NoNavigation
import app.action.ShowCodeSentAlert.INSTANCE as ShowCodeSentAlert
import app.action.ToHome.INSTANCE as ToHome
import app.action.ToPasscodeSetup
import app.action.ToReset2FA
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import dagger.hilt.android.AndroidEntryPoint

/**
 * クラス説明
 * ユーザー2要素認証コードの入力画面
 */
@AndroidEntryPoint
class EnterTwoFAFragment :
    Hilt_EnterTwoFAFragment<EnterTwoFAState, ActionBase, EnterTwoFAViewModel>() {
    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this fragment.
     */
    private val viewModelLazy: EnterTwoFAViewModel by viewModels()

    /**
     * The base class reads the view model through this override, so it gets the same lazily
     * created instance.
     */
    override val viewModel: EnterTwoFAViewModel
        get() = viewModelLazy

    /** The view model under the name the action dispatcher fetches it by. */
    fun requireViewModel(): EnterTwoFAViewModel = viewModel
    /**
     * The analytics screen reported for this fragment is EnterTwoFA.
     */
    override val analyticsScreen: EventType
        get() = EnterTwoFA

    /**
     * Calls in this composable body run on each recomposition, including the toolbar title,
     * listener setup and back handler below, not only once.
     */
    @Composable
    override fun MainContent(
        state: EnterTwoFAState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as SecurityActivity).setToolbarTitle(localisation.appSecurityScreen2FA)
        // Whatever value setupListeners hands to the lambda is forwarded unchanged to the view
        // model as a ParseArgs event.
        AdvanceOfferExtensions.setupListeners(this) { viewModel.onEvent(ParseArgs(it)) }

        // Back closes the whole hosting activity rather than popping this fragment off the back
        // stack.
        handleBackPress {
            exitFragmentActivity()
        }

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (scrollView, button) = createRefs()

            val softwareKeyboardController = LocalSoftwareKeyboardController.current

            // Top is linked to the parent and bottom to the button, with fillToConstraints, so the
            // list takes the space above the button and scrolls there.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(scrollView) {
                        top.linkTo(parent.top)
                        bottom.linkTo(button.top)
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // The entry view receives an empty token and talks to the view model directly.
                    TwoFAEnterCodeView(
                        token = "",
                        viewModel = viewModel,
                        keyboardController = softwareKeyboardController,
                        spacing = spacing,
                        typography = typography
                    )
                }
            }

            // Continue sends EnterTwoFAEventSubmit; it is enabled only while isCodeComplete holds
            // and shows loading from state. The cancel text sends EnterTwoFAEventDefault.
            ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(button) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                text = localisation.ctaContinue,
                cancelText = localisation.appSecurityTwoFAScreenNoAccess,
                enabled = viewModel.isCodeComplete.value,
                isLoading = state.isLoading(),
                onClick = {
                    viewModel.onEvent(EnterTwoFAEventSubmit)
                },
                onCancel = {
                    viewModel.onEvent(EnterTwoFAEventDefault)
                }
            )

            // Keyed on state, this effect restarts on every new state and hides the keyboard while
            // loading; any exception from hiding is ignored.
            LaunchedEffect(state) {
                if (state.isLoading()) {
                    try {
                        softwareKeyboardController?.hide()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * The receiver is registered before consent starts so the broadcast cannot arrive unheard.
     * SEND_PERMISSION limits senders to holders of that permission, and passing null to
     * startSmsUserConsent accepts an SMS from any sender.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // On API 33 and above, ContextCompat is given the RECEIVER_EXPORTED flag explicitly; older
        // versions use the plain registerReceiver overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                requireContext(),
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        // Automatic verification if code supplied within message
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            .addOnCompleteListener { }
    }

    /**
     * This unregisters the receiver registered in onCreate, before super runs.
     */
    override fun onDestroy() {
        requireContext().unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    /**
     * Navigation is handled before the state is applied; NoNavigation does nothing.
     */
    override fun onBeforeStateChange(viewModelState: EnterTwoFAState) {
        when (viewModelState.navigation) {
            NoNavigation -> {}
            ToHome -> {
                // The boolean passed to startActivityNewTask goes through as shown.
                requireActivity().startActivityNewTask(
                    MainActivity::class.java,
                    true
                )
            }

            is ToPasscodeSetup -> {
                // Passcode setup always gets FROM_SETUP true and passes on the navigation's
                // justLoggedIn value.
                navigateTo(
                    R.id.fragAddPasscode,
                    bundleOf(
                        "FROM_SETUP" to true,
                        "JUST_LOGGED_IN" to viewModelState.navigation.justLoggedIn
                    )
                )
            }

            is ToReset2FA -> {
                // Exactly one key is sent: justLoggedIn true gives {"JUST_LOGGED_IN": true}, false
                // gives {"FROM_ENTER": true}.
                navigateTo(
                    R.id.fragReset2FA,
                    if (viewModelState.navigation.justLoggedIn) {
                        bundleOf("JUST_LOGGED_IN" to true)
                    } else {
                        bundleOf("FROM_ENTER" to true)
                    }
                )
            }
        }
    }

    /**
     * One-off actions run after the state is applied.
     */
    override fun onAfterStateChange(state: EnterTwoFAState) {
        when (state.action) {
            NoAction -> {}
            ShowCodeSentAlert -> {
                // The code-sent alert uses localised title and body strings, with the final flag
                // passed as true.
                dialogUtils.showAlertDialog(
                    localisation.appSecurityTwoFAScreenAlertCodeSentTitle,
                    localisation.appSecurityTwoFAScreenAlertCodeSentBody,
                    requireContext(),
                    true
                )
            }
            // Dismissing leaves the activity the same way back press does.
            DismissAction -> {
                exitFragmentActivity()
            }
        }
    }

    /**
     * Initialised as a property during construction, so it already exists when onCreate registers
     * it.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {

                try {
                    val extras: Bundle? = intent.extras
                    // Null extras or a missing EXTRA_STATUS give null, and the cast to Status then
                    // throws; that exception lands in the catch below and is only logged.
                    val status = extras?.let {
                        if (it.containsKey(SmsRetriever.EXTRA_STATUS)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // On API 33 and above the status is read through getPhoneStatus,
                                // below that through the deprecated untyped getParcelable.
                                SalesReportBundleArgs.getPhoneStatus(it)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelable(SmsRetriever.EXTRA_STATUS) as? Status
                            }
                        } else {
                            null
                        }
                    } as Status

                    // Only SUCCESS is acted on; every other status code is ignored.
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get consent intent
                            val consentIntent =
                                if (extras!!.containsKey(SmsRetriever.EXTRA_CONSENT_INTENT)) {
                                    // A non-null status shows that extras was present, which the
                                    // !! above relies on; the consent intent is read per API
                                    // level, like the status.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        SalesReportBundleArgs.getPhoneConsentIntent(extras) as? Intent
                                    } else {
                                        @Suppress("DEPRECATION")
                                        extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                                    }
                                } else {
                                    null
                                }
                            // Start activity to show consent dialog to user
                            consentIntent?.let {
                                // Launching the consent intent shows the system prompt; the user's
                                // answer comes back to consentLauncher.
                                consentLauncher.launch(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    logDebug("SmsReceiver onReceive error: $e")
                }
            }
        }
    }

    /**
     * Registered in a property initialiser, so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val consentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result is used only when it is RESULT_OK and carries data; a denial or cancel
            // changes nothing.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val message = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The SMS text is passed to getOtpFromMessage with length 6; a missing message
                // makes orEmpty send UpdateCode("").
                val code = message?.getOtpFromMessage(6)
                viewModel.onEvent(UpdateCode(code.orEmpty()))
            }
        }
}
