/*
 * Renders one of two lazy-list rows of the registration form: index 0 shows the confirm-email text
 * field, and any other index shows the mobile number input with its dial code. Each branch reads
 * current values from fragment.viewModel and labels from fragment.localisationService, then builds
 * its callbacks. It keeps those callbacks in the composer's remembered slots, so the same
 * instances are reused across recompositions until the fragment or the keyboard controller
 * changes. Keyboard actions are KeyboardDoneAction instances, and text and picker callbacks are
 * RegistrationCallbacks or RegistrationActionsCallback instances bound to the fragment with
 * distinct indices.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.analytics.events.ConfirmEmail
import app.analytics.events.Mobile
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ContactNumberInput
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.text.AnalyticsTextField

/**
 * Lazy list item content for the confirm-email and mobile number rows, selected by [index].
 */
class ContactFieldsContent(
    @JvmField val fragment: RegistrationFragment,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val index: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The unchecked casts below turn remembered values, which the composer types as Any?, back
     * into the lambda types the inputs take. They hold because each slot is filled with a
     * KeyboardDoneAction or callback instance just before it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing changed and the composer may skip this item
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The field can be edited only while the confirm-email lock is false. The same
                    // emailError value drives the error shown here and on the email row of
                    // RegistrationFormRowsContent.
                    val enabled = !fragment.viewModel.isConfirmEmailLocked.value
                    val emailError = fragment.viewModel.emailError.value
                    val type = UIRowType.Between
                    val confirmEmail = fragment.viewModel.confirmEmail.value
                    val confirmEmailTitle = fragment.localisationService.confirmEmailTitle
                    val analyticsEvent = ConfirmEmail
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    // Each remembered callback sits in its own replace group with a fixed key, so
                    // rememberedValue reads the same slot on every recomposition. Every
                    // startReplaceGroup must be matched by an endReplaceGroup before the next
                    // group opens.
                    composer.startReplaceGroup(1505612407)
                    val controllerChanged = composer.changed(keyboardController)
                    var onDone = composer.rememberedValue()
                    val empty = Composer.Empty
                    // rememberedValue returns Composer.Empty on first composition, so the action
                    // is built then. After that it is rebuilt only when changed reports a keyboard
                    // controller that differs from the one seen last time.
                    if (controllerChanged || onDone === empty) {
                        onDone = KeyboardDoneAction(keyboardController, 0)
                        composer.updateRememberedValue(onDone)
                    }
                    composer.endReplaceGroup()
                    val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
                    composer.startReplaceGroup(1505617394)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onTextChanged = composer.rememberedValue()
                    // changedInstance compares the fragment by identity, so a new fragment object
                    // replaces the cached callback; otherwise the callback created first is kept.
                    if (fragmentChanged || onTextChanged === empty) {
                        onTextChanged = RegistrationCallbacks(fragment, 3)
                        composer.updateRememberedValue(onTextChanged)
                    }
                    composer.endReplaceGroup()
                    AnalyticsTextField(
                        null, enabled, false, emailError,
                        StandardInputData(
                            null, type, confirmEmailTitle, null,
                            confirmEmail, null, formEnterPlaceholder, false, null, null, false, 0, null, 6,
                            analyticsEvent, keyboardActions, null, 0, null, 0, null, null,
                            onTextChanged as Function1<*, *>, 16588713
                        ),
                        null, composer, 32768, 37
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val type = UIRowType.Between
                    val enteredMobile = fragment.viewModel.enteredMobile()
                    val dialCode = fragment.viewModel.dialCode.value
                    val subscriberNumber = fragment.viewModel.subscriberNumber.value
                    val analyticsEvent = Mobile
                    val formTitleMobileNumber = fragment.localisationService.formTitleMobileNumber
                    // "Next" while the redeem row follows, "Done" otherwise
                    val imeAction = if (fragment.viewModel.redeemCode.length > 0) 6 else 7
                    // The caching pattern is the same as in the confirm-email row, but this row
                    // has its own group keys and uses KeyboardDoneAction index 1.
                    composer.startReplaceGroup(1505650003)
                    val controllerChanged = composer.changed(keyboardController)
                    var onDone = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (controllerChanged || onDone === empty) {
                        onDone = KeyboardDoneAction(keyboardController, 1)
                        composer.updateRememberedValue(onDone)
                    }
                    composer.endReplaceGroup()
                    val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
                    composer.startReplaceGroup(1505653644)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onRegionPickerClick = composer.rememberedValue()
                    if (fragmentChanged || onRegionPickerClick === empty) {
                        onRegionPickerClick = RegistrationActionsCallback(fragment, 1)
                        composer.updateRememberedValue(onRegionPickerClick)
                    }
                    composer.endReplaceGroup()
                    // The region picker and subscriber-number callbacks each get a separate group,
                    // so rebuilding them after a fragment change keeps each value in its own slot.
                    composer.startReplaceGroup(1505658931)
                    val fragmentChangedAgain = composer.changedInstance(fragment)
                    var onSubscriberNumberChanged = composer.rememberedValue()
                    if (fragmentChangedAgain || onSubscriberNumberChanged === empty) {
                        onSubscriberNumberChanged = RegistrationCallbacks(fragment, 4)
                        composer.updateRememberedValue(onSubscriberNumberChanged)
                    }
                    composer.endReplaceGroup()
                    // The region picker callback takes no argument and the subscriber-number
                    // callback takes one. "phoneNumber" and the empty string are passed as they
                    // stand.
                    ContactNumberInput(
                        null,
                        ContactNumberInputData(
                            "phoneNumber", type, formTitleMobileNumber,
                            "", dialCode, subscriberNumber, enteredMobile, imeAction, analyticsEvent, keyboardActions,
                            onRegionPickerClick as Function0<*>, onSubscriberNumberChanged as Function1<*, *>, 33
                        ),
                        composer, 64, 1
                    )
                }
            }
        }
    }
}
