package viewpin

import app.action.ScreenAction
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import events.UiEvent

/** Opens the sheet on [pinCode] of member [memberId], for what [source] asks. */
data class ViewPinInitEvent(val pinCode: String, val source: ViewPinSource, val memberId: String) : UiEvent()

/** The init event as the result dispatcher builds it from the sheet's arguments. */
fun ViewPinRequested(selectedItem: String, viewPinSource: ViewPinSource, teamInviteCode: String) =
    ViewPinInitEvent(selectedItem, viewPinSource, teamInviteCode)

object BackEvent : UiEvent()

object CloseEvent : UiEvent()

object RegeneratePinEvent : UiEvent()

/** No effect yet: the state's own loading flag is what shows. */
object LoadingEffect : ScreenAction()

object PinRegenEffect : ScreenAction()

object DismissEffect : ScreenAction()

/** The new member's PIN was seen: the invite screen may close. */
object PasscodeViewedEffect : ScreenAction()

/** Returns the changed PIN [item] to the caller. */
data class SelectedItemEffect(val item: String) : ScreenAction()
