/*
 * Packs many Compose screen callbacks into one (Any?) -> Unit object. The index fixed at
 * construction picks the branch of invoke that runs, and that branch casts the fragment, state and
 * scope fields to whatever types it needs. Branches 0, 6, 7, 8, 9 and 12 fill a LazyListScope.
 * Branches 1 and 11 set anchors on a ConstrainScope. Branches 2 and 16 submit a code from a
 * keyboard action, and 3 and the final branch reshape typed code text. Branches 4, 5 and 10 pass
 * picks and input on to view models or state, and 13 to 15 send form-entry analytics on focus
 * changes.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.constraintlayout.compose.Dimension
import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import app.analytics.events.TextKey
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.r
import com.sybevex.core.ui.listRender.n_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.platform.a
import androidx.compose.ui.text.E_2
import androidx.compose.ui.text.input.A
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreenContent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.isValidLuhn
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteFormItems
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteItemContent
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFormItems
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberItemsBuilder
import com.solsavan.lopaymerchant.presentation.ui.teams.members.ui.MemberListFragment
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.cardNumber.CardNumberInputData
import com.sybevex.core.ui.composables.others.ChargeCustomComposableModel
import com.sybevex.core.ui.composables.pos.ShopManagerOption
import com.sybevex.core.ui.composables.pos.ShopViewType
import com.sybevex.core.ui.composables.rows.`TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$1`
import com.sybevex.core.ui.composables.rows.`TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$3`
import com.sybevex.core.ui.composables.rows.`TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$4`
import com.sybevex.core.ui.composables.text.OtpTextFieldData
import com.sybevex.core.ui.composables.text.SortCodeInputData
import com.sybevex.core.ui.composables.verification.OTPVerificationData
import com.sybevex.core.ui.extensions.DragConfig
import com.sybevex.core.ui.reorder.ReorderState
import app.density.Density
import folderitems.ProductSelected
import resettwofa.CodeChanged
import resettwofa.SubmitCode
import app.velvelix.base.ShopOptionSelected
import app.theme.Spacing
import java.util.Locale

/**
 * Holds the bodies of several screen lambdas; [index] selects the one that runs.
 */
