package uievents

import com.solsavan.core.base.UiEvent

/** The email receipt screen's leave request (back or cancel). */
object Exit : UiEvent()

/** The email receipt screen's send request (button or the keyboard's Go). */
object PressConfirm : UiEvent()
