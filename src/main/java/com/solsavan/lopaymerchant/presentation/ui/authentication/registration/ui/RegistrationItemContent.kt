/*
 * Renders one row of the social registration form per instance, and the case index picks the row:
 * an info banner, first name, surname, email, country, and a redeem-code row for any other index.
 * Each branch reads current values from the fragment's view model and labels from the fragment's
 * localisation service, then hands them to a shared row composable. The row types run Single, then
 * First, Between, Between, and end with Last, so the fields draw as one grouped section whose
 * closing row depends on whether a redeem code exists. Input callbacks are kept in the composer's
 * remembered slots, so a recomposition with the same fragment reuses them.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.analytics.events.EmailEvent
import app.analytics.events.FirstNameEvent
import app.analytics.events.LastName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.text.AnalyticsTextField
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.theme.ColorPalette

/**
 * Implements the composable lambda shape of a lazy list item, taking the item scope, the composer
 * and the changed bitmask; no branch uses the scope parameter.
 */
class RegistrationItemContent(val fragment: SocialRegistrationFragment, val caseIndex: Int) :
    (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Skip when the inputs did not change since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val type: UIRowType = UIRowType.Single
                    val infoIcon: ImageVector = Icons.Outlined.Info
                    val backgroundColor: Color = ColorPalette.infoBackground
                    val title: String = fragment.localisationService.socialRegisterInfo
                    val itemOptions = listOf(UIRowOption.ShowImage, UIRowOption.BottomPadding, UIRowOption.SmallWrappedText)
                    // Arguments are positional, so inserting or removing one shifts every later
                    // value into the wrong field; only the title, row type, option list,
                    // background colour and icon are supplied here, and the rest are null, zero or
                    // false.
                    UiRowComposables.standardItem(
                        null,
                        StandardItemData(
                            title, type, null, itemOptions, null, null, null, null, null, null, null,
                            null, backgroundColor, infoIcon, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, 0, 0.0f, false, null, null, null, null, null, null, null, -49164, 255
                        ),
                        composer,
                        64,
                        1
                    )
                }
            }
            1 -> {
                // Worked example: changed = 0x10 masks to 16, so the row skips if the composer
                // also allows skipping; changed = 0x11 masks to 17, so the row is composed again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // skipToGroupEnd leaves the row from the previous composition in place without
                    // reading any view-model state.
                    composer.skipToGroupEnd()
                } else {
                    // The field shows whatever the view model holds now; typing reaches the view
                    // model only through the handler below, which sends UpdateFirstName with the
                    // new text.
                    val value = fragment.viewModel.firstName.value
                    val type: UIRowType = UIRowType.First
                    val field = FirstNameEvent
                    val formTitleFirstName = fragment.localisationService.formTitleFirstName
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    // The replace group gives the remembered handler its own slot under this key,
                    // and each branch uses a different key. The changed check and rememberedValue
                    // must stay between the start and end calls so that both read this group's
                    // slots.
                    composer.startReplaceGroup(-1822300477)
                    // Keep the same handler while the fragment stays the same
                    val fragmentChanged = composer.changed(fragment)
                    var handler = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written, so a handler is always
                    // created on first composition; after that, a new one is made only when the
                    // fragment instance differs from the one recorded.
                    if (fragmentChanged || handler === Composer.Empty) {
                        handler = RegistrationTextChangeHandler(fragment, 0)
                        composer.updateRememberedValue(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = handler as (String, String) -> Unit
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            null, type, formTitleFirstName, null, null,
                            value, formEnterPlaceholder, field, 0, 0, null, 0, null, 0, false, 0, null, null, null,
                            null, null, onValueChange, 8388377
                        ),
                        composer,
                        64,
                        1
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Follows the same pattern as the first-name row, but uses handler index 1, so
                    // edits become UpdateLastName events.
                    val value = fragment.viewModel.lastName.value
                    val type: UIRowType = UIRowType.Between
                    val field = LastName
                    val formTitleSurname = fragment.localisationService.formTitleSurname
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    composer.startReplaceGroup(-1822279198)
                    val fragmentChanged = composer.changed(fragment)
                    var handler = composer.rememberedValue()
                    if (fragmentChanged || handler === Composer.Empty) {
                        handler = RegistrationTextChangeHandler(fragment, 1)
                        composer.updateRememberedValue(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = handler as (String, String) -> Unit
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            null, type, formTitleSurname, null, null,
                            value, formEnterPlaceholder, field, 0, 0, null, 0, null, 0, false, 0, null, null, null,
                            null, null, onValueChange, 8388377
                        ),
                        composer,
                        64,
                        1
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The field is editable only while emailLocked is false; when the view model
                    // has locked the email, the value and the emailError text are still passed,
                    // with editing turned off.
                    val isEditable = !fragment.viewModel.emailLocked.value
                    val value = fragment.viewModel.email.value
                    val errorText = fragment.viewModel.emailError()
                    val type: UIRowType = UIRowType.Between
                    val field = EmailEvent
                    val formTitleEmail = fragment.localisationService.formTitleEmail
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    composer.startReplaceGroup(-1822250178)
                    val fragmentChanged = composer.changed(fragment)
                    var handler = composer.rememberedValue()
                    if (fragmentChanged || handler === Composer.Empty) {
                        // Unlike the name rows, the email row uses RegistrationInputHandler, a
                        // single-string callback, hence the one-argument cast below.
                        handler = RegistrationInputHandler(fragment, 1)
                        composer.updateRememberedValue(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = handler as (String) -> Unit
                    composer.endReplaceGroup()
                    AnalyticsTextField(
                        null, isEditable, false, errorText,
                        StandardInputData(
                            null, type, formTitleEmail, null, value, null,
                            formEnterPlaceholder, false, null, null, false, 0, null, 6, field, null, null, 0, null, 0,
                            null, null, onValueChange, 16621481
                        ),
                        null,
                        composer,
                        32768,
                        37
                    )
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val formTitleCountry = fragment.localisationService.formTitleCountry
                    val posFormSelectPlaceholder = fragment.localisationService.posFormSelectPlaceholder
                    val itemOptions = listOf(UIRowOption.IsActionable)
                    // The row shows the selected country's name. For example, a redeem code of
                    // length 7 makes this row Between and puts the redeem row after it as Last,
                    // while a length of 0 makes this row Last.
                    val name = fragment.viewModel.selectedCountry().name
                    // The country row closes the section unless a redeem row follows
                    val type: UIRowType = if (fragment.viewModel.redeemCode.length > 0) UIRowType.Between else UIRowType.Last
                    composer.startReplaceGroup(-1822179070)
                    val fragmentChanged = composer.changed(fragment)
                    var handler = composer.rememberedValue()
                    if (fragmentChanged || handler === Composer.Empty) {
                        // Index 2 makes RegistrationTextChangeHandler ignore both strings and send
                        // the country-picker event, so any value change on this row opens the
                        // picker instead of editing text.
                        handler = RegistrationTextChangeHandler(fragment, 2)
                        composer.updateRememberedValue(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = handler as (String, String) -> Unit
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            itemOptions, type, formTitleCountry, null, null,
                            name, posFormSelectPlaceholder, null, 0, 0, null, 0, null, 0, false, 0, null, null,
                            null, null, null, onClick, 8388504
                        ),
                        composer,
                        64,
                        1
                    )
                }
            }
            else -> {
                // This branch serves every index outside 0 to 4 and always draws as the Last row;
                // it passes null where the other rows pass their callback, so it needs no replace
                // group.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val redeemTitle = fragment.localisationService.redeemTitle
                    val posFormSelectPlaceholder = fragment.localisationService.posFormSelectPlaceholder
                    val itemOptions = listOf(UIRowOption.IsActionable)
                    val redeemCode = fragment.viewModel.redeemCode
                    val type: UIRowType = UIRowType.Last
                    ConstrainedTextField(
                        null,
                        TextFieldData(
                            itemOptions, type, redeemTitle, null, null, redeemCode,
                            posFormSelectPlaceholder, null, 0, 0, null, 0, null, 0, false, 0, null, null, null,
                            null, null, null, 16777112
                        ),
                        composer,
                        64,
                        1
                    )
                }
            }
        }
    }
}
