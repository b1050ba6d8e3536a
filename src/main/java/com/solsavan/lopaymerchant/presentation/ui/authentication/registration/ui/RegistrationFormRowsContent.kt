/*
 * Renders the rows of the registration form in a lazy list: index 0 is first name, 1 is surname, 2
 * is email, 3 is country, and any other index is the redeem code. Each row takes its labels from
 * fragment.localisationService and its current values from fragment.viewModel. It also passes a
 * UIRowType that places it first, between or last in the grouped form. Change callbacks are
 * RegistrationFieldListener or RegistrationCallbacks instances bound to the fragment; each is
 * cached in a remembered slot inside a keyed replace group and rebuilt only when the fragment
 * instance changes.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.analytics.events.EmailEvent
import app.analytics.events.FirstNameEvent
import app.analytics.events.LastName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.text.AnalyticsTextField

/**
 * Lazy list item content for the registration form rows, selected by [index].
 */
class RegistrationFormRowsContent(
    @JvmField val fragment: RegistrationFragment,
    @JvmField val index: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing changed and the composer may skip this item
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // First marks the top of the form group, and rows 1 and 2 are Between. Last
                    // goes to whichever of the country or redeem rows ends the form.
                    val type = UIRowType.First
                    val analyticsEvent = FirstNameEvent
                    val formTitleFirstName = fragment.localisationService.formTitleFirstName
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    // The key differs for each call site, so each row's remembered slot is looked
                    // up in its own group. startReplaceGroup and endReplaceGroup must stay paired,
                    // or later slot reads fall out of step.
                    composer.startReplaceGroup(1505530774)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onTextChanged = composer.rememberedValue()
                    // On first composition rememberedValue is Composer.Empty, so a listener is
                    // created then. After that, a new listener is made only when changedInstance
                    // sees a different fragment object.
                    if (fragmentChanged || onTextChanged === Composer.Empty) {
                        onTextChanged = RegistrationFieldListener(fragment, 0)
                        composer.updateRememberedValue(onTextChanged)
                    }
                    composer.endReplaceGroup()
                    // This row's change callback takes two arguments, unlike the one-argument
                    // callback of the email row. The literal empty string sits where the country
                    // and redeem rows pass their current values.
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            null, type, formTitleFirstName, null, null,
                            "", formEnterPlaceholder, analyticsEvent, 0, 0, null, 0, null, 0, false, 0, null, null,
                            null, null, null, onTextChanged as Function2<*, *, *>, 8388377
                        ),
                        composer, 64, 1
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val type = UIRowType.Between
                    val analyticsEvent = LastName
                    val formTitleSurname = fragment.localisationService.formTitleSurname
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    composer.startReplaceGroup(1505551413)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onTextChanged = composer.rememberedValue()
                    if (fragmentChanged || onTextChanged === Composer.Empty) {
                        // The surname row uses listener index 1, beside index 0 for first name and
                        // index 2 for country.
                        onTextChanged = RegistrationFieldListener(fragment, 1)
                        composer.updateRememberedValue(onTextChanged)
                    }
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            null, type, formTitleSurname, null, null,
                            "", formEnterPlaceholder, analyticsEvent, 0, 0, null, 0, null, 0, false, 0, null, null,
                            null, null, null, onTextChanged as Function2<*, *, *>, 8388377
                        ),
                        composer, 64, 1
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The email field can be edited only while isEmailLocked is false. emailError
                    // is shared with the confirm-email row, so both rows show the same error.
                    val enabled = !fragment.viewModel.isEmailLocked.value
                    val emailError = fragment.viewModel.emailError.value
                    val email = fragment.viewModel.currentEmail()
                    val type = UIRowType.Between
                    val analyticsEvent = EmailEvent
                    val formTitleEmail = fragment.localisationService.formTitleEmail
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    composer.startReplaceGroup(1505580433)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onTextChanged = composer.rememberedValue()
                    if (fragmentChanged || onTextChanged === Composer.Empty) {
                        // The email row uses RegistrationCallbacks with index 2 and a one-argument
                        // callback, while the confirm-email row uses index 3 of the same class.
                        onTextChanged = RegistrationCallbacks(fragment, 2)
                        composer.updateRememberedValue(onTextChanged)
                    }
                    composer.endReplaceGroup()
                    AnalyticsTextField(
                        null, enabled, false, emailError,
                        StandardInputData(
                            null, type, formTitleEmail, null, email, null,
                            formEnterPlaceholder, false, null, null, false, 0, null, 6, analyticsEvent, null, null,
                            0, null, 0, null, null, onTextChanged as Function1<*, *>, 16621481
                        ),
                        null, composer, 32768, 37
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val formTitleCountry = fragment.localisationService.formTitleCountry
                    val posFormSelectPlaceholder = fragment.localisationService.posFormSelectPlaceholder
                    // The country and redeem rows both carry IsActionable and use the select
                    // placeholder instead of the enter placeholder used by the typed rows.
                    val uiRowOptions = listOf(UIRowOption.IsActionable)
                    val countryName = fragment.viewModel.selectedCountry().name
                    // With no redeem code the country row closes the form group: redeemCode ""
                    // gives Last. With a code such as "ABC", the length check fails, the row
                    // becomes Between, and the redeem row below takes Last.
                    val type = if (fragment.viewModel.redeemCode.isEmpty()) {
                        UIRowType.Last
                    } else {
                        UIRowType.Between
                    }
                    composer.startReplaceGroup(1505683253)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onTextChanged = composer.rememberedValue()
                    if (fragmentChanged || onTextChanged === Composer.Empty) {
                        onTextChanged = RegistrationFieldListener(fragment, 2)
                        composer.updateRememberedValue(onTextChanged)
                    }
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            uiRowOptions, type, formTitleCountry, null, null,
                            countryName, posFormSelectPlaceholder, null, 0, 0, null, 0, null, 0, false, 0, null,
                            null, null, null, null, onTextChanged as Function2<*, *, *>, 8388504
                        ),
                        composer, 64, 1
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The redeem row has no change callback and no remembered group; it only
                    // displays viewModel.redeemCode under the redeem title.
                    val redeemTitle = fragment.localisationService.redeemTitle
                    val posFormSelectPlaceholder = fragment.localisationService.posFormSelectPlaceholder
                    val uiRowOptions = listOf(UIRowOption.IsActionable)
                    val redeemCode = fragment.viewModel.redeemCode
                    val type = UIRowType.Last
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            uiRowOptions, type, redeemTitle, null, null, redeemCode,
                            posFormSelectPlaceholder, null, 0, 0, null, 0, null, 0, false, 0, null, null, null,
                            null, null, null, 16777112
                        ),
                        composer, 64, 1
                    )
                }
            }
        }
    }
}
