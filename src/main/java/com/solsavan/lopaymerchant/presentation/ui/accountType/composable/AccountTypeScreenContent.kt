/*
 * Draws one piece of UI chosen by an integer kind: a list item for one of several screens, or the
 * decoration box around a text field. It reads three untyped values captured at construction and
 * casts them at draw time. The three-argument invoke takes a caller-supplied composer and runs the
 * typed invoke under it; the typed invoke switches on kind and hands the cast values to library
 * composables or to the private helpers. ResendText is shared by kinds 14 and 17,
 * ConfirmPasscodeRow by kinds 15 and 16, and PlaceholderBox by kinds 22 and 24.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import accounttype.actions.VerifyCode
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.account.RegistrationState
import app.action.EnterTwoFAEventSubmit
import app.alerts.VerifyMobileSendCodeEvent
import app.login.state.LoginResendEvent
import app.login.state.LoginState
import app.member.SearchMembers
import app.theme.CustomTypography
import app.theme.Spacing
import com.domain.data.local.LocalisationService
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isLoading
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationActionsCallback
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.SocialAuthentication
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardActionHandler
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.members.ui.MemberListFragment
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.socialAuthentication.SocialAuthenticationPurpose
import com.sybevex.core.ui.composables.text.AnalyticsTextField
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.SearchInputField
import com.sybevex.core.ui.composables.text.SortCodeInputData
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.composables.text.TextComposables
import theme.LocalColorScheme

/**
 * Item content of several screens' lists, and two text fields' decoration boxes; [kind] selects
 * which. [first], [second] and [third] are the values the caller captured, cast per kind: a kind
 * built with another kind's values throws ClassCastException when drawn. The argument is the
 * list item's scope, or the inner text field for the decoration boxes (kinds 22 and 24).
 */
