package app.account

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** The registration form's values and field errors, read from the view model's states. */
class RegistrationInputFields(
    private val first: State<String> = mutableStateOf(""),
    private val last: State<String> = mutableStateOf(""),
    private val mail: State<String> = mutableStateOf(""),
    private val errors: Map<String, State<String>> = emptyMap(),
) {
    val firstName get() = first.value
    val lastName get() = last.value
    val email get() = mail.value

    fun getFieldError(field: String) = errors[field]?.value.orEmpty()
}
