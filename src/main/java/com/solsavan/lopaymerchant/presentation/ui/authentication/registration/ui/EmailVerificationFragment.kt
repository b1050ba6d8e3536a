package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.account.ToHome.INSTANCE as ToHome
import app.account.ToSplash.INSTANCE as ToSplash
import app.account.RegistrationState
import app.login.ActionBase as RegistrationEvent
import app.account.VerifyEmail
import app.account.BackEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.core.base.isLoading
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.requestFocusWhenReady
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.composables.text.OTPInputField
import com.sybevex.core.ui.extensions.startActivityNewTask
import databinding.ActivityAuthenticationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ButtonSpacing
import theme.LocalAppColors
import theme.LocalSpacing
import app.analytics.events.EmailVerificationEvent

@AndroidEntryPoint
class EmailVerificationFragment : Hilt_EmailVerificationFragment<RegistrationState, RegistrationEvent, RegistrationViewModel>() {
    override val analyticsScreen: EventType get() = EmailVerificationEvent.Event

    override val viewModel: RegistrationViewModel by viewModels()

    override fun onBeforeStateChange(viewModelState: RegistrationState) {
        // Only ToHome and ToSplash are handled here, and both leave the authentication flow; any
        // other navigation value leaves this screen as it is.
        when (viewModelState.navigation) {
            ToHome -> {
                requireActivity().startActivityNewTask(MainActivity::class.java, true)
            }

            ToSplash -> {
                requireActivity().startActivityNewTask(IntroActivity::class.java, true)
            }

            else -> {}
        }
    }

    @Composable
    override fun MainContent(state: RegistrationState) {

        // Starts false so the first composition passes false to requestFocusWhenReady;
        // LaunchedEffect(Unit) runs once after that composition and flips it to true, and it stays
        // true while this composition lives.
        var isReady by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            isReady = true
        }
        val focusRequester = remember { FocusRequester() }
        // Set toolbar title
        val authActivity = requireActivity() as AuthenticationActivity
        // This code runs on every recomposition of MainContent, not once, so the title and toolbar
        // calls repeat with the same values.
        authActivity.showToolbarTitle(localisationService.emailVerificationTitle)

        // Hide toolbar for email verification screen
        val authActivityRef = requireActivity() as AuthenticationActivity
        authActivityRef.toolbarShown = false
        (authActivityRef.getBinding() as ActivityAuthenticationBinding).toolbar.refresh()

        // If the argument is missing or null, the email already held by the view model is left
        // unchanged; otherwise it is overwritten on each recomposition.
        arguments?.getString("user_email")?.let {
            viewModel.email.value = it
        }
        // remember keeps the typed code across recompositions, starting empty with the cursor at
        // 0.
        val textFieldValueState = remember {
            mutableStateOf(TextFieldValue("", TextRange(0, 0)))
        }

        val prevTextFieldValueState = remember {
            mutableStateOf(TextFieldValue("", TextRange(0, 0)))
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
        ) {

            val (
                titleRef,
                inputRef,
                ctaRef,
            ) = createRefs()

            val keyboardController = LocalSoftwareKeyboardController.current

            ConditionalText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ButtonSpacing.padding)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                    },
                text = localisationService.emailVerificationBody,
            )

            // The keyboard Done action and the Continue button send the same untrimmed field text
            // to onCtaContinue.
            OTPInputField(
                requestFocusWhenReady(
                    focusRequester,
                    isReady,
                    textFieldValueState.value.text.isNotBlank(),
                )
                    .padding(horizontal = LocalSpacing.current.horizontalPadding)
                    .fillMaxWidth()
                    .constrainAs(inputRef) {
                        top.linkTo(titleRef.bottom)
                    },
                title = localisationService.formTitleCode,
                hint = localisationService.posFormEnterPlaceholder,
                type = UIRowType.Single,
                textFieldState = textFieldValueState.value,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        viewModel.onEvent(VerifyEmail(textFieldValueState.value.text))
                    }
                ),
                maxLines = 1,
                onTextChange = {
                    prevTextFieldValueState.value = textFieldValueState.value
                    textFieldValueState.value = it
                },
            )

            // The button treats whitespace-only input as no value: "   " makes isThereEnteredValue
            // false, while "12 3" makes it true.
            ButtonView(
                modifier = Modifier
                    .padding(ButtonSpacing.padding)
                    .constrainAs(ctaRef) {
                        bottom.linkTo(parent.bottom)
                    },
                text = localisationService.ctaContinue,
                cancelText = localisationService.ctaCancel,
                enabled = textFieldValueState.value.text.isNotBlank(),
                isLoading = state.isLoading(),
                onClick = {
                    viewModel.onEvent(VerifyEmail(textFieldValueState.value.text))
                },
                onCancel = {
                    viewModel.onEvent(BackEvent)
                }
            )
        }
    }
}
