package app.navigation2

import androidx.work.z_2
import app.navigation.NavigationAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The business-info screen's state: what it shows next, where it goes, and the shared base state. */
data class BusinessInfoState(
    val action: NavigationAction,
    val navigation: z_2,
    @get:JvmName("stateValue") val state: BaseState,
) : BaseViewModel2() {
    override fun getState() = state
}
