/*
 * Shows a bottom sheet with a title, an optional text field and Save/Cancel buttons, all drawn
 * from the view model's state. When the view is created, the fragment's arguments go to the view
 * model as an init event. After that, Save sends a confirm event, while Cancel and the header's
 * close action send a cancel event. The view model answers through an effect held in the state,
 * which onAfterStateChange reads. A dismiss effect closes the sheet, and a result effect posts its
 * data as a fragment result under fixed keys and then closes the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.singleInput.ui

import app.velvelix.base.CollectionAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.registerCallback
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.solsavan.lopaymerchant.presentation.ui.singleInput.viewModel.SingleInputViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsScreen
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import fragmentresult.setResult
import android.os.Bundle
import android.view.View
import singleinput.SingleInputCancelEvent
import singleinput.SingleInputConfirmEvent
import singleinput.SingleInputEffectDismiss
import singleinput.SingleInputEffectNone
import singleinput.SingleInputEffectResult
import singleinput.SingleInputInitEvent
import singleinput.SingleInputState
import screens.SingleInputScreen
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes

@AndroidEntryPoint
class SingleInputBottomSheet : Hilt_SingleInputBottomSheet<SingleInputState, CollectionAction, SingleInputViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment and creates it lazily the first time the
     * viewModel getter reads it.
     */
    private val viewModelDelegate by viewModels<SingleInputViewModel>()

    override val viewModel: SingleInputViewModel
        get() = viewModelDelegate

    @Composable
    override fun MainContent(state: SingleInputState) {
        configureBottomSheet()

        registerCallback {
            // Forwards each callback value to the activity extension defined at the end of this
            // file.
            activity?.handleCollectionAction(it)
        }

        // Clipping before the background keeps the surface colour inside the sheet's rounded
        // shape, and padding applied last insets the content.
        val layoutModifier = Modifier
            .clip(LocalAppShapes.current.bottomSheetShape)
            .background(LocalAppColors.current.surface)
            .padding(LocalAppDimens.current.defaultSpacing)

        ConstraintLayout(modifier = layoutModifier) {
            // createRefs returns a set that destructures into as many references as are named
            // here, one for each constrained child.
            val (
                titleRef,
                fieldRef,
                actionsRef
            ) = createRefs()

            /* Screen Header */
            BottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(titleRef, ConstrainAsLambda.leading),
                title = viewModel.screenTitle.value,
                onClose = ::cancel
            )

            /* Input Field */
            viewModel.inputState.value?.also {
                // This is drawn only while the view model's input state is non-null, and it is
                // placed below the header by its top link alone.
                ConstrainedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(fieldRef) {
                            top.linkTo(titleRef.bottom)
                        },
                    data = it,
                )
            }

            /* Buttons */
            ButtonView(
                modifier = Modifier
                    .constrainAs(actionsRef, ConstrainAsLambda.trailing),
                primaryText = localisationService.ctaSave,
                secondaryText = localisationService.ctaCancel,
                isSecondaryButtonVisible = true,
                // Save takes the field's text whether or not the field has focus.
                isPrimaryEnabled = true,
                isLoading = state.isLoading(),
                onPrimaryClick = ::done,
                onSecondaryClick = ::cancel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was opened without an arguments bundle, so every
        // caller must pass one.
        viewModel.handleEvent(SingleInputInitEvent(requireArguments()))
    }

    private fun done() = viewModel.handleEvent(SingleInputConfirmEvent)

    private fun cancel() = viewModel.handleEvent(SingleInputCancelEvent)

    // Reacts to the one-off effect carried by the state.
    override fun onAfterStateChange(state: SingleInputState) {
        when (val effect = state.effectState) {
            SingleInputEffectNone -> Unit
            // dismissAllowingStateLoss closes the sheet even after the fragment's state has been
            // saved, where a plain dismiss would throw.
            SingleInputEffectDismiss -> dismissAllowingStateLoss()
            is SingleInputEffectResult -> {
                // The host must match both keys: the request key to receive the result, and
                // BUNDLE_DATA to read the payload from the bundle.
                setResult("fragment_result_listener", bundleOf("BUNDLE_DATA" to effect.data))
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Names the screen that analytics reports for this sheet.
     */
    override val analyticsScreen: AnalyticsScreen get() = SingleInputScreen
}

/** The sheet dragged away dismisses itself with no result, so its host has nothing left to handle. */
private fun androidx.fragment.app.FragmentActivity.handleCollectionAction(state: Any?) = Unit
