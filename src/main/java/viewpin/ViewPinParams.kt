package viewpin

import app.action.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The PIN sheet's state: its one-off effect and the loading/error state. */
data class ViewPinParams(
    val action: ScreenAction?,
    @get:JvmName("getBaseState") val state: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = state
}
