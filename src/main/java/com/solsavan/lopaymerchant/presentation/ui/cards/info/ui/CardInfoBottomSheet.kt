/*
 * Shows card information in a bottom sheet and reacts to the view model's state by starting wallet
 * push provisioning, opening the card activation sheet, or scheduling or cancelling activation
 * reminders. CardInfoComposable draws the content with this sheet's view model, and user input
 * flows back to it as UiEvents. Each state is read twice: its navigation field in
 * onBeforeStateChange and its action field in onAfterStateChange, and most handled values end by
 * dismissing the sheet. The reminder branches cast the host activity to BaseActivity, so the sheet
 * must be shown from one.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import app.analytics.events.CardInfoEvent
import android.app.AlarmManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.notification.action.CancelScheduledNotification.INSTANCE as CancelScheduledNotification
import app.notification.action.CardInfoState
import app.notification.action.DismissNotification.INSTANCE as DismissNotification
import app.notification.action.NoNavigationNotification.INSTANCE as NoNavigationNotification
import app.notification.action.NoNotificationAction.INSTANCE as NoNotificationAction
import app.notification.action.PushEphemeralKeyAction
import app.notification.action.SetNotificationSchedule.INSTANCE as SetNotificationSchedule
import cardinfo.ShowActivateCard
import com.solsavan.core.utils.extensions.observePaymentMethodCreateResult
import com.solsavan.core.utils.extensions.scheduleCardActivationReminders
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.createNotificationIntent
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import io.sentry.Sentry
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class CardInfoBottomSheet : Hilt_CardInfoBottomSheet<CardInfoState, UiEvent, CardInfoViewModel>() {

    /**
     * Scoped to this fragment by viewModels(); Hilt can supply it because the class is an
     * AndroidEntryPoint.
     */
    override val viewModel: CardInfoViewModel by viewModels()

    /** The view model, as the arguments callback reads it. */
    val viewModelLazy: Lazy<CardInfoViewModel> get() = lazyOf(viewModel)

    override val analyticsScreen: EventType get() = CardInfoEvent

    @Composable
    override fun MainContent(
        state: CardInfoState,
        spacing: Spacing,
        isIpadHorizontal: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        configureBottomSheet()
        // Only a null payment method from this callback sends AddCardToWallet to the view model; a
        // non-null one is ignored here.
        observePaymentMethodCreateResult { paymentMethod ->
            if (paymentMethod == null) {
                viewModel.acceptEvent(UiEvent.AddCardToWallet)
            }
        }
        // Clips the content to the theme's bottom sheet shape before it is passed on.
        val modifier = Modifier.clip(shapes.bottomSheetShape)
        CardInfoComposable(
            spacing = spacing,
            isOnboarding = false,
            colorScheme = colorScheme,
            typography = typography,
            modifier = modifier,
            viewModel = viewModel
        )
    }

    override fun onBeforeStateChange(viewModelState: CardInfoState) = when (val navigation = viewModelState.navigation) {
        NoNavigationNotification -> Unit
        is PushEphemeralKeyAction -> {
            try {
                // The three Args are the localised card terms title, the ephemeral key provider
                // carried by the navigation state, and false.
                PushProvisioningActivityStarter(
                    requireActivity(),
                    PushProvisioningActivityStarter.Args(
                        localisationService.cardTermsScreenTitle,
                        navigation.ephemeralKeyProvider,
                        false
                    )
                ).startForResult()
            } catch (ignore: Exception) {
                // Any failure to start provisioning is reported to Sentry and swallowed, so the
                // sheet still dismisses below.
                Sentry.captureException(ignore)
            }
            // dismissAllowingStateLoss lets the sheet close even if the host's state has already
            // been saved.
            dismissAllowingStateLoss()
        }
        else -> Unit
    }

    /**
     * Only the action field is read here; any value not listed falls through to Unit.
     */
    override fun onAfterStateChange(state: CardInfoState) = when (val action = state.action) {
        NoNotificationAction -> Unit
        is ShowActivateCard -> {
            // The activation sheet goes to the parent fragment manager, making it a sibling of
            // this sheet, so it survives the dismiss that follows; the selected item travels under
            // the SELECTED_ITEM key.
            ActivateCardBottomSheet().apply {
                arguments = bundleOf("SELECTED_ITEM" to action.selectedItem)
            }.let { sheet -> sheet.show(parentFragmentManager, sheet.tag) }
            dismissAllowingStateLoss()
        }
        DismissNotification -> dismissAllowingStateLoss()
        SetNotificationSchedule -> {
            // The cast throws ClassCastException if the sheet is hosted by any activity that is
            // not a BaseActivity.
            scheduleCardActivationReminders(requireActivity() as BaseActivity<*>, localisationService)
            dismissAllowingStateLoss()
        }

        CancelScheduledNotification -> {

            // Unlike the other branches that act, this one leaves the sheet open after cancelling.
            val alarmMgr = requireContext().getSystemService(Context.ALARM_SERVICE)
                    as AlarmManager

            // Cancel each scheduled card activation reminder
            alarmMgr.cancel(
                createNotificationIntent(
                    requireActivity() as BaseActivity<*>,
                    2,
                    localisationService.activateCardNotificationTitle,
                    localisationService.activateCardNotificationMessage,
                )
            )
            // The three cancel calls differ only in the second argument, 2, 24 and 48; every other
            // argument repeats the first call.
            alarmMgr.cancel(
                createNotificationIntent(
                    requireActivity() as BaseActivity<*>,
                    24,
                    localisationService.activateCardNotificationTitle,
                    localisationService.activateCardNotificationMessage,
                )
            )
            alarmMgr.cancel(
                createNotificationIntent(
                    requireActivity() as BaseActivity<*>,
                    48,
                    localisationService.activateCardNotificationTitle,
                    localisationService.activateCardNotificationMessage,
                )
            )
        }
        else -> Unit
    }
}
