/*
 * Card options events as singleton UiEvent objects, one data class carrying a Boolean, and three
 * AppHelper action singletons.
 */
package cards.mvi

import app.shop.core.AppHelper
import events.UiEvent

/**
 * Each object has a single instance, so a handler can match it by identity or in a when branch.
 */
object AddCardEvent : UiEvent()
object AddToPayEvent : UiEvent()
object ClickCloseEvent : UiEvent()
object ClickEditEvent : UiEvent()
object ClickFaqEvent : UiEvent()
object ClickNothingEvent : UiEvent()
object ClickTokenEvent : UiEvent()
object GetEphemeralKeyEvent : UiEvent()
object OpenTermsEvent : UiEvent()
object PhysicalCardEvent : UiEvent()
object RefreshEffect : UiEvent()
object ReplaceFlowEvent : UiEvent()
object ReplaceVirtualCardEvent : UiEvent()
object ViewCardDetailsEvent : UiEvent()
object CardReplacedEvent2 : UiEvent()

/** The freeze switch changed to enabled. */
data class FreezeCardEvent(val enabled: Boolean) : UiEvent()

/**
 * These three extend AppHelper, not UiEvent, so they do not have the UiEvent type.
 */
object ClickDetailsAction : AppHelper()
object CloseAction : AppHelper()
object ReplaceVirtualCardAction : AppHelper()
