package app.states

import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

/** Where the feature-intro sheet navigates. */
abstract class FeatureIntroNavigation

object NoneEffect : FeatureIntroNavigation()

/** What the feature-intro sheet does next: stay open, or close towards a screen. */
object IdleDispatchEffect : OrderingComposablesKt()

object NavigateToDashboardEffect : OrderingComposablesKt()

object NavigateToSavingsEffect : OrderingComposablesKt()

object NavigateToTeamsEffect : OrderingComposablesKt()

/** The sheet's primary and secondary buttons. */
object PrimaryClickEvent : Action()

object SecondaryClickEvent : Action()
