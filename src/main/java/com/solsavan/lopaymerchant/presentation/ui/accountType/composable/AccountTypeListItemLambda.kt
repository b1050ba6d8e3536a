/*
 * Draws one of twenty-nine numbered item contents, or a fallback for any other number, for lazy
 * lists, grids and boxes, with the branch chosen by caseId. Each branch casts owner and arg to the
 * types it needs, such as a fragment, a bottom sheet, a view model, spacing, typography or a data
 * object, reads strings and state from them, and passes the results to shared row, input, search,
 * panel and card composables. Callbacks are built inside the branch and kept in the composer
 * between calls. Each one is rebuilt only when the h or f check on the object it captures returns
 * true, or when the slot read back is Composer.Empty. Every X or Y key call is closed by a
 * p(false) before the next callback or value is read, so the order of these steps matters.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.s
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.datastore.preferences.protobuf.d0_2

import app.login.state.LoginState as AuthState

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UseCaseKt as UIStateExtensionsKt
import com.solsavan.core.utils.extensions.DevicesContentKt
import com.solsavan.core.utils.extensions.StringExtensionsKt
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer as ButtonContent
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.ScreenCallbackDispatcher as ValueChangeAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction as LoginAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragmentAction as LoginClickAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2 as LoginInputAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationActionHandler as RegistrationClickAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.KeyboardDoneAction as RegistrationKeyboardAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SocialRegistrationActions as RegistrationValueAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SocialRegistrationFragment
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui.OpenBankingFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.EmptyCallback as ActivateCardEmptyAction
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui.AuthorizationDetailHandler as AuthorizationDetailAction
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui.AuthorizationDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui.CardOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui.ExpenseCardSettingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoKt
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.HelperPanelKt
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PhoneInputKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.TextInputKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardKt
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceOverviewData as CashAdvanceCardData
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceCardKt
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui.UploadStatementBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.SearchQueryAction
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsSheetAction as ChargeOptionsAction
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui.DevicesFragment
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui.TerminalsFragmentAction as TerminalsAction
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui.TerminalsFragment
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.LazyColumnContent as ValueCallback
import com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersFragment
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsItemData
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.`PaymentMethodsItemKt$PaymentMethodItem$1$invoke$$inlined$ConstraintLayout$1`
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.`PaymentMethodsItemKt$PaymentMethodItem$1$invoke$$inlined$ConstraintLayout$2`
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsAction
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragment
import com.sybevex.core.ui.composables.savings.SavingsOverviewData as SavingsCardData
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.helper.HelperPillData as HelperPanelData
import com.sybevex.core.ui.composables.helper.InfoCardData as InfoPanelData
import com.sybevex.core.ui.composables.inputs.TextFieldData as EmailInputData
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData as PhoneInputData
import com.sybevex.core.ui.composables.inputs.StandardInputData as TextInputData
import com.sybevex.core.ui.composables.payment.PaymentDetailsData
import com.sybevex.core.ui.composables.payment.PaymentSummaryData
import com.sybevex.core.ui.composables.signature.SignaturePadKt
import com.sybevex.core.ui.composables.socialAuthentication.SocialAuthenticationPurpose
import com.sybevex.core.ui.composables.text.TextComposables as TextComposablesKt
import com.sybevex.core.ui.composables.uiList.UIHeaderRowData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import com.sybevex.core.ui.composables.uiList.UIOptionsData
import com.sybevex.core.ui.composables.uiList.UIRowData
import com.sybevex.core.ui.composables.uiList.UISwitchRowData
import com.sybevex.core.ui.extensions.ModifierExtensionsKt

import helpericon.HelperIcon

import inputtype.EmailInputType
import inputtype.PhoneInputType

import com.solsavan.core.base.BaseViewModel2 as ListState

import com.solsavan.core.base.UiState as ScreenState

import app.expense.card.ExpenseCardSettingsState as SettingsState

import theme.AppColorsKt
import theme.AppSpacing
import app.theme.AppTypography
import theme.ColorKt
import theme.DimensKt
import theme.ShapesKt
import theme.SpacingKt
import theme.TypographyKt

/**
 * Content of lazy list, grid and box items, selected by [caseId].
 */
