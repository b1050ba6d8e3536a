package app.onboarding

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

/**
 * Same shape as MagicLinkState, but with onboarding action and navigation types.
 */
data class OnboardingActivityState(
    val action: FragmentResultBus,
    val navigation: BundleBuilder,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState

    /** The state handler's names: the sheet to show is the action, the error state the base state. */
    val sheet get() = action
    val errorState get() = baseState
}
