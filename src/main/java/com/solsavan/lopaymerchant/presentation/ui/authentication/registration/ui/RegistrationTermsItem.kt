/*
 * Draws the two checkbox rows of the registration form: the terms row with a highlighted link for
 * case index 0, and the marketing opt-in row for any other index. Each row reads its checked state
 * from the view model, takes its labels and the terms URL from the localisation service, and pads
 * its top by the given spacing. Check and link callbacks are RegistrationInputHandler instances
 * kept in the composer's remembered slots, so a recomposition with the same fragment reuses them
 * rather than creating new ones.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.Spacing

/**
 * The spacing is fixed at construction, and both branches use only its itemSpacing.
 */
class RegistrationTermsItem(val fragment: SocialRegistrationFragment, val spacing: Spacing, val caseIndex: Int) :
    (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Skip when the inputs did not change since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The checkbox state is read from the view model on each composition; ticking
                    // the box reaches the view model only through the handler with index 4.
                    val booleanValue = fragment.viewModel.termsAccepted.value
                    val tapToPayTermsTermsText = fragment.localisationService.tapToPayTermsTermsText
                    val modifier = Modifier.padding(top = spacing.itemSpacing)
                    val tapToPayTermsTermsTextHighlight = fragment.localisationService.tapToPayTermsTermsTextHighlight
                    val urlTerms = fragment.localisationService.urlTerms
                    // The link handler and the check handler each sit in their own replace group
                    // under a different key, one handler per group; both are rebuilt when the
                    // fragment instance changes.
                    composer.startReplaceGroup(-1822129961)
                    // Keep the same handlers while the fragment stays the same
                    val fragmentChanged = composer.changed(fragment)
                    var linkHandler = composer.rememberedValue()
                    // The Empty sentinel is read once and compared against both slots.
                    val empty = Composer.Empty
                    if (fragmentChanged || linkHandler === empty) {
                        linkHandler = RegistrationInputHandler(fragment, 3)
                        composer.updateRememberedValue(linkHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onLinkClick = linkHandler as (String) -> Unit
                    composer.endReplaceGroup()
                    // The single highlight pairs the localised highlight phrase with urlTerms and
                    // the index-3 handler as its click callback.
                    val highlights = listOf(
                        Highlight(tapToPayTermsTermsTextHighlight, urlTerms, null, null, null, null, onLinkClick, 60)
                    )
                    composer.startReplaceGroup(-1822143023)
                    val fragmentChangedAgain = composer.changed(fragment)
                    var checkHandler = composer.rememberedValue()
                    if (fragmentChangedAgain || checkHandler === empty) {
                        checkHandler = RegistrationInputHandler(fragment, 4)
                        composer.updateRememberedValue(checkHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = checkHandler as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    TextComposables.checkboxText(
                        modifier,
                        tapToPayTermsTermsText,
                        booleanValue,
                        null,
                        highlights,
                        0L, 0L, 0L, 0L, 0L,
                        onCheckedChange,
                        composer,
                        0, 0, 1000
                    )
                }
            }
            else -> {
                // Any index other than 0 lands here, so index 1 and every larger or negative value
                // draw the marketing row.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val booleanValue = fragment.viewModel.marketingOptIn.value
                    val registerMarketingOptIn = fragment.localisationService.registerMarketingOptIn
                    val modifier = Modifier.padding(top = spacing.itemSpacing)
                    composer.startReplaceGroup(-1822102524)
                    val fragmentChanged = composer.changed(fragment)
                    var checkHandler = composer.rememberedValue()
                    if (fragmentChanged || checkHandler === Composer.Empty) {
                        checkHandler = RegistrationInputHandler(fragment, 5)
                        composer.updateRememberedValue(checkHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = checkHandler as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    // The opt-in row passes null highlights, so its text carries no link, and it
                    // uses handler index 5 for its check callback.
                    TextComposables.checkboxText(
                        modifier,
                        registerMarketingOptIn,
                        booleanValue,
                        null,
                        null,
                        0L, 0L, 0L, 0L, 0L,
                        onCheckedChange,
                        composer,
                        0, 0, 1016
                    )
                }
            }
        }
    }
}