class AccountTypeScreenContent(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?,
) : @Composable (Any?) -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // Wrapping the call in a composable lambda lets it run under the composer passed in,
        // rather than one found in the surrounding scope.
        val content: @Composable () -> Unit = { invoke(p1) }
        // Casting the lambda to (Composer, Int) -> Unit exposes the composer and changed-flags
        // parameters that a composable lambda takes under Compose's calling convention. The
        // composer must be a Composer and changed an Int, or these casts throw ClassCastException.
        // The result is whatever that call returns.
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }


    /** Kind 1: the physical card order's confirm PIN row. */
    constructor(viewModel: OrderCardViewModel, localisation: LocalisationService, keyboardController: SoftwareKeyboardController?) :
        this(viewModel, 1, localisation, keyboardController)

    /**
     * Every branch reads first, second and third at each composition, so the values drawn are
     * those current at that time, not those from when this object was built.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: Any?) {
        // Kinds with no branch here (for example 4 to 7, 9 or 19) match nothing, so the item
        // composes nothing and nothing is thrown.
        when (kind) {
            // Account types: the fees footer, its underlined part opening the fees page
            0 -> {
                // Kind 0 needs first to be the strings, second the colour scheme and third a
                // Context. The footer text and its link share the scheme's onSurface colour.
                val strings = first as LocalisationService
                val context = third as Context
                val color = (second as app.theme.ColorScheme).onSurface
                // Only the text of the single highlight is tappable. A tap passes that highlight's
                // data, the fees URL, to onClick, which opens it in the browser.
                StyledText(
                    text = strings.accountTypesFeesFooter,
                    highlights = listOf(
                        Highlight(
                            text = strings.accountTypesFeesFooterUnderline,
                            data = strings.urlSybevexFees,
                            color = color,
                            textDecoration = TextDecoration.Underline,
                            onClick = { url -> context.openUrlInBrowser(url, false) },
                        ),
                    ),
                    color = color,
                )
            }
            // Card ordering: the confirm PIN under the PIN row; Done hides the keyboard
            1 -> {
                // This cast order matches the kind 1 secondary constructor (view model, strings,
                // keyboard controller), so an item built through that constructor always passes
                // these casts.
                val viewModel = first as OrderCardViewModel
                val strings = second as LocalisationService
                // The controller may be null, and then Done does nothing.
                val keyboardController = third as SoftwareKeyboardController?
                AnalyticsTextField(
                    errorText = if (viewModel.pinConfirmedValue()) "" else strings.pinMismatchError,
                    data = StandardInputData(
                        uiRowType = UIRowType.Last,
                        itemTitle = strings.confirmPinTitle.appendAsterisk(),
                        text = viewModel.confirmPinValue(),
                        placeholder = strings.formEnterPlaceholder,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.NumberPassword,
                        keyboardAction = KeyboardActions(onDone = { keyboardController?.hide() }),
                        visualTransformation = PasswordVisualTransformation(),
                        onValueChange = remember(viewModel) { OrderCardActionHandler(viewModel, 2) },
                    ),
                )
            }
            // Sign-in: register instead, between the email field and the social sign-in
            2 -> {
                // Kind 2 needs first to be the LoginFragment, second the Spacing and third the
                // current LoginState.
                val fragment = first as LoginFragment
                // The button stays disabled while the login state reports loading.
                ButtonView(
                    modifier = Modifier.fillMaxWidth().padding(top = (second as Spacing).medium),
                    text = fragment.localisationService.loginRegisterCTA,
                    enabled = !(third as LoginState).isLoading(),
                    isSecondary = true,
                    onClick = { fragment.viewModel.onEvent(LoginResendEvent) },
                )
            }
            // Registration: Google sign-up above the form, the "or" under it
            3 -> {
                // Kind 3 takes the RegistrationState as second and the Spacing as third, which is
                // the reverse of kind 2's order.
                val fragment = first as RegistrationFragment
                // remember(fragment) keeps the same Google callback across recompositions until a
                // different fragment is passed.
                SocialAuthentication(
                    title = fragment.localisationService.socialRegisterOrLabel,
                    enabled = (second as RegistrationState).isLoading(),
                    googleTitle = fragment.localisationService.continueWithGoogleTitle,
                    modifier = Modifier.fillMaxWidth().padding(vertical = (third as Spacing).medium),
                    purpose = SocialAuthenticationPurpose.Register,
                    onGoogleClick = remember(fragment) { RegistrationActionsCallback(fragment, 0) },
                )
            }
            // Card verification: the code field; Done with a code hides the keyboard and verifies it
            8 -> {
                // The code lives in a caller-owned MutableState, so typed text survives this item
                // being recomposed.
                val code = first as MutableState<TextFieldValue>
                val sheet = second as CardVerificationBottomSheet
                // A null controller only skips hiding the keyboard. The verification is still
                // sent.
                val keyboardController = third as SoftwareKeyboardController?
                BasicTextField(
                    value = code.value,
                    onValueChange = { if (it.text.length <= 6) code.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        val text = code.value.text
                        if (text.isNotBlank()) {
                            // An edit longer than six characters is dropped whole, not truncated.
                            // A seven-character paste leaves the field unchanged. On Done a blank
                            // code does nothing, and any other code hides the keyboard first.
                            keyboardController?.hide()
                            // The code is sent exactly as typed, with no trimming and no length
                            // check beyond the six-character cap.
                            sheet.viewModel.handleEvent(VerifyCode(text))
                        }
                    }),
                )
            }
            // Categories: the page spinner after the rows while the list loads or paginates
            11 -> SybeVexComposables.PaginationLoader((first as CategoriesListFragment).viewModel.listState.value.isLoadingOrPaginating)
            // Two-factor code: resend, which asks the server for a new code
            14 -> {
                // Kind 14 takes its values in a different order: first is the typography, second
                // the fragment and third the spacing.
                val fragment = second as EnterTwoFAFragment
                // The trailing lambda becomes the resend row's onClick, so a tap anywhere across
                // the full width fires it.
                ResendText(fragment.localisation.appSecurityTwoFAScreenResend, first as CustomTypography, third as Spacing) {
                    fragment.viewModel.onEvent(EnterTwoFAEventSubmit)
                }
            }
            // Passcode setup (sheet, screen): the repeat of the passcode
            15 -> {
                // Kinds 15 and 16 draw the same row. They differ only in whether the view model
                // and strings come from the bottom sheet or from the fragment.
                val sheet = first as SetupPasscodeBottomSheet
                // The focus requester is passed in so the caller can move focus onto the confirm
                // field.
                ConfirmPasscodeRow(sheet.viewModel, sheet.localisationService, second as SoftwareKeyboardController?, third as FocusRequester)
            }
            // Kind 16 is the full-screen counterpart of kind 15, and the same casts on second and
            // third apply.
            16 -> {
                val fragment = first as SetupPasscodeFragment
                // This row uses the fragment's own view model, so its state is separate from the
                // sheet's.
                ConfirmPasscodeRow(fragment.viewModel, fragment.localisationService, second as SoftwareKeyboardController?, third as FocusRequester)
            }
            // Mobile check: resend, unless the check comes from registration
            17 -> {
                // Kind 17 uses kind 14's value order, with the fragment as second.
                val fragment = second as VerifyMobileFragment
                // While showResend is false nothing is composed, so the row takes up no space.
                if (fragment.viewModel.showResend.value) {
                    // This reuses the two-factor screen's resend label.
                    ResendText(fragment.localisation.appSecurityTwoFAScreenResend, first as CustomTypography, third as Spacing) {
                        // A tap sends VerifyMobileSendCodeEvent each time, with no cooldown here.
                        fragment.viewModel.onEvent(VerifyMobileSendCodeEvent)
                    }
                }
            }
            // Team members: the search over the list
            18 -> {
                // Kind 18 tolerates nulls. A null first shows an empty query, and a null spacing
                // gives zero vertical padding.
                val fragment = second as MemberListFragment
                // Each keystroke sends SearchMembers with the whole new text, so the view model
                // sees every intermediate query.
                SearchInputField(
                    modifier = Modifier.fillMaxWidth().padding(vertical = (third as Spacing?)?.small ?: 0.dp),
                    text = (first as State<*>?)?.value as String? ?: "",
                    hint = fragment.localisationService.posSearchTitle,
                    onValueChange = { fragment.viewModel.handleEvent(SearchMembers(it)) },
                )
            }
            // Input field's decoration: the placeholder while the text is empty
            22 -> PlaceholderBox(p1, (first as String).isEmpty(), second as String?, third as TextStyle?)
            // Sort code field's decoration: the data's placeholder while nothing is typed
            24 -> {
                // Kind 24 decides on the placeholder from the text State in third, not from what
                // the inner field shows. The two must stay in sync.
                val data = first as SortCodeInputData
                // Here second must be a non-null TextStyle. Kind 22 accepts a null style.
                PlaceholderBox(p1, (third as State<String>).value.isEmpty(), data.placeholder, second as TextStyle)
            }
        }
    }

    /**
     * The padding is applied after clickable, so the vertical padding also falls inside the
     * tappable area.
     */
    @Composable
    private fun ResendText(text: String, typography: CustomTypography, spacing: Spacing, onClick: () -> Unit) =
        TextComposables.ConditionalText(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = spacing.defaultSpacing),
            text = text,
            textAlign = TextAlign.Center,
            style = typography.bodyMedium,
        )

    /** A wrong repeat shows the mismatch; Done submits a matching one and hides the keyboard. */
    @Composable
    private fun ConfirmPasscodeRow(
        viewModel: SetupPasscodeViewModel,
        strings: LocalisationService,
        keyboardController: SoftwareKeyboardController?,
        focusRequester: FocusRequester,
    ) = AnalyticsTextField(
        errorText = if (viewModel.isPasscodeValid.value) "" else strings.appSecurityPasscodeDoesNotMatch,
        data = StandardInputData(
            uiRowType = UIRowType.Last,
            itemTitle = strings.appSecurityConfirmPasscode,
            text = viewModel.confirmPasscode.value,
            placeholder = strings.formEnterPlaceholder,
            imeAction = ImeAction.Done,
            focusRequester = focusRequester,
            keyboardType = KeyboardType.NumberPassword,
            keyboardAction = KeyboardActions(onDone = {
                if (viewModel.isPasscodesMatch()) {
                    // Submitting only when the passcodes match keeps onSubmit from running on a
                    // mismatched repeat. Hiding the keyboard comes first.
                    keyboardController?.hide()
                    viewModel.onSubmit()
                } else {
                    // On a mismatch the keyboard stays open, so the user can correct the entry at
                    // once.
                    viewModel.showErrorMessage()
                }
            }),
            visualTransformation = PasswordVisualTransformation(),
            maxLength = viewModel.pinCodeLength,
            onValueChange = { viewModel.onConfirmPasscodeChanged(it) },
        ),
    )

    /**
     * The inner text field arrives untyped and is cast to a composable lambda, so passing anything
     * else throws when it is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PlaceholderBox(innerTextField: Any?, showPlaceholder: Boolean, placeholder: String?, style: TextStyle?) =
        Box {
            // A null placeholder shows nothing, even when the text is empty.
            if (showPlaceholder && placeholder != null) {
                // The placeholder is drawn before the inner field in the same Box, so both sit at
                // the top-start corner and the field is drawn on top. It uses onSurface at 30%
                // alpha, and a null style falls back to TextStyle.Default.
                Text(placeholder, color = LocalColorScheme.current.onSurface.copy(alpha = 0.3f), style = style ?: TextStyle.Default)
            }
            (innerTextField as @Composable () -> Unit)()
        }
}
