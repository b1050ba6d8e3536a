/*
 * Shows a bottom sheet for claiming a reward and reacts to what its view model decides.
 * MainContent reads the title, body, offer and button texts straight from the view model and sends
 * ParseArgs, then ClaimRewardClicked, through viewModel.onEvent. The view model answers by putting
 * an action into the state. onAfterStateChange turns that action into side effects, such as a
 * fragment result, a home-screen broadcast, an alert, an upsell sheet or a browser launch, and
 * then closes the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.compose.ui.text.style.TextAlign
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.setHideKeyboardOnClick
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.CardScreenLambda
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.ConstrainAsBlock2
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel.ClaimRewardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.others.ImageIconData
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.sybevex.core.ui.composables.uiList.OfferListItem
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ButtonSpacing
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.analytics.events.ClaimRewards
import icons.headerIcon
import app.ui.action.BaseScreenState
import app.accounttype.events.ClaimRewardState
import app.accounttype.events.ClaimRewardClicked
import app.accounttype.events.ParseArgs
import com.solsavan.core.utils.extensions.observeNavigationResult
import app.accounttype.events.Dismiss.instance as Dismiss
import app.accounttype.events.HandleRewardClaimed
import accounttype.actions.NoAction.INSTANCE as NoAction
import app.accounttype.events.OpenUrl
import app.accounttype.events.ShowSavingsUpsell.instance as ShowSavingsUpsell

/**
 * The generic arguments tie the sheet to ClaimRewardState as its state type and
 * ClaimRewardViewModel as its view model. The Hilt_ base class lets Hilt inject the members used
 * below, such as localisationService and dialogUtils.
 */
@AndroidEntryPoint
class ClaimRewardBottomSheet :  Hilt_ClaimRewardBottomSheet<ClaimRewardState, BaseScreenState, ClaimRewardViewModel>() {
    /**
     * viewModels() creates the view model lazily and scopes it to this fragment, so it outlives
     * configuration changes but not the sheet itself.
     */
    override val viewModel: ClaimRewardViewModel by viewModels()

