/*
 * Provides a lazy-list item as a raw three-argument function that runs a composable checkbox row
 * picked by caseIndex. Index 0 shows the marketing opt-in checkbox. Any other index shows the
 * terms-and-privacy checkbox with two tappable highlights. Checked state comes from the fragment's
 * viewModel, and every change goes back through RegistrationCallbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Spacing
import com.sybevex.core.ui.composables.text.CheckboxItem
import com.sybevex.core.ui.composables.text.Highlight

class RegistrationLazyItem(
    @JvmField val fragment: RegistrationFragment,
    @JvmField val spacing: Spacing,
    @JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    /** The item as a composable lambda runs it: the item scope, the composer and the changed bits. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The scope-bound extension is wrapped in a plain composable lambda so that the item scope
        // from p1 is captured before the lambda is invoked.
        val content: @Composable () -> Unit = { (p1 as LazyItemScope).invoke() }
        // The lambda is called with the Composer and changed bits passed explicitly. p2 must be a
        // Composer and p3 an Int, or the casts throw. The call returns Unit.
        return (content as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
    }

    /**
     * Draws the row for this caseIndex, reading the current viewModel state each time the item
     * composes.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        when (caseIndex) {
            0 -> {
                val state = fragment.viewModel.marketingOptedIn.value
                // remember(fragment) keeps one RegistrationCallbacks(fragment, 1) instance while
                // the fragment stays the same, so recomposition does not create a new listener
                // each time.
                CheckboxItem(
                    modifier = Modifier.padding(top = spacing.defaultSpacing),
                    text = fragment.localisationService.registerMarketingOptIn,
                    checked = state,
                    onCheckedChange = remember(fragment) { RegistrationCallbacks(fragment, 1) }
                )
            }

            else -> {
                val state = fragment.viewModel.termsAccepted.value
                // Each highlight pairs visible text with a localised URL string. Its onClick
                // callback, index 5 or 6, casts the clicked value to String and passes it to
                // showTerms. Toggling the box uses index 7, which sends TermsChecked.
                CheckboxItem(
                    modifier = Modifier.padding(top = spacing.defaultSpacing),
                    text = fragment.localisationService.termsAndPrivacyPolicyTitle,
                    checked = state,
                    highlights = listOf(
                        Highlight(
                            text = fragment.localisationService.termsAndConditionsHighlight,
                            data = fragment.localisationService.urlMdTerms,
                            onClick = remember(fragment) { RegistrationCallbacks(fragment, 5) }
                        ),
                        Highlight(
                            text = fragment.localisationService.privacyPolicyHighlight,
                            data = fragment.localisationService.urlMdPrivacy,
                            onClick = remember(fragment) { RegistrationCallbacks(fragment, 6) }
                        )
                    ),
                    onCheckedChange = remember(fragment) { RegistrationCallbacks(fragment, 7) }
                )
            }
        }
    }
}
