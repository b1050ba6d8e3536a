package callbacks

import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
import paymentscreen.TipSelectedEvent

/**
 * The payment screen's tip option: a fixed amount, or a percentage of the base amount, becomes the
 * tip. [kind] names the payment screen callback this instance stands for.
 */
class ViewModelCallbacks(
    private val viewModel: PaymentScreenViewModel,
    private val kind: Int,
) : (Int?, Int?) -> Unit {
    override fun invoke(amount: Int?, percentage: Int?) {
        val base = viewModel.baseAmount
        val units = amount ?: (base.units * (percentage ?: 0) / 100)
        viewModel.handleEvent(TipSelectedEvent(base.copy(units = units)))
    }
}
