package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import androidx.compose.ui.platform.b
import androidx.compose.ui.text.input.TextFieldValue
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.text.OtpTextFieldData
import app.ui.dropdown.DropdownOptionsItem
import app.login.state.SubmitOtp

/**
 * One invokable action whose code picks the branch and fixes how target, item and extra are cast;
 * a mismatched argument kind throws ClassCastException at invoke, not at construction.
 */
class LoginUiAction2(
    private val target: Any?,    // keyboard controller, input data or product callback
    private val code: Int,
    private val item: Any?,      // fragment, dropdown item, product or OTP field data
    private val extra: Any?      // state holder or selection callback
) : () -> Any? {

    /**
     * Builds the clear-OTP action; code 4 matches no explicit branch, so it runs the else branch.
     */
    constructor(
        otp: OtpTextFieldData,
        keyboardController: SoftwareKeyboardController?,
        clear: MutableState<String>
    ) : this(target = keyboardController, code = 4, item = otp, extra = clear)

    override fun invoke(): Any? = when (code) {
        // Store the entered OTP and submit it
        0 -> {
            (target as SoftwareKeyboardController?)?.let { it.a() }
            val vm = (item as LoginOTPFragment).viewModel
            // Here extra must hold a TextFieldValue, whereas the clear branch writes a String into
            // its state.
            val entered = ((extra as MutableState<*>).value as TextFieldValue)
                .annotatedString
                .text
            // The code is stored before SubmitOtp is sent, so the submit event sees the entered
            // value.
            vm.otpCode.value = entered
            vm.onEvent(SubmitOtp)
            Unit
        }

        // Notify the selected option, then report the menu as closed
        1 -> {
            (target as StandardInputData).onOptionSelected?.invoke(item as DropdownOptionsItem)
            (extra as ((Boolean) -> Unit)?)?.invoke(false)
            Unit
        }

        // Notify the selected option and reset the flag
        2 -> {
            (target as TextFieldData).onOptionSelected?.invoke(item as DropdownOptionsItem)
            (extra as MutableState<Boolean>).value = false
            Unit
        }

        // Pass the product together with the current state value to the callback
        3 -> {
            val handler = target as (ProductDomainModel, Any?) -> Unit
            val model = item as ProductDomainModel
            val current = (extra as MutableState<*>).value
            handler(model, current)
            Unit
        }

        // Clear the OTP input
        else -> {
            (extra as MutableState<String>).value = ""
            (item as OtpTextFieldData).onValueChange("")
            (target as SoftwareKeyboardController?)?.let { it.b() }
            Unit
        }
    }
}
