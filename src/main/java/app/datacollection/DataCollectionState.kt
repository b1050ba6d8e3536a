package app.datacollection

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder
import app.action.ScreenAction

data class DataCollectionState(
    val action: BundleBuilder,
    val navigation: ScreenAction,
    val baseState: BaseState
) : BaseViewModel2() {

    /**
     * This getter reads baseState on every access, so copy() with another baseState changes it.
     */
    override fun getState() = baseState

    /** The buttons' state: selected while a selection is being handed back. */
    val ctaState get() = this
    val isSelected get() = action is DismissWithSelection
}
