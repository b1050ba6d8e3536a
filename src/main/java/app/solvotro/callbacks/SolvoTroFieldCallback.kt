/*
 * Turns a two-string text callback into SolvoTroViewModel messages, with a mode fixed at
 * construction choosing which field update is sent.
 */
package app.solvotro.callbacks

import app.ui.state.UpdateEmail
import app.ui.state.UpdateFirstName
import app.ui.state.UpdateLastName
import app.ui.state.UpdatePercentage
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel.SolvoTroViewModel

class SolvoTroFieldCallback(
    private val viewModel: SolvoTroViewModel,
    // Selects which field the entered text updates
    private val mode: Int,
) : (String, String) -> Unit {
    override fun invoke(value: String, unused: String) {
        when (mode) {
            0 -> viewModel.send(UpdatePercentage(value))
            1 -> viewModel.send(UpdateFirstName(value))
            2 -> viewModel.send(UpdateLastName(value))
            else -> viewModel.send(UpdateEmail(value.lowercase()))
        }
    }
}
