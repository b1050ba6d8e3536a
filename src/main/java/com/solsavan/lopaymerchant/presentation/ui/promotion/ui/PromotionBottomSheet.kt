/*
 * Shows a promotion as a Compose bottom sheet and turns the user's taps into view model events.
 * The promotion type comes from the fragment arguments and is sent to the view model once. The
 * layout has a scrolling details list, a close icon, an optional terms checkbox and a two-button
 * footer. Side effects come from two places in the state. The router value is checked on every
 * composition to dismiss, return a fragment result, open a URL or show a PIN sheet. The navigation
 * value is checked in onBeforeStateChange and can launch the bank screen.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.openUrl
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType
import com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheet
import com.solsavan.lopaymerchant.services.analytics.AnalyticsScreen
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.text.HighlightedCheckboxText
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import promotion.CheckTnC
import promotion.DismissAction
import app.promotion.DismissWithResult
import app.passcode.actions.NoNavigation.INSTANCE as NoNavigation
import promotion.NoOpAction
import promotion.OnBackClick
import promotion.OpenBankNavigation
import promotion.OpenTnC
import app.promotion.OpenUrl
import app.promotion.PromotionState
import app.promotion.SetPromotionType
import app.promotion.ShowPin
import promotion.SubmitRequest
import app.analytics.events.NoScreen
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import theme.LocalCustomShapes
import app.theme.Spacing

/**
 * Hilt entry point whose view model is resolved through the overridden viewModel property, so the
 * base sheet and this class share one instance.
 */
@AndroidEntryPoint
class PromotionBottomSheet: Hilt_PromotionBottomSheet<PromotionState, UiEvent, PromotionViewModel>() {

    /**
     * The fragment-scoped viewModels() delegate creates the view model on first access through the
     * getter below and keeps it for the fragment's lifetime.
     */
    private val viewModelDelegate: Lazy<PromotionViewModel> = viewModels()

    override val viewModel: PromotionViewModel
        get() = viewModelDelegate.value

    @Composable
    override fun MainContent(
        state: PromotionState, spacing: Spacing, isAndroid12Plus: Boolean,
        shapes: CustomShapes, colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Evaluates to null when the arguments are null, the key is absent or the stored value is
        // not a PromotionType. Below API 33, a wrong type also yields null because of the safe
        // cast.
        val selectedItem = arguments?.let {
            if (it.containsKey("SELECTED_TYPE")) {
                // API 33 and up use the typed getSerializable overload. Older releases fall back
                // to the deprecated untyped call plus a cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("SELECTED_TYPE", PromotionType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("SELECTED_TYPE") as? PromotionType
                }
            } else {
                null
            }
        }

        // The selected type is consumed once, then the arguments are cleared
        selectedItem?.let {
            // The current system dark-theme flag is sent in the same event as the type.
            viewModel.onEvent(SetPromotionType(promotionType = it, isInDarkTheme = isSystemInDarkTheme()))
            // Composition can run this block many times. Clearing the arguments stops
            // SetPromotionType from being sent again on every recomposition.
            arguments = null
        }

