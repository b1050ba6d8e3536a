package app.business.terminal

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

/**
 * Terminal screen state; copy() can replace action while keeping baseState unchanged.
 */
data class BusinessTerminalState(
    val action: h_2,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState

    /** The base state, as the sheet reads its buttons' loading from it. */
    val buttonState: BaseState get() = baseState
}
