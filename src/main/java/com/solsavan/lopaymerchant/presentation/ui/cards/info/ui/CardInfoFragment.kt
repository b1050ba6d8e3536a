/*
 * Hosts the card info screen and turns view-model state into side effects. The Hilt-created
 * CardInfoViewModel supplies the state. onBeforeStateChange acts on the state's navigationEvent by
 * launching Stripe push provisioning. onAfterStateChange acts on its action by scheduling or
 * cancelling card activation notifications and by leaving for the dashboard. MainContent draws
 * CardInfoComposable with the same view model and sends fragment results back to it as events, so
 * UI input, provisioning and results all go through viewModelDelegate.onEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import android.app.AlarmManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.notification.action.CancelScheduledNotification.INSTANCE as CancelScheduledNotification
import app.notification.action.CardInfoState
import app.notification.action.DismissNotification.INSTANCE as DismissNotification
import app.notification.action.NoNavigationNotification.INSTANCE as NoNavigationNotification
import app.notification.action.NoNotificationAction.INSTANCE as NoNotificationAction
import app.notification.action.PushEphemeralKeyAction
import cardinfo.PushProvisioningCompleted
import app.notification.action.SetNotificationSchedule.INSTANCE as SetNotificationSchedule
import com.solsavan.core.utils.extensions.FragmentResultListener
import com.solsavan.core.utils.extensions.schedule
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.createNotificationIntent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CardInfoEvent
import io.sentry.Sentry
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import events.UiEvent

@AndroidEntryPoint
class CardInfoFragment : Hilt_CardInfoFragment<CardInfoState, UiEvent, CardInfoViewModel>() {

    /**
     * Scoped to this fragment and created lazily on first access, so the base class, the
     * composable and the event callbacks all share one instance.
     */
    private val viewModelDelegate: CardInfoViewModel by viewModels()

    /**
     * Exposes the delegate to the generic base class; reading it forces the view model to be
     * created.
     */
    override val viewModel: CardInfoViewModel get() = viewModelDelegate

    /** The view model, as the arguments callback reads it. */
    val viewModelLazy: Lazy<CardInfoViewModel> get() = lazyOf(viewModel)

    /**
     * Reacts to the navigation event carried in the state. Values other than the two handled here
     * do nothing.
     */
    override fun onBeforeStateChange(viewModelState: CardInfoState) {
        with(viewModelState) {
            when (navigationEvent) {
                is PushEphemeralKeyAction -> {
                    // Any exception from building the arguments or launching the activity is sent
                    // to Sentry, and the completion event is then skipped.
                    try {
                        val pushProvisioningDialogConfig =
                            PushProvisioningActivityStarter.Args(
                                localisationService.cardTermsScreenTitle,
                                navigationEvent.ephemeralKeyProvider,
                                false
                            )
                        PushProvisioningActivityStarter(
                            requireActivity(),
                            pushProvisioningDialogConfig
                        ).startForResult()
                        // Sent as soon as startForResult returns, which is right after the launch,
                        // not when the provisioning activity hands back a result.
                        viewModelDelegate.onEvent(PushProvisioningCompleted)
                    } catch (e: Exception) {
                        Sentry.captureException(e)
                    }
                }

                NoNavigationNotification -> {
                }
            }

        }
    }

    /**
     * Reacts to the notification action in the state. NoNotificationAction is the idle case and
     * has no effect.
     */
    override fun onAfterStateChange(state: CardInfoState) {
        when (state.action) {
            NoNotificationAction -> {
            }

            // Scheduling runs first because it needs the current activity, which is cast to
            // BaseActivity and throws if the host is of another type. Navigation away happens only
            // after that.
            SetNotificationSchedule -> {
                schedule(requireActivity() as BaseActivity<*>, localisationService)
                navigateTo(this, R.id.action_cardInfoFragment_to_dashboardActivity)
            }


            // Leaves for the dashboard without scheduling anything.
            DismissNotification -> {
                navigateTo(this, R.id.action_cardInfoFragment_to_dashboardActivity)
            }

            // Removes pending activation alarms. AlarmManager.cancel only drops alarms whose
            // pending intent matches, so each intent is rebuilt with the same title, message and
            // one of the three values 2, 24 and 48.
            CancelScheduledNotification -> {
                val alarmManager =
                    requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(
                    createNotificationIntent(
                        requireActivity() as BaseActivity<*>,
                        2,
                        localisationService.activateCardNotificationTitle,
                        localisationService.activateCardNotificationMessage
                    )
                )
                alarmManager.cancel(
                    createNotificationIntent(
                        requireActivity() as BaseActivity<*>,
                        24,
                        localisationService.activateCardNotificationTitle,
                        localisationService.activateCardNotificationMessage
                    )
                )
                alarmManager.cancel(
                    createNotificationIntent(
                        requireActivity() as BaseActivity<*>,
                        48,
                        localisationService.activateCardNotificationTitle,
                        localisationService.activateCardNotificationMessage
                    )
                )
            }

        }
    }

    /**
     * Screen identity reported to analytics for this fragment.
     */
    override val analyticsScreen: EventType get() = CardInfoEvent.event

    /**
     * Must be hosted in OnboardingActivity, since the cast throws otherwise. Runs on each
     * composition, so the title is reset every time.
     */
    @Composable
    override fun MainContent(
        state: CardInfoState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        (requireActivity() as OnboardingActivity).dispatchTitle("")
        // Forwards every fragment result to the view model as an event, so results enter the same
        // state flow as UI input.
        FragmentResultListener(this) { viewModelDelegate.onEvent(it) }
        // The composable gets the same view model instance, so its events go back into the state
        // this fragment observes.
        CardInfoComposable(spacing, true, colorScheme, viewModelDelegate, typography)

    }
}
