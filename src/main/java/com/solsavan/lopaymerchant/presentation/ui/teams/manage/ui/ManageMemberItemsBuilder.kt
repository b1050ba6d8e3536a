/*
 * Renders one row of the manage-member form inside a lazy list, picking the row by an index fixed
 * at construction. Index 0 is a read-only row that shows the view model's typeLabel. Indexes 1 and
 * 2 are first-name and last-name inputs, and any other index is a validated email input. Each
 * input reads its current text from the view model and sends edits back through a
 * ManageMemberInputHandler built with the same index. The builder's index and the handler's index
 * must therefore stay aligned, or typed text would land in the wrong field.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.InputField
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.text.ValidatedInputField
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

class ManageMemberItemsBuilder(
    private val fragment: ManageMemberFragment,
    private val index: Int,
) {
    /**
     * Values are read from the view model each time this runs, so each row shows what the view
     * model holds at that composition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (index) {
            // Account Type
            0 -> {
                // This row only displays typeLabel as a large, light subtitle under the localized
                // title; it gets no input handler.
                val content = fragment.viewModel.typeLabel
                ListItemContent(
                    data = StandardItemData(
                        itemTitle = fragment.localization.formAccountType,
                        uiRowType = UIRowType.First,
                        uiRowOptions = listOf(
                            UIRowOption.ShowSubtitle,
                            UIRowOption.LargeSubtitle,
                            UIRowOption.LightSubtitle,
                        ),
                        itemSubtitle = content,
                    )
                )
            }

            // First Name
            1 -> {
                val field = fragment.viewModel.firstName
                // Keyed on fragment, remember keeps one handler across recompositions and builds a
                // new one only when the fragment instance changes.
                val inputHandler = remember(fragment) { ManageMemberInputHandler(fragment, 1) }
                InputField(
                    data = StandardInputData(
                        type = UIRowType.Between,
                        title = fragment.localization.formTitleFirstName,
                        value = field,
                        placeholder = fragment.localization.formEnterPlaceholder,
                        onValueChange = inputHandler,
                    )
                )
            }

            // Last Name.
            2 -> {
                val field = fragment.viewModel.lastName
                val title = fragment.localization.formTitleLastName
                val placeholder = fragment.localization.formEnterPlaceholder
                // The last-name row follows isStandard: when it is true, the row is a Between row
                // with Next; when it is false, it takes Last and Done, the same styling the email
                // row uses.
                val imeAction = if (fragment.viewModel.isStandard) ImeAction.Next else ImeAction.Done
                val type = if (fragment.viewModel.isStandard) UIRowType.Between else UIRowType.Last
                val inputHandler = remember(fragment) { ManageMemberInputHandler(fragment, 2) }
                InputField(
                    data = StandardInputData(
                        type = type,
                        title = title,
                        value = field,
                        placeholder = placeholder,
                        imeAction = imeAction,
                        onValueChange = inputHandler,
                    )
                )
            }

            // Email
            else -> {
                val field = fragment.viewModel.email
                // Index 3 reaches the handler's else branch, which lowercases the text before
                // storing it, so the field shows the lowercased email on the next read.
                val inputHandler = remember(fragment) { ManageMemberInputHandler(fragment, 3) }
                ValidatedInputField(
                    errorMessage = "Email not valid",
                    data = StandardInputData(
                        type = UIRowType.Last,
                        title = fragment.localization.formTitleEmail,
                        value = field,
                        placeholder = fragment.localization.formEnterPlaceholder,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Email,
                        capitalization = KeyboardCapitalization.None,
                        onValueChange = inputHandler,
                    )
                )
            }
        }
    }
}
