/*
 * Shows a bottom sheet where the user enters an email address and sends it to the view model
 * shared with the host activity. Compose state holds the typed text, while the state flowing back
 * from that view model drives two things. `MainContent` turns a `ProfileUpdatedAction` into a
 * success dialog that finishes the activity. `onBeforeStateChange` turns each navigation value
 * into finishing the activity, saving the verified address through `EmailUpdateCollector`, or
 * dismissing the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.extensions.updateTransitionOnFinish
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import kotlinx.coroutines.delay
import profile.CloseActivity
import profile.DismissSheet
import profile.EmailVerifiedNavigation
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.EmailUpdateCollector
import com.solsavan.core.base.Success
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import countryselection.NoAction
import profile.NoNavigation
import profile.ProfileUpdatedAction
import profile.UpdateProfileState
import theme.LocalColorScheme
import theme.LocalShapes
import theme.LocalSpacing
import app.analytics.events.VerifyEmail

/**
 * Hilt injects this sheet, and the view model, `localisationService` and `dialogUtils` are used
 * from the base class without being created here.
 */
@AndroidEntryPoint
class EmailVerificationBottomSheet :
    Hilt_EmailVerificationBottomSheet<UpdateProfileState, UiEvent, UpdateProfileViewModel>() {

    /**
     * Scoped to the host activity with `activityViewModels`, so this sheet and the activity share
     * one `UpdateProfileViewModel` and see the same state.
     */
    private val sheetViewModel: UpdateProfileViewModel by activityViewModels()

    /**
     * Each read returns `VerifyEmail` as the screen reported to analytics.
     */
    override val analyticsScreen: EventType get() {
        return VerifyEmail
    }

    @Composable
    override fun MainContent(state: UpdateProfileState) {
        configureBottomSheet(true)
        // The sheet must be hosted by `ConfigurationActivity`, because this unchecked cast throws
        // a `ClassCastException` for any other activity.
        val activity = requireActivity() as ConfigurationActivity
        val activityTitle = localisationService.cardVerificationTitle
        activity.setTitleWithSupport(activityTitle, false)

        // `isReady` starts false and turns true once the first composition has run its effects, so
        // the focus effect below can tell the first pass from later ones.
        var isReady by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) { isReady = true }

        var textFieldValueState by remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }
        var prevTextFieldValueState by remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }

        val spacing = LocalSpacing.current
        val keyboardController = LocalSoftwareKeyboardController.current

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(color = LocalColorScheme.current.background, shape = RectangleShape)
                .fillMaxSize(),
        ) {
            // The header is pinned to the top and the button area to the bottom, and the list is
            // placed between them, so the field scrolls while both ends stay fixed.
            val (topBar, middleContent, bottomBtnArea) = createRefs()
            val title = localisationService.cardVerificationTitle
            BottomSheetHeader(
                title = title,
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(topBar) {
                        top.linkTo(parent.top)
                    },
                onClose = { dismiss() },
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(middleContent) {
                        linkTo(topBar.bottom, bottomBtnArea.top)
                    },
                contentPadding = PaddingValues(
                    start = spacing.defaultSpacing,
                    end = spacing.defaultSpacing,
                    bottom = spacing.defaultSpacing,
                ),
            ) {
                item {
                    var isFocused by remember {
                        mutableStateOf(false)
                    }
                    val focusRequester = remember { FocusRequester() }

                    val label = localisationService.accountVerificationScreenEmailLabel
                    // The label appears above the field only while it has focus. When unfocused,
                    // the same text serves as the placeholder inside the field instead.
                    if (isFocused) {
                        Text(
                            modifier = Modifier.padding(top = 16.dp),
                            text = label,
                        )
                    }
                    // The top padding drops from 24 dp to 1 dp while focused, which makes room for
                    // the label shown above with its own 16 dp top padding.
                    SybeVexComposables.AddressTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = if (isFocused) 1.dp else 24.dp,
                                start = spacing.defaultSpacing,
                                end = spacing.defaultSpacing,
                            )
                            .focusRequester(focusRequester),
                        singlLineTextFeild = true,
                        textValue = textFieldValueState,
                        onTextChange = {
                            textFieldValueState = it
                        },
                        placeholder = {
                            Text(text = label)
                        },
                        localKeyboardController = keyboardController,
                        fullyFilled = true,
                        onFocusChanged = { isFocused = it },
                    )

                    LaunchedEffect(key1 = isFocused, key2 = isReady) {
                        prevTextFieldValueState = textFieldValueState
                        if (isFocused && isReady) {
                            delay(100)
                            focusRequester.requestFocus()
                            // Keep the cursor at the end of the entered text
                            textFieldValueState = textFieldValueState.copy(
                                selection = TextRange(textFieldValueState.text.length),
                            )
                        }
                    }
                }
            }

            // Continue stays disabled while the text is blank, so a value of three spaces keeps it
            // off. The loading indicator follows `baseState.isLoading` from the shared view model.
            ButtonView(
                continueText = localisationService.ctaContinue,
                cancelText = localisationService.ctaCancel,
                loading = state.baseState.isLoading,
                enabled = textFieldValueState.text.isNotBlank(),
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(bottomBtnArea) {
                        bottom.linkTo(parent.bottom)
                    },
                showCancelButton = true,
                onContinue = {
                    viewModel.updateEmail(textFieldValueState.text)
                },
                onCancel = { dismiss() },
            )
        }

        // Keyed on `state.action`, so the dialog opens once each time the action changes to
        // `ProfileUpdatedAction`, not on every recomposition. Confirming the dialog finishes the
        // host activity.
        LaunchedEffect(state.action) {
        when (state.action) {
            ProfileUpdatedAction -> dialogUtils.showAlertDialog(
                title = localisationService.profileUpdateSuccessTitle,
                message = localisationService.profileUpdateSuccessBody,
                context = requireContext(),
                false,
                onPositiveAction = { requireActivity().finish() },
            )

            NoAction -> Unit

            else -> Unit
        }
        }
    }


    /**
     * Points the base class at the same activity-scoped instance held in `sheetViewModel`.
     */
    override val viewModel get() = sheetViewModel

    /**
     * Runs for each state before it is applied and acts on its navigation value. `NoNavigation`
     * leaves the sheet unchanged.
     */
    override fun onBeforeStateChange(viewModelState: UpdateProfileState) {
        when (viewModelState.navigation) {
            // Finishes the activity, then applies the finish transition to it.
            CloseActivity -> {
                requireActivity().finish()
                requireActivity().updateTransitionOnFinish()
            }

            // The code was accepted: the new address is saved with the names, as the first commit's
            // EmailUpdateCollector does with a verified result (then the user reloads and the screen closes).
            is EmailVerifiedNavigation -> viewModel.viewModelScope.launch {
                // Launched in the view model's scope, so the emission keeps running even if this
                // sheet goes away. The verified address carried by the navigation value is handed
                // to the collector as a successful result.
                EmailUpdateCollector(viewModel, viewModelState.navigation.email, 0).emit(Success(Unit))
            }

            // `dismissAllowingStateLoss` lets the sheet close even after the fragment state has
            // been saved, where a plain `dismiss` would throw `IllegalStateException`.
            DismissSheet -> {
                dismissAllowingStateLoss()
            }

            NoNavigation -> {
                // No-OP
            }
        }
    }

}
