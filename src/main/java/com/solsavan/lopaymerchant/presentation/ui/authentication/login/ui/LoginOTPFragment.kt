/*
 * Shows the login OTP entry screen and turns the view model's navigation state into activity
 * launches. MainContent lays out an optional bottom sheet header, an info row, a single-line code
 * field and a continue button in a ConstraintLayout. The keyboard Done action and the button both
 * copy the typed text into viewModel.otpCode before sending SubmitOtp, so the submission reads the
 * current text. The view model then publishes a LoginState whose navigation value the
 * onBeforeStateChange override maps to opening MainActivity, opening SecurityActivity at the 2FA
 * screen, or leaving.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.setResultHandler
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.verifyCodeFocusModifier
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.bottomSheetHeader
import com.sybevex.core.ui.composables.text.titleWithSubtitle
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.standardListItem
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.LoginPinEvent
import androidx.core.os.bundleOf
import app.event.ApplicationProgressEvent
import app.login.state.IdleState
import app.login.state.LoginNavigation
import app.login.state.LoginState
import app.login.state.SubmitOtp
import app.login.state.ToEnter2FA
import app.login.state.ToHome
import theme.IconTintColor
import theme.LocalAppColors
import theme.LocalAppDimens

@AndroidEntryPoint
class LoginOTPFragment :
    Hilt_LoginOTPFragment<LoginState, ApplicationProgressEvent, LoginViewModel>() {
    override val analyticsScreen: EventType
        get() = LoginPinEvent
    /**
     * Scoped to this fragment by viewModels() and handed to the base class through the viewModel
     * override below.
     */
    private val viewModelDelegate: LoginViewModel by viewModels()
    override val viewModel: LoginViewModel get() = viewModelDelegate

    /**
     * LoginNavigation.None and any case not listed below do nothing, so the screen stays as it is.
     */
    override fun onBeforeStateChange(viewModelState: LoginState) {
        when (val navigation = viewModelState.navigation) {
            LoginNavigation.None -> Unit

            // IdleState closes the host screen through exitFragmentActivity rather than navigating
            // forward.
            IdleState -> {
                exitFragmentActivity()
            }

            is ToHome -> {
                // The JUST_LOGGED_IN flag goes to MainActivity, and removeActivity = true is
                // passed so the current activity is dropped from the launch.
                val bundle = bundleOf("JUST_LOGGED_IN" to true)
                requireActivity().startActivityNewTask(MainActivity::class.java, removeActivity = true, bundle)
            }

            is ToEnter2FA -> {
                // Carries the same flag plus the twoFAFragment id as start_destination_id and the
                // phone number taken from ToEnter2FA.
                val bundle = bundleOf(
                    "JUST_LOGGED_IN" to true,
                    "start_destination_id" to R.id.twoFAFragment,
                    "phone_number" to navigation.phoneNumber,
                )
                requireActivity().startActivityNewTask(SecurityActivity::class.java, removeActivity = true, bundle)
            }

            else -> Unit
        }
    }

    @Composable
    override fun MainContent(state: LoginState) {
        // The register flow is detected only by the host activity type: under
        // AuthenticationActivity the toolbar title is set, the bottom sheet header is skipped and
        // the info row anchors to the parent's top.
        val isFromRegisterFlow = requireActivity() is AuthenticationActivity
        if (isFromRegisterFlow) {
            (requireActivity() as AuthenticationActivity).showToolbarTitle(localisationService.registerTitle)
        }
        // Called with an empty handler on each composition.
        setResultHandler { }
        // False during the first composition and true once the LaunchedEffect below has run;
        // verifyCodeFocusModifier receives it.
        var isReady by remember { mutableStateOf(false) }
        // Set once the first composition has run
        LaunchedEffect(Unit) {
            isReady = true
        }
        // Starts empty and survives recompositions; while its text is blank, such as "" or "   ",
        // the continue button is hidden.
        val textFieldValueState = remember { mutableStateOf(TextFieldValue("")) }
        val prevTextFieldValueState = remember { mutableStateOf(TextFieldValue("")) }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background),
        ) {
            // One reference each for the header, info row, code field and button, used by the
            // constrainAs links below.
            val (
                closeSheetIv,
                imageVerificationCodeRow,
                edEnterCodeId,
                sendCodeCtaId
            ) = createRefs()
            val keyboardController = LocalSoftwareKeyboardController.current
            val dimens = LocalAppDimens.current

            //region bottomSheet
            if (!isFromRegisterFlow) {
                // The header is only built outside the register flow, and its cancel callback is
                // empty.
                val title = localisationService.getEnterProfilePinTitle()
                bottomSheetHeader(
                    modifier = Modifier.padding(top = dimens.defaultSpacing).constrainAs(closeSheetIv) {
                        top.linkTo(parent.top)
                    }, title = title, imageVisible = true, onCancelClick = {
                    })
            }


            // A single row with a small info icon and wrapped explanatory text.
            standardListItem(
                modifier = Modifier
                    .padding(horizontal = dimens.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(imageVerificationCodeRow) {
                        // Chains below the header when it exists; otherwise there is nothing above
                        // it, so it links to the parent.
                        if (!isFromRegisterFlow) top.linkTo(closeSheetIv.bottom)
                        else top.linkTo(parent.top)
                    }, item = StandardItemData(
                    itemTitle = localisationService.emailVerificationBody,
                    imageVector = Icons.Outlined.Info,
                    imageVectorTint = IconTintColor,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.SmallWrappedText,
                    ),
                )
            )

            // The focus modifier receives analytics, isReady and whether the field holds non-blank
            // text.
            titleWithSubtitle(
                modifier = verifyCodeFocusModifier(
                    analytics, isReady,
                    textFieldValueState.value.text.isNotBlank()
                )
                    .padding(horizontal = dimens.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(edEnterCodeId) {
                        // Placed directly under the info row so header, row, field and button
                        // stack from the top.
                        top.linkTo(imageVerificationCodeRow.bottom)
                    }
                ,titleText = localisationService.formTitleCode
                , hintText = localisationService.posFormEnterPlaceholder
                , rowType = UIRowType.Single
                , textFieldValue = textFieldValueState.value
                , imeAction = ImeAction.Done
                , keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    viewModel.otpCode.value = textFieldValueState.value.text
                    viewModel.onEvent(SubmitOtp)
                })
                , maxLines = 1
                , onPhoneNumberValueChange = {
                    prevTextFieldValueState.value = it
                    textFieldValueState.value = it
                }
                )

            // The button is disabled while baseState.loading is true, shown only for non-blank
            // text, and never shows its own loading indicator because isLoading is fixed at false.
            val buttonName = localisationService.ctaContinue
            // Linked between the code field and the parent's bottom edge, with full bias towards
            // that edge.
            ButtonView(modifier = Modifier.padding(dimens.defaultSpacing).constrainAs(sendCodeCtaId) {
                linkTo(top = edEnterCodeId.bottom, bottom = parent.bottom, bias = 1f)
            }, isEnabled = !state.baseState.loading,
                title = buttonName, isVisible = textFieldValueState.value.text.isNotBlank(), isLoading = false, onClick = {
                keyboardController?.hide()
                viewModel.otpCode.value = textFieldValueState.value.text
                viewModel.onEvent(SubmitOtp)
            })
        }

    }
}
