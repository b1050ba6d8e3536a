/*
 * A bottom sheet that lists PIN rows supplied by its view model, with a primary button that sends
 * BackEvent and a secondary button that sends RegeneratePinEvent. The sheet's arguments are turned
 * into a ViewPinInitEvent on the first composition only. Each new state carries an action effect,
 * and onAfterStateChange turns it into an alert, a dismissal, or a fragment result under
 * "PASSCODE_VIEWED_LISTENER" followed by a dismissal.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import viewpin.DismissEffect
import viewpin.LoadingEffect
import viewpin.PasscodeViewedEffect
import viewpin.PinRegenEffect
import viewpin.SelectedItemEffect
import viewpin.ViewPinParams
import com.solsavan.core.base.isLoading
import androidx.core.os.BundleCompat
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import viewpin.BackEvent
import viewpin.RegeneratePinEvent
import viewpin.ViewPinInitEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.viewModel.ViewPinViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ViewPin
import events.UiEvent
import androidx.fragment.app.setFragmentResult as sendResult
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class ViewPinBottomSheet : Hilt_ViewPinBottomSheet<ViewPinParams, UiEvent, ViewPinViewModel>(){
    /**
     * The viewModels delegate scopes the view model to this fragment, and the viewModel override
     * hands that same instance to the base class.
     */
    private val viewPinViewModel : ViewPinViewModel by viewModels<ViewPinViewModel>()

    override val viewModel: ViewPinViewModel get() {
        return viewPinViewModel
    }

    override fun onAfterStateChange(state: ViewPinParams) {
        // The when is bound to a val so that the is SelectedItemEffect branch can smart-cast and
        // read effect.item. LoadingEffect needs no work here because the button's spinner follows
        // state.isLoading().
        when(val effect = state.action) {
            LoadingEffect -> {}
            PinRegenEffect -> {
                dialogUtils.showAlertDialog(
                    localisationService.pinRegenTitle,
                    localisationService.pinRegenMessage,
                    requireContext(),
                    true
                )
            }

            DismissEffect -> {
                this.dismissAllowingStateLoss()
            }
            PasscodeViewedEffect -> {
                // This uses the same request key as the selection branch but carries no
                // "SELECTED_ITEM" entry, so a listener can tell a plain view from a selection by
                // whether that key is present.
                val result = Bundle.EMPTY
                sendResult(
                    "PASSCODE_VIEWED_LISTENER",
                    result
                )
                // The result is sent before the sheet is dismissed, in both result branches.
                this.dismissAllowingStateLoss()
            }
            is SelectedItemEffect->{
                val result = Bundle()
                result.putString("SELECTED_ITEM", effect.item)
                sendResult(
                    "PASSCODE_VIEWED_LISTENER",
                    result
                )
                this.dismissAllowingStateLoss()
            }

        }
    }

    @Composable
    override fun MainContent(
        state: ViewPinParams,
        spacing: Spacing,
        globalPadding: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Arguments are read only while they are non-null. A missing "selected_option" falls back
        // to ViewPinSource.ShowPin, and missing strings become "" through orEmpty().
        arguments?.let { args ->
            viewModel.handleEvent(
                ViewPinInitEvent(
                    args.getString("SELECTED_ITEM").orEmpty(),
                    BundleCompat.getSerializable(args, "selected_option", ViewPinSource::class.java) ?: ViewPinSource.ShowPin,
                    args.getString("team_invite_data").orEmpty()
                )
            )
            // Clearing the arguments means later recompositions skip this block, so
            // ViewPinInitEvent is not sent again each time the sheet redraws.
            arguments = null
        }
        configureBottomSheet()
        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.background)
                .fillMaxWidth()
        ) {
            // These three references let the list be pinned between the header and the button, so
            // the rows take up the space that is left.
            val (header, pinList, cta) = createRefs()
            BottomSheetHeader(modifier = Modifier
                .padding(spacing.medium)
                .fillMaxWidth()
                .constrainAs(header){
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                title =  localisationService.pinViewTitle,
                onClose = {
                    this@ViewPinBottomSheet.dismissAllowingStateLoss()
                })

            LazyColumn(
                contentPadding = PaddingValues(spacing.medium),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(pinList) {
                        // With both its top and bottom linked, the list fills the gap from the
                        // header's bottom edge to the button's top edge.
                        top.linkTo(header.bottom)
                        bottom.linkTo(cta.top)
                    }
            ) {
                // The rows come straight from viewModel.uiRows on each composition. This sheet
                // does no mapping of its own.
                addUIListItems(viewModel.uiRows)
            }

            // The label, the secondary label and the enabled flag are read from the view model's
            // current values on every composition. The primary action sends BackEvent, and the
            // cancel action sends RegeneratePinEvent.
            ButtonView(modifier = Modifier
                .padding(spacing.medium)
                .constrainAs(cta){
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }, text = viewModel.ctaText.value,
               cancelText = viewModel.secondaryCtaText.value,
               enabled = viewModel.ctaEnabled.value,
               isLoading = state.isLoading(),
               onClick = {
                   viewModel.handleEvent(BackEvent)
               },
               onCancel = {
                   viewModel.handleEvent(RegeneratePinEvent)
               })
        }
    }

    /**
     * Analytics events from this sheet are reported under the ViewPin screen.
     */
    override val analyticsScreen: EventType get() {
        return ViewPin
    }
}
