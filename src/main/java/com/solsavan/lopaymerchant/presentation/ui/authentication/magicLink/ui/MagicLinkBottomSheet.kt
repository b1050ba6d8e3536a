/*
 * Shows a bottom sheet where the user types an emailed verification code, opens a mail app, or
 * asks for the link to be sent again. onCreate hands the fragment arguments to MagicLinkViewModel,
 * and MainContent draws a logo above a rounded card whose header, code field and two buttons only
 * forward events to that view model. Each new MagicLinkState reaches two hooks.
 * onBeforeStateChange starts MainActivity or SecurityActivity according to the state's navigation
 * value. onAfterStateChange dismisses the sheet, builds a mail-app chooser, shows an alert or
 * posts a fragment result according to the state's action.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.compose.ui.layout.ContentScale
import app.login.ParseArgs
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.internal.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons as UpsellCard
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel.MagicLinkViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.composables.text.OTPTextField
import com.sybevex.core.ui.composables.text.OtpTextFieldData
import com.sybevex.core.ui.extensions.UiExtensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.NoScreen
import app.login.ActionBase
import app.login.DismissAction.INSTANCE as DismissAction
import app.login.DismissWithResultAction.INSTANCE as DismissWithResultAction
import app.login.MagicLinkState
import app.login.NoAction.INSTANCE as NoAction
import app.login.NoNavigationAction.INSTANCE as NoNavigationAction
import app.login.OpenMailAppAction.INSTANCE as OpenMailAppAction
import app.login.ShowLinkSentAlert
import app.login.ToEnter2FA
import app.login.ToHomeAction
import app.login.ToSetupPasscodeAction.INSTANCE as ToSetupPasscodeAction
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Hilt-injected sheet typed by its state, action and view model; it also uses localisationService
 * for every visible string and dialogUtils for its dialogs.
 */
