/*
 * Shows a bottom sheet where the user types a code and redeems it. The input field reads the code
 * from the view model on each composition and forwards every edit through onCodeChanged. The
 * redeem button calls redeemCode, and the resulting ReferralsUiState drives the button's loading
 * flag and, through its action, either closes the sheet or shows a confirmation dialog. Both
 * viewModel and referralsViewModel return the same instance, so the dialog's fetchProfile call
 * reaches the view model that did the redeeming.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.rewards.action.DismissRewards.INSTANCE as DismissRewards
import app.rewards.action.HandleSuccess.INSTANCE as HandleSuccess
import app.rewards.action.NoRewardsAction.INSTANCE as ReferralsStatus
import app.rewards.action.ReferralsUiState
import app.analytics.events.RedeemCode
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ConstrainAsIndexedBlock
import com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import com.solsavan.core.base.UiEvent

/**
 * Hilt generates Hilt_RedeemCodeBottomSheet, which this class extends. The generic arguments bind
 * that base to ReferralsUiState, UiEvent and ReferralsViewModel.
 */
@AndroidEntryPoint
class RedeemCodeBottomSheet :
    Hilt_RedeemCodeBottomSheet<ReferralsUiState, UiEvent, ReferralsViewModel>() {

    /**
     * viewModels scopes this to the fragment, creating it lazily on first access and keeping it
     * across configuration changes while the fragment lives.
     */
    private val referralsViewModel by viewModels<ReferralsViewModel>()

    @Composable
    override fun MainContent(state: ReferralsUiState) {
        // Sits in the composable body, so it runs on every recomposition, not once.
        configureBottomSheet(fullScreen = false)
        val spacing = LocalDimens.current

        // Clipping before the background makes the surface colour follow the sheet shape's
        // corners. In the reverse order the colour would fill the unclipped rectangle.
        val modifier = Modifier
            .clip(LocalShapes.current.bottomSheetShape)
            .background(LocalColorScheme.current.surface)
            .fillMaxSize()

        ConstraintLayout(
            modifier = modifier
        ) {
            // One reference each for the header, the scrolling content and the button row.
            val (pageTitle, content, ctas) = createRefs()
            BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .fillMaxWidth(1f)
                    .constrainAs(pageTitle, AdvanceAgreementFlowCollector.centerAnchors),
                title = localisationService.redeemTitle,
                onClose = { dismissAllowingStateLoss() }
            )
            // The list's constraints come from ConstrainAsIndexedBlock, which is given both
            // neighbouring references and 25, so the header and buttons must keep their refs.
            LazyColumn(
                contentPadding = spacing.defaultPadding,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(content, ConstrainAsIndexedBlock(pageTitle, ctas, 25))
            ) {
                item {
                    CustomSpacer(spacing.biggerSpacing)
                    // The field holds no local text state. It shows whatever enteredCode() returns
                    // at composition, and each keystroke goes to onCodeChanged.
                    CustomInputForm(
                        inputTitle = localisationService.formTitleRedeemCode,
                        text = viewModel.enteredCode(),
                        hint = localisationService.formEnterTitle,
                        keyboardType = KeyboardType.Text,
                        isPasswordField = false,
                        onTextChanged = { viewModel.onCodeChanged(it) }
                    )
                }
            }
            // Redeem is enabled only when the entered code contains a non-whitespace character: ""
            // and "   " disable it, while "A1" enables it. Cancel dismisses the sheet the same way
            // as the header's close button.
            ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(ctas, AdvanceAgreementFlowCollector.edgeAnchors),
                actionText = localisationService.ctaRedeemCode,
                cancelText = localisationService.ctaCancel,
                isEnableCta = !viewModel.enteredCode().isBlank(),
                isLoading = state.progress.isLoading,
                isCancelVisible = true,
                onCTAClicked = { viewModel.redeemCode() },
                onCancelClicked = { dismissAllowingStateLoss() }
            )
        }

        // Handled once for each emitted state. DismissRewards closes the sheet, and
        // HandleSuccess shows the confirmation. Any other action draws nothing extra.
        LaunchedEffect(state) {
        // LaunchedEffect compares its key with equals, so the block restarts only when a state
        // unequal to the previous one arrives. An equal state emitted again does not show the
        // dialog a second time.
        when (state.action) {
            DismissRewards -> dismissAllowingStateLoss()
            HandleSuccess -> {
                // The message fills the {{code}} placeholder from enteredCode() at the moment the
                // dialog opens. requireContext() throws if the fragment is detached when the
                // effect runs. OK calls fetchProfile on the same view model instance.
                dialogUtils.showAlertDialog(
                    title = localisationService.codeRedeemedTitle,
                    message = localisationService.codeRedeemedBody.replaceAllPairs(
                        "{{code}}" to viewModel.enteredCode()
                    ),
                    context = requireContext(),
                    cancelable = false,
                    ctaText = localisationService.ctaOK,
                    onPositiveAction = { referralsViewModel.fetchProfile() }
                )
            }

            else -> Unit
        }
        }
    }

    /**
     * Exposes the delegated instance, so the base class and MainContent work with one view model.
     */
    override val viewModel: ReferralsViewModel
        get() = referralsViewModel

    override fun onBeforeStateChange(viewModelState: ReferralsUiState) {
        // The status is compared but nothing is done with the result.
        when (viewModelState.status) {
            ReferralsStatus -> Unit
            else -> Unit
        }
    }

    /**
     * A getter rather than a stored value, returning RedeemCode on every read.
     */
    override val analyticsScreen: EventType get() {
        return RedeemCode
    }
}
