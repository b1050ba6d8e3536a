package app.promotion

import events.UiEvent

/** The sheet's buttons: dismiss, retry (the primary action) and onboarding (the secondary one). */
object PromotionDismissAction : UiEvent()

object PromotionRetryAction : UiEvent()

object PromotionOnboardingAction : UiEvent()
