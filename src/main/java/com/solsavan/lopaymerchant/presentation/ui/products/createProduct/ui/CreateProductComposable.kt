/*
 * Draws one of many small Compose pieces (form rows, text and code inputs, dropdown menu items,
 * image tiles, a referrals card body, a pull-to-refresh indicator and a text-field placeholder
 * box), chosen by the integer kind, from a single Function3 that screens pass where a composable
 * lambda with a receiver, a Composer and a changed flag is expected. invoke writes kinds 0 to 14
 * inline, hands 15 to 28 to private methods, and treats any other kind as the placeholder
 * decoration. payload and owner are untyped, and each kind casts them to the fragment, sheet,
 * Dimensions, state or callback it needs, so a wrong pairing fails with a ClassCastException only
 * when that kind is drawn. Every branch first tests the changed flag and may call composer.R()
 * instead of drawing. Otherwise it builds its callbacks from the value M() returns, checks that
 * value against Composer.Empty and passes new ones to h0, then calls a shared row, input or menu
 * composable.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.text.v_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Percent
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import androidx.fragment.app.Fragment
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.MenuComposables
import com.solsavan.core.utils.extensions.StringExtensions
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction2 as LoginOptionAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction as LoginScreenAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2 as LoginScreenCallback
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.KeyboardDoneAction as RegistrationKeyboardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.SegmentedSelector
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.FieldStateLambda as ExpandedStateSetter
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CodeInput
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ContactNumberInputRow
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInputRow
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.LazyColumnContent as ValueCallback
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailAction
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction as CategoryAction
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.`ImageLibraryFragment$ImageGridItem$1$invoke$$inlined$ConstraintLayout$1`
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.`ImageLibraryFragment$ImageGridItem$1$invoke$$inlined$ConstraintLayout$2`
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda as ProductListAction
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListActionInvoker as TagsListAction
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ConfirmEmailFragment
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UpdateProfileFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptHandler as EmailReceiptCallback
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptKeyboardAction
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptActionCallback as TextReceiptAction
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptContent as TextReceiptKeyboardAction
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutValueHandler as PayoutFrequencySelect
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragmentActionFunction as PasscodeFragmentAction
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeSheetActionFunction as PasscodeSheetAction
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListActionOne as TaxListAction
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteActions as AcceptInviteValueChange
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberCallback as InviteMemberOptionSelect
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberValueChange
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberInputHandler as ManageMemberOptionSelect
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberValueChange
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.inputs.CodeInputData
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.savings.ReferralsCardData
import com.sybevex.core.ui.composables.savings.`ReferralsCardKt$ReferralsCard$1$invoke$$inlined$ConstraintLayout$1`
import com.sybevex.core.ui.composables.savings.`ReferralsCardKt$ReferralsCard$1$invoke$$inlined$ConstraintLayout$2`
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import com.sybevex.core.ui.extensions.UiExtensions
import icons.AppIcons
import app.ui.dropdown.DropdownOptionsItem as DropdownOption
import screen.ScreenState
import theme.AppColors
import theme.ColorsKt
import theme.Dimensions
import theme.DimensionsKt
import theme.ShapesKt
import theme.TypographyKt

/**
 * Composable item content shared by several screens; [kind] selects the content to draw.
 */
