/*
 * Writes an edited tip percentage into one of three view-model fields chosen by kind and then
 * revalidates the form; the second string argument is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel

class TippingFieldUpdater(
    val viewModel: TippingSetupViewModel,
    val kind: Int,
) : Function2<String, String, Unit> {

    override fun invoke(value: String, unused: String) {
        // Kind 0 selects the first field and 1 the second; any other value, including negative
        // ones, falls through to the third.
        when (kind) {
            0 -> {
                viewModel.firstPercentage.value = value
                viewModel.updateValidationState()
            }
            1 -> {
                viewModel.secondPercentage.value = value
                viewModel.updateValidationState()
            }
            else -> {
                viewModel.thirdPercentage.value = value
                viewModel.updateValidationState()
            }
        }
    }
}
