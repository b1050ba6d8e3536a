package app.terms

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.TermsActionData

/**
 * Terms screen state: terms action data plus the shared base state.
 */
data class TermsState(
    val action: TermsActionData,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