class CreateProductComposable : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own content, and every other
     * value, negative ones included, falls to the else branch that draws the placeholder box. It
     * is a val, so either constructor sets it once.
     */
    @JvmField
    val kind: Int

    /**
     * What this holds depends on kind. For most rows it is the Dimensions or the screen fragment.
     * Kinds 2 and 26 read a callback, 17 a PullToRefreshState, 24 a ButtonDropdownModel, 25 a
     * StandardInputData, 1 a List of row options, 27 a List that must also be an ArrayList, and
     * the else branch a TextFieldData.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val owner: Any?

    constructor(kind: Int, payload: Any?, owner: Any?) {
        // The arguments are stored without any check. A mismatch between kind and the types of
        // payload and owner shows up only later, when invoke casts them for that kind.
        this.kind = kind
        this.payload = payload
        this.owner = owner
    }

    /**
     * This takes the same three values in a different order, and owner can only be a Fragment.
     * Kinds that cast owner to SoftwareKeyboardController, MutableState, a callback or a String need the first constructor.
     */
    constructor(fragment: Fragment, payload: Any?, kind: Int) {
        this.kind = kind
        // The Fragment passed here must match the cast the chosen kind makes on owner, for example
        // a SetupPasscodeFragment for kind 15 or a CreateProductFragment for kinds 0 and 1.
        this.owner = fragment
        this.payload = payload
    }

    /**
     * Kind 15 draws a switch row for the biometrics setting of the SetupPasscodeFragment in owner,
     * using payload's itemSpacing in the modifier. The checked state is read from
     * viewModel.isBiometricsEnabled() on every pass that draws. The row-click and checked-change
     * callbacks are reused from M() unless h(fragment) returns true or the slot is Composer.Empty.
     * Kind 14 builds the same row for SetupPasscodeBottomSheet, using PasscodeSheetAction index 1
     * and ValueCallback index 27 instead of 0 and 28.
     */
    private fun setupPasscodeBiometricsRow(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Example for the test below: changed = 16 has bit 0x10 set and bit 0x01 clear, so the
        // mask gives 16 and composer.D() decides. changed = 17 gives 17 and changed = 0 gives 0,
        // so both always go to the drawing branch.
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            // payload must be Dimensions for this kind. Only its itemSpacing is used, as the
            // second of the four float values passed to a_2.x.
            val modifier = androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, (payload as Dimensions).itemSpacing, 0.0f, 0.0f, 13)
            val type = UIRowType.Single
            val fragment = owner as SetupPasscodeFragment
            // The value is read fresh and not stored in a slot, so the switch shows whatever the
            // view model reports when this pass runs.
            val checked = fragment.viewModel.isBiometricsEnabled()
            val fingerprint = Icons.Outlined.Fingerprint
            val title = fragment.translations().appSecurityUseBiometrics
            val subtitle = fragment.translations().productEditTagsCustomerDisplayNew
            val options = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage)
            val composerImpl = composer
            composerImpl.X(-202991678)
            // h(fragment) is the only key tested for this callback. When it returns false and
            // something other than Composer.Empty was read, the existing PasscodeFragmentAction is
            // kept.
            val fragmentChanged = composerImpl.h(fragment)
            var onClick = composerImpl.M()
            val empty = Composer.Empty
            // The click handler is rebuilt only when h() reports a fragment change or the slot
            // still holds Composer.Empty. Otherwise the instance from an earlier pass is reused, so
            // switchRow sees the same lambda across passes.
            if (fragmentChanged || onClick === empty) {
                onClick = PasscodeFragmentAction(fragment, 0)
                composerImpl.h0(onClick)
            }
            val onClickAction = onClick as Function0<*>
            composerImpl.p(false)
            composerImpl.X(-202986630)
            val fragmentChangedAgain = composerImpl.h(fragment)
            var onCheckedChange = composerImpl.M()
            // The checked-change callback is keyed by h(fragment) in the same way, so the click
            // and checked-change callbacks are replaced under the same condition.
            if (fragmentChangedAgain || onCheckedChange === empty) {
                onCheckedChange = ValueCallback(fragment, 28)
                composerImpl.h0(onCheckedChange)
            }
            val onCheckedChangeAction = onCheckedChange as Function1<*, *>
            composerImpl.p(false)
            // SwitchItemData gets the IsActionable and ShowImage options, the title, subtitle,
            // checked value and fingerprint icon, and both callbacks. The remaining nulls and
            // numbers are passed through as they stand.
            UiRowComposables.switchRow(
                modifier,
                SwitchItemData(
                    options, type, title, null, null, subtitle, checked, false,
                    null, null, 0L, fingerprint, 0L, null, onClickAction, onCheckedChangeAction, 28504
                ), composerImpl, 64
            )
        }
        // Every branch returns Unit, because the Function3 result type still needs a value even
        // though nothing is produced.
        return Unit
    }

    /**
     * Kind 16 is the code entry for VerifyMobileFragment. payload is the fragment and owner is
     * SoftwareKeyboardController. The row uses the current value of viewModel().code.
     */
    private fun verifyMobileCodeInput(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val fragment = payload as VerifyMobileFragment
            // The code is read from the view model on each pass and placed into CodeInputData.
            // This branch keeps no copy of it.
            val value = fragment.viewModel.code.value
            val type = UIRowType.Single
            val options = listOf(UIRowOption.TopPadding)
            val title = fragment.translations().formTitleCode
            val placeholder = fragment.translations().posFormEnterPlaceholder
            val composerImpl = composer
            composerImpl.X(635403871)
            val keyboard = owner as SoftwareKeyboardController
            // Two keys: the keyboard and the fragment. Kotlin's or on Booleans does not
            // short-circuit, so both checks run on every pass, and the done action is replaced if
            // either returns true.
            val keysChanged = composerImpl.f(keyboard) or composerImpl.h(fragment)
            var onDone = composerImpl.M()
            val empty = Composer.Empty
            if (keysChanged || onDone === empty) {
                // Here LoginScreenAction takes the keyboard and the fragment. Kind 13 builds the
                // same type with a leading 17 and an EnterTwoFAFragment.
                onDone = LoginScreenAction(keyboard, fragment)
                composerImpl.h0(onDone)
            }
            val onDoneAction = onDone as Function0<*>
            composerImpl.p(false)
            composerImpl.X(635395443)
            val fragmentChanged = composerImpl.h(fragment)
            var onCodeChange = composerImpl.M()
            if (fragmentChanged || onCodeChange === empty) {
                // Index 11 goes with this fragment, and kind 13 uses 10 with its own fragment. The
                // result is cast to Function2 below, so it must take two arguments.
                onCodeChange = LoginScreenCallback(fragment, 11)
                composerImpl.h0(onCodeChange)
            }
            val onCodeChangeAction = onCodeChange as Function2<*, *, *>
            composerImpl.p(false)
            // CodeInputData gets the TopPadding option, the Single row type, the title, the
            // current code, the placeholder, the done action and the change callback. The other
            // numbers and nulls are passed through as they stand.
            CodeInput.codeInput(
                null,
                CodeInputData(
                    options, type, title, null, null, value, placeholder, null, 3, 7, null, 1,
                    null, 0, false, 6, null, null, onDoneAction, null, null, onCodeChangeAction, 7203992
                ), composerImpl, 64, 1
            )
        }
        // Both the skip path and the drawing path end here with Unit.
        return Unit
    }

    /**
     * Kind 17: receiver is the box scope, owner is State holding a ScreenState, and payload is the
     * pull-to-refresh state.
     */
    private fun pullToRefreshIndicator(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val boxScope = receiver as androidx.compose.foundation.layout.BoxScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When bits 0x6 of changed are 0, f(boxScope) decides: true adds 4 and false adds 2.
        // Otherwise changed is kept as it is. Example: changed = 0 with f true gives dirty = 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed
        // The skip test needs dirty and 0x13 to equal exactly 18. Example: dirty = 18 or dirty =
        // 22 both mask to 18, while dirty = 4 masks to 0 and is drawn.
        if ((dirty and 0x13) == 18 && composer.D()) {
            composer.R()
        } else {
            val indicator = androidx.compose.material3.pulltorefresh.a_2.a
            val localColors = ColorsKt.LocalColors
            val composerImpl = composer
            val contentColor = composerImpl.k(localColors).contentColor
            // owner must be a State whose value is a ScreenState. Because isRefreshing is read
            // here on each drawing pass, the indicator follows that flag. A value of another type
            // fails at the cast.
            val isRefreshing = ((owner as State<*>).value as ScreenState).isRefreshing
            // The modifier comes from boxScope.b with Alignment.TopCenter. This is why this kind
            // needs the BoxScope receiver, and a different receiver fails at the first cast.
            val modifier = boxScope.b(Modifier, androidx.compose.ui.Alignment.TopCenter)
            val containerColor = composerImpl.k(localColors).surfaceColor
            // The indicator uses payload's PullToRefreshState and isRefreshing, with surfaceColor
            // from LocalColors as the container colour and contentColor as the content colour.
            indicator.a(
                payload as androidx.compose.material3.pulltorefresh.PullToRefreshState, isRefreshing, modifier, containerColor,
                contentColor, 0.0f, composerImpl, 0, 32
            )
        }
        return Unit
    }

    /**
     * Kind 18 draws a Clear text action for the TaxListBottomSheet in owner. Its style combines
     * LocalTypography's actionText with AppColors.accentColor, and its modifier uses payload's
     * contentPadding. The click runs TaxListAction(sheet, 1), which is replaced only when h(sheet)
     * returns true or Composer.Empty was read. Kind 3 draws a similar action for TagsListFragment,
     * with a different padding call and TagsListAction index 0.
     */
    private fun taxListClearButton(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val sheet = owner as TaxListBottomSheet
            val title = sheet.translations().filterClearTitle
            val localTypography = TypographyKt.LocalTypography
            val composerImpl = composer
            // The style is built by TextStyle.a from actionText and accentColor. The other
            // arguments are passed as they stand.
            val style = TextStyle.a(
                composerImpl.k(localTypography).actionText, AppColors.accentColor, 0L, null, null,
                0L, null, 6, 0L, null, null, 16744446
            )
            // payload must be Dimensions here. contentPadding goes into a_2.v, and p0_2.e wraps
            // the result with 1.0f.
            val modifier = p0_2.e(androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, (payload as Dimensions).contentPadding, 1), 1.0f)
            composerImpl.X(370553969)
            val sheetChanged = composerImpl.h(sheet)
            var onClick = composerImpl.M()
            if (sheetChanged || onClick === Composer.Empty) {
                onClick = TaxListAction(sheet, 1)
                composerImpl.h0(onClick)
            }
            val onClickAction = onClick as Function0<*>
            composerImpl.p(false)
            // The title text gets UiExtensions.clickableModifier with true and the stored action.
            // The style built above is the only styling argument that is not a default
            // placeholder.
            h1_2.b(
                title, UiExtensions.clickableModifier(modifier, true, onClickAction), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65532
            )
        }
        return Unit
    }

    /**
     * Kind 19 is the last-name field for AcceptInviteFragment. payload is the fragment and owner
     * is SoftwareKeyboardController.
     */
    private fun acceptInviteLastNameInput(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val fragment = payload as AcceptInviteFragment
            val value = fragment.viewModel.lastName.value
            // formatTitle is applied to the last-name label only. The placeholder string is used
            // as given.
            val title = StringExtensions.formatTitle(fragment.translations().formTitleLastName)
            val placeholder = fragment.translations().formRequiredPlaceholder
            val type = UIRowType.Between
            val composerImpl = composer
            composerImpl.X(977593759)
            val keyboard = owner as SoftwareKeyboardController
            // Only the keyboard is a key for the done action, because RegistrationKeyboardAction
            // captures the keyboard and not the fragment.
            val keyboardChanged = composerImpl.f(keyboard)
            var onDone = composerImpl.M()
            val empty = Composer.Empty
            if (keyboardChanged || onDone === empty) {
                // Index 4 is passed with the keyboard. The result is cast to Function1 below, so
                // it must take one argument.
                onDone = RegistrationKeyboardAction(keyboard, 4)
                composerImpl.h0(onDone)
            }
            val onDoneAction = onDone as Function1<*, *>
            composerImpl.p(false)
            // v_2 receives onDoneAction followed by two nulls and 62. The result goes into
            // StandardInputData as its keyboard actions, in the same position kinds 4, 7 and 9
            // use.
            val keyboardActions = v_2(onDoneAction, null, null, 62)
            composerImpl.X(977596638)
            val fragmentChanged = composerImpl.h(fragment)
            var onValueChange = composerImpl.M()
            if (fragmentChanged || onValueChange === empty) {
                // AcceptInviteValueChange index 1 is keyed only by h(fragment) and becomes the
                // row's last callback argument.
                onValueChange = AcceptInviteValueChange(fragment, 1)
                composerImpl.h0(onValueChange)
            }
            val onValueChangeAction = onValueChange as Function1<*, *>
            composerImpl.p(false)
            // The first four arguments are null, null, false and null, so this row has no dropdown
            // state. Kinds 21 and 23 pass the expanded flag and its setter in those places.
            StandardInputRow.standardInput(
                null, null, false, null,
                StandardInputData(
                    null, type, title, null, value, null,
                    placeholder, false, null, null, false, 7, null, 0, null, keyboardActions, null, 0, null, 0, null,
                    null, onValueChangeAction, 16742313
                ), composerImpl, 32768, 15
            )
        }
        return Unit
    }

    /**
     * Kind 20 draws an info row with the Feedback icon tinted by AppColors.infoIconColor, and the
     * title and body taken from the translations of the InviteMemberFragment in owner. It builds
     * no callbacks, so it stores nothing with h0. payload's itemSpacing is passed as the last of
     * the four floats given to a_2.x. Kind 22 draws the same row for ManageMemberFragment; the two
     * differ only in the order of the four UIRowOption values.
     */
    private fun inviteMemberInfoRow(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val type = UIRowType.Single
            val iconColor = AppColors.infoIconColor
            val feedback = Icons.Outlined.Feedback
            val fragment = owner as InviteMemberFragment
            val title = fragment.translations().teamsV2EditInfoTitle
            val body = fragment.translations().teamsV2EditInfoBody
            // The list holds ShowImage, ShowSubtitle, BoldTitle and MultiLineSubtitle. Kind 22
            // holds the same four options in a different order.
            val options = listOf(
                UIRowOption.ShowImage, UIRowOption.ShowSubtitle,
                UIRowOption.BoldTitle, UIRowOption.MultiLineSubtitle
            )
            // x_2(iconColor) sits where kind 1 passes iconTintColor, directly before the icon. The
            // slot before it, which holds iconBackgroundColor in kind 1, is null here. body goes
            // in the same position as kind 1's subtitle.
            val data = StandardItemData(
                title,
                type, null, options, null, null, null, null, null, null, null, null, x_2(iconColor), feedback, null, null,
                null, null, null, body, null, null, null, null, null, null, null, 0, 0.0f, false,
                null, null, null, null, null, null, null, -2146316, 255
            )
            // The modifier uses payload's itemSpacing, and payload must be Dimensions for this
            // kind.
            UiRowComposables.standardRow(
                androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, 0.0f, 0.0f, (payload as Dimensions).itemSpacing, 7),
                data, composer, 64, 0
            )
        }
        return Unit
    }

    /**
     * Kind 21 is the account-type dropdown for InviteMemberFragment. owner is a MutableState whose value
     * is the Boolean expanded flag.
     */
    private fun inviteMemberAccountTypeInput(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            // This is an unchecked cast. The value must be a Boolean, or the next line throws.
            val expandedState = owner as MutableState<Any?>
            val expanded = expandedState.value as Boolean
            val composerImpl = composer
            composerImpl.X(-1278144880)
            var onExpandedChange = composerImpl.M()
            val empty = Composer.Empty
            // No key is tested here. ExpandedStateSetter index 3 is created only when M() returns
            // Composer.Empty, and otherwise the value read is reused.
            if (onExpandedChange === empty) {
                onExpandedChange = ExpandedStateSetter(expandedState, 3)
                composerImpl.h0(onExpandedChange)
            }
            val onExpandedChangeAction = onExpandedChange as Function1<*, *>
            composerImpl.p(false)
            val fragment = payload as InviteMemberFragment
            val title = fragment.translations().formAccountType
            val placeholder = fragment.translations().posFormSelectPlaceholder
            val value = fragment.viewModel.accountType.value
            val options = listOf(UIRowOption.IsActionable, UIRowOption.ShowDropDownOptions)
            val pinOnlyTitle = fragment.translations().teamsPinTypeAccount
            val lock = Icons.Outlined.Lock
            // The dropdown has exactly two entries, in this order: PinOnly with the Lock icon,
            // then Standard with the AccountCircle icon. Each entry carries its TeamMemberType key
            // and its translated title.
            val pinOnlyKey = TeamMemberType.PinOnly.key
            val pinOnly = DropdownOption(pinOnlyTitle, pinOnlyKey, null, lock, null, 20)
            val standardTitle = fragment.translations().teamsStandardAccount
            val accountCircle = Icons.Outlined.AccountCircle
            val standardKey = TeamMemberType.Standard.key
            val accountTypes = listOf(pinOnly, DropdownOption(standardTitle, standardKey, null, accountCircle, null, 20))
            val type = UIRowType.First
            composerImpl.X(-1278099877)
            val fragmentChanged = composerImpl.h(fragment)
            var onOptionSelected = composerImpl.M()
            if (fragmentChanged || onOptionSelected === empty) {
                onOptionSelected = InviteMemberOptionSelect(fragment, 0)
                composerImpl.h0(onOptionSelected)
            }
            val onOptionSelectedAction = onOptionSelected as Function1<*, *>
            // The value tested against Composer.Empty here comes from d0_2.i, which receives the
            // composer, false and a number in the same form other groups pass to X.
            var onValueChange = d0_2.i(composerImpl, false, -1278091955)
            if (onValueChange === empty) {
                // InviteMemberValueChange.INSTANCE is a Kotlin object, so it has no key to test.
                // It is stored with h0 only when Composer.Empty was read.
                onValueChange = InviteMemberValueChange.INSTANCE
                composerImpl.h0(onValueChange)
            }
            val onValueChangeAction = onValueChange as Function1<*, *>
            composerImpl.p(false)
            // expanded and its setter fill the third and fourth arguments, and accountTypes fills
            // StandardInputData's dropdown list. onOptionSelectedAction and onValueChangeAction
            // fill its last two callback positions, and value is the current accountType from the
            // view model.
            StandardInputRow.standardInput(
                null, null, expanded, onExpandedChangeAction,
                StandardInputData(
                    options, type, title, null, value, null,
                    placeholder, false, null, null, false, 0, null, 0, null, null, null, 0, accountTypes, 0, null,
                    onOptionSelectedAction, onValueChangeAction, 8126376
                ), composerImpl, 35840, 3
            )
        }
        return Unit
    }

    /**
     * Kind 22 draws the same info row as kind 20. The title and body come from the
     * ManageMemberFragment in owner, and payload's itemSpacing sits in the same position. No
     * callbacks are built.
     */
    private fun manageMemberInfoRow(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val type = UIRowType.Single
            val iconColor = AppColors.infoIconColor
            val feedback = Icons.Outlined.Feedback
            val fragment = owner as ManageMemberFragment
            val title = fragment.translations().teamsV2EditInfoTitle
            val body = fragment.translations().teamsV2EditInfoBody
            val options = listOf(
                UIRowOption.BoldTitle, UIRowOption.ShowImage,
                UIRowOption.ShowSubtitle, UIRowOption.MultiLineSubtitle
            )
            val data = StandardItemData(
                title,
                type, null, options, null, null, null, null, null, null, null, null, x_2(iconColor), feedback, null, null,
                null, null, null, body, null, null, null, null, null, null, null, 0, 0.0f, false,
                null, null, null, null, null, null, null, -2146316, 255
            )
            UiRowComposables.standardRow(
                androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, 0.0f, 0.0f, (payload as Dimensions).itemSpacing, 7),
                data, composer, 64, 0
            )
        }
        return Unit
    }

    /**
     * Kind 23 draws the account-type dropdown for the ManageMemberFragment in payload, with owner
     * a MutableState holding the Boolean expanded flag. It follows kind 21 step by step: the
     * expanded setter is stored without a key check, the option callback is keyed by h(fragment),
     * and the value-change callback is the shared ManageMemberValueChange.INSTANCE. The options
     * are PinOnly with Lock and Standard with AccountCircle, in that order.
     */
    private fun manageMemberAccountTypeInput(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val expandedState = owner as MutableState<Any?>
            val expanded = expandedState.value as Boolean
            val composerImpl = composer
            composerImpl.X(-2138649488)
            var onExpandedChange = composerImpl.M()
            val empty = Composer.Empty
            if (onExpandedChange === empty) {
                // Index 4 here, against 3 in kind 21. Both wrap the MutableState taken from owner.
                onExpandedChange = ExpandedStateSetter(expandedState, 4)
                composerImpl.h0(onExpandedChange)
            }
            val onExpandedChangeAction = onExpandedChange as Function1<*, *>
            composerImpl.p(false)
            val type = UIRowType.First
            val fragment = payload as ManageMemberFragment
            val value = fragment.viewModel.accountType.value
            val title = fragment.translations().formAccountType
            val placeholder = fragment.translations().posFormSelectPlaceholder
            val options = listOf(UIRowOption.IsActionable, UIRowOption.ShowDropDownOptions)
            val lock = Icons.Outlined.Lock
            val pinOnlyKey = TeamMemberType.PinOnly.key
            val pinOnlyTitle = fragment.translations().teamsPinTypeAccount
            val pinOnly = DropdownOption(pinOnlyTitle, pinOnlyKey, null, lock, null, 20)
            val standardKey = TeamMemberType.Standard.key
            val accountCircle = Icons.Outlined.AccountCircle
            val standardTitle = fragment.translations().teamsStandardAccount
            val accountTypes = listOf(pinOnly, DropdownOption(standardTitle, standardKey, null, accountCircle, null, 20))
            composerImpl.X(-2138601405)
            val fragmentChanged = composerImpl.h(fragment)
            var onOptionSelected = composerImpl.M()
            if (fragmentChanged || onOptionSelected === empty) {
                // ManageMemberOptionSelect index 0 is replaced only when h(fragment) returns true
                // or Composer.Empty was read.
                onOptionSelected = ManageMemberOptionSelect(fragment, 0)
                composerImpl.h0(onOptionSelected)
            }
            val onOptionSelectedAction = onOptionSelected as Function1<*, *>
            // As in kind 21, this value comes from d0_2.i and is compared with Composer.Empty
            // before the shared INSTANCE is stored.
            var onValueChange = d0_2.i(composerImpl, false, -2138592859)
            if (onValueChange === empty) {
                onValueChange = ManageMemberValueChange.INSTANCE
                composerImpl.h0(onValueChange)
            }
            val onValueChangeAction = onValueChange as Function1<*, *>
            composerImpl.p(false)
            StandardInputRow.standardInput(
                null, null, expanded, onExpandedChangeAction,
                StandardInputData(
                    options, type, title, null, value, null,
                    placeholder, false, null, null, false, 0, null, 0, null, null, null, 0, accountTypes, 0, null,
                    onOptionSelectedAction, onValueChangeAction, 8126376
                ), composerImpl, 35840, 3
            )
        }
        return Unit
    }

    /**
     * Kind 24: payload is a ButtonDropdownModel whose options must each be a Pair of String and
     * ImageVector, and owner is a MutableState. A different element type fails at the cast.
     */
    private fun buttonDropdownItems(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val model = payload as ButtonDropdownModel
            // This runs once per option, in list order. An empty options list draws no items and
            // no dividers.
            model.options.forEachIndexed { index, item ->
                val pair = item as Pair<*, *>
                val title = pair.first as String
                val icon = pair.second as ImageVector
                val composerImpl = composer
                composerImpl.X(1691436659)
                // The keys are the whole model and this item's pair. The MutableState from owner
                // is captured by the action but is not tested as a key.
                val keysChanged = composerImpl.h(model) or composerImpl.f(pair)
                var onClick = composerImpl.M()
                if (keysChanged || onClick === Composer.Empty) {
                    // The MutableState from owner goes into the action together with the chosen pair.
                    onClick = OfferDetailAction(model, 3, pair, owner as MutableState<Any?>)
                    composerImpl.h0(onClick)
                }
                val onClickAction = onClick as Function0<*>
                composerImpl.p(false)
                // The title and icon come straight from the pair. The click action is the stored
                // OfferDetailAction for this item.
                MenuComposables.dropdownMenuItem(null, onClickAction, title, false, null, null, icon, composerImpl, 0, 57)
                composerImpl.X(-62865551)
                // Divider between items, not after the last one
                if (index != model.options.lastIndex) {
                    // Example: with three options, the indices are 0, 1 and 2, and lastIndex is 2,
                    // so dividers follow items 0 and 1 only. dividerPadding comes from
                    // LocalDimensions because payload here is the model, not Dimensions.
                    SybeVexComposables.divider(
                        0.0f, 0, 14, 0L, composerImpl,
                        androidx.compose.foundation.layout.a_2.v(
                            Modifier, 0.0f,
                            composerImpl.k(DimensionsKt.LocalDimensions).dividerPadding, 1
                        ), false
                    )
                }
                composerImpl.p(false)
            }
        }
        return Unit
    }

    /**
     * Kind 25 draws one menu item for each entry in the dropdownOptions of payload's
     * StandardInputData, with a divider between items. owner must be the Function1 that receives
     * the choice. It is captured in LoginOptionAction together with the data, index 1 and the
     * option. Text and icon use the option's own color when it has one, and LocalColors'
     * contentColor otherwise.
     */
    private fun inputDropdownItems(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val data = payload as StandardInputData
            data.dropdownOptions.forEachIndexed { index, item ->
                val option = item
                val title = option.title
                val composerImpl = composer
                composerImpl.X(1588271246)
                val color = option.color
                // Example: an option with color null gets contentColor. An option with a color set
                // has its a field converted with toULong and wrapped in Color. The icon colour on
                // the next lines is worked out the same way, inside its own group.
                val textColor = if (color == null) composerImpl.k(ColorsKt.LocalColors).contentColor else androidx.compose.ui.graphics.Color(color.a.toULong())
                composerImpl.p(false)
                composerImpl.X(1588274094)
                val iconColor = if (color == null) composerImpl.k(ColorsKt.LocalColors).contentColor else androidx.compose.ui.graphics.Color(color.a.toULong())
                composerImpl.p(false)
                composerImpl.X(-1548040501)
                val dataChanged = composerImpl.h(data) or composerImpl.f(option)
                val onSelect = owner as Function1<*, *>
                // There are three keys: the data, the option and the callback from owner. Kotlin's
                // or makes all three checks run on every pass.
                val keysChanged = dataChanged or composerImpl.f(onSelect)
                var onClick = composerImpl.M()
                if (keysChanged || onClick === Composer.Empty) {
                    onClick = LoginOptionAction(data, 1, option, onSelect)
                    composerImpl.h0(onClick)
                }
                // textColor passes through Y0_2.k and iconColor through x_2 before they reach
                // dropdownMenuItem, along with the option's icon.
                MenuComposables.dropdownMenuItem(
                    null, onClick as Function0<*>, title, false, Y0_2.k(composerImpl, false, textColor),
                    x_2(iconColor), option.icon, composerImpl, 0, 9
                )
                composerImpl.X(1588283043)
                // Divider between items, not after the last one
                if (index != data.dropdownOptions.lastIndex) {
                    SybeVexComposables.divider(
                        0.0f, 0, 14, 0L, composerImpl,
                        androidx.compose.foundation.layout.a_2.v(
                            Modifier, 0.0f,
                            composerImpl.k(DimensionsKt.LocalDimensions).dividerPadding, 1
                        ), false
                    )
                }
                composerImpl.p(false)
            }
        }
        return Unit
    }

    /**
     * Kind 26 draws a single menu item. Its click is payload, a Function0, and its text is owner,
     * a String, so this kind needs the primary constructor. The icon and both colours are fixed:
     * AppIcons.menuItemIcon() and AppColors.menuItemColor. Nothing is stored with h0, because
     * payload is used directly as the callback.
     */
    private fun singleDropdownItem(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val icon = AppIcons.menuItemIcon()
            val color = AppColors.menuItemColor
            val textColor = x_2(color)
            val iconColor = x_2(color)
            MenuComposables.dropdownMenuItem(
                null, payload as Function0<*>, owner as String, false, textColor, iconColor, icon, composer,
                221184, 9
            )
        }
        return Unit
    }

    private fun imageGridAddItem(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val composerImpl = composer
            composerImpl.X(-1703874492)
            val onClick = owner as Function1<*, *>
            val callbackChanged = composerImpl.f(onClick)
            val images = payload as List<*>
            // Both the callback from owner and the image list are keys, and both checks always
            // run.
            val keysChanged = callbackChanged or composerImpl.h(images)
            var action = composerImpl.M()
            if (keysChanged || action === Composer.Empty) {
                // Callers must pass a java.util.ArrayList, for example from mutableListOf or
                // ArrayList(). Any other List type fails this cast.
                action = CategoryAction(26, onClick, images as ArrayList<*>)
                composerImpl.h0(action)
            }
            val clickAction = action as Function0<*>
            composerImpl.p(false)
            // The same list goes to gridActionItem as well as into the click action, and it is
            // cast again here.
            MenuComposables.gridActionItem(images as ArrayList<*>, clickAction, composerImpl, 0)
        }
        return Unit
    }

    /**
     * Kind 28 draws the body of a referrals card as an androidx.constraintlayout.compose layout on
     * AppColors.cardBackground, with payload's contentPadding passed to a_2.t. Three values are
     * taken from slots, and each is created only when Composer.Empty is read: the measurer from
     * d0_2.f, the constraint scope from d0_2.e, and a MutableState<Boolean> from v_2.I(false).
     * l_2.d turns these into a measure policy and a Function0. The content lambda receives the
     * scope, that function, the ReferralsCardData in owner and payload.
     */
    private fun referralsCardContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.t(
                p0_2.e(androidx.compose.foundation.d_2.f(Modifier, AppColors.cardBackground, I_2.a), 1.0f),
                (payload as Dimensions).contentPadding
            )
            val composerImpl = composer
            // The value from a_2.g is compared with Composer.Empty. When they are equal,
            // d0_2.f(composerImpl) supplies the measurer instead. The measurer cast on the next
            // lines fails if the slot holds anything else.
            val measurerSlot = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
            val empty = Composer.Empty
            val measurerValue = if (measurerSlot === empty) d0_2.f(composerImpl) else measurerSlot
            composerImpl.p(false)
            val measurer = measurerValue as androidx.constraintlayout.compose.v_2
            composerImpl.Y(-3687241)
            val scopeSlot = composerImpl.M()
            // The constraint scope is read the same way after Y(-3687241). On Composer.Empty,
            // d0_2.e(composerImpl) supplies it.
            val scopeValue = if (scopeSlot === empty) d0_2.e(composerImpl) else scopeSlot
            composerImpl.p(false)
            val constraintScope = scopeValue as androidx.constraintlayout.compose.o_2
            composerImpl.Y(-3687241)
            var remeasureState = composerImpl.M()
            if (remeasureState === empty) {
                // v_2.I(false) is called only on the first Composer.Empty read, and the result is
                // passed to h0 at once, as the callbacks in other kinds are.
                remeasureState = androidx.compose.runtime.v_2.I(false)
                composerImpl.h0(remeasureState)
            }
            composerImpl.p(false)
            // The pair's first element becomes the MeasurePolicy for s.a. The second is a
            // Function0 handed to the content lambda, and the cast fails if it is anything else.
            val pair = l_2.d(constraintScope, remeasureState as MutableState<Boolean>, measurer, composerImpl)
            val measurePolicy = pair.component1()
            val onHelpersChanged = pair.component2() as Function0<*>
            val semanticsModifier = androidx.compose.ui.semantics.l_2.a(
                modifier, false,
                `ReferralsCardKt$ReferralsCard$1$invoke$$inlined$ConstraintLayout$1`(measurer)
            )
            // payload stays untyped here and goes to the content lambda as it is. It has already
            // been cast to Dimensions above for the padding.
            val dimensions = payload
            val cardData = owner as ReferralsCardData
            androidx.compose.ui.layout.s.a(
                semanticsModifier,
                androidx.compose.runtime.internal.b.b(
                    -819894182, composerImpl,
                    `ReferralsCardKt$ReferralsCard$1$invoke$$inlined$ConstraintLayout$2`(constraintScope, 0, onHelpersChanged, cardData, dimensions)
                ),
                measurePolicy, composerImpl, 48, 0
            )
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Every kind enters here. Kinds 0 to 14 are written out inline, 15 to 28 call their own
     * methods, and any other value draws the placeholder box. The receiver is read only by kind
     * 17, as a BoxScope, and by the else branch, as the inner text field. Every kind casts
     * composerArg to Composer and changedArg to Number, so other argument types throw before
     * anything is drawn.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Kind 0 draws the image gallery card of the CreateProductFragment in owner, with
            // payload as Dimensions. It opens a layout node whose measure policy r_2.a builds from
            // Arrangement.Top and Alignment.Start. Inside it draws a productImageGallery title and
            // a lazy list whose content comes from coil.util.p_2(28, fragment, dimensions) and is
            // keyed by both.
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val modifierCompanion = Modifier
                    val widthModifier = p0_2.w(p0_2.e(modifierCompanion, 1.0f))
                    val dimensions = payload as Dimensions
                    val paddedModifier = androidx.compose.foundation.layout.a_2.v(widthModifier, 0.0f, dimensions.contentPadding, 1)
                    val localShapes = ShapesKt.LocalShapes
                    val composerImpl = composer
                    // cardShape from LocalShapes goes to a_2.c on the padded modifier, and
                    // surfaceColor from LocalColors is then passed to d_2.f together with I_2.a.
                    val backgroundModifier = androidx.compose.foundation.d_2.f(
                        androidx.compose.ui.draw.a_2.c(
                            paddedModifier,
                            composerImpl.k(localShapes).cardShape
                        ), composerImpl.k(ColorsKt.LocalColors).surfaceColor, I_2.a
                    )
                    val measurePolicy = r_2.a(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start, composerImpl, 0
                    )
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, backgroundModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // If the composer's a is not an Applier, v_2.C() is called before the node is
                    // opened. The same check appears in the else branch.
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.v_2.C()
                    }
                    composerImpl.b0()
                    // composerImpl.O chooses between l(constructor) and k0(). The same flag later
                    // forces the Y0_2.y call as well.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.v_2.S(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    // Y0_2.y runs when O is true or when the value from M() differs from
                    // compositeKeyHash. Example: with O false and an equal value read back, it is
                    // not called.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.v_2.S(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    // owner is cast here, after the node has been opened, so it must be a
                    // CreateProductFragment for this kind.
                    val fragment = owner as CreateProductFragment
                    val galleryTitle = fragment.translations().productImageGallery
                    TextComposables.titleText(
                        androidx.compose.foundation.layout.a_2.x(
                            androidx.compose.foundation.layout.a_2.v(
                                p0_2.e(modifierCompanion, 1.0f), 0.0f, dimensions.itemSpacing, 1
                            ), dimensions.contentPadding, 0.0f, 0.0f, 0.0f, 14
                        ), galleryTitle, false, null, 0,
                        0, 0L, null, composerImpl, 0, 252
                    )
                    val horizontalPadding = dimensions.contentPadding
                    // horizontalPadding is passed to a_2.d in its first and third positions, with
                    // 0.0f between them and 6 last.
                    val contentPadding = androidx.compose.foundation.layout.a_2.d(horizontalPadding, 0.0f, horizontalPadding, 6)
                    val listModifier = p0_2.e(modifierCompanion, 1.0f)
                    composerImpl.X(-131820580)
                    // Both are keys because p_2 captures both the fragment and the dimensions.
                    val keysChanged = composerImpl.h(fragment) or composerImpl.h(dimensions)
                    var content = composerImpl.M()
                    if (keysChanged || content === Composer.Empty) {
                        content = coil.util.p_2(28, fragment, dimensions)
                        composerImpl.h0(content)
                    }
                    val listContent = content as Function1<*, *>
                    composerImpl.p(false)
                    androidx.compose.foundation.lazy.b.c(
                        listModifier, null, contentPadding, false, null, null, null, false, listContent,
                        composerImpl, 6, 250
                    )
                    // p(true) is the last composer call of this branch. It follows the lazy list,
                    // so the title and the list are both emitted inside the node opened above.
                    composerImpl.p(true)
                }
                return Unit
            }
            // Kind 1 draws the taxes row of the CreateProductFragment in owner. payload is the
            // list of UIRowOption values passed into StandardItemData. The subtitle is
            // taxesSummary, and the title, icon tint and icon background all depend on the view
            // model's tax state.
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val type = UIRowType.Last
                    val fragment = owner as CreateProductFragment
                    // Example: with no selected taxes the title is productEditTaxesTitle. Once
                    // selectedTaxes holds one entry, the title is cartItemTaxesAppliedTitle.
                    val title = if (!fragment.viewModel.selectedTaxes.isEmpty()) fragment.translations().cartItemTaxesAppliedTitle
                    else fragment.translations().productEditTaxesTitle
                    val subtitle = fragment.viewModel.taxesSummary
                    val percent = Icons.Outlined.Percent
                    // x_2.b is chosen only when d_2.l(composer) returns true and the summary
                    // equals productEditTaxesHelper. Every other case gets x_2.f.
                    val iconBackground = if (androidx.compose.foundation.d_2.l(composer)
                        && fragment.viewModel.taxesSummary == fragment.translations().productEditTaxesHelper
                    ) x_2.b else x_2.f
                    val composerImpl = composer
                    composerImpl.X(719160742)
                    // Example: when taxesSummary equals productEditTaxesHelper, the tint is
                    // LocalColors' contentColor. Any other summary gets AppColors.accentColor.
                    val iconTint = if (fragment.viewModel.taxesSummary != fragment.translations().productEditTaxesHelper) AppColors.accentColor
                    else composerImpl.k(ColorsKt.LocalColors).contentColor
                    val iconBackgroundColor = Y0_2.k(composerImpl, false, iconBackground)
                    val iconTintColor = x_2(iconTint)
                    composerImpl.X(719166041)
                    val fragmentChanged = composerImpl.h(fragment)
                    var onClick = composerImpl.M()
                    if (fragmentChanged || onClick === Composer.Empty) {
                        // CreateProductAction index 3 is keyed only by h(fragment) and becomes the
                        // row's click callback.
                        onClick = CreateProductAction(fragment, 3)
                        composerImpl.h0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.p(false)
                    // payload must be a List here. It sits in the options position, so the caller
                    // chooses the row's options for this kind.
                    val data = StandardItemData(
                        title,
                        type, null, payload as List<*>, null, null, null, null, null, null, null, iconBackgroundColor,
                        iconTintColor, percent, null, null, null, null, null, subtitle, null, null, null, null, null,
                        null, null, 0, 0.0f, false, null, null, null, null, null, null, onClickAction, -2154508, 127
                    )
                    UiRowComposables.standardRow(p0_2.e(Modifier, 1.0f), data, composerImpl, 70, 0)
                }
                return Unit
            }
            // Kind 2 draws one image tile. payload is the Function1 click callback and owner is
            // the ImageLibraryImageDomainModel. The click runs CategoryAction(2, callback, image),
            // keyed by both. The tile is a constraint layout built with the same three slot reads
            // as kind 28, and the ImageLibraryFragment content lambda receives the scope, the
            // Function0 from l_2.d and the image.
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fillModifier = p0_2.c
                    val localColors = ColorsKt.LocalColors
                    val composerImpl = composer
                    val backgroundModifier = androidx.compose.foundation.d_2.f(
                        fillModifier,
                        composerImpl.k(localColors).surfaceColor, I_2.a
                    )
                    composerImpl.X(-924042600)
                    // Both casts must succeed before the click action can be built: payload must
                    // be a Function1 and owner an ImageLibraryImageDomainModel.
                    val onImageClick = payload as Function1<*, *>
                    val callbackChanged = composerImpl.f(onImageClick)
                    val image = owner as ImageLibraryImageDomainModel
                    val keysChanged = callbackChanged or composerImpl.h(image)
                    var onClick = composerImpl.M()
                    val empty = Composer.Empty
                    if (keysChanged || onClick === empty) {
                        onClick = CategoryAction(2, onImageClick, image)
                        composerImpl.h0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.p(false)
                    // i_2.c adds onClickAction to the background modifier, and the semantics
                    // wrapper below is applied on top of the result.
                    val clickableModifier = androidx.compose.foundation.i_2.c(backgroundModifier, null, false, onClickAction, 7)
                    val measurerSlot = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
                    val measurerValue = if (measurerSlot === empty) d0_2.f(composerImpl) else measurerSlot
                    composerImpl.p(false)
                    val measurer = measurerValue as androidx.constraintlayout.compose.v_2
                    composerImpl.Y(-3687241)
                    val scopeSlot = composerImpl.M()
                    val scopeValue = if (scopeSlot === empty) d0_2.e(composerImpl) else scopeSlot
                    composerImpl.p(false)
                    val constraintScope = scopeValue as androidx.constraintlayout.compose.o_2
                    composerImpl.Y(-3687241)
                    var remeasureState = composerImpl.M()
                    if (remeasureState === empty) {
                        remeasureState = androidx.compose.runtime.v_2.I(false)
                        composerImpl.h0(remeasureState)
                    }
                    composerImpl.p(false)
                    val pair = l_2.d(constraintScope, remeasureState as MutableState<Boolean>, measurer, composerImpl)
                    val measurePolicy = pair.component1()
                    val onHelpersChanged = pair.component2() as Function0<*>
                    // The content lambda gets 0 after the scope, as in kind 28, but receives the
                    // image instead of card data and dimensions.
                    androidx.compose.ui.layout.s.a(
                        androidx.compose.ui.semantics.l_2.a(
                            clickableModifier, false,
                            `ImageLibraryFragment$ImageGridItem$1$invoke$$inlined$ConstraintLayout$1`(measurer)
                        ),
                        androidx.compose.runtime.internal.b.b(
                            -819894182, composerImpl,
                            `ImageLibraryFragment$ImageGridItem$1$invoke$$inlined$ConstraintLayout$2`(
                                constraintScope, 0,
                                onHelpersChanged, image
                            )
                        ), measurePolicy, composerImpl, 48, 0
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kind 3 draws a Clear text action for the TagsListFragment in owner. It is built like
            // kind 18, with the same actionText style in accentColor, but uses a different padding
            // call and TagsListAction index 0.
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = owner as TagsListFragment
                    val title = fragment.translations().filterClearTitle
                    val localTypography = TypographyKt.LocalTypography
                    val composerImpl = composer
                    val style = TextStyle.a(
                        composerImpl.k(localTypography).actionText, AppColors.accentColor, 0L, null,
                        null, 0L, null, 6, 0L, null, null, 16744446
                    )
                    val modifierCompanion = Modifier
                    val padding = (payload as Dimensions).contentPadding
                    // padding appears twice among the four floats passed to a_2.x, with 9 last,
                    // and p0_2.e wraps the result with 1.0f.
                    val modifier = p0_2.e(androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0f, padding, padding, 0.0f, 9), 1.0f)
                    composerImpl.X(918008613)
                    val fragmentChanged = composerImpl.h(fragment)
                    var onClick = composerImpl.M()
                    if (fragmentChanged || onClick === Composer.Empty) {
                        // TagsListAction index 0 is keyed only by h(fragment).
                        onClick = TagsListAction(fragment, 0)
                        composerImpl.h0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.p(false)
                    h1_2.b(
                        title, UiExtensions.clickableModifier(modifier, true, onClickAction), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65532
                    )
                }
                return Unit
            }
            // Kind 4 is the email field for ConfirmEmailFragment. payload is the fragment and
            // owner is SoftwareKeyboardController.
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = payload as ConfirmEmailFragment
                    // Example: hasEmailError false and an email that isValidEmail accepts gives
                    // isValid true. An error flag or a rejected email makes it false. Validity is
                    // read from email.value, not from the field's shown value.
                    val isValid = !fragment.viewModel.hasEmailError.value
                            && StringExtensions.isValidEmail(fragment.viewModel.email.value)
                    // emailError is passed to validatedInput next to isValid, so the row receives
                    // both the flag and the message.
                    val error = fragment.viewModel.emailError.value
                    val modifierCompanion = Modifier
                    // The field shows what was retyped (its changes go to VerifyEmail, which keeps them there).
                    val email = fragment.viewModel.verificationCodeState.value
                    val title = StringExtensions.formatTitle(fragment.translations().confirmEmailTitle)
                    val placeholder = fragment.translations().genericEnterPlaceholder
                    val type = UIRowType.Single
                    val composerImpl = composer
                    composerImpl.X(-1954131549)
                    val fragmentChanged = composerImpl.h(fragment)
                    val keyboard = owner as SoftwareKeyboardController
                    val keysChanged = fragmentChanged or composerImpl.f(keyboard)
                    var onDone = composerImpl.M()
                    val empty = Composer.Empty
                    if (keysChanged || onDone === empty) {
                        // ProductListAction index 3 captures the fragment and the keyboard, so
                        // both are keys.
                        onDone = ProductListAction(3, fragment, keyboard)
                        composerImpl.h0(onDone)
                    }
                    val onDoneAction = onDone as Function1<*, *>
                    composerImpl.p(false)
                    val keyboardActions = v_2(onDoneAction, null, null, 62)
                    composerImpl.X(-1954120113)
                    val fragmentChangedAgain = composerImpl.h(fragment)
                    var onValueChange = composerImpl.M()
                    if (fragmentChangedAgain || onValueChange === empty) {
                        // ValueCallback index 18 is used here. Kind 7 uses 19 and kind 10 uses 20,
                        // each with its own fragment.
                        onValueChange = ValueCallback(fragment, 18)
                        composerImpl.h0(onValueChange)
                    }
                    val onValueChangeAction = onValueChange as Function1<*, *>
                    composerImpl.p(false)
                    // This call passes Modifier first and ends with 32774 and 36. Kind 7 passes
                    // null and ends with 32768 and 37.
                    TextComposables.validatedInput(
                        modifierCompanion, isValid, false, error,
                        StandardInputData(
                            null, type, title, null, email, null,
                            placeholder, false, null, null, false, 7, null, 6, null, keyboardActions, null, 0, null,
                            0, null, null, onValueChangeAction, 16603049
                        ), null, composerImpl, 32774, 36
                    )
                }
                return Unit
            }
            // Kind 5 draws a mandatory-fields info line for the ConfirmEmailFragment in owner,
            // using payload's itemSpacing. Kinds 6, 8 and 11 draw the same HeaderItemModel for
            // other screens: 8 uses contentPadding instead, and 11 leaves out NoVerticalPadding.
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val data = HeaderItemModel(
                        listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha, UIRowOption.NoVerticalPadding), null,
                        (owner as ConfirmEmailFragment).translations().formMandatoryTitle, null, null, false, null,
                        null, 0L, 0L, null, 2042
                    )
                    UiRowComposables.infoRow(
                        androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, (payload as Dimensions).itemSpacing, 0.0f, 0.0f, 13),
                        data, composer, 64, 0
                    )
                }
                return Unit
            }
            // Kind 6 draws the same info line as kind 5, with formMandatoryTitle taken from the
            // EmailVerificationBottomSheet in owner.
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val data = HeaderItemModel(
                        listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha, UIRowOption.NoVerticalPadding), null,
                        (owner as EmailVerificationBottomSheet).translations().formMandatoryTitle, null, null,
                        false, null, null, 0L, 0L, null, 2042
                    )
                    UiRowComposables.infoRow(
                        androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, (payload as Dimensions).itemSpacing, 0.0f, 0.0f, 13),
                        data, composer, 64, 0
                    )
                }
                return Unit
            }
            // Kind 7 is the email field for the UpdateProfileFragment in payload, with owner as
            // the SoftwareKeyboardController. Unlike kind 4, isValid depends only on
            // hasEmailError, the shown value is viewModel.email(), and the row type is Last.
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = payload as UpdateProfileFragment
                    // No isValidEmail check is made here, so a malformed email still counts as
                    // valid until hasEmailError becomes true.
                    val isValid = !fragment.viewModel.hasEmailError.value
                    val error = fragment.viewModel.emailError.value
                    // The value shown in the field comes from email(), which is also the value the
                    // error state refers to.
                    val email = fragment.viewModel.email()
                    val type = UIRowType.Last
                    val title = StringExtensions.formatTitle(fragment.translations().formTitleEmail)
                    val placeholder = fragment.translations().formRequiredPlaceholder
                    val composerImpl = composer
                    composerImpl.X(-890060662)
                    val fragmentChanged = composerImpl.h(fragment)
                    val keyboard = owner as SoftwareKeyboardController
                    val keysChanged = fragmentChanged or composerImpl.f(keyboard)
                    var onDone = composerImpl.M()
                    val empty = Composer.Empty
                    if (keysChanged || onDone === empty) {
                        onDone = ProductListAction(4, fragment, keyboard)
                        composerImpl.h0(onDone)
                    }
                    val onDoneAction = onDone as Function1<*, *>
                    composerImpl.p(false)
                    val keyboardActions = v_2(onDoneAction, null, null, 62)
                    composerImpl.X(-890048405)
                    val fragmentChangedAgain = composerImpl.h(fragment)
                    var onValueChange = composerImpl.M()
                    if (fragmentChangedAgain || onValueChange === empty) {
                        onValueChange = ValueCallback(fragment, 19)
                        composerImpl.h0(onValueChange)
                    }
                    val onValueChangeAction = onValueChange as Function1<*, *>
                    composerImpl.p(false)
                    TextComposables.validatedInput(
                        null, isValid, false, error,
                        StandardInputData(
                            null, type, title, null, email, null,
                            placeholder, false, null, null, false, 7, null, 6, null, keyboardActions, null, 0, null,
                            0, null, null, onValueChangeAction, 16603049
                        ), null, composerImpl, 32768, 37
                    )
                }
                return Unit
            }
            // Kind 8 draws the mandatory-fields line for the UpdateProfileFragment in owner. It
            // uses contentPadding from payload where kinds 5, 6 and 11 use itemSpacing.
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val title = (owner as UpdateProfileFragment).translations().formMandatoryTitle
                    val options = listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha, UIRowOption.NoVerticalPadding)
                    val data = HeaderItemModel(
                        options,
                        null, title, null, null, false, null, null, 0L, 0L, null, 2042
                    )
                    // Apart from the padding source, the modifier is built with the same a_2.x
                    // call and the same 13 as kinds 5, 6 and 11.
                    UiRowComposables.infoRow(
                        androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, (payload as Dimensions).contentPadding, 0.0f, 0.0f, 13),
                        data, composer, 64, 0
                    )
                }
                return Unit
            }
            // Besides the value and done callbacks, this kind stores a third one,
            // EmailReceiptCallback index 1, keyed by h(fragment). It is attached through a_2.k on
            // the row modifier rather than inside StandardInputData.
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val type = UIRowType.Single
                    // Kind 9 is the email field for EmailReceiptFragment. payload is the fragment
                    // and owner is SoftwareKeyboardController.
                    val fragment = payload as EmailReceiptFragment
                    val email = fragment.viewModel.email()
                    val title = fragment.translations().formTitleEmail
                    val placeholder = fragment.translations().formEnterPlaceholder
                    val composerImpl = composer
                    composerImpl.X(-981357573)
                    val fragmentChanged = composerImpl.h(fragment)
                    val keyboard = owner as SoftwareKeyboardController
                    val keysChanged = fragmentChanged or composerImpl.f(keyboard)
                    var onDone = composerImpl.M()
                    val empty = Composer.Empty
                    if (keysChanged || onDone === empty) {
                        // EmailReceiptKeyboardAction takes the fragment and then the keyboard,
                        // with 0 last, and is replaced if either key check returns true.
                        onDone = EmailReceiptKeyboardAction(fragment, keyboard, 0)
                        composerImpl.h0(onDone)
                    }
                    val onDoneAction = onDone as Function1<*, *>
                    composerImpl.p(false)
                    val keyboardActions = v_2(onDoneAction, null, null, 62)
                    composerImpl.X(-981345709)
                    val fragmentChangedAgain = composerImpl.h(fragment)
                    var onValueChange = composerImpl.M()
                    if (fragmentChangedAgain || onValueChange === empty) {
                        onValueChange = EmailReceiptCallback(fragment, 0)
                        composerImpl.h0(onValueChange)
                    }
                    val onValueChangeAction = onValueChange as Function1<*, *>
                    composerImpl.p(false)
                    // The 2 near the end and the final 15554473 differ from the email fields of
                    // kinds 4 and 7, which pass 0 and 16603049 there.
                    val inputData = StandardInputData(
                        null,
                        type, title, null, email, null, placeholder, false, null, null, false, 7,
                        null, 6, null, keyboardActions, null, 0, null, 2, null, null, onValueChangeAction, 15554473
                    )
                    val modifierCompanion = Modifier
                    composerImpl.X(-981337417)
                    val fragmentChangedOnFocus = composerImpl.h(fragment)
                    var onFocusChanged = composerImpl.M()
                    if (fragmentChangedOnFocus || onFocusChanged === empty) {
                        onFocusChanged = EmailReceiptCallback(fragment, 1)
                        composerImpl.h0(onFocusChanged)
                    }
                    val onFocusChangedAction = onFocusChanged as Function1<*, *>
                    composerImpl.p(false)
                    // The focus callback is the only modifier given to standardInput. The dropdown
                    // arguments are null and false, as in kind 19.
                    StandardInputRow.standardInput(
                        androidx.compose.ui.focus.a_2.k(modifierCompanion, onFocusChangedAction),
                        null, false, null, inputData, composerImpl, 32768, 14
                    )
                }
                return Unit
            }
            // Kind 10 is the phone-number input for the TextReceiptFragment in payload, with owner
            // as the keyboard controller. The country code, flag, dial code and number are all
            // read from the view model on each pass. Three callbacks are stored: done, keyed by
            // fragment and keyboard; country click; and value change. The last two are keyed only
            // by h(fragment).
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val type = UIRowType.Single
                    val fragment = payload as TextReceiptFragment
                    // countryCode() and phoneNumber() are function calls, while countryFlag and
                    // dialCode are read through .value.
                    val countryCode = fragment.viewModel.countryCode()
                    val phoneNumber = fragment.viewModel.phoneNumber()
                    val countryFlag = fragment.viewModel.countryFlag.value
                    val dialCode = fragment.viewModel.dialCode.value
                    val title = fragment.translations().cardContactNumberTitle
                    val composerImpl = composer
                    composerImpl.X(577966688)
                    val fragmentChanged = composerImpl.h(fragment)
                    val keyboard = owner as SoftwareKeyboardController
                    val keysChanged = fragmentChanged or composerImpl.f(keyboard)
                    var onDone = composerImpl.M()
                    val empty = Composer.Empty
                    if (keysChanged || onDone === empty) {
                        // TextReceiptKeyboardAction takes the fragment and the keyboard, with 0
                        // last, in the same order as kind 9's action.
                        onDone = TextReceiptKeyboardAction(fragment, keyboard, 0)
                        composerImpl.h0(onDone)
                    }
                    val onDoneAction = onDone as Function1<*, *>
                    composerImpl.p(false)
                    val keyboardActions = v_2(onDoneAction, null, null, 62)
                    composerImpl.X(577978696)
                    val fragmentChangedOnCountry = composerImpl.h(fragment)
                    var onCountryClick = composerImpl.M()
                    if (fragmentChangedOnCountry || onCountryClick === empty) {
                        // TextReceiptAction index 0 is a Function0, used as the country-click
                        // callback in ContactNumberInputData.
                        onCountryClick = TextReceiptAction(fragment, 0)
                        composerImpl.h0(onCountryClick)
                    }
                    val onCountryClickAction = onCountryClick as Function0<*>
                    composerImpl.p(false)
                    composerImpl.X(577983268)
                    val fragmentChangedOnValue = composerImpl.h(fragment)
                    var onValueChange = composerImpl.M()
                    if (fragmentChangedOnValue || onValueChange === empty) {
                        onValueChange = ValueCallback(fragment, 20)
                        composerImpl.h0(onValueChange)
                    }
                    val onValueChangeAction = onValueChange as Function1<*, *>
                    composerImpl.p(false)
                    // ContactNumberInputData gets the country code, flag, dial code and number in
                    // that order, followed by 7, the keyboard actions and both callbacks.
                    ContactNumberInputRow.contactNumberInput(
                        null,
                        ContactNumberInputData(
                            null, type, title, countryCode,
                            countryFlag, dialCode, phoneNumber, 7, null, keyboardActions, onCountryClickAction,
                            onValueChangeAction, 1059
                        ), composerImpl, 64, 1
                    )
                }
                return Unit
            }
            // Kind 11 draws the mandatory-fields line for the RedeemCodeBottomSheet in owner. Its
            // options are only ShowAsInfo and HalfAlpha, without NoVerticalPadding.
            11 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    UiRowComposables.infoRow(
                        androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, (payload as Dimensions).itemSpacing, 0.0f, 0.0f, 13),
                        HeaderItemModel(
                            listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha), null,
                            (owner as RedeemCodeBottomSheet).translations().formMandatoryTitle, null, null, false, null,
                            null, 0L, 0L, null, 2042
                        ), composer, 64, 0
                    )
                }
                return Unit
            }
            // Kind 12 is the payout frequency selector for the ScheduledPayoutBottomSheet in
            // owner, with payload's itemSpacing in the modifier. The labels are Monthly, Weekly
            // and Daily in that order, and the selected index is the ordinal of
            // selectedFrequency(), so this order must follow that enum's declaration order.
            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val sheet = owner as ScheduledPayoutBottomSheet
                    // Example: an ordinal of 1 highlights the second label, scheduledPayoutWeekly.
                    // An ordinal of 3 or more points past the three labels.
                    val selectedIndex = sheet.viewModel.selectedFrequency().ordinal
                    val frequencies = listOf(
                        sheet.translations().scheduledPayoutMonthly,
                        sheet.translations().scheduledPayoutWeekly,
                        sheet.translations().scheduledPayoutDaily
                    )
                    val modifier = androidx.compose.foundation.layout.a_2.x(
                        p0_2.e(Modifier, 1.0f), 0.0f, (payload as Dimensions).itemSpacing,
                        0.0f, 0.0f, 13
                    )
                    val composerImpl = composer
                    composerImpl.X(-1137994506)
                    val sheetChanged = composerImpl.h(sheet)
                    var onSelect = composerImpl.M()
                    if (sheetChanged || onSelect === Composer.Empty) {
                        // PayoutFrequencySelect index 0 is the selector's Function1 callback and
                        // is replaced only when h(sheet) returns true or Composer.Empty was read.
                        onSelect = PayoutFrequencySelect(sheet, 0)
                        composerImpl.h0(onSelect)
                    }
                    val onSelectAction = onSelect as Function1<*, *>
                    composerImpl.p(false)
                    // selectedIndex is passed after the composer, followed by 0.
                    SegmentedSelector.segmentedSelector(modifier, frequencies, onSelectAction, composerImpl, selectedIndex, 0)
                }
                return Unit
            }
            // Kind 13 is the two-factor code input for the EnterTwoFAFragment in payload, with
            // owner as the keyboard controller. It builds the same CodeInputData as kind 16, with
            // LoginScreenAction(17, fragment, keyboard) for done and LoginScreenCallback index 10
            // for changes.
            13 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = payload as EnterTwoFAFragment
                    val value = fragment.viewModel.code.value
                    val type = UIRowType.Single
                    val options = listOf(UIRowOption.TopPadding)
                    val title = fragment.translations().formTitleCode
                    val placeholder = fragment.translations().posFormEnterPlaceholder
                    val composerImpl = composer
                    composerImpl.X(-136989531)
                    val fragmentChanged = composerImpl.h(fragment)
                    val keyboard = owner as SoftwareKeyboardController
                    val keysChanged = fragmentChanged or composerImpl.f(keyboard)
                    var onDone = composerImpl.M()
                    val empty = Composer.Empty
                    if (keysChanged || onDone === empty) {
                        // This LoginScreenAction form takes 17 first, then the fragment and the
                        // keyboard. Kind 16 passes only the keyboard and the fragment.
                        onDone = LoginScreenAction(17, fragment, keyboard)
                        composerImpl.h0(onDone)
                    }
                    val onDoneAction = onDone as Function0<*>
                    composerImpl.p(false)
                    composerImpl.X(-136997895)
                    val fragmentChangedAgain = composerImpl.h(fragment)
                    var onCodeChange = composerImpl.M()
                    if (fragmentChangedAgain || onCodeChange === empty) {
                        onCodeChange = LoginScreenCallback(fragment, 10)
                        composerImpl.h0(onCodeChange)
                    }
                    val onCodeChangeAction = onCodeChange as Function2<*, *, *>
                    composerImpl.p(false)
                    // Apart from the callbacks and the fragment, every argument matches kind 16,
                    // including 7203992, 64 and 1.
                    CodeInput.codeInput(
                        null,
                        CodeInputData(
                            options, type, title, null, null, value, placeholder, null, 3,
                            7, null, 1, null, 0, false, 6, null, null, onDoneAction, null, null, onCodeChangeAction, 7203992
                        ),
                        composerImpl, 64, 1
                    )
                }
                return Unit
            }
            // Kind 14 draws the biometrics switch for the SetupPasscodeBottomSheet in owner. It is
            // the same row as kind 15, with PasscodeSheetAction(sheet, 1) and ValueCallback(sheet,
            // 27).
            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.x(
                        Modifier, 0.0f, (payload as Dimensions).itemSpacing, 0.0f, 0.0f,
                        13
                    )
                    val type = UIRowType.Single
                    val sheet = owner as SetupPasscodeBottomSheet
                    // The checked state comes from the sheet's view model on each drawing pass,
                    // exactly as kind 15 reads it from the fragment's.
                    val checked = sheet.viewModel.isBiometricsEnabled()
                    val fingerprint = Icons.Outlined.Fingerprint
                    val title = sheet.translations().appSecurityUseBiometrics
                    val subtitle = sheet.translations().productEditTagsCustomerDisplayNew
                    val options = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage)
                    val composerImpl = composer
                    composerImpl.X(2071196540)
                    val sheetChanged = composerImpl.h(sheet)
                    var onClick = composerImpl.M()
                    val empty = Composer.Empty
                    if (sheetChanged || onClick === empty) {
                        // Index 1 is used here and index 0 in kind 15. Both callbacks in this
                        // branch are keyed only by h(sheet).
                        onClick = PasscodeSheetAction(sheet, 1)
                        composerImpl.h0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.p(false)
                    composerImpl.X(2071201588)
                    val sheetChangedAgain = composerImpl.h(sheet)
                    var onCheckedChange = composerImpl.M()
                    if (sheetChangedAgain || onCheckedChange === empty) {
                        onCheckedChange = ValueCallback(sheet, 27)
                        composerImpl.h0(onCheckedChange)
                    }
                    val onCheckedChangeAction = onCheckedChange as Function1<*, *>
                    composerImpl.p(false)
                    UiRowComposables.switchRow(
                        modifier,
                        SwitchItemData(
                            options, type, title, null, null,
                            subtitle, checked, false, null, null, 0L, fingerprint, 0L, null,
                            onClickAction, onCheckedChangeAction, 28504
                        ), composerImpl, 64
                    )
                }
                return Unit
            }
            // Kinds 15 to 28 each have their own method and receive the three arguments unchanged.
            15 -> return setupPasscodeBiometricsRow(receiver, composerArg, changedArg)
            16 -> return verifyMobileCodeInput(receiver, composerArg, changedArg)
            17 -> return pullToRefreshIndicator(receiver, composerArg, changedArg)
            18 -> return taxListClearButton(receiver, composerArg, changedArg)
            19 -> return acceptInviteLastNameInput(receiver, composerArg, changedArg)
            20 -> return inviteMemberInfoRow(receiver, composerArg, changedArg)
            21 -> return inviteMemberAccountTypeInput(receiver, composerArg, changedArg)
            22 -> return manageMemberInfoRow(receiver, composerArg, changedArg)
            23 -> return manageMemberAccountTypeInput(receiver, composerArg, changedArg)
            24 -> return buttonDropdownItems(receiver, composerArg, changedArg)
            25 -> return inputDropdownItems(receiver, composerArg, changedArg)
            26 -> return singleDropdownItem(receiver, composerArg, changedArg)
            27 -> return imageGridAddItem(receiver, composerArg, changedArg)
            28 -> return referralsCardContent(receiver, composerArg, changedArg)
            else -> {
                // Text field decoration: draws the placeholder while the text is empty
                val innerTextField = receiver as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This uses the same dirty computation as kind 17, but tests the receiver with
                // h(innerTextField) instead of f. Example: changed = 0 with h true gives dirty =
                // 4, which is drawn.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.R()
                } else {
                    val modifierCompanion = Modifier
                    // The measure policy comes from l_2.e with Alignment.TopStart and false. The
                    // placeholder and the inner text field are both emitted into this one node.
                    val measurePolicy = androidx.compose.foundation.layout.l_2.e(androidx.compose.ui.Alignment.TopStart, false)
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, modifierCompanion)
                    val constructor = androidx.compose.ui.node.g_2.b
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.v_2.C()
                    }
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.v_2.S(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.v_2.S(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.v_2.S(composer, materialized, androidx.compose.ui.node.g_2.d)
                    composerImpl.X(-1467686951)
                    // The placeholder shows only while the MutableState value is exactly empty. A single
                    // space hides it.
                    if (((owner as MutableState<Any?>).value as String).length == 0) {
                        // payload must be a TextFieldData, and only its placeholder is read. The
                        // cast runs only when the text is empty.
                        val placeholder = (payload as TextFieldData).placeholder
                        // The placeholder goes through a_2.a with 0.3f and uses LocalTypography's
                        // inputText, so it matches the input's text style.
                        TextComposables.titleText(
                            androidx.compose.ui.draw.a_2.a(modifierCompanion, 0.3f), placeholder,
                            false, null, 0, 0, 0L,
                            composerImpl.k(TypographyKt.LocalTypography).inputText,
                            composer, 6, 124
                        )
                    }
                    composerImpl.p(false)
                    // The inner field is always drawn, after the placeholder check and inside the
                    // same node, with dirty and 0xe passed first. Example: dirty = 4 passes 4.
                    androidx.compose.material.a_2.t(dirty and 0xe, innerTextField, composer, composerImpl, true)
                }
                return Unit
            }
        }
    }
}
