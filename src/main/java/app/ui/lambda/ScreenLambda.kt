package app.ui.lambda

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.AmountSelectorData
import kotlin.math.roundToInt

/**
 * The amount slider's value change (kind 15): moves the slider to [value] and selects the amount at
 * that stop, the slider's 0..1 range having one stop per amount.
 */
class ScreenLambda(
    private val data: AmountSelectorData,
    @Suppress("unused") private val kind: Int,
    private val position: MutableFloatState,
    private val selected: MutableState<Any?>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        position.floatValue = value
        selected.value = data.amounts[((data.amounts.size - 1) * value).roundToInt()]
    }
}
