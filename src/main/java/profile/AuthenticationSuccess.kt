/*
 * A UiEvent carrying one UpdateProfileActionType value as its payload.
 */
package profile

import events.UiEvent
import com.solsavan.lopaymerchant.presentation.ui.profile.state.UpdateProfileActionType

data class AuthenticationSuccess(
    val actionType: UpdateProfileActionType
) : UiEvent()