class AccountTypeListItemLambda(
    val caseId: Int,
    val owner: Any?,
    val arg: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds case 12, the payment card on the card info screen. The typography goes into owner and
     * the view model into arg, which is the order in which branch 12 casts them back, so swapping
     * them would throw a ClassCastException there.
     */
    constructor(viewModel: CardInfoViewModel, typography: AppTypography) : this(12, typography, viewModel)

    /** The charge options sheet's cancel button (case 15), in the default spacing. */
    constructor(sheet: ChargeOptionsBottomSheet) : this(15, AppSpacing(), sheet)

    /** The card readers list's missing-reader panel (case 18), in the default spacing. */
    constructor(fragment: TerminalsFragment) : this(18, fragment, AppSpacing())

    /**
     * Only cases 4 and 6 read p1, which must then be a BoxScope. Every branch casts p2 to Composer
     * and p3 to Number, so an argument of the wrong type throws before anything is emitted. A
     * caseId outside 0 to 28, such as 29 or -1, falls into the else branch, which expects a
     * CreateCategoryFragment in owner.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch skips its content when nothing changed and the composer allows skipping.
        when (caseId) {
            // Case 0 is the account types subtitle. It takes its text from the LocalisationService
            // in arg and its style from the bodyMedium of the AppTypography in owner.
            0 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The mask keeps bits 0x10 and 0x01 of changed, and the content can be skipped
                // only when the result is exactly 16. For example, changed = 16 gives 16 and 0x11
                // = 16, so the D() check decides. Changed = 17 gives 17, so the content is always
                // drawn. Every branch except 4 and 6 uses this same test.
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val typography = (owner as AppTypography).bodyMedium
                    val accountTypesSubtitle = (arg as LocalisationService).accountTypesSubtitle
                    TextComposablesKt.StyledText(
                        p0_2.e(Modifier, 1.0f),
                        accountTypesSubtitle, false, null, 0, 0, 0L, typography, currentCompositionLocalMap, 6, 124
                    )
                }
            }
            // Case 1 is the email field on the login screen. Owner is the LoginFragment, which
            // supplies the title and placeholder strings, and arg is the
            // SoftwareKeyboardController captured by the next-action callback.
            1 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val type = UIRowType.Single
                    val keyboardType = EmailInputType.INSTANCE
                    val fragment = owner as LoginFragment
                    val formTitleEmail = fragment.localisationService.formTitleEmail
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    val composer = currentCompositionLocalMap
                    composer.X(957830715)
                    val changedFragment = composer.h(fragment)
                    val focusManager = arg as SoftwareKeyboardController
                    // The non-short-circuit or makes f(focusManager) run even when h(fragment) has
                    // already returned true, so both checks are made on every draw.
                    val invalid = changedFragment or composer.f(focusManager)
                    var onNext = composer.M()
                    val empty = Composer.Empty
                    // A new LoginAction is built and passed to h0 only when a check reported a
                    // change or the value read compares identical to Composer.Empty. Otherwise the value
                    // read from M() is used as it is. Both callbacks in this case follow that
                    // rule.
                    if (invalid || onNext === empty) {
                        // This callback captures both the fragment and the keyboard controller, so
                        // a true result from either check replaces it with a new instance.
                        onNext = LoginAction(0, fragment, focusManager)
                        composer.h0(onNext)
                    }
                    val function = onNext as Function0<*>
                    composer.p(false)
                    composer.X(957825227)
                    val changedFragment2 = composer.h(fragment)
                    var onValueChange = composer.M()
                    if (changedFragment2 || onValueChange === empty) {
                        // The value-change callback captures only the fragment, so only the
                        // fragment's check, or an empty slot, causes it to be rebuilt.
                        onValueChange = LoginInputAction(fragment, 0)
                        composer.h0(onValueChange)
                    }
                    val function1 = onValueChange as Function2<*, *, *>
                    composer.p(false)
                    // The two cached callbacks are passed inside EmailInputData, function as the
                    // next action and function1 as the value change, rather than as separate
                    // arguments to EmailInputField.
                    YourCardKt.EmailInputField(
                        null,
                        EmailInputData(
                            null, type, formTitleEmail, null, null, "",
                            formEnterPlaceholder, keyboardType, 0, 7, null, 0, null, 0, false, 0, null, null, function, null,
                            null, function1, 7335193
                        ),
                        composer, 64, 1
                    )
                }
            }
            // Case 2 is the social sign-in section on the login screen. Owner is the LoginFragment
            // and arg is the LoginState whose loading flag feeds the Google button.
            2 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val purpose = SocialAuthenticationPurpose.Login
                    val fragment = owner as LoginFragment
                    val socialRegisterOrLabel = fragment.localisationService.socialRegisterOrLabel
                    val continueWithGoogle = fragment.localisationService.continueWithGoogleTitle
                    // The section shows as loading only when the LoginState is loading and the
                    // fragment's view model is not. For example, a loading state with
                    // viewModel.isLoading true gives false, and with it false gives true.
                    val value = UIStateExtensionsKt.isLoading(arg as AuthState) &&
                        !fragment.viewModel.isLoading.value
                    val modifier = p0_2.e(Modifier, 1.0f)
                    val spacingLocal = SpacingKt.LocalSpacing
                    val composer = currentCompositionLocalMap
                    // The medium padding comes from the LocalSpacing composition local read
                    // through the composer, not from an AppSpacing passed in owner or arg as in
                    // the other branches.
                    val paddedModifier = a_2.v(modifier, 0.0f, composer.k(spacingLocal).medium, 1)
                    composer.X(957873460)
                    val changedFragment = composer.h(fragment)
                    var onClick = composer.M()
                    if (changedFragment || onClick === Composer.Empty) {
                        // LoginClickAction is built with the fragment and 1 and is rebuilt only
                        // when the fragment check is true or the slot is empty.
                        onClick = LoginClickAction(fragment, 1)
                        composer.h0(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.p(false)
                    CardInfoKt.SocialAuthenticationSection(
                        socialRegisterOrLabel, value,
                        continueWithGoogle, paddedModifier, null, purpose, function, null, composer, 1573248
                    )
                }
            }
            // Case 3 is the mobile number field during social registration. All field values are
            // read from the SocialRegistrationFragment's view model, and arg is the keyboard
            // controller.
            3 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val type = UIRowType.Between
                    val fragment = owner as SocialRegistrationFragment
                    val phoneNumberError = fragment.viewModel.getPhoneNumberError()
                    val phoneNumber = fragment.viewModel.phoneNumber.value
                    val dialCode = fragment.viewModel.dialCode.value
                    val phone = PhoneInputType.INSTANCE
                    val mobileNumberTitle = fragment.localisationService.formTitleMobileNumber
                    // ImeAction.Next while another field follows, ImeAction.Done otherwise
                    val imeAction = if (fragment.viewModel.email.value.length > 0) 6 else 7
                    val composer = currentCompositionLocalMap
                    composer.X(-1822214176)
                    val focusManager = arg as SoftwareKeyboardController
                    val changedFocus = composer.f(focusManager)
                    var onDone = composer.M()
                    val empty = Composer.Empty
                    // The done callback captures only the keyboard controller, so only the f check
                    // on it, or an empty slot, causes it to be rebuilt.
                    if (changedFocus || onDone === empty) {
                        onDone = RegistrationKeyboardAction(focusManager, 2)
                        composer.h0(onDone)
                    }
                    val function = onDone as Function1<*, *>
                    composer.p(false)
                    // The cached done callback is wrapped into the keyboard actions here, so the
                    // field's keyboard actions use the same instance across redraws until that
                    // callback is rebuilt.
                    val keyboardActions = androidx.compose.foundation.text.v_2(function, null, null, 62)
                    composer.X(-1822210271)
                    val changedFragment = composer.h(fragment)
                    var onClick = composer.M()
                    if (changedFragment || onClick === empty) {
                        // RegistrationClickAction with 0 is the click callback, kept under its own
                        // key separate from the value-change callback that follows.
                        onClick = RegistrationClickAction(fragment, 0)
                        composer.h0(onClick)
                    }
                    val function1 = onClick as Function0<*>
                    composer.p(false)
                    composer.X(-1822204600)
                    val changedFragment2 = composer.h(fragment)
                    var onValueChange = composer.M()
                    if (changedFragment2 || onValueChange === empty) {
                        onValueChange = RegistrationValueAction(fragment, 2)
                        composer.h0(onValueChange)
                    }
                    val function2 = onValueChange as Function1<*, *>
                    composer.p(false)
                    // PhoneInputData receives the phone number, dial code and error read above
                    // from the view model, together with the "phoneNumber" string, the imeAction,
                    // the keyboard actions and both cached callbacks.
                    PhoneInputKt.PhoneInputField(
                        null,
                        PhoneInputData(
                            "phoneNumber", type, mobileNumberTitle,
                            "", phoneNumber, dialCode, phoneNumberError, imeAction, phone, keyboardActions, function1,
                            function2, 33
                        ),
                        composer, 64, 1
                    )
                }
            }
            // Case 4 is a pull-to-refresh indicator inside a box. Owner is a UiState whose loading
            // flag drives the refreshing state, and arg is the PullToRefreshState.
            4 -> {
                val currentCompositionLocalMap = p2 as Composer
                val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
                val changed = (p3 as Number).toInt()
                // When bits 0x06 of changed are clear, the BoxScope's own change bit is added: 4
                // if f(boxScope) is true, otherwise 2. For example, changed = 16 becomes 20 or 18.
                // If either bit is already set, changed is used unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (currentCompositionLocalMap.f(boxScope)) 4 else 2)
                } else {
                    changed
                }
                // Because the mask 0x13 also covers the scope bit 0x02, only dirty = 18 can be
                // skipped. Continuing the example, 18 gives 18 and the D() check decides, while 20
                // gives 16 and the indicator is drawn.
                if ((dirty and 0x13) == 18 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val indicatorDefaults = androidx.compose.material3.pulltorefresh.a_2.a
                    val isRefreshing = UIStateExtensionsKt.isLoading(owner as ScreenState)
                    val colorsLocal = AppColorsKt.LocalAppColors
                    val composer = currentCompositionLocalMap
                    val tonal = composer.k(colorsLocal).textPrimary
                    val alignment = boxScope.b(Modifier, androidx.compose.ui.Alignment.TopCenter)
                    val contentColor = composer.k(colorsLocal).surface
                    // The indicator receives the PullToRefreshState from arg, the refreshing flag,
                    // a box alignment at TopCenter, the surface colour as contentColor and
                    // textPrimary as tonal, in that order.
                    indicatorDefaults.a(
                        arg as androidx.compose.material3.pulltorefresh.PullToRefreshState,
                        isRefreshing, alignment, contentColor, tonal, 0.0f, composer, 0, 32
                    )
                }
            }
            // Case 5 is the search field on the open banking screen. Owner is the
            // OpenBankingFragment, and arg is the AppSpacing whose medium value is used in the
            // modifier chain.
            5 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val fragment = owner as OpenBankingFragment
                    // The search query value is cast to String, so any other value type in the
                    // view model's searchQuery throws here.
                    val value = v_2.r(fragment.viewModel.searchQuery, currentCompositionLocalMap, 0).value as String
                    val posSearchTitle = fragment.localisationService.posSearchTitle
                    // The modifier chain carries the test tag "SearchSettings" and the fixed value
                    // 40.0f. Cases 13, 21 and 22 use the same 40.0f, but only case 13 also adds
                    // the tag and spacing.
                    val modifier = p0_2.g(
                        p0_2.e(
                            ModifierExtensionsKt.withTestTag(
                                a_2.v(Modifier, 0.0f, (arg as AppSpacing).medium, 1),
                                "SearchSettings"
                            ),
                            1.0f
                        ),
                        40.0f
                    )
                    val composer = currentCompositionLocalMap
                    composer.X(1906461207)
                    val changedFragment = composer.h(fragment)
                    var onValueChange = composer.M()
                    if (changedFragment || onValueChange === Composer.Empty) {
                        // ValueChangeAction is built with the fragment and 4. The same class with
                        // other numbers serves cases 11 and 13 with other owners.
                        onValueChange = ValueChangeAction(fragment, 4)
                        composer.h0(onValueChange)
                    }
                    val function = onValueChange as Function1<*, *>
                    composer.p(false)
                    TextComposablesKt.SearchField(
                        modifier, value, posSearchTitle, false, 0, 0, null, 0,
                        function, composer, 0, 248
                    )
                }
            }
            6 -> {
                val currentCompositionLocalMap = p2 as Composer
                val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (currentCompositionLocalMap.f(boxScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val indicatorDefaults = androidx.compose.material3.pulltorefresh.a_2.a
                    val isRefreshing = UIStateExtensionsKt.isLoading(owner as ListState)
                    val colorsLocal = AppColorsKt.LocalAppColors
                    val composer = currentCompositionLocalMap
                    val tonal = composer.k(colorsLocal).textPrimary
                    val centerAlignment = boxScope.b(Modifier, androidx.compose.ui.Alignment.TopCenter)
                    val contentColor = composer.k(colorsLocal).surface
                    indicatorDefaults.a(
                        arg as androidx.compose.material3.pulltorefresh.PullToRefreshState,
                        isRefreshing, centerAlignment, contentColor, tonal, 0.0f, composer, 0, 32
                    )
                }
            }
            // Case 7 is the first-payment info panel on the activate card sheet. Owner is the
            // AppSpacing whose small value goes into the modifier, and arg is the
            // ActivateCardBottomSheet that supplies the strings.
            7 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val modifier = a_2.x(Modifier, 0.0f, 0.0f, 0.0f, (owner as AppSpacing).small, 7)
                    val color = ColorKt.InfoPanelBackground
                    val sheet = arg as ActivateCardBottomSheet
                    val paymentsTitle = sheet.localisationService.cardsInfoPanelFirstPaymentTitle
                    val paymentsSubtitle = sheet.localisationService.cardsInfoPanelFirstPaymentSubtitle
                    // The panel gets a list of exactly one bullet, the first-payment body string.
                    val bulletPoints = listOf(sheet.localisationService.cardsInfoPanelFirstPaymentBody)
                    val composer = currentCompositionLocalMap
                    composer.X(-454905446)
                    var onClick = composer.M()
                    // ActivateCardEmptyAction.INSTANCE depends on nothing, so there is no change
                    // check. It is stored only when the value read compares identical to Composer.Empty.
                    if (onClick === Composer.Empty) {
                        onClick = ActivateCardEmptyAction.INSTANCE
                        composer.h0(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.p(false)
                    CardInfoKt.InfoPanel(
                        modifier,
                        InfoPanelData(
                            paymentsTitle, null,
                            null, paymentsSubtitle, null, null, null, null, bulletPoints, false, false, color,
                            null, function, 46046
                        ),
                        composer, 64, 0
                    )
                }
            }
            // Case 8 is a header row titled with the expense management activity string. Owner is
            // the AppSpacing and arg is the AuthorizationDetailFragment.
            8 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    // The header carries only the BottomPadding option and the Header row type,
                    // and the modifier adds medium spacing from owner.
                    UiRowComposables.HeaderItem(
                        a_2.x(Modifier, 0.0f, (owner as AppSpacing).medium, 0.0f, 0.0f, 13),
                        UIHeaderRowData(
                            listOf(UIRowOption.BottomPadding),
                            UIRowType.Header,
                            (arg as AuthorizationDetailFragment).localisationService.allActivityExpenseManagement,
                            null, null, false, null, null, 0L, 0L, null, 2040
                        ),
                        currentCompositionLocalMap, 64, 0
                    )
                }
            }
            // Case 9 is the notes field on the authorization detail screen. Owner is the fragment,
            // whose view model supplies the current notes, and arg is the keyboard controller.
            9 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val fragment = owner as AuthorizationDetailFragment
                    val cardPaymentNotesTitle = fragment.localisationService.cardPaymentNotesTitle
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    val value = fragment.viewModel.notes.value
                    val type = UIRowType.Last
                    val composer = currentCompositionLocalMap
                    composer.X(-1137436818)
                    val changedFragment = composer.h(fragment)
                    val focusManager = arg as SoftwareKeyboardController
                    val invalid = changedFragment or composer.f(focusManager)
                    var onDone = composer.M()
                    val empty = Composer.Empty
                    if (invalid || onDone === empty) {
                        // The done callback is built by coil.util.p_2 with 9, the fragment and the
                        // keyboard controller. Like case 1, it is rebuilt when either check is
                        // true.
                        onDone = coil.util.p_2(9, fragment, focusManager)
                        composer.h0(onDone)
                    }
                    val function = onDone as Function1<*, *>
                    composer.p(false)
                    val keyboardActions = androidx.compose.foundation.text.v_2(function, null, null, 62)
                    composer.X(-1137423443)
                    val changedFragment2 = composer.h(fragment)
                    var onValueChange = composer.M()
                    if (changedFragment2 || onValueChange === empty) {
                        // AuthorizationDetailAction with 1 is stored inside TextInputData as the
                        // field's value-change callback.
                        onValueChange = AuthorizationDetailAction(fragment, 1)
                        composer.h0(onValueChange)
                    }
                    val function1 = onValueChange as Function1<*, *>
                    composer.p(false)
                    val inputTextField = TextInputData(
                        null,
                        type, cardPaymentNotesTitle, null, value, null, formEnterPlaceholder, false, null, null,
                        false, 7, null, 0, null, keyboardActions, null, 3, null, 0, null, null, function1, 16611241
                    )
                    composer.X(-1137416519)
                    val changedFragment3 = composer.h(fragment)
                    var onValueChange2 = composer.M()
                    if (changedFragment3 || onValueChange2 === empty) {
                        // A second AuthorizationDetailAction, built with 2 and kept under its own
                        // key, is passed straight to TextInputField. The field therefore receives
                        // two separate Function1 callbacks.
                        onValueChange2 = AuthorizationDetailAction(fragment, 2)
                        composer.h0(onValueChange2)
                    }
                    val function2 = onValueChange2 as Function1<*, *>
                    composer.p(false)
                    TextInputKt.TextInputField(null, null, false, function2, inputTextField, composer, 32768, 7)
                }
            }
            // Case 10 is the options list of the card options sheet. Owner is the
            // CardOptionsBottomSheet, whose view model supplies the loading flag, and arg is the
            // UIOptionsData to draw.
            10 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    UIListKt.UIOptionsList(
                        null,
                        (owner as CardOptionsBottomSheet).viewModel.isLoading.value,
                        arg as UIOptionsData, currentCompositionLocalMap, 512
                    )
                }
            }
            // Case 11 is the expense management switch row. Owner is the ExpenseCardSettingsState
            // that supplies the loading flag, and arg is the ExpenseCardSettingsBottomSheet that
            // supplies the check state and strings.
            11 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val isLoading = UIStateExtensionsKt.isLoading(owner as SettingsState)
                    val settings = arg as ExpenseCardSettingsBottomSheet
                    val isChecked = settings.viewModel
                        .isExpenseManagementEnabled()
                    val row = UIRowType.Single
                    val options = listOf(UIRowOption.ShowSubtitle)
                    val title = settings.localisationService.cardsMainSettingsItemExpenseManagementTitle
                    // The subtitle follows the same isExpenseManagementEnabled result as the
                    // switch. For example, true selects the "On" subtitle and false selects the
                    // "Off" one.
                    val description = if (settings.viewModel
                            .isExpenseManagementEnabled()
                    ) {
                        settings.localisationService.cardsMainSettingsItemExpenseManagementSubtitleOn
                    } else {
                        settings.localisationService.cardsMainSettingsItemExpenseManagementSubtitleOff
                    }
                    val composer = currentCompositionLocalMap
                    composer.X(-1508550621)
                    val changedSettings = composer.h(settings)
                    var onCheckedChange = composer.M()
                    if (changedSettings || onCheckedChange === Composer.Empty) {
                        // ValueChangeAction with 9 is the checked-change callback. It captures the
                        // settings sheet, so only that sheet's check, or an empty slot, causes it
                        // to be rebuilt.
                        onCheckedChange = ValueChangeAction(settings, 9)
                        composer.h0(onCheckedChange)
                    }
                    val function = onCheckedChange as Function1<*, *>
                    composer.p(false)
                    // The string "expense_management_switch" goes into UISwitchRowData next to the
                    // title and subtitle, together with the loading flag from owner.
                    UiRowComposables.switchComposable(
                        null,
                        UISwitchRowData(
                            options, title, row,
                            "expense_management_switch", description, isChecked, isLoading, 0L, null, function, 1920
                        ),
                        composer, 64, 1
                    )
                }
            }
            // Case 12 draws the card image with the card's name and its last digits, read from the
            // CardInfoViewModel in arg.
            12 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val viewModel = arg as CardInfoViewModel
                    val cardName = viewModel.cardName.value
                    val style = (owner as AppTypography).labelMedium
                    // The literal "**** " and the value of cardLastDigits are both passed to
                    // a_2.z, and its result is the third argument of PaymentCard. The label style
                    // is labelMedium from the typography in owner.
                    YourCardKt.PaymentCard(
                        R.drawable.img_sybevex_card, cardName,
                        androidx.compose.material.a_2.z("**** ", viewModel.cardLastDigits.value), null, 0.0f, 0.8,
                        true, null, 0L, style, null, currentCompositionLocalMap, 1769478, 0, 1432
                    )
                }
            }
            // Case 13 has the same layout as case 5, but for the upload statement sheet: the query
            // comes from the sheet's view model and the callback is ValueChangeAction with 20.
            13 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val sheet = owner as UploadStatementBottomSheet
                    val value = v_2.r(sheet.viewModel.searchQuery, currentCompositionLocalMap, 0).value as String
                    val text = sheet.localisationService.posSearchTitle
                    val modifier = p0_2.g(
                        p0_2.e(
                            ModifierExtensionsKt.withTestTag(
                                a_2.v(Modifier, 0.0f, (arg as AppSpacing).medium, 1),
                                "SearchSettings"
                            ),
                            1.0f
                        ),
                        40.0f
                    )
                    val composer = currentCompositionLocalMap
                    composer.X(-591893400)
                    val changedSheet = composer.h(sheet)
                    var onValueChange = composer.M()
                    if (changedSheet || onValueChange === Composer.Empty) {
                        onValueChange = ValueChangeAction(sheet, 20)
                        composer.h0(onValueChange)
                    }
                    val function = onValueChange as Function1<*, *>
                    composer.p(false)
                    TextComposablesKt.SearchField(
                        modifier, value, text, false, 0, 0, null, 0,
                        function, composer, 0, 248
                    )
                }
            }
            // Case 14 is the cash advance card. Owner is the AppSpacing for the medium padding,
            // and arg is the CashAdvanceOverviewData to show.
            14 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    CashAdvanceCardKt.CashAdvanceCard(
                        p0_2.e(a_2.v(Modifier, 0.0f, (owner as AppSpacing).medium, 1), 1.0f),
                        arg as CashAdvanceCardData, currentCompositionLocalMap, 0
                    )
                }
            }
            // Case 15 is the cancel button of the charge options sheet. The secondary constructor
            // places a default AppSpacing in owner and the sheet in arg.
            15 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val shapesLocal = ShapesKt.LocalShapes
                    val composer = currentCompositionLocalMap
                    val shape = composer.k(shapesLocal).medium
                    // The button modifier carries the test tag "CancelCharge", medium spacing from
                    // owner and a height of DimensKt.ButtonHeight. Its shape is the medium shape
                    // read from LocalShapes.
                    val modifier = p0_2.g(
                        a_2.x(
                            ModifierExtensionsKt.withTestTag(p0_2.e(Modifier, 1.0f), "CancelCharge"),
                            0.0f,
                            (owner as AppSpacing).medium,
                            0.0f,
                            0.0f,
                            13
                        ),
                        DimensKt.ButtonHeight
                    )
                    composer.X(774233757)
                    val sheet = arg as ChargeOptionsBottomSheet
                    val changedSheet = composer.h(sheet)
                    var onClick = composer.M()
                    if (changedSheet || onClick === Composer.Empty) {
                        // ChargeOptionsAction with 1 is the click callback and is rebuilt only
                        // when the sheet check is true or the slot is empty.
                        onClick = ChargeOptionsAction(sheet, 1)
                        composer.h0(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.p(false)
                    // The button's content is a LazyItemRenderer built with the sheet and 16,
                    // wrapped by runtime.internal.b.c under the key -1211752327. That renderer is
                    // built anew on each draw and is not held in a slot.
                    androidx.compose.material3.d_2.l(
                        function, modifier, false, shape, null, null, null, null, null,
                        androidx.compose.runtime.internal.b.c(-1211752327, composer, ButtonContent(sheet, 16)),
                        composer, 805306368, 500
                    )
                }
            }
            // Case 16 draws one account type item, with medium spacing from owner in its modifier
            // and the AccountTypeData from arg.
            16 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    AccountTypeItemKt.AccountTypeItem(
                        a_2.x(Modifier, 0.0f, 0.0f, 0.0f, (owner as AppSpacing).medium, 7),
                        arg as AccountTypeData, currentCompositionLocalMap, 0, 0
                    )
                }
            }
            // Case 17 is the devices content. It receives the devices, the localisation service
            // and the view model's isLoading value, which is held in authState, all read from the
            // DevicesFragment in owner.
            17 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val fragment = owner as DevicesFragment
                    val devices = fragment.viewModel.devices
                    val service = fragment.localisationService
                    val authState = fragment.viewModel.isLoading.value
                    // Large spacing from arg goes into the modifier here, where most other
                    // branches use medium or small.
                    DevicesContentKt.DevicesContent(
                        a_2.x(Modifier, 0.0f, (arg as AppSpacing).large, 0.0f, 0.0f, 13),
                        authState, service, devices, currentCompositionLocalMap, 0
                    )
                }
            }
            // Case 18 is the missing card reader helper panel. The secondary constructor places
            // the TerminalsFragment in owner and a default AppSpacing in arg.
            18 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val fragment = owner as TerminalsFragment
                    val missingReaderTitle = fragment.localisationService.missingReaderTitle
                    val missingReaderBody = fragment.localisationService.missingReaderBody
                    val missingReaderCTA = fragment.localisationService.missingReaderCTA
                    val color = ColorKt.HelperPanelBackground
                    // The IsActionable option goes into HelperPillData together with the title,
                    // body, call-to-action string, reader alert icon and helper panel colour.
                    val options = listOf(UIRowOption.IsActionable)
                    // The icon is typed Int? so that it can fill the nullable icon slot of
                    // HelperPillData.
                    val icon: Int? = R.drawable.img_reader_alert
                    val composer = currentCompositionLocalMap
                    composer.X(-407229654)
                    val changedFragment = composer.h(fragment)
                    var onClick = composer.M()
                    if (changedFragment || onClick === Composer.Empty) {
                        // TerminalsAction with 1 is the panel's click callback, and it captures
                        // only the fragment.
                        onClick = TerminalsAction(fragment, 1)
                        composer.h0(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.p(false)
                    val lineStyle = HelperPanelData(
                        options,
                        missingReaderTitle, null, 0L, missingReaderBody, missingReaderCTA, icon, null, color,
                        null, function, 64057
                    )
                    HelperPanelKt.HelperPanel(
                        a_2.x(p0_2.e(Modifier, 1.0f), 0.0f, (arg as AppSpacing).medium, 0.0f, 0.0f, 13),
                        lineStyle, composer, 64, 0
                    )
                }
            }
            // Case 19 is the savings card. Here owner holds the SavingsOverviewData and arg the
            // spacing, the reverse of cases 14, 16 and 24.
            19 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val modifier = p0_2.e(Modifier, 1.0f)
                    val spacing = (arg as AppSpacing).medium
                    // The medium spacing is passed in three positions and 0.0f in the fourth. For
                    // example, if medium were 16.0f, the call would receive 16, 16, 16 and 0 with
                    // the mask 8.
                    val paddedModifier = a_2.x(modifier, spacing, spacing, spacing, 0.0f, 8)
                    SavingsCard(owner as SavingsCardData, paddedModifier, currentCompositionLocalMap, 0)
                }
            }
            // Case 20 draws a plain UIRowData row from arg, with medium spacing from owner applied
            // in the same way as case 19.
            20 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val v = Modifier
                    val horizontal = (owner as AppSpacing).medium
                    UiRowComposables.UiRow(
                        a_2.x(v, horizontal, horizontal, horizontal, 0.0f, 8),
                        arg as UIRowData, currentCompositionLocalMap, 64, 0
                    )
                }
            }
            21 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    // owner is a State whose value must be a String. Case 22 is the same with a
                    // VouchersFragment in arg.
                    val value = (owner as State<*>).value as String
                    val offersFragment = arg as OffersFragment
                    val text = offersFragment.localisationService.posSearchTitle
                    // Unlike cases 5 and 13, this modifier has no test tag and no spacing, so arg
                    // is used only as the fragment.
                    val modifier = p0_2.g(p0_2.e(Modifier, 1.0f), 40.0f)
                    val composer = currentCompositionLocalMap
                    composer.X(-2091161394)
                    val changedFragment = composer.h(offersFragment)
                    var onValueChange = composer.M()
                    if (changedFragment || onValueChange === Composer.Empty) {
                        // SearchQueryAction with 18 captures the offers fragment, and case 22 uses
                        // the same class with 19 for vouchers.
                        onValueChange = SearchQueryAction(offersFragment, 18)
                        composer.h0(onValueChange)
                    }
                    val function = onValueChange as Function1<*, *>
                    composer.p(false)
                    TextComposablesKt.SearchField(
                        modifier, value, text, false, 0, 0, null, 0,
                        function, composer, 6, 248
                    )
                }
            }
            // Case 22 is the voucher search field. Owner is the query State and arg is the
            // VouchersFragment, with the cached callback under its own key.
            22 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val value = (owner as State<*>).value as String
                    val vouchersFragment = arg as VouchersFragment
                    val text = vouchersFragment.localisationService.posSearchTitle
                    val modifier = p0_2.g(p0_2.e(Modifier, 1.0f), 40.0f)
                    val composer = currentCompositionLocalMap
                    composer.X(-2009416596)
                    val changedFragment = composer.h(vouchersFragment)
                    var onValueChange = composer.M()
                    if (changedFragment || onValueChange === Composer.Empty) {
                        onValueChange = SearchQueryAction(vouchersFragment, 19)
                        composer.h0(onValueChange)
                    }
                    val function = onValueChange as Function1<*, *>
                    composer.p(false)
                    TextComposablesKt.SearchField(
                        modifier, value, text, false, 0, 0, null, 0,
                        function, composer, 6, 248
                    )
                }
            }
            // Case 23 is the large amount text on the payment sheet. The amount comes from the
            // PaymentScreenBottomSheet in owner, and the spacing comes from arg.
            23 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val amountTitle = (owner as PaymentScreenBottomSheet).viewModel.amountText.value
                    val typographyLocal = TypographyKt.LocalTypography
                    val composer = currentCompositionLocalMap
                    val headlineStyle = composer.k(typographyLocal).headlineLarge
                    val colorsLocal = AppColorsKt.LocalAppColors
                    val textColour = composer.k(colorsLocal).textPrimary
                    val modifier = p0_2.e(Modifier, 1.0f)
                    val vertical = arg as AppSpacing
                    // The text receives the headlineLarge style, the textPrimary colour passed as
                    // textColour.value.toLong(), and a modifier built from medium spacing, the
                    // surfaceSecondary colour and the medium shape.
                    androidx.compose.material3.h1_2.b(
                        amountTitle,
                        a_2.u(
                            androidx.compose.foundation.d_2.f(
                                a_2.x(modifier, 0.0f, vertical.medium, 0.0f, 0.0f, 13),
                                composer.k(colorsLocal).surfaceSecondary,
                                composer.k(ShapesKt.LocalShapes).medium
                            ),
                            vertical.medium,
                            vertical.small
                        ),
                        textColour.value.toLong(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65528
                    )
                }
            }
            // Case 24 draws the payment summary from the PaymentSummaryData in arg, with medium
            // spacing from owner.
            24 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    PaymentSummaryKt.PaymentSummary(
                        a_2.x(Modifier, 0.0f, (owner as AppSpacing).medium, 0.0f, 0.0f, 13),
                        arg as PaymentSummaryData, currentCompositionLocalMap, 0
                    )
                }
            }
            // Case 25 draws the payment details from the PaymentDetailsData in arg, with the same
            // medium spacing from owner as case 24.
            25 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    CardInfoKt.PaymentDetails(
                        a_2.x(Modifier, 0.0f, (owner as AppSpacing).medium, 0.0f, 0.0f, 13),
                        arg as PaymentDetailsData, currentCompositionLocalMap, 0
                    )
                }
            }
            // Case 26 is a payment method item laid out with an inlined ConstraintLayout. Owner is
            // the PaymentMethodsItemData and arg is the AppSpacing, and both are handed to the
            // layout's content.
            26 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val composer: Composer
                    val color: androidx.compose.ui.graphics.Color
                    // An item with the InvertColours option gets the surfaceInverted colour, and
                    // any other item gets surface. Each path passes its own key to X, and the
                    // single p(false) after the if closes whichever path ran.
                    if (UIStateExtensionsKt.hasOption(owner as PaymentMethodsItemData, UIRowOption.InvertColours)) {
                        composer = currentCompositionLocalMap
                        composer.X(2100117195)
                        color = composer.k(AppColorsKt.LocalAppColors).surfaceInverted
                    } else {
                        composer = currentCompositionLocalMap
                        composer.X(2100118254)
                        color = composer.k(AppColorsKt.LocalAppColors).surface
                    }
                    composer.p(false)
                    // The chosen colour is used with androidx.compose.ui.graphics.I_2.a in d_2.f,
                    // and the extraSmall spacing from arg goes into the third position of a_2.x.
                    val modifier = p0_2.e(
                        a_2.x(
                            androidx.compose.foundation.d_2.f(Modifier, color, androidx.compose.ui.graphics.I_2.a),
                            0.0f,
                            0.0f,
                            (arg as AppSpacing).extraSmall,
                            0.0f,
                            11
                        ),
                        1.0f
                    )
                    // Inlined ConstraintLayout: remembered measurer, scope and remeasure flag
                    val layoutComposer = currentCompositionLocalMap
                    // The call gets the outer key -270267587 and the key -3687241, and its result
                    // is treated like a slot value: it is compared with Composer.Empty on the next
                    // line.
                    val rememberedMeasurer = androidx.compose.material.a_2.g(layoutComposer, -270267587, -3687241)
                    val empty = Composer.Empty
                    // A measurer from d0_2.f is built only when the value read compares identical
                    // to Composer.Empty.
                    val measurerValue = if (rememberedMeasurer === empty) d0_2.f(layoutComposer) else rememberedMeasurer
                    layoutComposer.p(false)
                    // The measurer is cast to the constraint layout's v_2 type because the measure
                    // policy and the semantics lambda both need that type.
                    val measurer = measurerValue as androidx.constraintlayout.compose.v_2
                    layoutComposer.Y(-3687241)
                    val rememberedScope = layoutComposer.M()
                    // The scope follows the same rule as the measurer: d0_2.e builds a new one
                    // only when the read value is Composer.Empty.
                    val scopeValue = if (rememberedScope === empty) d0_2.e(layoutComposer) else rememberedScope
                    layoutComposer.p(false)
                    val scope = scopeValue as androidx.constraintlayout.compose.o_2
                    layoutComposer.Y(-3687241)
                    var layoutMeasuredState = layoutComposer.M()
                    // The flag starts as v_2.I(false) and is stored only on that first read. It is
                    // then passed to the measure policy below as a MutableState.
                    if (layoutMeasuredState === empty) {
                        layoutMeasuredState = v_2.I(false)
                        layoutComposer.h0(layoutMeasuredState)
                    }
                    layoutComposer.p(false)
                    // l_2.d receives the scope, the MutableState flag, the measurer and the
                    // composer, in that order, and returns a pair that is split just below.
                    val measurePolicyPair = androidx.constraintlayout.compose.l_2.d(
                        scope,
                        layoutMeasuredState as MutableState<Boolean>,
                        measurer,
                        layoutComposer
                    )
                    // The pair's first item must be a MeasurePolicy and its second a Function0. The second
                    // is handed on to the content lambda.
                    val measurePolicy = measurePolicyPair.component1()
                    val refreshLayout = measurePolicyPair.component2() as Function0<*>
                    // The semantics modifier wraps the padded modifier and captures the measurer
                    // in the first ConstraintLayout lambda.
                    val semanticsModifier = androidx.compose.ui.semantics.l_2.a(
                        modifier, false,
                        `PaymentMethodsItemKt$PaymentMethodItem$1$invoke$$inlined$ConstraintLayout$1`(measurer)
                    )
                    val spacing = arg
                    val item = owner
                    // s.a receives the semantics modifier, the content lambda keyed -819894182 and
                    // the measure policy. The content lambda captures the scope, the refresh
                    // function, the item from owner and the spacing from arg.
                    s.a(
                        semanticsModifier,
                        androidx.compose.runtime.internal.b.b(
                            -819894182, layoutComposer,
                            `PaymentMethodsItemKt$PaymentMethodItem$1$invoke$$inlined$ConstraintLayout$2`(
                                scope, 0, refreshLayout,
                                item, spacing
                            )
                        ),
                        measurePolicy, layoutComposer, 48, 0
                    )
                    // This last p(false) matches the outer key -270267587, after the three
                    // -3687241 keyed reads have each been closed.
                    layoutComposer.p(false)
                }
            }
            // Case 27 is the signature pad in the payment terms sheet. Owner is the
            // PaymentTermsBottomSheet, which supplies the titles and both callbacks, and arg is
            // the spacing.
            27 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val paymentTerms = owner as PaymentTermsBottomSheet
                    val signHereTitle = paymentTerms.localisationService.signHereTitle
                    val clearSignTitle = paymentTerms.localisationService.clearSignTitle
                    val modifier = a_2.x(
                        p0_2.e(Modifier, 1.0f),
                        0.0f, (arg as AppSpacing).medium, 0.0f, 0.0f, 13
                    )
                    val composer = currentCompositionLocalMap
                    composer.X(-186727544)
                    val changedViewModel = composer.h(paymentTerms)
                    var callback = composer.M()
                    val empty = Composer.Empty
                    // The confirm callback is a LazyColumnContent built with the sheet and 9. The
                    // variable is named changedViewModel, but the check runs on the sheet itself.
                    if (changedViewModel || callback === empty) {
                        callback = ValueCallback(paymentTerms, 9)
                        composer.h0(callback)
                    }
                    val onConfirm = callback as Function1<*, *>
                    composer.p(false)
                    composer.X(-186721476)
                    val changedViewModel2 = composer.h(paymentTerms)
                    var callback2 = composer.M()
                    if (changedViewModel2 || callback2 === empty) {
                        // PaymentTermsAction with 1 becomes the clear callback, under its own key,
                        // and is passed to SignaturePad after the confirm callback.
                        callback2 = PaymentTermsAction(paymentTerms, 1)
                        composer.h0(callback2)
                    }
                    val onClear = callback2 as Function0<*>
                    composer.p(false)
                    SignaturePadKt.SignaturePad(
                        modifier, signHereTitle, clearSignTitle, 0.0f, 0L, 0L, 0L, onConfirm,
                        onClear, composer, 0
                    )
                }
            }
            // Case 28 is the helper row on the create category screen. Its text comes from the
            // CreateCategoryFragment in owner, and the small spacing comes from arg.
            28 -> {
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val type = UIRowType.Single
                    val options = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText)
                    val createCategoriesHelper = (owner as CreateCategoryFragment).localisationService
                        .createCategoriesHelper
                    val icon = HelperIcon.get()
                    val tint = ColorKt.IconTint
                    // The row combines the ShowImage and SmallWrappedText options with
                    // HelperIcon.get() as the image and ColorKt.IconTint, converted by x_2, as the
                    // tint. All other fields stay null or zero.
                    val data = UIRowData(
                        createCategoriesHelper,
                        type, null, options, null, null, null, null, null, null, null, null,
                        androidx.compose.ui.graphics.x_2(tint), icon, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0, 0.0f, false, null, null, null,
                        null, null, null, null, -49164, 255
                    )
                    UiRowComposables.UiRow(
                        a_2.x(p0_2.e(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, (arg as AppSpacing).small, 7),
                        data, currentCompositionLocalMap, 64, 0
                    )
                }
            }
            else -> {
                // The fallback is the category name field. It reads the current name from the
                // CreateCategoryFragment's view model and takes the keyboard controller from arg.
                val currentCompositionLocalMap = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && currentCompositionLocalMap.D()) {
                    currentCompositionLocalMap.R()
                } else {
                    val fragment = owner as CreateCategoryFragment
                    val name = fragment.viewModel.getCategoryName()
                    // The title is the form name title passed through formatTitle, while the
                    // placeholder is used as it stands.
                    val title = StringExtensionsKt.formatTitle(fragment.localisationService.posFormNameTitle)
                    val formEnterPlaceholder = fragment.localisationService.formEnterPlaceholder
                    val options = emptyList<UIRowOption>()
                    val type = UIRowType.Single
                    val composer = currentCompositionLocalMap
                    composer.X(-521110172)
                    val changedFragment = composer.h(fragment)
                    val focusManager = arg as SoftwareKeyboardController
                    val invalid = changedFragment or composer.f(focusManager)
                    var onDone = composer.M()
                    val empty = Composer.Empty
                    if (invalid || onDone === empty) {
                        // The done callback is built by coil.util.p_2 with 26, and it is rebuilt
                        // when either the fragment check or the keyboard controller check is true.
                        onDone = coil.util.p_2(26, fragment, focusManager)
                        composer.h0(onDone)
                    }
                    val function = onDone as Function1<*, *>
                    composer.p(false)
                    val keyboardActions = androidx.compose.foundation.text.v_2(function, null, null, 62)
                    composer.X(-521098008)
                    val changedFragment2 = composer.h(fragment)
                    var onValueChange = composer.M()
                    if (changedFragment2 || onValueChange === empty) {
                        // LazyColumnContent with 11 is the name's value-change callback. It sits
                        // inside TextInputData, and TextInputField receives null in its own
                        // callback position.
                        onValueChange = ValueCallback(fragment, 11)
                        composer.h0(onValueChange)
                    }
                    val function1 = onValueChange as Function1<*, *>
                    composer.p(false)
                    val placeholder = TextInputData(
                        options,
                        type, title, null, name, null, formEnterPlaceholder, false, null, null, false, 7, null, 0,
                        null, keyboardActions, null, 0, null, 0, null, null, function1, 16742312
                    )
                    TextInputKt.TextInputField(
                        p0_2.e(Modifier, 1.0f),
                        null, false, null, placeholder, composer, 32774, 14
                    )
                }
            }
        }
        // Every path, including one that only calls R(), ends here and returns Unit. Only a failed
        // cast ends invoke early, by throwing an exception.
        return Unit
    }
}
