package app.receipt

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

/**
 * All fields are non-null, so every state must supply action and navigation.
 */
data class ReceiptState(
    val action: z_2,
    val navigation: h_2,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
