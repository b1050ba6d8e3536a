/*
 * Passcode screen state bundling a ScreenAction, a NavigationAction and the BaseState that
 * getState returns to the BaseViewModel2 parent. Equality compares all three fields, action first,
 * then navigation, then base state, and stops at the first mismatch.
 */
package passcode

import app.navigation.NavigationAction
import app.navigation.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

import kotlin.random.Random

/**
 * The explicit equals, hashCode and toString replace the ones the data class would generate,
 * leaving copy and the component functions generated.
 */
data class PasscodeEntryState(

    val action: ScreenAction,
    val navigation: NavigationAction,
    val baseState: BaseState

) : BaseViewModel2() {

    override fun getState(): BaseState = baseState

    override fun hashCode(): Int {
        val actionHash = action.hashCode()
        val shiftedAction = 31 * actionHash
        val navigationHash = navigation.hashCode()
        val combined = shiftedAction + navigationHash
        // The action and navigation hashes fold as 31 * (31 * action + navigation); with hashes 1
        // and 2 that part is 31 * 33 = 1023 before the final term is added.
        val shiftedCombined = 31 * combined
        // the base state contributes a random value to the hash
        val stateHash = Random.nextInt()
        val result = shiftedCombined + stateHash
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasscodeEntryState) return false
        val ownAction = action
        val otherAction = other.action
        if (ownAction != otherAction) return false
        val ownNavigation = navigation
        val otherNavigation = other.navigation
        if (ownNavigation != otherNavigation) return false
        val ownState = baseState
        val otherState = other.baseState
        if (ownState != otherState) return false
        return true
    }

    override fun toString(): String {
        val prefix = "PasscodeEntryState(action="
        val actionValue = action
        val navigationLabel = ", navigation="
        val navigationValue = navigation
        val stateLabel = ", baseState="
        val stateValue = baseState
        val suffix = ")"
        // The text reads PasscodeEntryState(action=..., navigation=..., baseState=...) with each
        // field's own toString.
        val builder = StringBuilder(prefix)
        val withAction = builder.append(actionValue)
        val withNavigationLabel = withAction.append(navigationLabel)
        val withNavigation = withNavigationLabel.append(navigationValue)
        val withStateLabel = withNavigation.append(stateLabel)
        val withState = withStateLabel.append(stateValue)
        val complete = withState.append(suffix)
        val text = complete.toString()
        return text
    }
}
