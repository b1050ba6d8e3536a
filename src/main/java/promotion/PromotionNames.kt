package promotion

import events.UiEvent

/** The promotion sheet's names for its view model's events, actions and navigation. */
typealias OnBackClick = app.promotion.PromotionOnboardingAction
typealias SubmitRequest = app.promotion.PromotionRetryAction
typealias CheckTnC = promotionstate.ToggleChecked
typealias NoOpAction = promotionstate.PromotionActionNone
typealias DismissAction = promotionstate.PromotionActionClose
typealias OpenBankNavigation = promotionstate.PromotionNavigationBack

/** The terms link was tapped. */
data class OpenTnC(val url: String) : UiEvent()
