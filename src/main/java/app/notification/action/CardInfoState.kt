package app.notification.action

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.state.PushEphemeralKeyProvider
import events.UiEvent
import io.ktor.util.pipeline.h_2
import io.sentry.config.b

/**
 * The card info screen's state: the action to run after it is shown and the navigation to run
 * before. The screens read the two under action/navigation/navigationEvent.
 */
class CardInfoState(
    val notificationAction: h_2 = NoNotificationAction.INSTANCE,
    val navigationAction: b = NoNavigationNotification.INSTANCE,
    state: BaseState = BaseState(),
) : BaseViewModel2() {
    private val baseState = state
    val action: h_2 = notificationAction
    val navigation: b = navigationAction
    val navigationEvent: b = navigationAction

    override fun getState(): BaseState = baseState

    fun copy(
        notificationAction: h_2 = this.notificationAction,
        navigationAction: b = this.navigationAction,
        state: BaseState = baseState,
    ) = CardInfoState(notificationAction, navigationAction, state)
}

/** Opens the wallet's push provisioning with the card's ephemeral key. */
class PushEphemeralKeyAction(val ephemeralKeyProvider: PushEphemeralKeyProvider) : b()

object CardInfoCloseEvent : UiEvent()
object CardInfoRetryEvent : UiEvent()
object CardInfoRefreshEvent : UiEvent()
