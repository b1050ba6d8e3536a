/*
 * Shows a bottom sheet that guides the user through connecting a card reader, and passes the USB
 * reader setup back to whoever opened it. MainContent builds a ConstraintLayout with three parts:
 * the guide rows, an optional connection row and an action button. Apart from state.navigation,
 * the layout reads its values from the view model rather than from the state passed in. State
 * changes are handled in two places: navigation during composition, and guideState in
 * onBeforeStateChange before each state change.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import readerguide.NavigationDismiss
import readerguide.NavigationIgnored
import readerguide.NavigationNone
import readerguide.NavigationToTarget
import readerguide.ReaderGuideEvent
import readerguide.ReaderGuideIdle
import readerguide.ReaderGuideState
import events.UiEvent
import com.solsavan.core.utils.extensions.AppHelpers.Companion.isDoNotDisturbEnabled
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.viewModel.ReaderGuideViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.TitleWithSubtitle
import com.sybevex.core.ui.composables.uiList.standardListItem
import dagger.hilt.android.AndroidEntryPoint
import results.sendResult
import app.analytics.events.ReaderGuideScreen
import targets.SupportTarget
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes

@AndroidEntryPoint
class ReaderGuideBottomSheet
    : Hilt_ReaderGuideBottomSheet<ReaderGuideState, UiEvent, ReaderGuideViewModel>() {

    // Screen name reported to analytics for this sheet.
    override val analyticsScreen: EventType get() = ReaderGuideScreen

    var isTablet = false
    // viewModels() scopes the view model to this fragment, so it lives as long as the sheet does.
    override val viewModel: ReaderGuideViewModel by viewModels()

    @Composable
    override fun MainContent(state: ReaderGuideState) {
        configureBottomSheet()
        val spacing = LocalDimens.current
        val colors = LocalColorScheme.current
        val shapes = LocalShapes.current

        ConstraintLayout(
            Modifier
                .clip(shapes.bottomSheet)
                .background(colors.background)
                .fillMaxSize()
                .padding(horizontal = spacing.defaultSpacing),
        ) {
            // The three refs tie the guide list, the connection row and the button into one
            // vertical chain.
            val (titleRef, listRef, actionsRef) = createRefs()

            LazyColumn(
                Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    // When a connection can start, the guide list ends above the connection row.
                    // Otherwise there is no connection row, so the list ends directly above the
                    // button.
                    bottom.linkTo(if (viewModel.isReadyToConnect()) listRef.top else actionsRef.top)
                },
            ) {
                items(viewModel.guideRows) { row ->
                    standardListItem(Modifier.padding(bottom = spacing.defaultSpacing), row)
                }
            }

            // This condition must stay the same as the one on the guide list's bottom link, or the
            // list would anchor to a ref that is never placed.
            if (viewModel.isReadyToConnect()) {
                val rowModifier = Modifier.constrainAs(listRef) {
                    bottom.linkTo(actionsRef.top)
                }
                // With no connection row, a 30dp TitleWithSubtitle with default content still
                // takes the listRef slot, so the guide list keeps its anchor.
                if (viewModel.getConnectionRow() == null) {
                    TitleWithSubtitle(
                        modifier = rowModifier.size(30.dp),
                    )
                } else {
                    // getConnectionRow() is called again here, and let guards against it returning
                    // null this time.
                    viewModel.getConnectionRow()?.let { standardListItem(rowModifier, it) }
                }
            }

            val progressShown = viewModel.isConnecting
            val btnTxt = viewModel.buttonText
            val isReady = viewModel.isReadyToConnect()
            val troubleTxt = strings().connectYourWisePadButtonTrouble

            // The button is enabled only when a connection can start and shows loading while
            // connecting. Its trouble subtitle dismisses the sheet instead of calling the view
            // model.
            ButtonView(
                modifier = Modifier
                    .padding(top = spacing.largePadding, bottom = spacing.defaultSpacing)
                    .constrainAs(actionsRef) {
                        bottom.linkTo(parent.bottom)
                    },
                text = btnTxt,
                subtitle = troubleTxt,
                isLoading = progressShown,
                enabled = isReady,
                onClick = { viewModel.onButtonClick() },
                onSecondaryClick = this@ReaderGuideBottomSheet::dismissAllowingStateLoss
            )
        }

        // This runs during composition, so each composition whose state holds NavigationDismiss or
        // NavigationToTarget repeats that action.
        when (state.navigation) {
            NavigationNone -> {}
            NavigationDismiss -> dismissAllowingStateLoss()
            // Opens SupportTarget through the support service returned by intercom().
            NavigationToTarget -> intercom().handleAction(SupportTarget)
            NavigationIgnored -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        isTablet = isDoNotDisturbEnabled(requireContext())
    }

    // Hands the USB reader setup back to the caller and closes the sheet.
    override fun onBeforeStateChange(viewModelState: ReaderGuideState) {
        // Idle leaves the sheet open. Any ReaderGuideEvent ends the guide.
        when (val action = viewModelState.guideState) {
            ReaderGuideIdle -> {}
            is ReaderGuideEvent -> {
                // The caller must listen on LISTENER_KEY and read the readers under
                // USB_READERS_SETUP; both keys are set in the companion object.
                sendResult(LISTENER_KEY, bundleOf(USB_READERS_SETUP to action.usbReaders))
                dismissAllowingStateLoss()
            }
        }
    }

    /** The support service the trouble target opens in. */
    private fun intercom() = supportService

    companion object {
        private const val LISTENER_KEY = "reader_guide_listener"
        private const val USB_READERS_SETUP = "USB_READERS_SETUP"
    }
}
