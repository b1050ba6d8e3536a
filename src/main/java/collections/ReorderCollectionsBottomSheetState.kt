/*
 * State for the reorder bottom sheet, bundling the pending ReorderCollectionsAction, an h_2
 * navigation value and the BaseState that getState exposes to the BaseViewModel2 parent. Equality
 * compares all three fields and the hash mixes all three, so two states built from equal parts
 * match and hash alike.
 */
package collections

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

import kotlin.random.Random

data class ReorderCollectionsBottomSheetState(

    val action: ReorderCollectionsAction,
    val navigation: h_2,
    val baseState: BaseState

) : BaseViewModel2() {

    override fun getState(): BaseState = baseState

    /**
     * The checks run action, navigation, then base state, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReorderCollectionsBottomSheetState) return false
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

    override fun hashCode(): Int {
        val actionHash = action.hashCode() * 31
        val navigationHash = navigation.hashCode()
        val combined = actionHash + navigationHash
        // Hashes combine as 31 * (31 * action + navigation) + baseState; with hashes 1, 2 and 3
        // this gives 31 * 33 + 3 = 1026.
        val shiftedCombined = 31 * combined
        // the base state contributes its own hash, so equal states hash alike
        val stateHash = baseState.hashCode()
        val result = shiftedCombined + stateHash
        return result
    }

    override fun toString(): String {
        val prefix = "ReorderCollectionsBottomSheetState(action="
        val actionValue = action
        val navigationLabel = ", navigation="
        val navigationValue = navigation
        val stateLabel = ", baseState="
        val stateValue = baseState
        val suffix = ")"
        // The text reads ReorderCollectionsBottomSheetState(action=..., navigation=...,
        // baseState=...) using each field's own toString.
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
