/*
 * Renders one of twenty-two fixed composable bodies, chosen by the index the instance was built
 * with. Each body reads what it needs from `owner` and passes it to a shared composable: list
 * rows, an input row, a search field, empty-state and info cards, labels, an image and account or
 * savings cards. For most indexes `owner` is a screen whose localisation or view model supplies
 * the text. Indexes 11, 12, 18 and the `else` branch instead take a data object or a `State`.
 * Because `owner` is typed `Any?` and cast inside each branch, the caller must pair every index
 * with the matching owner type, or the cast throws `ClassCastException`.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.compose.runtime.*
import accounts.AccountTypeData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubble
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.solsavan.lopaymerchant.R
import models.StripeInfoState
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.CustomTypography

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.formatTitle
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeCard
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.SavingsCard
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.EmptyStateCard
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.InfoCard
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.InputRow
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CallbackDispatcher
import com.solsavan.lopaymerchant.presentation.ui.promotion.ui.PromotionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheetAction
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.reports.product.ui.ProductReportFragment
import com.solsavan.lopaymerchant.presentation.ui.sales.list.ui.SaleListFragment
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAEventAction
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeNoOpFunction
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.UnitFunction
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui.SubscriptionListFragment
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListAction
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.sybevex.core.ui.composables.helper.EmptyStateData
import com.sybevex.core.ui.composables.helper.InfoCardData
import com.sybevex.core.ui.composables.inputs.InputData
import com.sybevex.core.ui.composables.savings.SavingsData
import com.sybevex.core.ui.composables.text.HighlightText
import com.sybevex.core.ui.composables.text.LabelText
import com.sybevex.core.ui.composables.text.SearchInput
import com.sybevex.core.ui.composables.uiList.UIListRow
import com.sybevex.core.ui.composables.uiList.UIRowData

// Item and button bodies shared by several screens; [index] selects which one [owner] renders.
class ProfileListItemContent(val owner: Any?, val index: Int) : Function3<Any, Composer, Int, Unit> {

    /**
     * Implements the `Function3` shape so the instance can be handed over as composable content.
     * `scope` is never read. `changed` is used only by the skip test at the top of each branch,
     * and `composer` is passed on to every child call.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // `index` is fixed at construction, so a given instance renders the same branch on every
        // composition. Every branch, including `else`, starts with the same skip test before it
        // casts `owner`.
        when (index) {
            0 -> {
                // The body is skipped only when the masked flags equal 16 and the composer reports
                // skipping. For example, changed = 16 gives 16 and 0x11 = 16, so the `skipping`
                // flag is checked. changed = 17 gives 17, so the row renders. Because `&&`
                // short-circuits, the cast to `ComposerImpl` here runs only when the mask test
                // passes.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows an icon, bottom padding and small wrapped text. Branch 1 uses the same
                    // set without `BottomPadding`.
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.BottomPadding, UIRowOption.SmallWrappedText)
                    val type = UIRowType.Single
                    // Text is re-read from the fragment's localisation on every non-skipped pass,
                    // so a changed localisation shows on the next recomposition.
                    val confirmEmailBody = (owner as ConfirmEmailFragment).localisation().confirmEmailBody
                    val iconColor = ColorPalette.iconPrimary
                    val chatBubble = Icons.Outlined.ChatBubble
                    // Arguments are positional: body text first, then row type, with the option
                    // list in fourth place and the icon colour and icon in thirteenth and
                    // fourteenth place. The trailing integer pair is passed unchanged, the same as
                    // in branches 1, 3, 4 and 17.
                    val row = UIRowData(confirmEmailBody, type, null, options, null, null, null, null, null, null, null,
                        null, iconColor, chatBubble, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0, 0.0f, false, null, null, null, null, null, null, null,
                        -49164, 255)
                    // The row is stretched to the full available width by `fillMaxWidth(1.0f)`.
                    UIListRow(Modifier.fillMaxWidth(1.0f), row, composer, 70, 0)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same layout as branch 0, minus the bottom padding. This suits a bottom sheet
                    // whose content follows directly.
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText)
                    val type = UIRowType.Single
                    // The text comes from the bottom sheet's localisation, not a fragment's. That
                    // is the only other difference from branch 0.
                    val emailVerificationBody = (owner as EmailVerificationBottomSheet).localisation()
                        .emailVerificationBody
                    val iconColor = ColorPalette.iconPrimary
                    val chatBubble = Icons.Outlined.ChatBubble
                    val row = UIRowData(emailVerificationBody, type, null, options, null, null, null, null, null, null,
                        null, null, iconColor, chatBubble, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, 0, 0.0f, false, null, null, null, null, null, null, null,
                        -49164, 255)
                    UIListRow(Modifier.fillMaxWidth(1.0f), row, composer, 70, 0)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The drawable id is chosen by the promotion held in the sheet's view model.
                    // Whatever `imageRes()` returns must be a valid drawable resource, or
                    // `painterResource` fails.
                    val painter = painterResource((owner as PromotionBottomSheet).viewModel.promotion
                        .imageRes(), composer, 0)
                    // `FillBounds` scales width and height independently, so the picture fills the
                    // full-width box even if its aspect ratio is not kept.
                    val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                    // The image takes the full width, with no alignment override or colour filter.
                    Image(painter, "Acme image", Modifier.fillMaxWidth(1.0f),
                        null, contentScale, 0.0f, null, composer, 25008, 104)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val type = UIRowType.Single
                    val info = Icons.Outlined.Info
                    val iconColor = ColorPalette.iconPrimary
                    // Receipt-sharing text shown as an info row above the email form.
                    val sendReceiptBody = (owner as EmailReceiptFragment).localisation().sendReceiptBody
                    // Adds `MultiLineTitle` to the branch 0 options, so a long instruction can
                    // span lines instead of being cut short.
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.BottomPadding,
                        UIRowOption.MultiLineTitle, UIRowOption.SmallWrappedText)
                    UIListRow(modifier,
                        UIRowData(sendReceiptBody, type, null, options, null, null, null, null, null, null, null,
                            null, iconColor, info, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, 0, 0.0f, false, null, null, null, null, null, null, null, -49164, 255),
                        composer, 70, 0)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val type = UIRowType.Single
                    val info = Icons.Outlined.Info
                    val iconColor = ColorPalette.iconPrimary
                    // Same layout as branch 3, but the text is the mobile-number description from
                    // the text-receipt fragment.
                    val mobileNumberDescription = (owner as TextReceiptFragment).localisation()
                        .mobileNumberDescription
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.BottomPadding,
                        UIRowOption.MultiLineTitle, UIRowOption.SmallWrappedText)
                    UIListRow(modifier,
                        UIRowData(mobileNumberDescription, type, null, options, null, null, null, null, null, null,
                            null, null, iconColor, info, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 0, 0.0f, false, null, null, null, null, null, null, null,
                            -49164, 255), composer, 70, 0)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet supplies both the current code value and the two callbacks the
                    // input needs.
                    val sheet = owner as RedeemCodeBottomSheet
                    val code = sheet.viewModel.code
                    // The localised title is passed through `formatTitle()` before display. The
                    // placeholder text on the next line is used as given.
                    val title = sheet.localisation().formTitleRedeemCode.formatTitle()
                    val formEnterPlaceholder = sheet.localisation().formEnterPlaceholder
                    val type = UIRowType.Single
                    val impl = composer as ComposerImpl
                    impl.X(-172891373)
                    // The submit action is rebuilt only when `impl.h(sheet)` returns true or the
                    // slot still holds `Composer.Empty` on first use. Otherwise the stored
                    // `RedeemCodeBottomSheetAction` is reused across recompositions.
                    val sheetChanged = impl.h(sheet)
                    var remembered = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (sheetChanged || remembered == empty) {
                        // The new action is written back at once, so the next pass with the same
                        // sheet finds it in the slot.
                        remembered = RedeemCodeBottomSheetAction(sheet, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    // An unchecked cast. The slot read here must hold the value stored by this
                    // same block.
                    val action = remembered as Function0<*>
                    impl.p(false)
                    impl.X(-172883470)
                    // A second, independent remembered slot for the text-change callback.
                    // Remembered values are matched by position, so these two blocks must stay in
                    // this order on every composition.
                    val sheetChangedAgain = impl.h(sheet)
                    var rememberedChange = impl.rememberedValue()
                    if (sheetChangedAgain || rememberedChange == empty) {
                        // The change handler is a `DispatchingFunction2` built from the sheet and
                        // the selector 8. It is kept under the same reuse rule as the action
                        // above.
                        rememberedChange = DispatchingFunction2(sheet, 8)
                        impl.updateRememberedValue(rememberedChange)
                    }
                    val onChange = rememberedChange as Function2<*, *, *>
                    impl.p(false)
                    // `InputRow` receives the title, the current `code` as the field value, the
                    // placeholder, the submit `action` and the `onChange` handler. Typing flows
                    // back to the sheet through `onChange`.
                    InputRow(null,
                        InputData(null, type, title, null, null, code, formEnterPlaceholder, null, 0, 7, null, 1, null,
                            0, false, 0, null, null, action, null, null, onChange, 7335321), impl, 64, 1)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header fills the width. Its content is left entirely to the sheet's own
                    // `Header` composable.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    (owner as ReferralsBottomSheet).Header(modifier, composer, 6)
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The search field reads the query from the fragment's view model and reports
                    // edits back through a remembered callback.
                    val fragment = owner as ProductReportFragment
                    // The text shown is the `.value` of the object returned for the view model's
                    // `searchQuery`. It is read on every non-skipped pass.
                    val value = androidx.compose.runtime.r(
                        fragment.viewModelDelegate.value.searchQuery,
                        composer, 0).value
                    val posSearchTitle = fragment.localisation().posSearchTitle
                    val modifier = androidx.compose.foundation.layout.g(Modifier.fillMaxWidth(1.0f), 40)
                    val impl = composer as ComposerImpl
                    impl.X(2119424062)
                    val fragmentChanged = impl.h(fragment)
                    var remembered = impl.rememberedValue()
                    // The query callback is rebuilt only when `impl.h(fragment)` returns true or
                    // on first use. Otherwise the stored `CallbackDispatcher` is reused.
                    if (fragmentChanged || remembered == Composer.Empty) {
                        // Built from the fragment with the selector 14. This is the only place in
                        // this branch where `fragment` is captured.
                        remembered = CallbackDispatcher(fragment, 14)
                        impl.updateRememberedValue(remembered)
                    }
                    val onQueryChange = remembered as Function1<*, *>
                    impl.p(false)
                    // `SearchInput` gets the sized modifier, the current query, the localised
                    // title and `onQueryChange`, so edits reach the fragment.
                    SearchInput(modifier, value, posSearchTitle, false, 0, 0, null, 0,
                        onQueryChange, impl, 6, 248)
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This empty state always uses the filter texts. It does not check whether a
                    // filter is actually active, unlike branches 9 and 19.
                    val tint = ColorPalette.emptyStateTint
                    val options = listOf(UIRowOption.TopPadding)
                    val fragment = owner as SaleListFragment
                    val linkEmptyFilterBody = fragment.localisation().linkEmptyFilterBody
                    val linkEmptyFilterTitle = fragment.localisation().linkEmptyFilterTitle
                    // `EmptyStateData` pairs the filter title and body with the `img_info`
                    // drawable and the empty-state tint, and adds top padding.
                    EmptyStateCard(null,
                        EmptyStateData(options, linkEmptyFilterTitle, null, 0L,
                            linkEmptyFilterBody, null, R.drawable.img_info, null, tint, null, null, 129721),
                        composer, 64, 1)
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheet = owner as RewardsActivityBottomSheet
                    // The title and body follow the same flag. Filtered gives
                    // `linkEmptyFilterTitle` and `linkEmptyFilterBody`. Unfiltered gives
                    // `noTransactionsTitle` and `filterEmptyTransactions`.
                    val title = if (sheet.viewModel.isFiltered) sheet.localisation().linkEmptyFilterTitle
                    else sheet.localisation().noTransactionsTitle
                    val filtered = sheet.viewModel.isFiltered
                    val service = sheet.localisation()
                    // `isFiltered` is read once for the title and again for the body. The two
                    // reads only pick matching texts while the flag holds the same value for both.
                    val body = if (filtered) service.linkEmptyFilterBody else service.filterEmptyTransactions
                    val tint = ColorPalette.emptyStateTint
                    val options = listOf(UIRowOption.TopPadding)
                    EmptyStateCard(null,
                        EmptyStateData(options, title, null, 0L, body, null,
                            R.drawable.img_info, null, tint, null, null, 129721), composer, 64, 1)
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label with the sheet's "later" text and no modifier or style
                    // override.
                    LabelText(null,
                        (owner as ClaimRewardBottomSheet).localisation().ctaLater, false, null, 0, 0, 0L, null,
                        composer, 0, 253)
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Here `owner` is the `SavingsData` itself rather than a screen, so the card
                    // is driven entirely by that object.
                    SavingsCard(owner as SavingsData, modifier, composer, 48)
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // `owner` is the `AccountTypeData` passed straight to the card, with no
                    // modifier.
                    AccountTypeCard(null, owner as AccountTypeData, composer, 64, 1)
                }
            }
            13 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = owner as EnterTwoFAFragment
                    // The highlight is passed as the row's only HighlightText.
                    val value = fragment.viewModel.infoText.value
                    val highlights = listOf(HighlightText(fragment.viewModel.infoHighlight.value,
                        null, null, null, null, null, null, 126))
                    val type = UIRowType.Single
                    val info = Icons.Outlined.Info
                    // Uses the secondary icon colour, where the branches above use the primary
                    // one. It is also passed a null modifier instead of full width.
                    val iconColor = ColorPalette.iconSecondary
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.MultiLineTitle,
                        UIRowOption.SmallWrappedText)
                    // `highlights` is placed in the seventeenth argument position, which is the
                    // only slot that differs from a plain text row.
                    UIListRow(null,
                        UIRowData(value, type, null, options, null, null, null, null, null, null, null, null,
                            iconColor, info, null, null, highlights, null, null, null, null, null, null, null, null,
                            null, null, 0, 0.0f, false, null, null, null, null, null, null, null, -311308, 255),
                        composer, 64, 1)
                }
            }
            14 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This card has no list items, unlike branches 15 and 16, which pass one
                    // dropdown entry.
                    val items = emptyList<String>()
                    val info = Icons.Outlined.Info
                    val fragment = owner as ResetTwoFAFragment
                    val genericSupportCTA = fragment.localisation().genericSupportCTA
                    val options = listOf(UIRowOption.BottomPadding)
                    val appSecurityScreenInfoSubtitle = fragment.localisation().appSecurityScreenInfoSubtitle
                    val appSecurityReset2FAScreenNotSure2FABody = fragment.localisation()
                        .appSecurityReset2FAScreenNotSure2FABody
                    val appSecurityReset2FAScreenNotSure2FATitle = fragment.localisation()
                        .appSecurityReset2FAScreenNotSure2FATitle
                    // The highlight text marks part of the body. It is wrapped alone in a list,
                    // like branch 13.
                    val highlights = listOf(HighlightText(fragment.localisation()
                        .appSecurityReset2FAScreenNotSure2FABodyHighlight, null, null, null, null, null,
                        null, 126))
                    val impl = composer as ComposerImpl
                    impl.X(1382399872)
                    val fragmentChanged = impl.h(fragment)
                    var remembered = impl.rememberedValue()
                    // The support action is rebuilt only when `impl.h(fragment)` returns true or
                    // on first use. That keeps one `ResetTwoFAEventAction` per fragment across
                    // recompositions.
                    if (fragmentChanged || remembered == Composer.Empty) {
                        remembered = ResetTwoFAEventAction(fragment, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    impl.p(false)
                    // `InfoCardData` combines the title, bottom padding, the support CTA text,
                    // subtitle, body, highlights, the empty items list and the remembered
                    // `action`. Tapping the CTA reaches the fragment through `action`.
                    InfoCard(null,
                        InfoCardData(appSecurityReset2FAScreenNotSure2FATitle,
                            options, genericSupportCTA, appSecurityScreenInfoSubtitle,
                            appSecurityReset2FAScreenNotSure2FABody, null, highlights, null, items, true, false,
                            Color(0UL), info, action, 29318), impl, 64, 1)
                }
            }
            15 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val info = Icons.Outlined.Info
                    val sheet = owner as SetupPasscodeBottomSheet
                    val appSecuritySetupPasscodeScreenInfoTitle = sheet.localisation()
                        .appSecuritySetupPasscodeScreenInfoTitle
                    val appSecuritySetupPasscodeScreenInfoSubtitle = sheet.localisation()
                        .appSecuritySetupPasscodeScreenInfoSubtitle
                    // A single-element list, so the card shows exactly one dropdown entry holding
                    // the localised passcode info.
                    val items = listOf(sheet.localisation().appSecuritySetupPasscodeScreenDropdownInfo)
                    val impl = composer as ComposerImpl
                    impl.X(2071070047)
                    // Unlike branch 14, there is no owner check. The first composition stores
                    // `SetupPasscodeNoOpFunction.bottomSheetAction`, and every later pass reuses
                    // it for the life of this slot.
                    var remembered = impl.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = SetupPasscodeNoOpFunction.bottomSheetAction
                        impl.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    impl.p(false)
                    // Only the title, subtitle, items, icon and action are set. The CTA, body and
                    // highlights stay null.
                    InfoCard(null,
                        InfoCardData(appSecuritySetupPasscodeScreenInfoTitle,
                            null, null, appSecuritySetupPasscodeScreenInfoSubtitle, null, null, null, null, items,
                            false, false, Color(0UL), info, action, 29662), impl, 64, 1)
                }
            }
            16 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val info = Icons.Outlined.Info
                    // Same card as branch 15, but read from the fragment's localisation. Its own
                    // remembered slot holds `fragmentAction` instead of `bottomSheetAction`.
                    val fragment = owner as SetupPasscodeFragment
                    val appSecuritySetupPasscodeScreenInfoTitle = fragment.localisation()
                        .appSecuritySetupPasscodeScreenInfoTitle
                    val appSecuritySetupPasscodeScreenInfoSubtitle = fragment.localisation()
                        .appSecuritySetupPasscodeScreenInfoSubtitle
                    val items = listOf(fragment.localisation().appSecuritySetupPasscodeScreenDropdownInfo)
                    val impl = composer as ComposerImpl
                    impl.X(-203117371)
                    var remembered = impl.rememberedValue()
                    // The slot is filled once, on first use. Later passes reuse `fragmentAction`
                    // regardless of which fragment is the owner.
                    if (remembered == Composer.Empty) {
                        remembered = SetupPasscodeNoOpFunction.fragmentAction
                        impl.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    impl.p(false)
                    InfoCard(null,
                        InfoCardData(appSecuritySetupPasscodeScreenInfoTitle,
                            null, null, appSecuritySetupPasscodeScreenInfoSubtitle, null, null, null, null, items,
                            false, false, Color(0UL), info, action, 29662), impl, 64, 1)
                }
            }
            17 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The confirmation text shown after a code is sent, laid out like branch 13
                    // but without highlights.
                    val appSecurityTwoFAScreenSentInfoText = (owner as VerifyMobileFragment).localisation()
                        .appSecurityTwoFAScreenSentInfoText
                    val type = UIRowType.Single
                    val info = Icons.Outlined.Info
                    val iconColor = ColorPalette.iconSecondary
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.MultiLineTitle,
                        UIRowOption.SmallWrappedText)
                    // Passes a null modifier and the same option set as branch 13, so the two rows
                    // look alike apart from the highlight.
                    UIListRow(null,
                        UIRowData(appSecurityTwoFAScreenSentInfoText, type, null, options, null, null, null,
                            null, null, null, null, null, iconColor, info, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, 0, 0.0f, false, null, null, null, null, null,
                            null, null, -49164, 255), composer, 64, 1)
                }
            }
            18 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = emptyList<String>()
                    val info = Icons.Outlined.Info
                    val iconColor = ColorPalette.iconTertiary
                    // `owner` is a `State`. Its `value` is read three times and cast to
                    // `StripeInfoState` each time, so any other value type throws on the first
                    // cast.
                    val state = owner as State<*>
                    val body = (state.value as StripeInfoState).body
                    val title = (state.value as StripeInfoState).title
                    val options = listOf(UIRowOption.TopPadding)
                    val highlights = (state.value as StripeInfoState).highlights
                    val impl = composer as ComposerImpl
                    impl.X(2009014813)
                    var remembered = impl.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // `UnitFunction.instance` is stored on first use and reused afterwards.
                        // There is no owner check, because the action does not depend on the
                        // state.
                        remembered = UnitFunction.instance
                        impl.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    impl.p(false)
                    // Title, body and highlights come from the state, with top padding, the
                    // tertiary icon colour and an empty item list.
                    InfoCard(null,
                        InfoCardData(title, options, null, "", body, null, highlights, null,
                            items, false, true, iconColor, info, action, 4758), impl, 64, 1)
                }
            }
            19 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = (owner as SubscriptionListFragment).viewModel
                    // A start date or filter means the list is empty because of filtering.
                    val filtered = !(model.filterParams.startDate.isBlank() && model.filterParams.filter.isBlank())
                    // When the list is empty without filtering, the card gains `IsActionable` and
                    // shows the subscriptions CTA. The filtered case only adds padding.
                    val options = if (filtered) listOf(UIRowOption.TopPadding)
                    else listOf(UIRowOption.TopPadding, UIRowOption.IsActionable)
                    val service = model.localisationService
                    // For example, a blank start date with a non-blank filter makes `filtered`
                    // true. The card then shows `linkEmptyFilterTitle` and `linkEmptyFilterBody`
                    // with no actionable option.
                    val title = if (filtered) service.linkEmptyFilterTitle else service.subsEmptyTitle
                    val body = if (filtered) service.linkEmptyFilterBody else service.subsEmptyBody
                    val cta = if (filtered) "" else service.subsEmptyCTA
                    val tint = ColorPalette.emptyStateTint
                    // `SubscriptionListAction(model, 2)` is built directly rather than through a
                    // remembered slot. A new instance is made on every pass that is not skipped.
                    EmptyStateCard(null,
                        EmptyStateData(options, title, null, 0L, body, cta,
                            R.drawable.img_info, null, tint, null,
                            SubscriptionListAction(model, 2),
                            64057), composer, 64, 1)
                }
            }
            20 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val type = UIRowType.Single
                    val info = Icons.Outlined.Info
                    val iconColor = ColorPalette.iconTertiary
                    // Explains taxes in the product editor. The helper text appears as a subtitle
                    // under the localised title.
                    val sheet = owner as TaxListBottomSheet
                    val productEditTaxesTitle = sheet.localisation().productEditTaxesTitle
                    val productEditTaxesHelper = sheet.localisation().productEditTaxesHelper
                    // `ShowSubtitle` makes the helper visible, and `MultiLineSubtitle` lets it
                    // wrap over several lines.
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle,
                        UIRowOption.MultiLineSubtitle)
                    // The helper text is placed in the twentieth argument position, the subtitle
                    // slot that `ShowSubtitle` turns on.
                    UIListRow(modifier,
                        UIRowData(productEditTaxesTitle, type, null, options, null, null, null, null, null, null,
                            null, null, iconColor, info, null, null, null, null, null, productEditTaxesHelper,
                            null, null, null, null, null, null, null, 0, 0.0f, false, null, null, null, null, null,
                            null, null, -2146316, 255), composer, 70, 0)
                }
            }
            else -> {
                // This branch handles any index outside 0 to 20, including negative ones, and
                // expects `owner` to be an `InfoCardData`.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ctaTitle = (owner as InfoCardData).ctaTitle
                    // The label style is read from the `LocalTypography` composition local through
                    // `impl.consume`. Its `buttonLabel` style is used, so the CTA text matches the
                    // app's button typography.
                    val typographyLocal = AppTypography.LocalTypography
                    val impl = composer as ComposerImpl
                    LabelText(null, ctaTitle, false, null, 0, 0, 0L,
                        (impl.consume(typographyLocal) as CustomTypography).buttonLabel, impl, 0, 125)
                }
            }
        }
    }
}