    /**
     * Most content comes from the view model's own values rather than from state. stateOfPurchase
     * is used only to disable the primary button.
     */
    @Composable
    override fun MainContent(
        state: ClaimRewardState,
        spacing: Spacing,
        stateOfPurchase: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Registers hideKeyboard as the sheet's click handler, so a tap on the background closes
        // the keyboard.
        setHideKeyboardOnClick { hideKeyboard() }
        // The reward the sheet was opened with (BUNDLE_DATA; none means all unclaimed) goes to the view model once.
        observeNavigationResult { viewModel.onEvent(ParseArgs(it)) }
        // clip comes before background so the background is painted inside the rounded
        // bottom-sheet shape. In the reverse order the corners would stay square.
        ConstraintLayout(
            modifier =
                Modifier
                    .clip(shapes.bottomSheetShape)
                    .background(colorScheme.background)
                    .fillMaxSize(),
        ) {
            // paddingConstraint is the ref of the primary button at the bottom. The body text, the
            // offer row and the cancel button are all anchored relative to it.
            val (header, container, button, cancel, paddingConstraint) = createRefs()
            BottomSheetHeader(
                modifier =
                    Modifier
                        .padding(spacing.defaultSpacing)
                        .fillMaxWidth()
                        .constrainAs(header, ConstraintBlock.centerAnchors),
                title = viewModel.titleText.value,
                textAlign = TextAlign.Start,
                iconData = ImageIconData(
                    imageVector = headerIcon(),
                    imageTint = Color.Unspecified,
                    imageBg = ColorPalette.lightErrorContainer
                ),
                onClose = {
                    dismiss()
                }
            )
            // The body's constraints come from CardScreenLambda. It is built from the header,
            // button and primary-button refs plus the value 6, and is then invoked on this
            // constrain scope.
            StyledText(
                modifier = Modifier
                    .padding(horizontal = spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(container) { CardScreenLambda(header, spacing, this@ClaimRewardBottomSheet, button, paddingConstraint, 6)(this) },
                text = viewModel.bodyText.value,
                highlights = viewModel.contentItems,
                textStyle = typography.labelLarge,
            )
            // When isClaimEnabled is false the offer row is not composed at all, and the primary
            // button switches to its wider layout below.
            if (viewModel.isClaimEnabled) {
                // The tag is fixed text. The title, image and amount subtitle come from the view
                // model, and the subtitle has no highlights.
                OfferListItem(
                    modifier = Modifier
                        .padding(horizontal = spacing.defaultSpacing)
                        .fillMaxWidth()
                        .constrainAs(button, ConstraintScopeBlock(container, spacing, paddingConstraint, 16)),
                    data = OfferItemData(
                        itemTitle = viewModel.brandText.value,
                        uiRowType = UIRowType.Single,
                        itemTag = "Claim voucher",
                        uiRowOptions = listOf(UIRowOption.BoldSubtitle, UIRowOption.LargeImage),
                        imageUrl = viewModel.imageUrl.value,
                        itemSubtitle = viewModel.amountText.value,
                        subtitleHighlights = emptyList(),
                        onClick = {
                            hideKeyboard()
                        }
                    ),
                )
            }
            // Takes 30% of the width and is placed through ConstrainAsBlock2 against the primary
            // button's ref with the value 21.
            Button(
                onClick = {
                    hideKeyboard()
                },
                modifier = Modifier
                    .padding(vertical = spacing.defaultSpacing)
                    .height(ButtonSpacing.buttonHeight)
                    .fillMaxWidth(0.3f)
                    .constrainAs(cancel, ConstrainAsBlock2(paddingConstraint, 21)),
                shape = shapes.medium,
            ) {}
            // The "later" button's spacing and width depend on whether the offer row is shown
            val buttonSpacing = if (viewModel.isClaimEnabled) spacing.defaultSpacing else spacing.small
            // The three paddings add up. With isClaimEnabled true, end and vertical padding are
            // defaultSpacing plus small, the width is 40%, and the text is black on lightSurface.
            // With it false, they are small plus defaultSpacing, the width is 50%, and the text
            // colour is Unspecified on lightErrorContainer.
            ButtonView(
                title = viewModel.ctaPrimaryText.value,
                modifier = Modifier
                    .padding(end = buttonSpacing)
                    .padding(vertical = buttonSpacing)
                    .padding(if (!viewModel.isClaimEnabled) spacing.defaultSpacing else spacing.small)
                    .height(ButtonSpacing.buttonHeight)
                    .fillMaxWidth(if (viewModel.isClaimEnabled) 0.4f else 0.5f)
                    .constrainAs(paddingConstraint, ConstraintBlock.bottomAnchors),
                contentDescription = localisationService.ctaLater,
                colorText = if (viewModel.isClaimEnabled) Color.Black else Color.Unspecified,
                colorBackground = if (viewModel.isClaimEnabled) ColorPalette.lightSurface else ColorPalette.lightErrorContainer,
                enabled = !stateOfPurchase,
                onButtonClick = {
                    // The keyboard is closed before the claim starts, so it is not left over
                    // any alert that follows. The view model claims, or after a purchase opens the voucher.
                    hideKeyboard()
                    viewModel.onEvent(ClaimRewardClicked)
                }
            )
        }
    }

    /**
     * Handles the one-off action carried by the new state. Every branch except NoAction ends with
     * dismissAllowingStateLoss, which closes the sheet even after its state has been saved, where
     * plain dismiss would throw.
     */
    override fun onAfterStateChange(state: ClaimRewardState) {
        when(val action = state.action) {
            NoAction -> Unit
            Dismiss -> {
                dismissAllowingStateLoss()
            }
            // The result key must match the key used by the registered listener, and an empty
            // bundle is enough to signal the claim. The upsell is shown on the parent fragment
            // manager because this sheet is dismissed straight afterwards.
            ShowSavingsUpsell -> {
                // Notify listener
                setFragmentResult("REWARD_CLAIMED_LISTENER", Bundle.EMPTY)
                // Show savings upsell
                UpsellBottomSheet().apply {
                    // Arguments are set before show, so the upsell sheet can read SELECTED_TYPE
                    // when it is created.
                    arguments = bundleOf("SELECTED_TYPE" to UpsellType.Savings)
                    show(this@ClaimRewardBottomSheet.parentFragmentManager, tag)
                }
                dismissAllowingStateLoss()
            }
            is HandleRewardClaimed -> {
                // Notify listener
                setFragmentResult("REWARD_CLAIMED_LISTENER", Bundle.EMPTY)
                // Notify Home
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("HOME_SCREEN_UPDATE_LISTENER"))
                // Show confirmation
                val message = localisationService.rewardClaimedAlertMessage.replaceAllPairs(
                    "{{amount}}" to action.amount
                )
                // The message has each {{amount}} replaced by action.amount. For example, "You
                // earned {{amount}}" with amount "£5" becomes "You earned £5". The alert is shown
                // with requireContext() before the dismiss, while the sheet is still attached.
                dialogUtils.showAlertDialog(
                    localisationService.rewardClaimedAlertTitle,
                    message,
                    requireContext(),
                    true,
                    localisationService.ctaOK
                )
                // Close
                dismissAllowingStateLoss()
            }
            is OpenUrl -> {
                // The browser is launched first, and the sheet is closed afterwards.
                requireContext().openUrlInBrowser(action.url, false)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A getter with no backing field, so every read returns the ClaimRewards event type.
     */
    override val analyticsScreen: EventType get() {
        return ClaimRewards
    }

}
