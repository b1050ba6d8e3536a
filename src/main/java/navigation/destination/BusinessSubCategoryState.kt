package navigation.destination

import app.holder.AuthAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/**
 * Sub-category screen state: the pending navigation and the shared base state.
 */
data class BusinessSubCategoryState(
    val navigation: AuthAction,
    val status: BaseState
) : BaseViewModel2() {
    override fun getState() = status
}