class UiLambdaDispatcher(
    val fragment: Any?,
    val index: Int,
    val state: Any?,
    val scope: Any?,
) : (Any?) -> Unit {

    /**
     * Takes a typed fragment and a Spacing scope and only reorders its arguments into the primary
     * order (fragment, index, state, scope); invoke later receives the values unchanged.
     */
    constructor(
        fragment: BaseErrorViewModelFragment<*, *, *>?,
        scope: Spacing?,
        state: Any?,
        index: Int,
    ) : this(fragment, index, state, scope)

    /**
     * Returns nothing; each branch acts only through side effects on the scope it is given, on
     * state holders or on view models. The casts do not depend on index, so a dispatcher built
     * with an index whose branch expects other field types fails with a ClassCastException when
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Index values 0 to 16 each have their own branch; any other value, including a negative
        // one, runs the final else branch, which reshapes OTP input.
        when (index) {
            0 -> {
                // p1 must be the LazyListScope being built. The entries below are handed to n_2.b
                // in a fixed order on every call.
                val items = p1 as LazyListScope
                val profileFragment = fragment as UpdateProfileFragment
                // Both ProfileFieldItem entries, variants 0 and 1, are passed on every call
                // regardless of view model state.
                n_2.b(items, null, a_2(true, -822316650, ProfileFieldItem(profileFragment, 0)), 3)
                n_2.b(items, null, a_2(true, -1445298227, ProfileFieldItem(profileFragment, 1)), 3)
                // The keyboard-linked entry is skipped while viewModel.isInputHidden is true.
                // state is read as a nullable SoftwareKeyboardController only inside this check.
                if (!profileFragment.viewModel.isInputHidden) {
                    val keyboardController = state as SoftwareKeyboardController?
                    n_2.b(
                        items,
                        null,
                        a_2(true, 191946225, CreateProductComposable(7, profileFragment, keyboardController)),
                        3
                    )
                }
                // scope is read as a nullable Spacing and goes to the last entry, which is passed
                // whether or not the input entry was.
                val spacing = scope as Spacing?
                n_2.b(
                    items,
                    null,
                    a_2(true, 2025858254, CreateProductComposable(profileFragment, spacing, 8)),
                    3
                )
            }

            1 -> {
                // fragment must be a ConstrainedLayoutReference; its e anchor is paired with this
                // scope's e in the l_2.b call, with a margin of 0.
                val constrainScope = p1 as ConstrainScope
                l_2.b(constrainScope.e, (fragment as ConstrainedLayoutReference).e, 0.0f, 6)
                val parent = constrainScope.c
                l_2.c(constrainScope.d, parent.b, 0.0f, 6)
                // Anchors to the other reference while the view model flag is set, otherwise to the parent
                val anchor =
                    if ((state as AppSecurityBottomSheet).viewModel.isExtraOptionVisible.value) {
                        (scope as ConstrainedLayoutReference).c
                    } else {
                        parent.e
                    }
                // The anchor is picked when invoke runs, so isExtraOptionVisible's value at that
                // moment decides which reference is passed with the scope's g anchor.
                d0_2.z(constrainScope.g, anchor, 0.0f, 6, constrainScope)
            }

            2 -> {
                p1 as KeyboardActionScope
                // Submission happens only when the string inside the fragment's TextFieldValue is
                // not blank; whitespace-only input such as "   " sends no SubmitCode and leaves
                // the controller untouched.
                if (!(((fragment as MutableState<Any?>).value as TextFieldValue).a.a.isBlank())) {
                    val keyboardController = state as SoftwareKeyboardController?
                    if (keyboardController != null) {
                        // A null controller is skipped, but SubmitCode is still sent.
                        keyboardController.a()
                    }
                    (scope as ResetTwoFAFragment).viewModel.onEvent(SubmitCode)
                }
            }

            3 -> {
                // fragment holds the previous TextFieldValue and state the current one. scope is
                // the ResetTwoFAFragment, which gets CodeChanged after every edit, rejected ones
                // included.
                var newValue = p1 as TextFieldValue
                val previousState = fragment as MutableState<Any?>
                // previousLength comes from the value before this edit, so the separator check
                // compares the old length with the new one.
                val previousLength = (previousState.value as TextFieldValue).a.a.length
                val currentState = state as MutableState<Any?>
                // Only a drop from exactly 7 to 6 characters takes this path. substring(0..1)
                // keeps the first two characters, so the result is 2 characters long, and 2 and 2
                // go to E_2.b; only currentState is written here.
                if (previousLength == 7 && newValue.a.a.length == 6) {
                    // The separator was deleted
                    val text = newValue.a.a.substring(IntRange(0, 1))
                    val textLength = text.length
                    val selection = E_2.b(textLength, textLength)
                    currentState.value = A(text, selection, 4)
                } else {
                    val textLength = newValue.a.a.length
                    val annotatedText = newValue.a
                    // At exactly 6 characters the text goes through a_2.j with "-". The cursor
                    // value becomes length + 1, so a 6-character entry gets 7 and 7, the length
                    // the 7-to-6 check above looks for.
                    if (textLength == 6) {
                        val text = androidx.compose.material.a_2.j(annotatedText.a, "-")
                        val cursor = annotatedText.a.length + 1
                        newValue = TextFieldValue.b(newValue, text, E_2.b(cursor, cursor), 4)
                    } else if (annotatedText.a.length > 13) {
                        // Beyond 13 characters the edit is dropped by reusing the current
                        // TextFieldValue; a 14-character paste leaves the stored value as it was.
                        newValue = currentState.value as TextFieldValue
                    }
                    currentState.value = newValue
                    // previousState copies the accepted value, so the next edit is compared
                    // against what was stored, not the raw input.
                    previousState.value = currentState.value
                }
                val viewModel = (scope as ResetTwoFAFragment).viewModel
                // CodeChanged carries the stored string, so the view model never sees a rejected
                // over-length entry.
                viewModel.onEvent(CodeChanged((currentState.value as TextFieldValue).a.a))
            }

            4 -> {
                // p1 is only cast. The selected product comes from the FolderItemDomainModel in
                // state.
                p1 as CollectionItemDomainModel
                val viewModel = (fragment as FolderItemsBottomSheet).viewModel
                val product = (state as FolderItemDomainModel).product
                // The selection event is sent before the ReorderState reset, so both happen within
                // the same call.
                viewModel.handleEvent(ProductSelected(product))
                (scope as ReorderState).reset()
            }

            5 -> {
                val option = p1 as ShopManagerOption
                // Options are handled only while the fragment's State holds an empty CharSequence;
                // any text, even a single character, makes the pick do nothing.
                if (((fragment as State<*>).value as CharSequence).length <= 0) {
                    val viewTypeState = scope as MutableState<Any?>
                    // Ordinals 2 and 3 change the view type locally through scope and never reach
                    // the view model. Every other ordinal goes to ShopViewModel as
                    // ShopOptionSelected, so reordering ShopManagerOption's entries changes which
                    // options switch the view.
                    when (option.ordinal) {
                        2 -> viewTypeState.value = ShopViewType.GridView
                        3 -> viewTypeState.value = ShopViewType.ProductList
                        else -> (state as ShopViewModel).handleEvent(ShopOptionSelected(option))
                    }
                }
            }

            6 -> {
                val items = p1 as LazyListScope
                // Five entries are passed on every call and a sixth while isExtraItemVisible is
                // true. AcceptInviteItemContent variants 0 and 1 and AcceptInviteFormItems
                // variants 1 and 2 are told apart by their last argument.
                val inviteFragment = fragment as AcceptInviteFragment
                n_2.b(items, null, a_2(true, 1747642515, AcceptInviteItemContent(inviteFragment, 0)), 3)
                // The same nullable Spacing is shared by all three AcceptInviteFormItems entries.
                val spacing = scope as Spacing?
                n_2.b(
                    items,
                    null,
                    a_2(true, -1576566134, AcceptInviteFormItems(spacing, inviteFragment)),
                    3
                )
                // The nullable keyboard controller from state goes only to CreateProductComposable
                // variant 19.
                val keyboardController = state as SoftwareKeyboardController?
                n_2.b(
                    items,
                    null,
                    a_2(true, -434218549, CreateProductComposable(19, inviteFragment, keyboardController)),
                    3
                )
                n_2.b(items, null, a_2(true, 708129036, AcceptInviteItemContent(inviteFragment, 1)), 3)
                n_2.b(
                    items,
                    null,
                    a_2(true, 1850476621, AcceptInviteFormItems(inviteFragment, spacing, 1)),
                    3
                )
                // isExtraItemVisible is read at build time, so a change to it only takes effect on
                // the next invocation of this lambda.
                if (inviteFragment.viewModel.isExtraItemVisible.value) {
                    n_2.b(
                        items,
                        null,
                        a_2(true, -2130218578, AcceptInviteFormItems(inviteFragment, spacing, 2)),
                        3
                    )
                }
            }

            7 -> {
                val items = p1 as LazyListScope
                val spacing = scope as Spacing?
                val inviteFragment = fragment as InviteMemberFragment
                n_2.b(
                    items,
                    null,
                    a_2(true, -1669753875, CreateProductComposable(inviteFragment, spacing, 20)),
                    3
                )
                // state is read as a nullable MutableState and given only to
                // CreateProductComposable variant 21.
                val focusState = state as MutableState<*>?
                n_2.b(
                    items,
                    null,
                    a_2(true, 940372068, CreateProductComposable(21, inviteFragment, focusState)),
                    3
                )
                n_2.b(items, null, a_2(true, -467838683, InviteMemberFormItems(inviteFragment, 0)), 3)
                n_2.b(items, null, a_2(true, -1876049434, InviteMemberFormItems(inviteFragment, 1)), 3)
                if (inviteFragment.viewModel.isExtraItemVisible.value) {
                    n_2.b(
                        items,
                        null,
                        a_2(true, -1920707192, InviteMemberFormItems(inviteFragment, 2)),
                        3
                    )
                }
                // listItems are handed to addUIListItems after every fixed entry, so they always
                // follow the form entries.
                items.addUIListItems(inviteFragment.viewModel.listItems)
            }

            8 -> {
                val items = p1 as LazyListScope
                val spacing = scope as Spacing?
                val manageFragment = fragment as ManageMemberFragment
                n_2.b(
                    items,
                    null,
                    a_2(true, 244187117, CreateProductComposable(manageFragment, spacing, 22)),
                    3
                )
                // Standard members get ManageMemberItemsBuilder variant 0. Any other
                // TeamMemberType gets CreateProductComposable variant 23 with state instead, so
                // exactly one of the two is passed.
                if (manageFragment.viewModel.memberType == TeamMemberType.Standard) {
                    n_2.b(
                        items,
                        null,
                        a_2(true, -6766200, ManageMemberItemsBuilder(manageFragment, 0)),
                        3
                    )
                } else {
                    // state is read only on the non-Standard path and may be null.
                    val memberState = state as MutableState<*>?
                    n_2.b(
                        items,
                        null,
                        a_2(true, -878370415, CreateProductComposable(23, manageFragment, memberState)),
                        3
                    )
                }
                n_2.b(items, null, a_2(true, -1440654236, ManageMemberItemsBuilder(manageFragment, 1)), 3)
                n_2.b(items, null, a_2(true, 1446102309, ManageMemberItemsBuilder(manageFragment, 2)), 3)
                // Builder variant 3 is passed only while isExtraItemVisible is true, after
                // variants 1 and 2.
                if (manageFragment.viewModel.isExtraItemVisible.value) {
                    n_2.b(
                        items,
                        null,
                        a_2(true, -2088623297, ManageMemberItemsBuilder(manageFragment, 3)),
                        3
                    )
                }
                items.addUIListItems(manageFragment.viewModel.listItems)
            }

            9 -> {
                val items = p1 as LazyListScope
                val spacing = scope as Spacing?
                val filterState = state as State<*>?
                val memberListFragment = fragment as MemberListFragment
                n_2.b(
                    items,
                    null,
                    a_2(
                        true,
                        -938754656,
                        AccountTypeScreenContent(filterState, 18, memberListFragment, spacing)
                    ),
                    3
                )
                items.addUIListItems(memberListFragment.viewModel.listItems)
            }

            10 -> {
                val text = p1 as String
                // Input longer than 16 characters returns before anything is written, so the state
                // keeps its previous number and onValueChange is not called; a 17-digit paste is
                // dropped whole.
                if (text.length > 16) return
                val cardNumberState = state as MutableState<Any?>
                // The state is written before onValueChange runs, so the callback sees the field
                // already holding the new text.
                cardNumberState.value = text
                (fragment as CardNumberInputData).onValueChange(text)
                // The flag is true only when isValidLuhn fails and the text is longer than 15
                // characters. With the 16-character cap that means exactly 16 characters, so a
                // 15-character entry always stores false.
                val isInvalid: Boolean = !(cardNumberState.value as String).isValidLuhn() &&
                    (cardNumberState.value as String).length > 15
                (scope as MutableState<Any?>).value = isInvalid
            }

            11 -> {
                val constrainScope = p1 as ConstrainScope
                val anchor = constrainScope.e
                val parent = constrainScope.c
                // The scope's e and g anchors are paired with the parent's c and e anchors with
                // zero margins; both pairings happen on every call.
                l_2.b(anchor, parent.c, 0.0f, 6)
                val parentAnchor = parent.e
                l_2.b(constrainScope.g, parentAnchor, 0.0f, 6)
                // A non-empty secondItemTitle ties the f anchor to the state reference's b with
                // margin 0. An empty title "" ties it to the parent's d with
                // spacing.defaultSpacing instead.
                val titleLength = (fragment as ChargeCustomComposableModel).secondItemTitle.length
                val linkedAnchor = constrainScope.f
                // The non-null cast throws when scope is null. The Spacing is read before the
                // branch because both the else path and the final call use it.
                val spacing = scope as Spacing
                if (titleLength > 0) {
                    l_2.c(linkedAnchor, (state as ConstrainedLayoutReference).b, 0.0f, 6)
                } else {
                    l_2.c(linkedAnchor, parent.d, spacing.defaultSpacing, 4)
                }
                // Dimension.fillToConstraints goes to constrainScope.e after the anchors are set,
                // and the d anchor is paired last with the parent's b using spacing.extraSmall.
                constrainScope.e(Dimension.fillToConstraints)
                l_2.c(constrainScope.d, parent.b, spacing.extraSmall, 4)
            }

            12 -> {
                val items = p1 as LazyListScope
                val list = fragment as List<*>
                // An empty list passes nothing to items.r, so an empty section adds no entries.
                if (!(list as Collection<*>).isEmpty()) {
                    val defaultContentType =
                        `TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$1`.INSTANCE
                    // size is the count passed to items.r. The content type and the item content
                    // are both built from the same list, and the item content also gets the
                    // nullable drag config and density.
                    val size = list.size
                    val contentType =
                        `TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$3`(
                            defaultContentType,
                            list
                        )
                    val dragConfig = state as DragConfig?
                    val density = scope as Density?
                    val itemContent =
                        `TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$4`(
                            list,
                            list,
                            dragConfig,
                            density
                        )
                    items.r(
                        size,
                        null,
                        contentType,
                        a_2(true, -632812321, itemContent)
                    )
                }
            }

            13 -> {
                val focusState = p1 as FocusState
                val hasFocus = focusState.hasFocus
                val textValue = fragment as TextFieldValue
                // Tracking runs when the field has focus or when the text passes
                // matchesPattern(null). Losing focus with text that fails that check sends
                // nothing.
                if (hasFocus || textValue.a.a.matchesPattern(null)) {
                    // Both the TextKey from state and the BaseMarker from scope must be non-null;
                    // either being null skips the event.
                    val textKey = state as TextKey?
                    if (textKey != null) {
                        val marker = scope as BaseMarker?
                        if (marker != null) {
                            // HasData records the matchesPattern result on its own, so it can be
                            // false when the event fires on gaining focus.
                            marker.trackMixpanelEvent(
                                FormEntry,
                                Pair(FieldTypeProperty, textKey.name),
                                Pair(HasData, textValue.a.a.matchesPattern(null))
                            )
                        }
                    }
                }
            }

            14 -> {
                val focusState = p1 as FocusState
                val hasFocus = focusState.hasFocus
                // Same rule as branch 13, but the text is a String in state. The cast has no ?, so
                // state must not be null here.
                val textState: State<*> = state as MutableState<*>
                if (hasFocus || (textState.value as String).matchesPattern(null)) {
                    // The field name comes from OtpTextFieldData.analyticsTag; a null tag sends
                    // nothing.
                    val analyticsTag = (fragment as OtpTextFieldData).analyticsTag
                    if (analyticsTag != null) {
                        val marker = scope as BaseMarker?
                        if (marker != null) {
                            marker.trackMixpanelEvent(
                                FormEntry,
                                Pair(FieldTypeProperty, analyticsTag.name),
                                Pair(HasData, (textState.value as String).matchesPattern(null))
                            )
                        }
                    }
                }
            }

            15 -> {
                val focusState = p1 as FocusState
                val hasFocus = focusState.hasFocus
                val textState: State<*> = state as MutableState<*>
                if (hasFocus || (textState.value as String).matchesPattern(null)) {
                    // The same focus rule again, with the tag taken from SortCodeInputData and the
                    // text from state.
                    val analyticsTag = (fragment as SortCodeInputData).analyticsTag
                    if (analyticsTag != null) {
                        val marker = scope as BaseMarker?
                        if (marker != null) {
                            marker.trackMixpanelEvent(
                                FormEntry,
                                Pair(FieldTypeProperty, analyticsTag.name),
                                Pair(HasData, (textState.value as String).matchesPattern(null))
                            )
                        }
                    }
                }
            }

            16 -> {
                p1 as KeyboardActionScope
                val codeState: State<*> = fragment as MutableState<*>
                // Mirrors branch 2: blank codes do nothing. A non-blank code goes to
                // OTPVerificationData.onPrimaryClick as a plain string, after the optional
                // controller call.
                if (!((codeState.value as TextFieldValue).a.a.isBlank())) {
                    val keyboardController = state as SoftwareKeyboardController?
                    if (keyboardController != null) {
                        keyboardController.a()
                    }
                    (scope as OTPVerificationData).onPrimaryClick((codeState.value as TextFieldValue).a.a)
                }
            }

            else -> {
                val newValue = p1 as TextFieldValue
                val verificationData = fragment as OTPVerificationData
                val otpType = verificationData.otpType
                // The otpType ordinal chooses the reshaping rule, and otpMaxLength caps how long
                // the text may grow.
                val typeIndex = otpType.ordinal
                val otpMaxLength = verificationData.otpMaxLength
                val currentState = state as MutableState<Any?>
                // Any ordinal other than 0 or 1 ends in NoWhenBranchMatchedException.
                when (typeIndex) {
                    // Type 0 only enforces the cap: with a maximum of 6, a 7-character input keeps
                    // the stored value. scope is not read on this path.
                    0 -> currentState.value =
                        if (newValue.a.a.length > otpMaxLength) currentState.value as TextFieldValue else newValue

                    // Type 1 follows the separator scheme of branch 3 at 3 and 4 characters, and
                    // updates previousState on both paths.
                    1 -> {
                        val previousState = scope as MutableState<Any?>
                        // Going from exactly 4 characters to 3 keeps the first two characters, and
                        // 2 and 2 go to E_2.b.
                        if ((previousState.value as TextFieldValue).a.a.length == 4 && newValue.a.a.length == 3) {
                            // The separator was deleted
                            val text = newValue.a.a.substring(IntRange(0, 1))
                            val textLength = text.length
                            val selection = E_2.b(textLength, textLength)
                            currentState.value = A(text, selection, 4)
                            previousState.value = currentState.value
                        } else {
                            val textLength = newValue.a.a.length
                            val annotatedText = newValue.a
                            // The checks run in order. Exactly 3 characters get a_2.j with "-" and
                            // a cursor of 4. Over the cap, the previous value is reused. Otherwise
                            // the text is uppercased with Locale.ROOT, so the device locale does
                            // not change the result; under a Turkish locale, for example, "i"
                            // still becomes "I".
                            val formatted: TextFieldValue = if (textLength == 3) {
                                val text = androidx.compose.material.a_2.j(annotatedText.a, "-")
                                val cursor = annotatedText.a.length + 1
                                TextFieldValue.b(newValue, text, E_2.b(cursor, cursor), 4)
                            } else if (annotatedText.a.length > otpMaxLength) {
                                previousState.value as TextFieldValue
                            } else {
                                val text = annotatedText.a.uppercase(Locale.ROOT)
                                TextFieldValue.b(newValue, text, 0L, 6)
                            }
                            currentState.value = formatted
                            // previousState follows the accepted value so the next 4-to-3 check
                            // compares against stored text.
                            previousState.value = currentState.value
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
