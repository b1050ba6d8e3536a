/*
 * Pairs a z_2 action such as OpenUrl, an h_2 navigation value such as ToRepaymentDetail, and a
 * BaseState that getState returns as given.
 */
package app.cashadvance

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

data class ViewCashAdvanceState(
    val action: z_2,
    val navigation: h_2,
    val baseState: BaseState

): BaseViewModel2() {
    override fun getState(): BaseState = baseState

}
