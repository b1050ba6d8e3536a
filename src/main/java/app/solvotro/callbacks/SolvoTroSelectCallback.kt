/*
 * Turns a dropdown pick or a phone-number value into a SolvoTroViewModel message, with a mode
 * fixed at construction choosing which one is sent.
 */
package app.solvotro.callbacks

import app.ui.dropdown.DropdownOptionsItem
import app.ui.state.SetPersonType
import app.ui.state.UpdatePersonPhoneNumber
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel.SolvoTroViewModel

class SolvoTroSelectCallback(
    private val viewModel: SolvoTroViewModel,
    // 0 selects the person type, anything else updates the phone number
    private val mode: Int,
) : (Any) -> Unit {
    /**
     * The untyped value is cast to match the mode. A value of the wrong type throws
     * ClassCastException, and nothing is sent.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> viewModel.send(
                SetPersonType((value as DropdownOptionsItem).optionTag)
            )

            else -> viewModel.send(
                UpdatePersonPhoneNumber(value as String)
            )
        }
    }
}
