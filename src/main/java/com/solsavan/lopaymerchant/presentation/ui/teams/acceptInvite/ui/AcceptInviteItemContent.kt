/*
 * Builds the lazy-list item content for the top of the accept-invite screen. Type 0 is an info
 * header naming the invitee, and any other type is the phone-number input with a country-code
 * picker. Values come from the fragment's view model and texts from its localisation service.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.showUiRow
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ContactNumberInput
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData

internal fun AcceptInviteItemContent(
    fragment: AcceptInviteFragment,
    type: Int
): @Composable LazyItemScope.() -> Unit = {

        when (type) {
            // The {{name}} placeholder in the features text is replaced with the invitee name, so
            // "Join {{name}}" with the name Sam becomes "Join Sam".
            0 -> showUiRow(
                content = HeaderAndFeaturesData(
                    title = fragment.viewModel.inviteeName.value,
                    message = fragment.localisationService.teamsAcceptInviteBody,
                    list = listOf(
                        fragment.localisationService.teamsAcceptInviteFeatures.replaceAllPairs(
                            "{{name}}" to fragment.viewModel.inviteeName.value
                        )
                    ),
                    startIcon = Icons.Outlined.Info,
                    onCtaTapped = remember { InfoCtaAction }
                )
            )

            else -> ContactNumberInput(
                content = ContactNumberInputData(
                    tag = "phoneNumber",
                    uiRowType = UIRowType.Last,
                    fieldTitle = fragment.localisationService.cashAdvanceApplicationStepOneFormTitlesNumber,
                    placeholder = "",
                    value = fragment.viewModel.phoneNumber.value,
                    countryCode = fragment.viewModel.countryCode.value,
                    onCountryCodeTapped = remember(fragment) {
                        AcceptInviteFragmentAction(fragment, 0)
                    },
                    onChange = remember(fragment) {
                        // Typed digits reach the view model as PhoneNumberChangedEvent through
                        // action 2. Both handlers are keyed on the fragment, so they are kept
                        // across recompositions while the fragment stays the same.
                        AcceptInviteActions(fragment, 2)
                    }
                )
            )
        }
}
