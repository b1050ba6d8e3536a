/*
 * Holds a z_2 action, an h_2 navigation value and a BaseState, and getState returns that stored
 * BaseState unchanged.
 */
package app.effects

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

data class AccountsListState(
    val action: z_2,
    val navigation: h_2,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