@AndroidEntryPoint
class MagicLinkBottomSheet : Hilt_MagicLinkBottomSheet<MagicLinkState, ActionBase, MagicLinkViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment, so the override below always returns
     * that same instance for as long as the fragment lives.
     */
    private val viewModelDelegate: MagicLinkViewModel by viewModels()
    override val viewModel: MagicLinkViewModel
        get() = viewModelDelegate

    /**
     * NoScreen is reported as the analytics screen for this sheet.
     */
    override val analyticsScreen: EventType
        get() = NoScreen

    /**
     * Parsing happens in onCreate, before any content is composed, so the first state MainContent
     * reads already reflects the arguments; null arguments send an empty Bundle instead of
     * skipping the event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The email and user id that the sign-up or sign-in screen handed the sheet.
        viewModel.onEvent(ParseArgs(arguments ?: Bundle.EMPTY))
    }

    @Composable
    override fun MainContent(
        state: MagicLinkState,
        spacing: Spacing,
        isDark: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Back presses go to onCloseClicked, the same call the header's close button makes, so
        // both ways of closing pass through the view model rather than dismissing directly.
        configureBottomSheet()
        handleBackPress { viewModel.onCloseClicked() }
        // Get the handler for keyboard events.
        val keyboardController = LocalSoftwareKeyboardController.current
        // The logo is pinned to the top of the layout and the card to its bottom, both at full
        // width on the background colour.
        ConstraintLayout(Modifier.background(colorScheme.background).fillMaxWidth()) {
            // Extract composable references.
            val (logo, content) = createRefs()
            // FillBounds stretches the drawable to the full width without keeping its aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = "Acme image",
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(logo) { top.linkTo(parent.top) },
                contentScale = ContentScale.FillBounds
            )
            // clip comes before background so the large rounded shape also crops the surface
            // colour.
            Column(
                modifier = Modifier
                    .clip(shapes.large)
                    .background(colorScheme.surface)
                    .fillMaxWidth()
                    .constrainAs(content) { bottom.linkTo(parent.bottom) }
            ) {
                val title = localisationService.magicLinkTitle
                BottomSheetHeader(
                    modifier = Modifier
                        .padding(spacing.small)
                        .fillMaxWidth(),
                    title = title
                ) { viewModel.onCloseClicked() }
                val bodyText = localisationService.magicLinkBody
                ConditionalText(
                    Modifier
                        .padding(top = spacing.small)
                        .padding(horizontal = spacing.small)
                        .fillMaxWidth(),
                    bodyText
                )
                // The field is built from the label, a single-row type, a placeholder, a
                // background colour, a semibold weight, keyboard actions and a change callback.
                // Each edit forwards the whole code through onCodeChanged, and Done hides the
                // keyboard before submitting the code.
                val codeText = localisationService.magicLinkVerificationCode
                // OTP text field for entering verification code.
                OTPTextField(
                    modifier = Modifier.padding(spacing.small), // Apply padding using spacing.small
                    data = OtpTextFieldData(
                        codeText,
                        UIRowType.Single,
                        localisationService.posFormEnterPlaceholder,
                        colorScheme.background,
                        androidx.compose.ui.text.font.FontWeight.SemiBold,
                        KeyboardActions(onDone = {
                            keyboardController?.hide()
                            viewModel.onSubmitCode()
                        }),
                        { code -> viewModel.onCodeChanged(code) }
                    )
                )
                // Loading is read from the current state on every recomposition, so the buttons
                // follow it without extra bookkeeping.
                val isLoading = state.isLoading()
                val primaryActionText = localisationService.magicLinkPrimaryAction
                // The button clicks only notify the view model; a mail chooser or an alert appears
                // only when a later state carries the matching action.
                val secondaryActionText = localisationService.magicLinkSecondaryAction
                // Primary and secondary action buttons.
                UpsellCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(spacing.small), // Apply padding using spacing.small
                    primaryActionText,
                    secondaryActionText,
                    isLoading = isLoading,
                    onPrimaryClick = { viewModel.onOpenEmailClicked() },
                    onSecondaryClick = { viewModel.onResendLinkClicked() }
                )
            }
        }
    }

    override fun onAfterStateChange(state: MagicLinkState) {
        val state = state
        when (val action = state.action) {
        NoAction -> {}
        DismissAction -> dismissAllowingStateLoss()
        // A VIEW intent on a bare mailto: URI is used only to find which installed activities
        // handle email; it is never launched itself.
        OpenMailAppAction -> {
            val context = requireContext()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")) // Use Uri.parse for implicit intent

                // Query for Activities that handle the intent
                val emailApps: MutableList<ResolveInfo>
                // API 33 and above calls the queryIntentActivities overload that takes a flags
                // object, while older versions pass the integer 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // For API level 33 and above
                    emailApps = context.packageManager.queryIntentActivities(intent, u_2.b())
                } else {
                    emailApps = context.packageManager.queryIntentActivities(intent, 0) // For older versions
                }
                // If there are email apps available
                if (emailApps.isNotEmpty()) {
                    // The first resolved app's launch intent becomes the chooser's main target and
                    // is then removed from the list so it is not offered twice; with three apps
                    // found, the first is the target and the other two become initial intents.
                    val defaultEmailIntent =
                        context.packageManager.getLaunchIntentForPackage(
                            emailApps.first().activityInfo.packageName
                        )
                    emailApps.removeAt(0) // Remove the default intent from the list

                    val chooserIntent =
                        Intent.createChooser(
                            defaultEmailIntent,
                            "Choose email app"
                        ) // Create chooser intent

                    val packageManager = context.packageManager
                    // Each remaining app is wrapped in a LabeledIntent that carries its package's
                    // launch intent, its label and its icon, so the chooser can show it by name.
                    val updatedIntents = emailApps.map {
                        val packageName = it.activityInfo.packageName
                        LabeledIntent(packageManager.getLaunchIntentForPackage(packageName), packageName, it.loadLabel(
                            packageManager), it.icon)
                    }

                    // Add the updated intents to the chooser
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        updatedIntents.toTypedArray()
                    )

                    // The chooser is started from the fragment's context and not as a new task.
                    context.startActivity(chooserIntent)
                } else {
                    // No email app found, show a toast message
                    Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show()
                    // When no app resolves, a short toast and a generic error dialog both appear.
                    dialogUtils.showErrorDialog(
                        localisationService.genericErrorTitle,
                        localisationService.genericErrorBody,
                        requireContext()
                    )
                }
        }
        is ShowLinkSentAlert -> dialogUtils.showAlertDialog(
            localisationService.linkResentTitle,
            localisationService.linkResentBody.replace("{{email}}", action.email),
            requireContext(),
            true
        )
        // The result is posted under "fragment_result_listener" before dismissal, so a listener
        // registered on that key is notified as the sheet closes.
        DismissWithResultAction -> {
            val bundle = Bundle.EMPTY
            setFragmentResult("fragment_result_listener", bundle)
            dismissAllowingStateLoss()
        }
        }
    }

    /**
     * Dispatches on state.navigation; each target starts its activity through startActivityNewTask
     * with JUST_LOGGED_IN set to true.
     */
    override fun onBeforeStateChange(viewModelState: MagicLinkState) {
        val state = viewModelState
        when (val navigation = state.navigation) {
            NoNavigationAction -> {}
            is ToHomeAction -> startActivityNewTask(requireActivity(), MainActivity::class.java, true, bundleOf(Pair("JUST_LOGGED_IN", true)))
            is ToEnter2FA -> startActivityNewTask(
                requireActivity(),
                SecurityActivity::class.java, true, bundleOf(Pair("JUST_LOGGED_IN", true),
                    Pair("start_destination_id", R.id.twoFAFragment), Pair("phone_number", navigation.phoneNumber)))
            // Passcode setup opens SecurityActivity at passcodeFragment with FROM_SETUP added,
            // while the 2FA branch instead passes twoFAFragment and the phone number taken from
            // the navigation value.
            ToSetupPasscodeAction -> startActivityNewTask(
                requireActivity(),
                SecurityActivity::class.java, true, bundleOf(Pair("FROM_SETUP", true), Pair("JUST_LOGGED_IN", true), Pair("start_destination_id", R.id.passcodeFragment)))
        }

    }
}