        configureBottomSheet()
        ConstraintLayout(
            modifier = Modifier
                .clip(shape = shapes.bottomSheet)
                .background(color = colorScheme.surface)
                .fillMaxWidth(1f)
        ) {

            // Four constraint references: the close icon, the scrolling content, the terms block
            // and the button footer.
            val (closeRef, contentRef, tncRef, buttonsRef) = createRefs()

            LazyColumn(modifier = Modifier
                .fillMaxHeight(1f)
                .constrainAs(ref = contentRef) {
                    top.linkTo(anchor = parent.top)
                    // The list is bounded by the parent top and the terms block (or the buttons
                    // when the terms are hidden), with fillToConstraints height. It therefore
                    // scrolls inside the space left above the terms and buttons.
                    bottom.linkTo(
                        anchor = if (viewModel.shouldShowTnCModal.value) tncRef.top else buttonsRef.top
                    )
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    item {
                        // The list has a single item, so PromotionDetails scrolls as one block
                        // when it is taller than the space left for it.
                        PromotionDetails(
                            viewModel = viewModel,
                            spacing = spacing,
                            typography = typography,
                            colorScheme = colorScheme
                        )
                    }
                }
            )

            // Pinned to the top-end corner above the list. It sends the same OnBackClick event as
            // the secondary button. The padding is applied after clickable and clip, so it
            // enlarges the circular touch target.
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(ref = closeRef) {
                        top.linkTo(anchor = parent.top)
                        end.linkTo(anchor = parent.end)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
                    .clip(shape = LocalCustomShapes.current.circle)
                    .clickable {
                        viewModel.onEvent(event = OnBackClick)
                    }
                    .padding(all = spacing.medium),
                tint = Color.Black
            )

            // The terms row is composed only while this flag is true. When it is false, tncRef is
            // never constrained, which is why the list links to the buttons instead.
            if (viewModel.shouldShowTnCModal.value) {
                HighlightedCheckboxText(
                    modifier = Modifier
                        .padding(horizontal = spacing.medium)
                        .constrainAs(ref = tncRef) {
                            // Sits directly above the footer and spans the full parent width,
                            // minus the horizontal padding.
                            bottom.linkTo(anchor = buttonsRef.top)
                            start.linkTo(anchor = parent.start)
                            end.linkTo(anchor = parent.end)
                            width = Dimension.fillToConstraints
                        },
                    text = localisationService.firstReaderTncTitle,
                    checked = viewModel.isChecked.value,
                    textColor = colorScheme.primary,
                    highlights = listOf(
                        Highlight(
                            text = localisationService.firstReaderTnCHighlight,
                            data = viewModel.firstReaderTnCUrl.value,
                            onClick = {
                                viewModel.onEvent(event = OpenTnC(url = it))
                            },
                        )
                    ),
                    onCheckedChange = {
                        viewModel.onEvent(
                            CheckTnC(checked = it)
                        )
                    }
                )
            }

            // The button labels come from the view model's primaryCta and secondaryCta values, not
            // from localisationService.
            val title = viewModel.primaryCta.value
            val description = viewModel.secondaryCta.value
            // For example, if the terms row is shown and unchecked, this is false || !true =
            // false, so the primary button is disabled. If the terms row is hidden, it is always
            // true.
            val isPrimaryButtonEnabled =
                viewModel.isChecked.value || !viewModel.shouldShowTnCModal.value

            // Anchored to the parent bottom, so the footer stays visible while the list above it
            // scrolls.
            ButtonView(
                modifier = Modifier
                    .padding(all = spacing.medium)
                    .constrainAs(ref = buttonsRef) {
                        bottom.linkTo(anchor = parent.bottom)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        width = Dimension.fillToConstraints
                    },
                title = title,
                secondaryTitle = description,
                primaryTestTag = "PromotionPrimaryButton",
                secondaryTestTag = "PromotionSecondaryButton",
                isPrimaryEnabled = isPrimaryButtonEnabled,
                isLoading = state.baseState.isLoading,
                showSecondaryButton = true,
                onPrimaryClick = {
                    viewModel.onEvent(event = SubmitRequest)
                },
                onSecondaryClick = {
                    viewModel.onEvent(event = OnBackClick)
                }
            )

        }

        // The router is read during composition, so these side effects run whenever the sheet
        // recomposes with that router value. Every branch except NoOpAction ends by dismissing the
        // sheet.
        when (state.router) {
            NoOpAction -> Unit

            DismissAction -> {
                dismissAllowingStateLoss()
            }

            is DismissWithResult -> {
                // A listener registered under this key receives the chosen option in the
                // "selected_option" entry before the sheet closes.
                setFragmentResult(
                    "PROMOTION_SHEET_LISTENER",
                    bundleOf("selected_option" to state.router.selectedOption)
                )
                dismissAllowingStateLoss()
            }

            is OpenUrl -> {
                // The URL is opened from this sheet's context, and then the sheet closes.
                requireContext().openUrl(state.router.url, false)
                dismissAllowingStateLoss()
            }

            is ShowPin -> {
                // The PIN sheet receives the pin code and the CreateMember source. It is shown on
                // the parent fragment manager before this sheet is dismissed, so it does not
                // depend on this sheet staying attached.
                val pinBottomSheet = ViewPinBottomSheet()
                pinBottomSheet.arguments = bundleOf(
                    "SELECTED_ITEM" to state.router.pinCode,
                    "selected_option" to ViewPinSource.CreateMember
                )
                pinBottomSheet.show(
                    parentFragmentManager,
                    pinBottomSheet.tag
                )
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Navigation is handled in this hook rather than in MainContent. Only OpenBankNavigation has
     * an effect: it starts BankActivity as a new task and closes the sheet.
     */
    override fun onBeforeStateChange(viewModelState: PromotionState) {
        when(viewModelState.navigation) {
            NoNavigation -> Unit
            OpenBankNavigation -> {
                requireActivity().startActivityNewTask(BankActivity::class.java)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * This sheet reports NoScreen as its analytics screen.
     */
    override val analyticsScreen: AnalyticsScreen get() = NoScreen

}
