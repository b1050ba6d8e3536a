/*
 * Runs the registration screen: it draws a Compose form with a continue button and reacts to each
 * RegistrationState from RegistrationViewModel. The state's navigation value becomes a fragment
 * navigation, a new activity or a browser tab in onBeforeStateChange. The state's action value
 * opens a country, phone-code or magic-link bottom sheet in onAfterStateChange and registers a
 * result listener for it. User input reaches the view model through the callback objects built in
 * MainContent, and showTerms logs an analytics event before opening the terms sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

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
import app.account.HandleMagicLink
import app.account.NavigateBack.INSTANCE as NavigateBack
import app.account.RegistrationState
import app.account.ShowCountrySelector.INSTANCE as ShowCountrySelector
import app.account.ShowPhoneCountrySelector.INSTANCE as ShowPhoneCountrySelector
import app.account.ToEmailVerification
import app.account.ToEnterOTP
import app.account.ToGoogleAuth
import app.account.ToGoogleRegistration
import app.account.ToHome.INSTANCE as ToHome
import app.account.ToTwoFAVerification.INSTANCE as ToTwoFAVerification
import app.analytics.events.FromViewProperty
import app.analytics.events.RegisterUserEvent
import app.analytics.ml.FragmentResultBus
import app.login.ActionBase
import app.theme.AppLocals
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui.MagicLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType
import com.solsavan.lopaymerchant.presentation.ui.terms.ui.TermsBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.services.analytics.track
import com.solsavan.lopaymerchant.utils.TargetAppSection
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.ToolbarLayoutBinding

/**
 * Hilt injects this fragment through the generated Hilt_RegistrationFragment base, typed with the
 * screen's state, action base and view model.
 */
