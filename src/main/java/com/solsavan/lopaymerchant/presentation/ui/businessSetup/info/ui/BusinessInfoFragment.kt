/*
 * Renders the business setup form and turns the navigation and action values carried in each view
 * model state into screen changes. Each resume sends a load event to the view model.
 * onBeforeStateChange either finishes the host activity with a result or moves along a navigation
 * action. onAfterStateChange opens bottom sheets and dialogs, and registers result listeners that
 * pass the chosen country or address back to the view model. MainContent lays out a scrolling list
 * of form items above a continue button, and sets the host activity's title each time it runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui

import app.velvelix.base.CollectionAction
import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.navigation2.BusinessInfoState
import businessinfo.NavigateToMerchant as BusinessSetupCompleted
import app.navigation2.NoAction.instance as NoAction
import app.navigation2.NoNavigation.instance as NoNavigation
import businessinfo.LoadBusinessInformation as ScreenResumed
import businessinfo.AddressNavigation as ShowAddressScreen
import app.navigation2.ShowAppSecurity.instance as ShowAppSecurity
import app.navigation2.ShowAuthentication.instance as ShowAuthentication
import app.navigation2.ShowCountrySelector.instance as ShowCountrySelector
import app.navigation2.ShowPasscodeSetupDialog.instance as ShowPasscodeSetupDialog
import app.navigation2.ShowPasscodeSetupScreen.instance as ShowPasscodeSetupScreen
import app.navigation2.ShowTwoFASetupDialog.instance as ShowTwoFASetupDialog
import app.navigation2.ToBusinessCategorySelection.instance as ToBusinessCategorySelection
import app.navigation2.ToBusinessTypeSelection.instance as ToBusinessTypeSelection
import app.navigation2.ToStripeOnboarding.instance as ToStripeOnboarding
import com.solsavan.core.base.BaseView2
import com.solsavan.core.base.isIdle
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import javax.inject.Inject
import app.analytics.events.NoScreen
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class BusinessInfoFragment :
    Hilt_BusinessInfoFragment<BusinessInfoState, CollectionAction, BusinessInfoViewModel>() {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes and keeps the form state across them.
     */
    override val viewModel: BusinessInfoViewModel by viewModels()

    /**
     * Set by Hilt injection; reading it before injection throws, because it is lateinit.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * The getter returns NoScreen on every read.
     */
    override val analyticsScreen: EventType
        get() = NoScreen

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so the view model gets the event again
        // whenever the fragment returns to the foreground.
        viewModel.handleEvent(ScreenResumed)
    }


    override fun onBeforeStateChange(viewModelState: BusinessInfoState) {
        when (viewModelState.navigation) {
            NoNavigation -> {}
            is BusinessSetupCompleted -> {
                // The caller gets REFRESH_USER as true and the merchant id, both nested in one
                // bundle under the "result_bundle_extra" intent key rather than as top-level
                // extras.
                val bundle = bundleOf(
                    "REFRESH_USER" to true,
                    "MERCHANT_ID" to viewModelState.navigation.merchantId
                )
                // The result must be set before finish(), or the calling activity would not
                // receive it.
                requireActivity().setResult(
                    Activity.RESULT_OK, Intent().putExtra("result_bundle_extra", bundle)
                )
                requireActivity().finish()
            }

            // Each forward move uses a navigation action declared from this fragment, so the
            // target depends on the navigation graph containing that action id.
            ToStripeOnboarding -> CardUiHelpers.navigateTo(
                this@BusinessInfoFragment,
                R.id.action_businessInfoFragment_to_stripeVerificationFragment
            )

            ToBusinessCategorySelection -> CardUiHelpers.navigateTo(
                this@BusinessInfoFragment,
                R.id.action_businessInfoFragment_to_businessCategoryFragment
            )

            ToBusinessTypeSelection -> CardUiHelpers.navigateTo(
                this@BusinessInfoFragment,
                R.id.action_businessInfoFragment_to_businessTypeFragment
            )
        }
    }

    override fun onAfterStateChange(state: BusinessInfoState) {
        when (state.action) {
            NoAction -> {
            }

            ShowCountrySelector -> {
                // The sheet is shown on the parent fragment manager, with its own tag as the
                // transaction tag.
                val sheet = CountryCodeBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
                // The listener is keyed by "fragment_result_listener" and hands the raw result
                // bundle to the view model, which must read the selected country from it.
                FragmentResultBus.listen(
                    this@BusinessInfoFragment,
                    "fragment_result_listener"
                ) { _, bundle -> viewModel.onCountrySelected(bundle) }
            }

            is ShowAddressScreen -> {
                val sheet = AddressScreenBottomSheet()
                // Arguments are set before show() so the sheet can read the purpose and the
                // current address when it is created.
                sheet.arguments =
                    bundleOf(
                        "SELECTED_TYPE" to state.action.purpose,
                        "updated_delivery_address" to state.action.address
                    )
                sheet.show(parentFragmentManager, sheet.tag)
                // Uses a different key from the country listener, so an address result cannot be
                // routed to onCountrySelected.
                FragmentResultBus.listen(
                    this@BusinessInfoFragment,
                    "address_updated_listener"
                ) { _, bundle -> viewModel.onAddressUpdated(bundle) }
            }

            // The activity is passed because the authentication request needs an activity context
            // to start from.
            ShowAuthentication -> authenticationService.requestAuthentication(requireActivity())
            ShowPasscodeSetupDialog -> {
                // Choosing "not now" runs an empty callback, so the view model hears nothing and
                // the state is left as it was.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequiredBody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetupPasscode,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    onPositiveAction = { viewModel.onSetupPasscodeSelected() },
                    onNegativeAction = {}
                )
            }

            ShowPasscodeSetupScreen -> {
                val sheet = SetupPasscodeBottomSheet()
                // The flag tells the passcode sheet that setup is required in this flow.
                sheet.arguments = bundleOf("PASSCODE_SETUP_REQUIRED" to true)
                sheet.show(parentFragmentManager, sheet.tag)
            }

            // This sheet opens with no arguments and no result listener, so nothing flows back to
            // this fragment from it.
            ShowAppSecurity -> {
                val sheet = AppSecurityBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }

            ShowTwoFASetupDialog -> {
                // Same dialog pattern as the passcode prompt, but the text and the positive
                // callback lead to two-factor setup.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequired2FABody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetup2FA,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    onPositiveAction = { viewModel.onSetupTwoFactorSelected() },
                    onNegativeAction = {}
                )
            }
        }
    }

    @Composable
    override fun MainContent(
        state: BusinessInfoState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // With no else branch, a host that is neither activity type gets no title;
        // requireActivity() throws if the fragment is not attached.
        when {
            requireActivity() is BusinessSetupActivity -> {
                val activity = requireActivity() as BusinessSetupActivity
                activity.setToolbarTitle(viewModel.title.value)
            }

            requireActivity() is OnboardingActivity -> {
                val activity = requireActivity() as OnboardingActivity
                activity.dispatchTitle(viewModel.title.value)
            }
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // Two references are used: the scrolling list and the bottom button.
            val (optionsView, ctaDepositButton) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(optionsView) {
                        top.linkTo(parent.top)
                        // Anchoring the list's bottom to the button's top, with fillToConstraints
                        // height, lets the list take only the space above the button and scroll
                        // within it instead of running under it.
                        bottom.linkTo(ctaDepositButton.top)
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The rows come from the view model's uiItems, not from the state, but every row
                // also gets the current state.
                items(viewModel.uiItems) { item ->
                    BusinessInfoItem(item, state)
                }
            }

            // The button is enabled only when isFormValid is true. It is visible only when the
            // state is idle and there is at least one item, so it stays hidden while loading and
            // on an empty form.
            ButtonView(
                text = localisationService.businessSetupCTA,
                enabled = viewModel.isFormValid.value,
                isVisible = state.isIdle() && viewModel.uiItems.isNotEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.defaultSpacing)
                    .constrainAs(ctaDepositButton) {
                        // Only the bottom is constrained; horizontal fill comes from fillMaxWidth
                        // and the padding around it.
                        bottom.linkTo(parent.bottom)
                    },
                onClick = { viewModel.onContinueClicked() },
            )
        }
    }
}
