/*
 * Holds the sign-in screen's Compose content and turns each LoginState from LoginViewModel into
 * screen changes. onCreate hands the arguments to the view model as ParseBundle.
 * onBeforeStateChange then routes each navigation to a destination fragment, the browser or a new
 * activity task. onAfterStateChange opens the magic link sheet when the action is HandleMagicLink.
 * Continue is enabled only while the view model's isEmailValid holds.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.i_2
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.LoginPinEvent
import app.login.state.HandleMagicLink
import app.login.state.IdleState
import app.login.state.LoginState
import app.login.state.ParseBundle
import app.login.state.ToEnter2FA
import app.login.state.ToEnterOTP
import app.login.state.ToGoogleAuth
import app.login.state.ToGoogleRegistration
import app.login.state.ToHome
import app.login.state.ToRegister
import app.theme.AppLocals
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui.MagicLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import app.event.ApplicationProgressEvent

/**
 * First screen of sign-in (the graph's loginScreen): the email field, the social sign-in section
 * and Continue, which asks the server for an emailed code.
 */
@AndroidEntryPoint
class LoginFragment :
    Hilt_LoginFragment<LoginState, ApplicationProgressEvent, LoginViewModel>() {

    /**
     * Created lazily on first access and scoped to this fragment, so it lives through
     * configuration changes along with the fragment.
     */
    override val viewModel: LoginViewModel by viewModels()
    override val analyticsScreen: EventType get() = LoginPinEvent.event

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires super.onCreate to run first. When there are no arguments, Bundle.EMPTY
        // is sent instead, so ParseBundle always receives a bundle.
        super.onCreate(savedInstanceState)
        // A country chosen before sign-in arrives as "selected_country".
        viewModel.onEvent(ParseBundle(arguments ?: Bundle.EMPTY))
    }

    override fun onBeforeStateChange(viewModelState: LoginState) {
        // Binding the navigation to step lets each branch read its own payload, such as the email
        // for ToEnterOTP or the URL for ToGoogleAuth. Each payload goes under the bundle key its
        // destination reads, and any other navigation does nothing.
        when (val step = viewModelState.navigation) {
            IdleState -> CardUiHelpers.exitFragmentActivity(this)

            is ToEnterOTP -> CardUiHelpers.navigateIfDestination(this, R.id.enterOTPFragment,
                bundleOf(Pair("bundle_id", step.email)))

            is ToRegister -> CardUiHelpers.navigateIfDestination(this, R.id.registrationFragment,
                bundleOf(Pair("selected_country", step.country)))

            is ToGoogleRegistration -> CardUiHelpers.navigateIfDestination(this, R.id.completeRegistrationFragment,
                bundleOf(Pair("ADDITIONAL_INFORMATION", step.data)))

            is ToGoogleAuth -> {
                // The custom tabs extras for title visibility, URL bar hiding and the star button
                // are put on the intent before the tab intent is built.
                val builder = i_2()
                val intent = builder.c as Intent
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
                intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                builder.c()
                val customTabsIntent = builder.b()
                // FLAG_ACTIVITY_NO_HISTORY keeps the sign-in page off the back stack once the user
                // leaves it, so Back does not return to it.
                customTabsIntent.a.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                customTabsIntent.a(requireContext(), Uri.parse(step.url))
            }

            is ToEnter2FA -> UiExtensions.startActivityNewTask(requireActivity(), SecurityActivity::class.java,
                bundle = bundleOf(Pair("JUST_LOGGED_IN", true), Pair("start_destination_id", R.id.twoFAEnterOTPFragment),
                    Pair("phone_number", step.phoneNumber)))

            is ToHome -> UiExtensions.startActivityNewTask(requireActivity(), MainActivity::class.java, true,
                bundleOf(Pair("JUST_LOGGED_IN", true), Pair("SELECTED_ITEM", step.merchantId)))

            else -> {}
        }
    }

    // The emailed code is taken by the magic link sheet, which signs in and leaves for home itself.
    override fun onAfterStateChange(viewModelState: LoginState) {
        val action = viewModelState.action
        // The sheet receives the email and user id that LoginSetupCallback put in HandleMagicLink.
        // It is shown on the parent fragment manager under its own tag.
        if (action is HandleMagicLink) MagicLinkBottomSheet().apply {
            arguments = bundleOf(Pair("user_email", action.email), Pair("user_id", action.userId))
        }.let { it.show(parentFragmentManager, it.tag) }
    }

    @Composable
    override fun MainContent(state: LoginState) {
        // The button bounds the list from below: the list's bottom links to the button's top, and
        // the button sits at the parent's bottom. This keeps the button in view however long the
        // list grows.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (content, anc) = createRefs()
            val dimensions = AppLocals.LocalDimens.current
            // Despite its name, this is the software keyboard controller, which may be null. It is
            // passed to both the list content and the click handler.
            val focusManager = LocalSoftwareKeyboardController.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .constrainAs(content) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(anc.top)
                    },
                contentPadding = dimensions.defaultPadding,
                content = remember(this@LoginFragment, state, dimensions, focusManager) {
                    // The list content is rebuilt only when the fragment, state, dimensions or
                    // keyboard controller change, so recompositions with the same state reuse it.
                    LoginUiLambda(0, dimensions, this@LoginFragment, focusManager, state)
                }
            )

            // Both flags read isEmailValid during composition. With an invalid email the button is
            // disabled and shows no spinner, even while the state is loading.
            ButtonView(
                enabled = viewModel.isEmailValid.value,
                text = localisationService.ctaContinue,
                isLoading = state.isLoading() && viewModel.isEmailValid.value,
                modifier = Modifier
                    .padding(dimensions.defaultSpacing)
                    .constrainAs(anc) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                onClick = remember(this@LoginFragment, focusManager) {
                    // The click handler is kept across recompositions and is recreated only when
                    // the fragment or keyboard controller changes.
                    LoginUiAction(0, this@LoginFragment, focusManager)
                }
            )
        }
    }
}
