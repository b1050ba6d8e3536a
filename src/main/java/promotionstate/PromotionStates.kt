package promotionstate

import app.holder.AuthAction
import app.shop.core.AppHelper
import events.UiEvent

/** The promotion sheet's actions, navigation and events, as its view model and sheet name them. */
object PromotionActionNone : AuthAction()

object PromotionActionClose : AuthAction()

object PromotionNavigationNone : AppHelper()

object PromotionNavigationBack : AppHelper()

object PromotionUnchanged : UiEvent()

data class ToggleChecked(val checked: Boolean) : UiEvent() {
    val isChecked: Boolean get() = checked
}