@AndroidEntryPoint
class RegistrationFragment :
    Hilt_RegistrationFragment<RegistrationState, ActionBase, RegistrationViewModel>(){

    /**
     * viewModels() creates the view model lazily on first access, scoped to this fragment, so it
     * outlives configuration changes.
     */
    override val viewModel: RegistrationViewModel by viewModels()

    /**
     * Handles only the state's navigation value; values not listed fall to the empty else branch
     * and do nothing.
     */
    override fun onBeforeStateChange(viewModelState: RegistrationState) {
        viewModelState.run {
            // Copied into a local val so the is-checks below smart-cast it and step.email,
            // step.url and step.data can be read.
            val step = navigation
            when(step){
                // Leaving goes through CardUiHelpers instead of popping the back stack here.
                NavigateBack -> CardUiHelpers.exitFragmentActivity(this@RegistrationFragment)
                is ToEmailVerification -> CardUiHelpers.navigateIfDestination(this@RegistrationFragment,R.id.emailVerificationFragment,
                    bundleOf(Pair("user_email", step.email)))

                // Home is started as a new task, with JUST_LOGGED_IN set and TARGET_APP_SECTION
                // set to AccountSetup.
                ToHome ->UiExtensions.startActivityNewTask(this@RegistrationFragment.requireActivity(),MainActivity::class.java, true, bundleOf(Pair("JUST_LOGGED_IN", true), Pair("TARGET_APP_SECTION", TargetAppSection.AccountSetup)))

                // Two-factor setup runs in SecurityActivity, which is told it came from
                // registration and which destination to start at.
                ToTwoFAVerification ->UiExtensions.startActivityNewTask(this@RegistrationFragment.requireActivity(), SecurityActivity::class.java,
                    bundle = bundleOf(Pair("FROM_REGISTRATION", true), Pair("start_destination_id", R.id.twoFAEnterOTPFragment)))

                is ToEnterOTP -> CardUiHelpers.navigateIfDestination(this@RegistrationFragment, R.id.enterOTPFragment,
                    bundleOf(Pair("bundle_id", step.email)))

                is ToGoogleAuth ->{
                    // Custom Tab with the page title shown, a hideable URL bar and no bookmark button, kept out of the history
                    val builder = i_2()
                    // The extras below are set on the intent held by the builder before the tab
                    // intent is built from it.
                    val intent = builder.c as Intent
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
                    intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                    builder.c()
                    val customTabsIntent = builder.b()
                    customTabsIntent.a.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    // The URL must be parseable by Uri.parse.
                    customTabsIntent.a(requireContext(), Uri.parse(step.url))
                }

                is ToGoogleRegistration ->CardUiHelpers.navigateIfDestination(this@RegistrationFragment, R.id.completeRegistrationFragment,
                    bundleOf(Pair("ADDITIONAL_INFORMATION", step.data)))

                else -> {}
            }
        }
    }

    /**
     * Handles the state's action value for one-off UI such as bottom sheets, separate from
     * navigation above.
     */
    override fun onAfterStateChange(state: RegistrationState) {
        state.run {
            when(action){
                ShowCountrySelector ->{
                    // All three sheets register under the same key, "fragment_result_listener",
                    // and differ only in the integer given to RegistrationResultListener (2, 1 or
                    // 0).
                    FragmentResultBus.setResultListener(this@RegistrationFragment,
                        "fragment_result_listener",RegistrationResultListener(this@RegistrationFragment, 2))
                    // The country sheet gets an empty argument bundle and is shown on the parent
                    // fragment manager, using its own tag.
                    CountrySelectorBottomSheet().apply {
                        arguments = Bundle.EMPTY
                    }.also {
                        it.show(parentFragmentManager, it.tag)
                    }
                }
                // Here the sheet is shown first and the listener is registered after it, the
                // reverse of the country selector branch.
                ShowPhoneCountrySelector -> {
                    CountryCodeBottomSheet().let{
                        it.show(parentFragmentManager, it.tag)
                    }

                    FragmentResultBus.setResultListener(this@RegistrationFragment,
                        "fragment_result_listener",RegistrationResultListener(this@RegistrationFragment, 1))
                }
                is HandleMagicLink -> {
                    // The magic-link sheet needs the email and user id carried by the
                    // HandleMagicLink action.
                    val bundle = bundleOf(
                        Pair("user_email", action.email),
                        Pair("user_id", action.userId)
                    )
                    MagicLinkBottomSheet().apply {
                        arguments = bundle
                    }.also {
                        it.show(parentFragmentManager, it.tag)
                    }

                    FragmentResultBus.setResultListener(this@RegistrationFragment,
                        "fragment_result_listener",RegistrationResultListener(this@RegistrationFragment, 0))
                }
                else -> {}
            }
        }
    }

    /**
     * Logs "terms.view" or "privacy.view" under the registration event, each marked as coming from
     * "registration", then opens the terms sheet.
     */
    fun showTerms(type: TermsType, selectedItem: String){
        when(type){
            TermsType.TermsOfService -> analytics.track("terms.view", RegisterUserEvent.event,
                params = listOf(Pair(FromViewProperty.event, "registration")))
            TermsType.PrivacyPolicy -> analytics.track("privacy.view", RegisterUserEvent.event,
                params = listOf(Pair(FromViewProperty.event, "registration")))
        }
        TermsBottomSheet().apply {
            // bundleOf accepts type only if TermsType is a value a Bundle can hold; otherwise it
            // throws IllegalArgumentException.
            arguments = bundleOf(Pair("SELECTED_ITEM", selectedItem), Pair("SELECTED_TYPE", type))
        }.also {
            it.show(parentFragmentManager, it.tag)
        }
    }

    /**
     * Casts the host to AuthenticationActivity, so this throws ClassCastException if the fragment
     * is hosted elsewhere; the toolbar title and visibility are set each time this composable
     * runs.
     */
    @Composable
    override fun MainContent(state: RegistrationState) {
        (requireActivity() as AuthenticationActivity).showToolbarTitle(localisationService.registerTitle)
        (requireActivity() as AuthenticationActivity).also {
            it.toolbarShown = true
            it.binding.layoutToolbar.visibility = android.view.View.VISIBLE
        }
        // The list fills the space from the top down to the button, which is pinned to the bottom.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The form list on top, the continue button below it
            val (content, anc) = createRefs()
            // Keyed only on the fragment, so the same callbacks object survives recomposition
            // while this fragment instance stays.
            val callbacks = remember(this@RegistrationFragment) {
                RegistrationCallbacks(this@RegistrationFragment, 0)
            }
            // Unlike the remember above, this call runs on every composition of this block.
            AdvanceOfferExtensions.registerCallbacks(this@RegistrationFragment, callbacks)
            val dimensions = AppLocals.LocalDimens.current
            val scroll = LocalSoftwareKeyboardController.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .constrainAs(content){
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(anc.top)
                    },
                contentPadding = dimensions.defaultPadding,
                content = remember(this@RegistrationFragment, state, dimensions, scroll) {
                    LoginUiLambda(
                        this@RegistrationFragment,
                        state,
                        dimensions,
                        scroll
                    )
                }
            )

            // The button is enabled only while the form is valid, and its spinner shows only when
            // the state is loading and the form is also valid.
            ButtonView(
                enabled = viewModel.isFormValid.value,
                text = localisationService.ctaContinue,
                isLoading = state.isLoading() && viewModel.isFormValid.value,
                modifier = Modifier
                    .padding(dimensions.defaultSpacing)
                    .constrainAs(anc) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                onClick = remember(this@RegistrationFragment) {
                    // The click handler is remembered per fragment, like the callbacks above, so
                    // recomposition does not create a new one.
                    RegistrationActionsCallback(this@RegistrationFragment, 2)
                }
            )
        }
    }

    /**
     * Screen name for analytics; it is the same RegisterUserEvent.event that showTerms tracks its
     * events under.
     */
    override val analyticsScreen: EventType
        get() = RegisterUserEvent.event
}
