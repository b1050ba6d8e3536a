/*
 * Builds the lazy-list item content for the accept-invite form rows, choosing the row by an
 * integer type: 0 is the required first-name input, 1 the terms checkbox with a tappable
 * highlighted phrase, and any other value the marketing opt-in checkbox. Each row reads its
 * current value from the fragment's view model and its texts from the localisation service. Edits
 * go back through AcceptInviteActions, whose type codes differ from the row codes used here.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInput
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.text.CheckboxItem
import com.sybevex.core.ui.composables.text.Highlight
import app.theme.Spacing

/** Shorthand for the first name row, the parameters swapped. */
internal fun AcceptInviteFormItems(spacing: Spacing, fragment: AcceptInviteFragment) = AcceptInviteFormItems(fragment, spacing, 0)

/** The same rows for callers that hold the screen's spacing as nullable (it is always set there). */
@JvmName("acceptInviteFormItemsOf")
internal fun AcceptInviteFormItems(spacing: Spacing?, fragment: AcceptInviteFragment) = AcceptInviteFormItems(fragment, spacing!!, 0)

/**
 * Same as the overload below but takes a nullable spacing. A null spacing throws
 * NullPointerException at the !! as soon as this is called, before any row is composed.
 */
@JvmName("acceptInviteFormItemsOf")
internal fun AcceptInviteFormItems(fragment: AcceptInviteFragment, spacing: Spacing?, type: Int) = AcceptInviteFormItems(fragment, spacing!!, type)

internal fun AcceptInviteFormItems(
    fragment: AcceptInviteFragment,
    spacing: Spacing,
    type: Int
): @Composable LazyItemScope.() -> Unit = {

        when (type) {
            0 -> StandardInput(
                modifier = Modifier.padding(top = spacing.small),
                content = StandardInputData(
                    uiRowType = UIRowType.First,
                    fieldTitle = fragment.localisationService.formTitleFirstName.appendAsterisk(),
                    placeholder = fragment.localisationService.formRequiredPlaceholder,
                    value = fragment.viewModel.firstName.value,
                    onValueChanged = remember(fragment) {
                        // Keyed on the fragment, so the same handler survives recomposition and is
                        // rebuilt only if a different fragment is passed; action 0 sends
                        // FirstNameChangedEvent.
                        AcceptInviteActions(
                            fragment,
                            0
                        )
                    }
                )
            )

            1 -> CheckboxItem(
                modifier = Modifier.padding(top = spacing.defaultSpacing),
                isChecked = fragment.viewModel.termsAccepted.value,
                message = fragment.localisationService.teamsAcceptInviteTerms,
                highlights = listOf(
                    Highlight(
                        substring = fragment.localisationService.teamsAcceptInviteTermsHighlight,
                        link = fragment.localisationService.urlTerms,
                        onValueChanged = remember(fragment) {
                            // Action 3 casts its argument to String and opens it in the browser,
                            // so the highlight must pass a string; it then records TermsViewed.
                            AcceptInviteActions(
                                fragment,
                                3
                            )
                        }
                    ),
                ),
                onValueChanged = remember(fragment) {
                    // Action 4 expects a Boolean and forwards it as TermsChangedEvent.
                    AcceptInviteActions(
                        fragment,
                        4
                    )
                }
            )

            else -> CheckboxItem(
                modifier = Modifier.padding(top = spacing.defaultSpacing),
                isChecked = fragment.viewModel.marketingOptIn.value,
                message = fragment.localisationService.registerMarketingOptIn,
                onValueChanged = remember(fragment) {
                    // Code 5 has no case of its own in AcceptInviteActions and is handled by its
                    // else branch as MarketingOptInEvent.
                    AcceptInviteActions(
                        fragment,
                        5
                    )
                }
            )
        }
}
