package app.pricing.flow

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

data class CreateSubState(
    val action: z_2,
    val navigation: h_2,
    val baseState: BaseState,
) : BaseViewModel2() {

    /**
     * Data class, so copy() with a new baseState changes what getState returns.
     */
    override fun getState(): BaseState {
        return baseState
    }

    /** The sheet reads its content from the state itself. */
    val content: CreateSubState
        get() = this

    /** The cancel button is shown while no request runs; it sends BackPressed, which closes the sheet. */
    val isSecondCtaVisible: Boolean
        get() = !baseState.loading

}
