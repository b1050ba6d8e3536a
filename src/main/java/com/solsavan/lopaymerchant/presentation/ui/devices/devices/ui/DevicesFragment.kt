package com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.device.DevicesState
import app.device.NavigateToReadersList
import app.device.ShowReaderGuide
import app.device.ToOnboarding
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.sybevex.core.ui.extensions.startActivityNewTask
import app.theme.Spacing
import coil.compose.F
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.R
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui.ReaderGuideBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import theme.LocalDimens

/**
 * The devices screen: the stored readers, the connected business terminals and the reader and
 * accessory options, all built by DevicesViewModel.
 */
@AndroidEntryPoint
class DevicesFragment : Hilt_DevicesFragment<DevicesState, UiEvent, DevicesViewModel>() {

    override val viewModel: DevicesViewModel by viewModels()

    override val analyticsScreen: EventType = object : EventType("devices") {}

    @Composable
    override fun MainContent(state: DevicesState) = Content(state)

    @Composable
    fun Content(state: DevicesState) {
        // Back leaves the whole hosting activity.
        handleBackPress { CardUiHelpers.exitFragmentActivity(this) }
        val spacing = LocalDimens.current
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(spacing.defaultSpacing),
        ) {
            F(this@DevicesFragment, 4, state, spacing).invoke(this)
        }
    }

    /** The "your devices" header above the stored devices. */
    @Composable
    fun DeviceListHeader() = LazyItemRenderer(this, 20).invoke(null, currentComposer, 0)

    /** The stored devices, set apart from the header by the large spacing. */
    @Composable
    fun DeviceListSpacer(spacing: Spacing) = AccountTypeListItemLambda(17, this, spacing).invoke(null, currentComposer, 0)

    override fun onNavigation(viewModelState: DevicesState) {
        if (viewModelState.navigation is NavigateToReadersList) {
            findNavController().navigate(R.id.terminalsFragment)
        } else if (viewModelState.navigation === ToOnboarding.INSTANCE) {
            requireActivity().startActivityNewTask(OnboardingActivity::class.java)
        }
    }

    override fun onEvent(state: DevicesState) {
        if (state.action === ShowReaderGuide.INSTANCE) {
            val bottomSheet = ReaderGuideBottomSheet()
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        } else if (state.action === app.device.ShowBusinessTerminalSetup.INSTANCE) {
            val bottomSheet = com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui.BusinessTerminalBottomSheet()
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            // A connected terminal reloads the list, so its row shows at once.
            setFragmentResultListener("fragment_result_listener") { _, _ -> viewModel.handleEvent(app.device.RefreshBusinessTerminals) }
        } else if (state.action === app.device.OpenReaderPromoBottomSheet.INSTANCE) {
            // The reader and payment-method offers; their "set up reader" stays on this screen.
            val bottomSheet = com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsBottomSheet()
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        } else if (state.action is app.device.OpenUrl) {
            // An order's tracking page, or the shop.
            requireContext().openUrlInBrowser(state.action.url, false)
        } else if (state.action is app.device.ShowTroubleShootingArticle) {
            // The Tap to Pay troubleshooting article, or the card-reader FAQ, in the browser.
            supportService.handleAction(if (state.action.isTapToPay) app.shop.target.TapToPayTroubleshooting else app.shop.target.CardReaderFaq)
        } else if (state.action is app.device.ShowDialog) {
            // An order not yet shipped.
            state.action.let { dialogUtils.showAlertDialog(it.title, it.message, requireContext()) }
        } else if (state.action === app.device.ShowDisconnectDialog.INSTANCE || state.action === app.device.ShowTapToPayDisconnect.INSTANCE || state.action === app.device.ShowTTPConnectedError.INSTANCE) {
            // A reader (or this phone) is connected: its confirm disconnects it and opens the readers list.
            val l = viewModel.localisationService
            val (title, body, cta) = when (state.action) {
                app.device.ShowDisconnectDialog.INSTANCE -> Triple(l.cardReaderDisconnectTitle, l.cardReaderDisconnectBody, l.readerCTADisconnect)
                app.device.ShowTapToPayDisconnect.INSTANCE -> Triple(l.tapToPayDisconnectTitle, LocalisationService.tapToPayDisconnectBody(l), l.readerCTADisconnect)
                else -> Triple(LocalisationService.tapToPayConnectedErrorTitle(l), LocalisationService.tapToPayConnectedErrorMessage(l), LocalisationService.tapToPayConnectedErrorPriCTA(l))
            }
            dialogUtils.showAlertDialog(title, body, requireContext(), true, cta, onPositiveAction = {
                viewModel.handleEvent(app.device.SwitchReader)
                findNavController().navigate(R.id.terminalsFragment)
            })
        }
    }
}

/** The error the device list failed to load with, shown above the options. */
@Composable
fun DevicesError(spacing: Spacing, error: Any) {
    Text(text = error.toString(), modifier = Modifier.padding(vertical = spacing.defaultSpacing))
}
