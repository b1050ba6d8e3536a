package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstrainScope
import com.domain.data.local.LocalisationService

/** The social form's field keys: first name, last name and e-mail, in the order shown. */
const val SOCIAL_SURNAME = "first_name"
const val SOCIAL_MIDDLE_NAME = "last_name"
const val SOCIAL_FIRST_NAME = "email"

/** The social form's labels under the names the screen reads, as the e-mail form words them. */
val LocalisationService.socialSurnameHint get() = formTitleFirstName
val LocalisationService.socialMiddleNameHint get() = formTitleSurname
val LocalisationService.socialMiddleNameHint_New get() = formTitleSurname
val LocalisationService.socialFirstNameHint get() = formTitleEmail

/** What the social form sends its view model. */
sealed class RegisterUserIntent {
    object ClearInputErrorState : RegisterUserIntent()

    data class UpdateInputValue(val field: String, val value: String) : RegisterUserIntent()
}

/** The social form's button actions. */
sealed class RegistrationAction {
    object SocialRegisterWithoutGoogle : RegistrationAction()
}

/** Length limits and keyboard preference of the registration text fields; no limit by default. */
data class TextConfig(
    val fisrtNameCharLimit: Int = Int.MAX_VALUE,
    val lastNameCharLimit: Int = Int.MAX_VALUE,
    val privateKeyboard: Boolean = false,
)

val LocalTextConfig = staticCompositionLocalOf { TextConfig() }

/** [preferred] where the fields are set to a private keyboard, else [default]. */
@Composable
fun keyboardTypeOnPreference(preferred: KeyboardType, default: KeyboardType): KeyboardType =
    if (LocalTextConfig.current.privateKeyboard) preferred else default

/** Links start and end to the parent. */
fun ConstrainScope.each() {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * A one-line text field with its label above (or inside when [isLabel]), which keeps its own text,
 * takes [initialValue] once it is set, and refuses input past [maxChar].
 */
@Composable
fun SybeVexEditText(
    isLabel: Boolean,
    modifier: Modifier,
    label: String,
    initialValue: String,
    hint: String,
    maxChar: Int = Int.MAX_VALUE,
    onValueChanged: (String) -> Unit,
    validator: (String) -> Boolean,
    errorMessage: String,
    autoCorrect: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    onImeAction: () -> Unit = {},
    keyBoardType: KeyboardType = KeyboardType.Text,
) {
    var text by remember { mutableStateOf(initialValue) }
    LaunchedEffect(initialValue) { if (initialValue.isNotEmpty()) text = initialValue }
    Column(modifier) {
        if (!isLabel) Text(label, style = MaterialTheme.typography.labelLarge)
        OutlinedTextField(
            value = text,
            onValueChange = {
                if (it.length <= maxChar) {
                    text = it
                    onValueChanged(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = if (isLabel) ({ Text(label) }) else null,
            placeholder = { Text(hint) },
            isError = errorMessage.isNotEmpty() || (text.isNotEmpty() && !validator(text)),
            supportingText = if (errorMessage.isNotEmpty()) ({ Text(errorMessage) }) else null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = autoCorrect, keyboardType = keyBoardType, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = { onImeAction() }),
        )
    }
}
