package app.statement

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

/**
 * Overrides baseState from BaseViewModel2; equality compares all three constructor properties.
 */
internal data class StatementDescState(
    val action: CashAdvanceOverviewState,
    val navigation: BundleBuilder,
    override val baseState: BaseState
) : BaseViewModel2()
