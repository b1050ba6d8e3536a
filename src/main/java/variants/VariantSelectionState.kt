package variants

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets

/**
 * getState returns baseState as passed in, so copy(baseState = ...) changes what it reports.
 */
data class VariantSelectionState(
    val action: ComposeWidgets,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
