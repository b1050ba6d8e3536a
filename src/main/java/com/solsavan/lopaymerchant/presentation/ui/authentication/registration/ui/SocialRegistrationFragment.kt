/*
 * Shows a three-field sign-up form in Compose and turns the view model's state into navigation and
 * bottom sheets. Each keystroke becomes a RegisterUserIntent sent through setEvent, and the
 * continue button sends a RegistrationAction through setAction. The view model replies by
 * publishing a new RegistrationState. onBeforeStateChange reads state.navigation to move to
 * another fragment or start a new activity task, while onAfterStateChange reads state.action to
 * open a selector or magic-link sheet and register a result listener for it. The form's values,
 * errors, loading flag and button enablement all come from the view model, so the screen keeps no
 * form data of its own.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.login.ActionBase
import app.analytics.events.RegisterUserEvent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView as SybeVexButton
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui.MagicLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.utils.TargetAppSection
import com.sybevex.core.ui.base.BaseViewModelFragment
import com.sybevex.core.ui.extensions.startActivityNewTask
import app.account.HandleMagicLink
import app.account.NavigateBack.INSTANCE as NavigateBack
import app.account.RegistrationState
import app.account.ShowCountrySelector.INSTANCE as ShowCountrySelector
import app.account.ShowPhoneCountrySelector.INSTANCE as ShowPhoneCountrySelector
import app.account.ToEmailVerification
import app.account.ToEnterOTP
import app.account.ToHome.INSTANCE as ToHome
import app.account.ToSplash.INSTANCE as ToSplash
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import app.account.ToTwoFAVerification.INSTANCE as ToTwoFAVerification
import dagger.hilt.android.AndroidEntryPoint
import fragmentresult.listenForFragmentResult
import keyevent.BundleBuilder
import theme.LocalDimens

@AndroidEntryPoint
class SocialRegistrationFragment :
    Hilt_SocialRegistrationFragment<RegistrationState, ActionBase, RegistrationViewModel>(){
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes; every intent, action, validator and button flag below goes through this one
     * instance.
     */
    override val viewModel: RegistrationViewModel by viewModels<RegistrationViewModel>()
    /**
     * Reported to analytics as RegisterUserScreen; the getter returns the same event object on
     * each read.
     */
    override val analyticsScreen: EventType
        get() = RegisterUserEvent.RegisterUserScreen

    /**
     * The cast assumes the fragment is hosted by AuthenticationActivity and throws
     * ClassCastException under any other host.
     */
    @Composable
    override fun MainContent(state: RegistrationState) {
        (requireActivity() as AuthenticationActivity).apply {
            // Sets the host's toolbar title to the register string, makes the toolbar visible and
            // shows its icons, all on the shared activity rather than on this fragment's own
            // views.
            showToolbarTitle(stringsLocal.registerTitle)
            toolbarShown = true
            binding.toolbar.showIcons()
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The list's bottom edge is linked to the button's top, so the fields scroll in the
            // space left above the fixed call-to-action.
            val (content,cta) = createRefs()
            // Hands this fragment and a RegistrationScreenCallback built on it to
            // AdvanceOfferExtensions; the call sits inside the composable body, so it is made
            // again on each recomposition.
            AdvanceOfferExtensions.registerCallback(
                this@SocialRegistrationFragment,
                RegistrationScreenCallback(this@SocialRegistrationFragment, 0),
            )
            // Spacing comes from the theme's LocalDimens, so padding follows the current dimension
            // set.
            val dimens = LocalDimens.current
            // May be null when no software keyboard controller is available; the last field uses a
            // safe call, so its IME action then does nothing.
            val keyboardController = LocalSoftwareKeyboardController.current

            // Content
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(content) {
                        each()
                        bottom.linkTo(cta.top)
                    },
                contentPadding = dimens.contentPadding,
            ) {
                // Field bound to state.inputFields.firstName and keyed as SOCIAL_SURNAME for
                // updates, validation and error lookup. Each change first clears the shared error
                // state, then stores the new value, and the character limit comes from
                // LocalTextConfig.
                item {
                    // Read inside the item so the IME Next action can move focus down to the
                    // following field in the list.
                    val focusManager = LocalFocusManager.current
                    SybeVexEditText(
                        isLabel = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimens.extraSmall),
                        label = stringsLocal.socialSurnameHint,
                        initialValue = state.inputFields.firstName,
                        hint = stringsLocal.socialSurnameHint,
                        maxChar = LocalTextConfig.current.fisrtNameCharLimit,
                        onValueChanged = {
                            viewModel.setEvent(RegisterUserIntent.ClearInputErrorState)
                            viewModel.setEvent(RegisterUserIntent.UpdateInputValue(SOCIAL_SURNAME, it))
                        },
                        validator = viewModel.getFieldValidator(SOCIAL_SURNAME),
                        errorMessage = state.inputFields.getFieldError(SOCIAL_SURNAME),
                        autoCorrect = false,
                        imeAction = ImeAction.Next,
                        onImeAction = { focusManager.moveFocus(FocusDirection.Down) },
                        keyBoardType = keyboardTypeOnPreference(KeyboardType.Password, KeyboardType.Text)
                    )

                }
                // Field bound to state.inputFields.lastName and keyed as SOCIAL_MIDDLE_NAME.
                // Unlike the first field, it stores the value before clearing the error state, so
                // the update intent reaches the view model ahead of the clear.
                item {
                    val focusManager = LocalFocusManager.current
                    SybeVexEditText(
                        isLabel = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimens.extraSmall),
                        label = stringsLocal.socialMiddleNameHint_New,
                        initialValue = state.inputFields.lastName,
                        hint = stringsLocal.socialMiddleNameHint,
                        maxChar = LocalTextConfig.current.lastNameCharLimit,
                        onValueChanged = {
                            viewModel.setEvent(RegisterUserIntent.UpdateInputValue(SOCIAL_MIDDLE_NAME, it))
                            viewModel.setEvent(RegisterUserIntent.ClearInputErrorState)
                        },
                        validator = viewModel.getFieldValidator(SOCIAL_MIDDLE_NAME),
                        errorMessage = state.inputFields.getFieldError(SOCIAL_MIDDLE_NAME),
                        autoCorrect = false,
                        imeAction = ImeAction.Next,
                        onImeAction = { focusManager.moveFocus(FocusDirection.Down) },
                        keyBoardType = keyboardTypeOnPreference(KeyboardType.Password, KeyboardType.Text)
                    )

                }
                // Field bound to state.inputFields.email and keyed as SOCIAL_FIRST_NAME, with no
                // maxChar or keyboard type given. As the last field, its Next action hides the
                // keyboard instead of moving focus.
                item{
                    SybeVexEditText(
                        isLabel = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimens.extraSmall),
                        label = stringsLocal.socialFirstNameHint,
                        initialValue =state.inputFields.email,
                        hint = stringsLocal.socialFirstNameHint,
                        onValueChanged = {
                            viewModel.setEvent(RegisterUserIntent.ClearInputErrorState)
                            viewModel.setEvent(
                                RegisterUserIntent.UpdateInputValue(
                                    SOCIAL_FIRST_NAME,
                                    it,
                                ),
                            )
                        },
                        validator = viewModel.getFieldValidator(
                            SOCIAL_FIRST_NAME,
                        ),
                        errorMessage = state.inputFields.getFieldError(
                            SOCIAL_FIRST_NAME,
                        ),
                        imeAction = ImeAction.Next,
                        onImeAction = { keyboardController?.hide() },
                    )
                }
            }

            // CTA
            SybeVexButton(
                modifier = Modifier
                    .padding(dimens.startEndPadding)
                    .constrainAs(cta) {
                        each()
                        // Pins the button to the bottom of the layout, which, together with the
                        // list's link to the button's top, keeps it below the scrolling fields.
                        bottom.linkTo(parent.bottom)
                        // Stretches the button's width across its horizontal constraints instead
                        // of wrapping its text.
                        width = Dimension.fillToConstraints
                    },
                text = stringsLocal.ctaContinue,
                isEnabled = viewModel.btnEnabled.value,
                isLoading = state.isLoading,
                onClick = {
                    viewModel.setAction(RegistrationAction.SocialRegisterWithoutGoogle)},
            )
        }
    }

    /**
     * Maps the navigation part of a new state to a screen change. Fragment destinations go through
     * CardUiHelpers with a nav action id and a bundle, while home, splash and two-factor start a
     * new activity task. The OTP screen receives the email under bundle_id rather than user_email.
     * A null or unmatched navigation falls to the empty else and changes nothing.
     */
    override fun onBeforeStateChange(state: RegistrationState) {
        when (val navigation = state.navigation) {
            // Singletons imported as INSTANCE are matched by equality, while destinations that
            // carry data use is-checks so their email can be read through smart casting.
            NavigateBack -> CardUiHelpers.navigateBack(this)

            is ToEmailVerification -> CardUiHelpers.navigateTo(
                this,
                fragmentId = R.id.action_registrationFragment_to_emailVerificationFragment,
                args = BundleBuilder.build(
                    "user_email" to navigation.email,
                ),
            )

            // Signed in with the new merchant's config: the intro routes on, as after email verification.
            ToSplash -> requireActivity().startActivityNewTask(IntroActivity::class.java, true)

            // Opens MainActivity with TargetAppSection.AccountSetup stored under
            // TARGET_APP_SECTION for the main screen to read.
            ToHome -> requireActivity().startActivityNewTask(
                MainActivity::class.java,
                true,
                BundleBuilder.build("TARGET_APP_SECTION" to TargetAppSection.AccountSetup),
            )

            // Starts SecurityActivity with FROM_REGISTRATION set to true and start_destination_id
            // set to qrBlockFragment. Unlike the other activity starts, it passes the bundle by
            // name and leaves out the second positional argument.
            ToTwoFAVerification -> {
                val bundle = BundleBuilder.build(
                    "FROM_REGISTRATION" to true,
                    "start_destination_id" to R.id.qrBlockFragment,
                )
                requireActivity().startActivityNewTask(
                    SecurityActivity::class.java,
                    bundle = bundle,
                )
            }
            is ToEnterOTP -> CardUiHelpers.navigateTo(
                this,
                fragmentId = R.id.action_registrationFragment_to_enterOTPFragment,
                args = BundleBuilder.build(
                    "bundle_id" to navigation.email,
                ),
            )
            else -> {}
        }
    }

    /**
     * Handles one-shot UI actions from the state. Each action opens a bottom sheet on the parent
     * fragment manager and registers a listener under the shared key fragment_result_listener. The
     * listeners differ only in the number passed to RegionResultListener, and a null or unmatched
     * action does nothing.
     */
    override fun onAfterStateChange(state: RegistrationState) {
        when (val action = state.action) {
            // Registers the listener before showing the sheet, whereas the other two branches show
            // their sheet first; this sheet gets an empty Bundle as its arguments.
            ShowCountrySelector -> {
                listenForFragmentResult(
                    "fragment_result_listener",
                    RegionResultListener(this@SocialRegistrationFragment, 2),
                )
                CountrySelectorBottomSheet().apply {
                    arguments = Bundle.EMPTY
                }.let { it.show(parentFragmentManager, it.tag) }
            }
            is HandleMagicLink -> {
                // Passes the action's email and userId under user_email and user_id; user_email is
                // the same key the email verification fragment receives.
                MagicLinkBottomSheet().apply {
                    arguments = BundleBuilder.build(
                        "user_email" to action.email,
                        "user_id" to action.userId,
                    )
                }.let { it.show(parentFragmentManager, it.tag) }
                listenForFragmentResult(
                    "fragment_result_listener",
                    RegionResultListener(this@SocialRegistrationFragment, 0),
                )
            }
            ShowPhoneCountrySelector -> {
                // The phone-code sheet is shown with no arguments at all, and its result listener
                // is attached afterwards.
                CountryCodeBottomSheet().let { it.show(parentFragmentManager, it.tag) }
                listenForFragmentResult(
                    "fragment_result_listener",
                    RegionResultListener(this@SocialRegistrationFragment, 1),
                )
            }
            else -> {}
        }

    }

}
