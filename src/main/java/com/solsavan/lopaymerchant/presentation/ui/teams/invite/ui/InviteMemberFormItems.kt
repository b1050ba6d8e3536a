/*
 * Builds the composable content for one row of the invite-member form, picked by kind: 0 is the
 * first-name field, 1 the last-name field and any other value the email field. Each row reads its
 * current text from the fragment's view model state and its labels from the localisation service,
 * so it recomposes when those states change. Each field sends change events to an
 * InviteMemberCallback with its own number. The callback is remembered per fragment, so
 * recompositions reuse the same instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardActionInputField
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.text.ValidatedInputField

/**
 * Returns a lambda instead of composing directly, so a lazy list can pass it as an item's content.
 * The kind is fixed when the lambda is built.
 */
fun InviteMemberFormItems(
    fragment: InviteMemberFragment,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
        when (kind) {
            0 -> {
                val title = fragment.localisationService.formTitleFirstName
                val placeHolder = fragment.localisationService.formEnterPlaceholder
                val value = fragment.viewModel.firstName.value
                // Keyed on the fragment only, so the callback is recreated only when a different
                // fragment instance is passed.
                val onValueChange = remember(fragment) { InviteMemberCallback(fragment, 1) }
                CardActionInputField(
                    inputData = StandardInputData(
                        type = UIRowType.Between,
                        title = title,
                        placeHolder = placeHolder,
                        value = value,
                        onValueChangeString = onValueChange,
                    ),
                )
            }
            1 -> {
                val value = fragment.viewModel.lastName.value
                val title = fragment.localisationService.formTitleLastName
                val placeHolder = fragment.localisationService.formEnterPlaceholder
                // Another field follows only when the flag is set
                val imeAction = if (fragment.viewModel.isLastNameRequired.value) ImeAction.Next else ImeAction.Done
                // The row type follows the same flag as the IME action: Between when a further
                // field follows, and Last when this row ends the form.
                val type = if (fragment.viewModel.isLastNameRequired.value) UIRowType.Between else UIRowType.Last
                val onValueChange = remember(fragment) { InviteMemberCallback(fragment, 2) }
                CardActionInputField(
                    inputData = StandardInputData(
                        type = type,
                        title = title,
                        placeHolder = placeHolder,
                        value = value,
                        imeAction = imeAction,
                        onValueChangeString = onValueChange,
                    ),
                )
            }
            else -> {
                val value = fragment.viewModel.email.value
                val title = fragment.localisationService.formTitleEmail
                val placeHolder = fragment.localisationService.formEnterPlaceholder
                val onValueChange = remember(fragment) { InviteMemberCallback(fragment, 3) }
                // Only the email row uses the validating field, and its error text is a fixed
                // English string while the other labels come from the localisation service.
                ValidatedInputField(
                    errorValue = "Email not valid",
                    inputData = StandardInputData(
                        type = UIRowType.Last,
                        title = title,
                        placeHolder = placeHolder,
                        value = value,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Email,
                        capitalization = KeyboardCapitalization.None,
                        onValueChangeString = onValueChange,
                    ),
                )
            }
        }
}
