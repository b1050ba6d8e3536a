/*
 * Draws one of several Jetpack Compose content blocks chosen by caseIndex: values 0 to 11 each
 * have their own body, and any other value falls through to a text field decoration body. The five
 * constructor values carry different types per case, so a block only works when it is built with
 * the arguments its case casts them to. invoke receives an optional first argument (used only by
 * the fallback body), the Composer as p2 and an Int of flags as p3. Most cases run the same steps:
 * a flag check that may call composer.R() instead, then cached callback lambdas, then one call to
 * a shared composable.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.*
import android.content.Context
import android.graphics.pdf.PdfRenderer
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.v_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.vector.b
import androidx.compose.ui.graphics.vector.i
import androidx.compose.ui.graphics.vector.k
import androidx.compose.ui.graphics.vector.t
import androidx.compose.ui.graphics.vector.y
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.z_2
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.DropdownComposables
import com.solsavan.core.utils.extensions.StringExtensionsKt
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupLambda
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction as ContextActionLambda
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher as LazyContentLambda
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui.MerchantBannedFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardPagerContent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.InputRowComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardLambda
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailLambda
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ProductsListLambda
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UiLambdaDispatcher as ProfileLambda
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.domain.domain.model.merchant.AccountType
import com.sybevex.core.ui.composables.helper.InfoCardData as InfoCardModel
import com.sybevex.core.ui.composables.inputs.InputFieldConfig
import com.sybevex.core.ui.composables.inputs.StandardInputData as InputRowModel
import com.sybevex.core.ui.composables.others.Dividers
import com.sybevex.core.ui.composables.rows.RowItem
import com.sybevex.core.ui.composables.text.LinkedTextComposables
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.text.TextLink
import com.sybevex.core.ui.reorder.ReorderItemState
import com.sybevex.core.ui.reorder.Reorderable
import app.ui.dropdown.DropdownOptionsItem
import lambda.InputChangeLambda
import app.screen.actions.BlockScreenState
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.theme.ThemeColors

/**
 * Composable lambda bodies shared by several screens; [caseIndex] selects which body runs.
 */
class AccountTypeContentLambda(
    val caseIndex: Int,
    val source: Any?,
    val colors: Any?,
    val extra: Any?,
    val dimens: Any?,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Secondary constructors only reorder their arguments and forward to the primary one with
     * dimens typed as Any?, so the field roles do not depend on the order a caller used. For
     * example, (3, spacing, service, viewModel, context) gives caseIndex 3, source = service,
     * colors = viewModel, extra = context and dimens = spacing.
     */
    constructor(caseIndex: Int, dimens: Spacing, source: Any?, colors: Any?, extra: Any?) : this(caseIndex, source, colors, extra, dimens as Any?)

    /**
     * The Spacing and ColorScheme parameter types fix the order at the call site. A call of the
     * form (spacing, scheme, fragment, state, 1) stores source = fragment, extra = state, colors =
     * scheme and caseIndex = 1.
     */
    constructor(dimens: Spacing, colors: ColorScheme, source: Any?, extra: Any?, caseIndex: Int) : this(caseIndex, source, colors, extra, dimens as Any?)

    /**
     * The same five values as the other overloads, with source and extra first and caseIndex last.
     * No caseIndex is implied, so the caller still chooses the body.
     */
    constructor(source: Any?, extra: Any?, colors: ColorScheme, dimens: Spacing, caseIndex: Int) : this(caseIndex, source, colors, extra, dimens as Any?)

    /**
     * The only overload that fixes caseIndex, always to 7. Its parameter types match what case 7
     * casts: the option list in source, the selection callback in colors, a MutableState in extra
     * and Spacing in dimens.
     */
    constructor(
        source: ArrayList<*>,
        colors: Function1<*, *>,
        dimens: Spacing,
        extra: MutableState<*>,
    ) : this(7, source, colors, extra, dimens as Any?)

    /**
     * Every branch casts the stored fields to the types its body needs. A mismatched type throws
     * ClassCastException, and a null cast to a non-null type throws, before anything is drawn.
     * Each branch draws at most one block and then falls out of the when, so invoke returns Unit
     * on every path that does not throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The Modifier companion starts every modifier chain built below. Each case adds its own
        // padding and size steps to it.
        val modifierCompanion = androidx.compose.ui.Modifier
        // The Composer.Empty sentinel is compared by identity (===) in every caching step below. A
        // fresh lambda is built whenever the value returned by M() is this exact object.
        val empty = androidx.compose.runtime.Composer.Empty
        when (caseIndex) {
            // Case 0 expects a LocalisationService in source, a ColorScheme in colors, a Context
            // in extra and Spacing in dimens. It draws the rewards footer text with one linked
            // phrase.
            0 -> {
                // Rewards footer text with an underlined link
                val composer = p2 as androidx.compose.runtime.Composer
                // p3 is the flags Int boxed as a Number. Only bits 0 and 4 of it, mask 0x11, are
                // tested here.
                val changed = (p3 as Number).toInt()
                // The drawing branch is skipped only when bit 4 is set, bit 0 is clear and
                // composer.D() also returns true. For changed = 16, 16 and 0x11 = 16, so D()
                // decides. For changed = 17 or 0 the drawing branch runs whatever D() returns.
                // Cases 1 to 11 repeat this exact test.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val service = source as LocalisationService
                    val accountTypesRewardsFooter = service.accountTypesRewardsFooter
                    // The text color of the scheme feeds x_2 to give the link color. The footer
                    // text itself gets no color argument here.
                    val textColor = (colors as ColorScheme).text
                    val underline = androidx.compose.ui.text.style.TextDecoration.Underline
                    val urlSybevexRewards = service.urlSybevexRewards
                    val accountTypesRewardsFooterUnderline = service.accountTypesRewardsFooterUnderline
                    val linkColor = x_2(textColor)
                    val composerImpl = composer
                    composerImpl.X(-1663011927)
                    // The Context is only needed by the click lambda. Casting it inside the cached
                    // group means a wrong type still throws on every run, even when the cached
                    // lambda is reused.
                    val context = extra as Context
                    val contextChanged = composerImpl.h(context)
                    var onLinkClick = composerImpl.M()
                    // A new LinkClickLambda with selector 0 is built and handed to h0 only when
                    // h(context) returned true or M() gave the Empty sentinel. Otherwise the
                    // object M() returned is passed on unchanged, so a stable Context keeps one
                    // click handler across runs.
                    if (contextChanged || onLinkClick === empty) {
                        onLinkClick = LinkClickLambda(context, 0)
                        composerImpl.h0(onLinkClick)
                    }
                    composerImpl.p(false)
                    // The list always holds exactly one TextLink: the underline phrase, the
                    // rewards URL, the derived link color, the Underline decoration and the click
                    // handler. The full footer string is passed separately to LinkedText.
                    val links = listOf(
                        TextLink(
                            accountTypesRewardsFooterUnderline,
                            urlSybevexRewards,
                            null,
                            linkColor,
                            null,
                            underline,
                            onLinkClick as (Any?) -> Unit,
                            20,
                        ),
                    )
                    // The Spacing padding is the second of the four floats given to a_2.x. The
                    // other three are zero.
                    LinkedTextComposables.LinkedText(
                        androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0f, (dimens as Spacing).padding, 0.0f, 0.0f, 13),
                        accountTypesRewardsFooter,
                        0,
                        0,
                        0,
                        links,
                        0L,
                        null,
                        composerImpl,
                        0,
                        220,
                    )
                }
            }

            // Case 1 expects a MerchantBannedFragment in source, a ColorScheme in colors, a
            // BlockScreenState in extra and Spacing in dimens. The fragment and state only reach
            // the lazy list through its content lambda.
            1 -> {
                // Pull-to-refresh content of the banned merchant screen
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val padding = (dimens as Spacing).padding
                    // The single padding value fills all four arguments of f0_2. With padding 16
                    // this is f0_2(16, 16, 16, 16).
                    val contentPadding = f0_2(padding, padding, padding, padding)
                    // The modifier takes its background color from the scheme's background, with
                    // I_2.a as the second argument, and is then extended with p0_2.c.
                    val modifier = androidx.compose.foundation.d_2.f(modifierCompanion, (colors as ColorScheme).background, I_2.a)
                        .w(p0_2.c)
                    val composerImpl = composer
                    composerImpl.X(1974602314)
                    val fragment = source as MerchantBannedFragment
                    val fragmentChanged = composerImpl.h(fragment)
                    val state = extra as BlockScreenState
                    // The Boolean or is not short-circuit, so h(state) is still called when
                    // h(fragment) already returned true. Both checks therefore run on every pass,
                    // whatever the first one returns.
                    val inputsChanged = fragmentChanged or composerImpl.h(state)
                    var content = composerImpl.M()
                    if (inputsChanged || content === empty) {
                        // Selector 1 picks the LazyContentLambda body used for this screen. The
                        // lambda captures the fragment and state that were current when it was
                        // built.
                        content = LazyContentLambda(1, fragment, state)
                        composerImpl.h0(content)
                    }
                    composerImpl.p(false)
                    androidx.compose.foundation.lazy.b.a(
                        modifier,
                        null,
                        contentPadding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        content as (Any?) -> Unit,
                        composerImpl,
                        0,
                        250,
                    )
                }
            }

            // Case 2 assigns the fields differently from the Spacing-based cases. source is the
            // MutableState holding the TextFieldValue, colors is the ActivateCardBottomSheet,
            // extra is the SoftwareKeyboardController, and dimens is a second MutableState that
            // only the value-change lambda receives.
            2 -> {
                // Card expiry input of the activate card sheet
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The value is read from the state on each run, so the field shows the
                    // TextFieldValue held at that moment. A value of any other type throws
                    // ClassCastException here.
                    val inputState: State<*> = source as MutableState<*>
                    val value = inputState.value as TextFieldValue
                    val type = UIRowType.Last
                    val sheet = colors as ActivateCardBottomSheet
                    val formCardExpiryPlaceholder = sheet.localisation().formCardExpiryPlaceholder
                    val composerImpl = composer
                    composerImpl.X(-454865686)
                    val keyboardController = extra as SoftwareKeyboardController
                    // The keyboard controller is checked with f and the sheet with h. Because of
                    // or, both checks run every time.
                    val inputsChanged = composerImpl.f(keyboardController) or composerImpl.h(sheet)
                    var onDone = composerImpl.M()
                    if (inputsChanged || onDone === empty) {
                        onDone = coil.util.p_2(8, keyboardController, sheet)
                        composerImpl.h0(onDone)
                    }
                    composerImpl.p(false)
                    // The cached done handler is wrapped by v_2 into the keyboard actions passed
                    // to InputField. The other v_2 arguments are left at null and 62.
                    val keyboardActions = v_2(onDone as (Any?) -> Unit, null, null, 62)
                    val formCardExpiryTitle = sheet.localisation().formCardExpiryTitle
                    // A second group with its own key caches the value-change lambda, which is
                    // rebuilt only on the sheet check or the Empty sentinel. The two MutableState
                    // objects it captured on the first build therefore stay in use until h(sheet)
                    // returns true.
                    composerImpl.X(-454849648)
                    val sheetChanged = composerImpl.h(sheet)
                    var onValueChange = composerImpl.M()
                    if (sheetChanged || onValueChange === empty) {
                        // InputChangeLambda receives the dimens state first, then selector 6, then
                        // the text state and the sheet.
                        onValueChange = InputChangeLambda(dimens as MutableState<*>, 6, inputState, sheet)
                        composerImpl.h0(onValueChange)
                    }
                    composerImpl.p(false)
                    // The expiry field is drawn as UIRowType.Last, with the title and placeholder
                    // taken from the sheet's localisation.
                    TextComposables.InputField(
                        null,
                        formCardExpiryTitle,
                        formCardExpiryPlaceholder,
                        0,
                        type,
                        null,
                        value,
                        false,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        7,
                        8,
                        keyboardActions,
                        0,
                        onValueChange as (Any?) -> Unit,
                        composerImpl,
                        12607488,
                        221184,
                        147241,
                    )
                }
            }

            // Case 3 expects a LocalisationService in source, an OrderCardViewModel in colors, a
            // Context in extra and Spacing in dimens. Its top offset uses sectionPadding rather
            // than padding.
            3 -> {
                // Card features section of the card ordering screen
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0f, (dimens as Spacing).sectionPadding, 0.0f, 0.0f, 13)
                    val highlight = ColorPalette.highlight
                    val service = source as LocalisationService
                    val cardFeaturesTitle = service.cardFeaturesTitle
                    val cardFeaturesViewMoreCTA = service.cardFeaturesViewMoreCTA
                    val cardFeaturesSubtitle = service.cardFeaturesSubtitle
                    // The list always has three entries, and only the middle one depends on the
                    // account type. For AccountType.Standard it is [instant access, standard
                    // reward, reduce fees]. For any other value, including null, the middle entry
                    // is the essential reward text.
                    val features = listOf(
                        service.cardFeatureInstantAccess,
                        if ((colors as OrderCardViewModel).accountType == AccountType.Standard) {
                            service.cardFeatureStandardReward
                        } else {
                            service.cardFeatureEssentialReward
                        },
                        service.cardFeatureReduceFees,
                    )
                    val composerImpl = composer
                    composerImpl.X(-899125424)
                    val context = extra as Context
                    // Both the Context and the service are checked, so the view-more handler is
                    // rebuilt when either check returns true.
                    val inputsChanged = composerImpl.h(context) or composerImpl.h(service)
                    var onViewMore = composerImpl.M()
                    if (inputsChanged || onViewMore === empty) {
                        // Selector 2 picks the ContextActionLambda body, which captures this
                        // Context and service.
                        onViewMore = ContextActionLambda(2, context, service)
                        composerImpl.h0(onViewMore)
                    }
                    composerImpl.p(false)
                    // The card data combines the three localised headings, the feature list,
                    // ColorPalette.highlight and the cached view-more handler.
                    CardInfoComposables.FeaturesCard(
                        modifier,
                        InfoCardModel(
                            cardFeaturesTitle,
                            null,
                            cardFeaturesViewMoreCTA,
                            cardFeaturesSubtitle,
                            null,
                            null,
                            null,
                            null,
                            features,
                            false,
                            false,
                            highlight,
                            null,
                            onViewMore as () -> Unit,
                            48078,
                        ),
                        composerImpl,
                        64,
                        0,
                    )
                }
            }

            // Case 4 expects a YourCardFragment in source, CustomShapes in colors, a PagerState in
            // extra and Spacing in dimens. The last three also feed the pager content.
            4 -> {
                // Expense management row and card pager of the card screen
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val spacing = dimens as Spacing
                    val modifier = androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0f, spacing.padding, 0.0f, 0.0f, 13)
                    val barChart = Icons.Outlined.BarChart
                    val fragment = source as YourCardFragment
                    // The row title is read from the fragment's localisation on each run, not
                    // cached with the click handler.
                    val cardsMainRowExpenseManagement = fragment.localisation().cardsMainRowExpenseManagement
                    val composerImpl = composer
                    composerImpl.X(1192050539)
                    val fragmentChanged = composerImpl.h(fragment)
                    var onClick = composerImpl.M()
                    if (fragmentChanged || onClick === empty) {
                        // Selector 6 picks the YourCardLambda body for the expense management row.
                        // It is rebuilt only when h(fragment) returns true or the Empty sentinel
                        // appears.
                        onClick = YourCardLambda(fragment, 6)
                        composerImpl.h0(onClick)
                    }
                    composerImpl.p(false)
                    // RowList receives exactly one row, with the BarChart icon, plus
                    // CardPagerContent wrapped by b.c under its own key. The pager is built from
                    // the same spacing, fragment, shapes and PagerState that this case casts.
                    ComposeLayouts.RowList(
                        modifier,
                        listOf(
                            RowItem(cardsMainRowExpenseManagement, 0L, null, barChart, 0L, null, onClick as () -> Unit, 54),
                        ),
                        androidx.compose.runtime.internal.b.c(
                            -1878708452,
                            composerImpl,
                            CardPagerContent(spacing, fragment, colors as CustomShapes, extra as PagerState),
                        ),
                        composerImpl,
                        448,
                    )
                }
            }

            // Case 5 expects CustomShapes in source, a ColorScheme in colors, a PdfRenderer in
            // extra and Spacing in dimens.
            5 -> {
                // Grid of rendered PDF pages
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val arrangementStart: Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
                    val spacing = dimens as Spacing
                    // One padding value sets both the gap from spacedBy and the content padding on
                    // every side. With padding 16, items are 16 apart and the list is inset by 16.
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.padding)
                    val padding = spacing.padding
                    val contentPadding = f0_2(padding, padding, padding, padding)
                    // The chain first applies p0_2.e with 1.0f and a_2.v with the padding, then
                    // the surface color clipped to the card shape from source.
                    val modifier = androidx.compose.foundation.d_2.f(
                        androidx.compose.foundation.layout.a_2.v(p0_2.e(modifierCompanion, 1.0f), 0.0f, padding, 1),
                        (colors as ColorScheme).surface,
                        (source as CustomShapes).cardShape,
                    )
                    val composerImpl = composer
                    composerImpl.X(-1649535343)
                    val renderer = extra as PdfRenderer
                    val rendererChanged = composerImpl.h(renderer)
                    var content = composerImpl.M()
                    // AccountSetupLambda with selector 17 captures the renderer. It is rebuilt
                    // only when h(renderer) returns true or M() gives the Empty sentinel, so a new
                    // renderer instance leads to new content.
                    if (rendererChanged || content === empty) {
                        content = AccountSetupLambda(renderer, 17)
                        composerImpl.h0(content)
                    }
                    composerImpl.p(false)
                    // The spaced arrangement goes in the fifth argument, in the slot where case 1
                    // passes null.
                    androidx.compose.foundation.lazy.b.c(
                        modifier,
                        null,
                        contentPadding,
                        false,
                        arrangement,
                        null,
                        null,
                        false,
                        content as (Any?) -> Unit,
                        composerImpl,
                        0,
                        234,
                    )
                }
            }

            // Case 6 expects a ReorderItemState in source, a ColorScheme in colors, a
            // CollectionDigestDomainModel in extra and Spacing in dimens. Unlike the other cases,
            // it builds its row node directly through the composer.
            6 -> {
                // Reorderable collection row: drag handle icon and name
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    // The modifier starts from the one Reorderable.reorderableItem returns for the
                    // item state, then gets p0_2.e with 1.0f and p0_2.g with 45.0f.
                    val modifier = p0_2.g(p0_2.e(Reorderable.reorderableItem(source as ReorderItemState), 1.0f), 45.0f)
                    // The measure policy puts the children in Start order and centers them
                    // vertically. It is set on the node below.
                    val measurePolicy = l0_2.b(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer
                    // The hash is read before the node starts, so the comparison further down uses
                    // the value from this point.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    // If the composer's a field is not an Applier, v_2.C() is called and a
                    // NullPointerException is thrown. No node is started in that case.
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.v_2.C()
                        throw NullPointerException()
                    }
                    composerImpl.b0()
                    // When O is true the node factory g_2.b is passed to l; otherwise k0() is
                    // called. The same v_2.S updates follow on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    // Measure policy, local map and materialised modifier are each set through
                    // v_2.S with their own g_2 setter. The hash step sits between the local map
                    // and the modifier.
                    androidx.compose.runtime.v_2.S(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.v_2.S(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    // Y0_2.y runs when O is true or when M() no longer equals the hash captured
                    // before the node started. Otherwise the hash is left unchanged.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.v_2.S(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
                    val model = extra as CollectionDigestDomainModel
                    val contentDescription = model.name
                    // The icon lives in the static z_2.b_2, so every instance and every call share
                    // it. The first run with the field null builds and stores it, and later runs
                    // return the stored object.
                    val cachedIcon = z_2.b_2
                    // Builds the drag indicator vector once and caches it
                    val dragIcon = if (cachedIcon != null) {
                        cachedIcon
                    } else {
                        // The builder is named "Filled.DragIndicator" and uses 24 by 24 for both
                        // its size pairs.
                        val iconBuilder = androidx.compose.ui.graphics.vector.e_2(
                            "Filled.DragIndicator",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96,
                        )
                        val defaultGroupName = DefaultGroupName
                        val pathFill = i0_2(x_2.b)
                        // The path opens at (11, 18). It is then written as six groups, each
                        // ending in an i() call, and the later groups start from (9, 10), (9, 4),
                        // (15, 8), (15, 10) and (15, 16).
                        val pathNodes = androidx.privacysandbox.ads.adservices.java.internal.a_2.a(11.0f, 18.0f)
                        pathNodes.k(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        pathNodes.y(-2.0f, -0.9f, -2.0f, -2.0f)
                        pathNodes.y(0.9f, -2.0f, 2.0f, -2.0f)
                        pathNodes.y(2.0f, 0.9f, 2.0f, 2.0f)
                        pathNodes.i()
                        pathNodes.t(9.0f, 10.0f)
                        pathNodes.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathNodes.y(0.9f, 2.0f, 2.0f, 2.0f)
                        pathNodes.y(2.0f, -0.9f, 2.0f, -2.0f)
                        pathNodes.y(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathNodes.i()
                        pathNodes.t(9.0f, 4.0f)
                        pathNodes.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathNodes.y(0.9f, 2.0f, 2.0f, 2.0f)
                        pathNodes.y(2.0f, -0.9f, 2.0f, -2.0f)
                        pathNodes.y(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathNodes.i()
                        pathNodes.t(15.0f, 8.0f)
                        pathNodes.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathNodes.y(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathNodes.y(-2.0f, 0.9f, -2.0f, 2.0f)
                        pathNodes.y(0.9f, 2.0f, 2.0f, 2.0f)
                        pathNodes.i()
                        pathNodes.t(15.0f, 10.0f)
                        pathNodes.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathNodes.y(0.9f, 2.0f, 2.0f, 2.0f)
                        pathNodes.y(2.0f, -0.9f, 2.0f, -2.0f)
                        pathNodes.y(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathNodes.i()
                        pathNodes.t(15.0f, 16.0f)
                        pathNodes.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathNodes.y(0.9f, 2.0f, 2.0f, 2.0f)
                        pathNodes.y(2.0f, -0.9f, 2.0f, -2.0f)
                        pathNodes.y(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathNodes.i()
                        // The finished path nodes are added with pathFill and the 1.0f values,
                        // then the builder produces the icon that is cached.
                        androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, pathNodes.b, 0, pathFill, 1.0f, 2, 1.0f)
                        val builtIcon = iconBuilder.b()
                        z_2.b_2 = builtIcon
                        builtIcon
                    }
                    // The tint is x_2.c applied with 0.2f to the scheme's text color. It is
                    // recomputed on each run, unlike the cached vector.
                    val tint = x_2.c(0.2f, (colors as ColorScheme).text)
                    val spacing = dimens as Spacing
                    // The icon's content description is the model name. The icon's modifier uses
                    // the padding as the first float of a_2.x.
                    T_2.b(
                        dragIcon,
                        contentDescription,
                        androidx.compose.foundation.layout.a_2.x(modifierCompanion, spacing.padding, 0.0f, 0.0f, 0.0f, 14),
                        tint,
                        composer,
                        0,
                        0,
                    )
                    // The same model name is shown as the label, so the icon description and the
                    // visible text always match.
                    val label = model.name
                    TextComposables.Label(
                        androidx.compose.foundation.layout.a_2.v(modifierCompanion, spacing.padding, 0.0f, 2),
                        label,
                        false,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        composer,
                        0,
                        252,
                    )
                    // This case alone passes true to p, after both children of the row are
                    // emitted.
                    composerImpl.p(true)
                }
            }

            // Case 7 expects the option list in source, the selection callback in colors, a
            // MutableState in extra and Spacing in dimens, which matches the four-argument
            // constructor.
            7 -> {
                // Dropdown menu options separated by dividers
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val accountOptions = source as List<*>
                    // Each option gets its own keyed groups inside the loop. An empty list runs no
                    // iterations and draws nothing.
                    accountOptions.forEachIndexed { optionIndex, element ->
                        val option = element as DropdownOptionsItem
                        val optionText = option.optionTitle
                        val composerImpl = composer
                        composerImpl.X(-1070064907)
                        val optionColor = option.color
                        // An option without its own color falls back to the text color of the
                        // LocalColors theme; otherwise its a value is used.
                        val backgroundColor = if (optionColor == null) {
                            composerImpl.k(ThemeColors.LocalColors).text
                        } else {
                            optionColor.a
                        }
                        composerImpl.p(false)
                        composerImpl.X(-1070062187)
                        // The text color follows the same rule as the background in a separate
                        // group. For an option with a null color, both come from LocalColors text.
                        val textColor = if (optionColor == null) {
                            composerImpl.k(ThemeColors.LocalColors).text
                        } else {
                            optionColor.a
                        }
                        composerImpl.p(false)
                        composerImpl.X(155866515)
                        val onSelect = colors as (Any?) -> Unit
                        // Both the callback check f and the option check h run. The click lambda
                        // is rebuilt when either returns true, or when the value from M() is the
                        // Empty sentinel.
                        val inputsChanged = composerImpl.f(onSelect) or composerImpl.h(option)
                        var onClick = composerImpl.M()
                        if (inputsChanged || onClick === empty) {
                            // OfferDetailLambda with selector 0 captures the callback, the option
                            // and the MutableState from extra.
                            onClick = OfferDetailLambda(onSelect, 0, option, extra as MutableState<*>)
                            composerImpl.h0(onClick)
                        }
                        // Y0_2.k turns the background color into the argument DropdownItem
                        // expects, and x_2 does the same for the text color.
                        DropdownComposables.DropdownItem(
                            null,
                            onClick as () -> Unit,
                            optionText,
                            false,
                            Y0_2.k(composerImpl, false, backgroundColor),
                            x_2(textColor),
                            option.icon,
                            composerImpl,
                            0,
                            9,
                        )
                        composerImpl.X(-1070054688)
                        // A divider follows every option except the last. With three options,
                        // dividers are drawn after indexes 0 and 1 but not 2, and a single option
                        // gets none.
                        if (optionIndex != accountOptions.lastIndex) {
                            Dividers.Divider(
                                0.0f,
                                0,
                                14,
                                0L,
                                composerImpl,
                                androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, (dimens as Spacing).itemPadding, 1),
                                false,
                            )
                        }
                        composerImpl.p(false)
                    }
                }
            }

            // Case 8 expects a CategoriesListFragment in source, a ColorScheme in colors,
            // CustomTypography in extra and Spacing in dimens. No callbacks are cached here.
            8 -> {
                // "No results" title of the categories list
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val noResultTitle = (source as CategoriesListFragment).localisation().posNoResultsTitle
                    val textStyle = (extra as CustomTypography).body
                    val textColor = (colors as ColorScheme).text
                    // The no-results title uses the body style and the theme text color. The
                    // modifier is p0_2.e with 1.0f followed by the padding through a_2.v, and
                    // h_2(3) is passed as the text style value.
                    h1_2.b(
                        noResultTitle,
                        androidx.compose.foundation.layout.a_2.v(p0_2.e(modifierCompanion, 1.0f), 0.0f, (dimens as Spacing).padding, 1),
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.h_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65016,
                    )
                }
            }

            // Case 9 follows the layout of case 2: the text state is in source, a
            // ResetTwoFAFragment in colors, the keyboard controller in extra and a second
            // MutableState in dimens.
            9 -> {
                // Recovery code input of the reset 2FA screen
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val uiRowType = UIRowType.Single
                    val inputState: State<*> = source as MutableState<*>
                    val inputValue = inputState.value as TextFieldValue
                    val fragment = colors as ResetTwoFAFragment
                    val placeholder = fragment.localisation().posFormEnterPlaceholder
                    val inputTitle = fragment.localisation().appSecurityReset2FAScreenRecoveryCode
                    val composerImpl = composer
                    composerImpl.X(1382427836)
                    val keyboardController = extra as SoftwareKeyboardController
                    // The done handler depends on the keyboard controller and the fragment. The
                    // inputState it captures is whichever one was current when the handler was
                    // last built.
                    val inputsChanged = composerImpl.f(keyboardController) or composerImpl.h(fragment)
                    var onDone = composerImpl.M()
                    if (inputsChanged || onDone === empty) {
                        // Selector 2 of ProfileLambda receives the text state, the keyboard
                        // controller and the fragment.
                        onDone = ProfileLambda(inputState, 2, keyboardController, fragment)
                        composerImpl.h0(onDone)
                    }
                    composerImpl.p(false)
                    val keyboardActions = v_2(onDone as (Any?) -> Unit, null, null, 62)
                    composerImpl.X(1382440705)
                    val fragmentChanged = composerImpl.h(fragment)
                    var onValueChange = composerImpl.M()
                    // Only the fragment is checked, so the two MutableState objects captured by
                    // selector 3 stay in place until h(fragment) returns true.
                    if (fragmentChanged || onValueChange === empty) {
                        onValueChange = ProfileLambda(dimens as MutableState<*>, 3, inputState, fragment)
                        composerImpl.h0(onValueChange)
                    }
                    composerImpl.p(false)
                    // The recovery code field is drawn as UIRowType.Single. Compared with the
                    // expiry field of case 2, it passes 3 instead of 8 and 1 instead of 0.
                    TextComposables.InputField(
                        null,
                        inputTitle,
                        placeholder,
                        0,
                        uiRowType,
                        null,
                        inputValue,
                        false,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        7,
                        3,
                        keyboardActions,
                        1,
                        onValueChange as (Any?) -> Unit,
                        composerImpl,
                        12607488,
                        12804096,
                        16169,
                    )
                }
            }

            // Case 10 expects a SetupPasscodeBottomSheet in source, FocusRequesters in both colors
            // and extra, and Spacing in dimens. The two requesters have different roles.
            10 -> {
                // Passcode input row of the setup passcode sheet
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0f, (dimens as Spacing).sectionPadding, 0.0f, 0.0f, 13)
                    val sheet = source as SetupPasscodeBottomSheet
                    // The passcode is read from the sheet's view model on each run, so the row
                    // always shows the current value.
                    val codeValue = sheet.viewModel().passcode()
                    val rowType = UIRowType.First
                    // A new PasswordVisualTransformation is created on every run, not cached like
                    // the lambdas.
                    val passwordTransformation = PasswordVisualTransformation()
                    val codeLabel = sheet.localisation().formEnterPlaceholder
                    // The title goes through formatTitle here, while case 11 shows pinViewTitle
                    // unchanged.
                    val valueTitle = StringExtensionsKt.formatTitle(sheet.localisation().pinViewTitle)
                    val composerImpl = composer
                    composerImpl.X(2071100742)
                    val sheetChanged = composerImpl.h(sheet)
                    val focusRequester = extra as FocusRequester
                    // The text-change handler depends on the sheet and on the FocusRequester from
                    // extra. The one from colors goes into the row model instead.
                    val inputsChanged = sheetChanged or composerImpl.f(focusRequester)
                    var onTextChange = composerImpl.M()
                    if (inputsChanged || onTextChange === empty) {
                        // Selector 12 of ProductsListLambda captures the sheet and the extra
                        // FocusRequester.
                        onTextChange = ProductsListLambda(12, sheet, focusRequester)
                        composerImpl.h0(onTextChange)
                    }
                    composerImpl.p(false)
                    // The model gets UIRowType.First, the masked transformation, the colors
                    // FocusRequester and the cached text-change handler.
                    InputRowComposables.InputRow(
                        rowModifier,
                        null,
                        false,
                        null,
                        InputRowModel(
                            null,
                            rowType,
                            valueTitle,
                            null,
                            codeValue,
                            null,
                            codeLabel,
                            false,
                            null,
                            null,
                            false,
                            6,
                            colors as FocusRequester,
                            3,
                            null,
                            null,
                            passwordTransformation,
                            1,
                            null,
                            0,
                            null,
                            null,
                            onTextChange as (Any?) -> Unit,
                            16566185,
                        ),
                        composerImpl,
                        32768,
                        14,
                    )
                }
            }

            // Case 11 repeats case 10 for a SetupPasscodeFragment, differing only in selector 13,
            // the group key and the unformatted title.
            11 -> {
                // Passcode input row of the setup passcode screen
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0f, (dimens as Spacing).sectionPadding, 0.0f, 0.0f, 13)
                    val fragment = source as SetupPasscodeFragment
                    val codeValue = fragment.viewModel().passcode()
                    val rowType = UIRowType.First
                    val rowTitle = fragment.localisation().pinViewTitle
                    val inputPlaceholder = fragment.localisation().formEnterPlaceholder
                    val passwordTransformation = PasswordVisualTransformation()
                    val composerImpl = composer
                    composerImpl.X(-203087092)
                    val fragmentChanged = composerImpl.h(fragment)
                    val focusRequester = extra as FocusRequester
                    val inputsChanged = fragmentChanged or composerImpl.f(focusRequester)
                    var onTextChange = composerImpl.M()
                    if (inputsChanged || onTextChange === empty) {
                        // Selector 13 of ProductsListLambda gets the fragment and the extra
                        // FocusRequester. It is rebuilt only when one of their checks returns true
                        // or the Empty sentinel appears.
                        onTextChange = ProductsListLambda(13, fragment, focusRequester)
                        composerImpl.h0(onTextChange)
                    }
                    composerImpl.p(false)
                    InputRowComposables.InputRow(
                        rowModifier,
                        null,
                        false,
                        null,
                        InputRowModel(
                            null,
                            rowType,
                            rowTitle,
                            null,
                            codeValue,
                            null,
                            inputPlaceholder,
                            false,
                            null,
                            null,
                            false,
                            6,
                            colors as FocusRequester,
                            3,
                            null,
                            null,
                            passwordTransformation,
                            1,
                            null,
                            0,
                            null,
                            null,
                            onTextChange as (Any?) -> Unit,
                            16566185,
                        ),
                        composerImpl,
                        32768,
                        14,
                    )
                }
            }

            else -> {
                // Text field decoration box: shows the placeholder while the text is empty
                val innerTextField = p1 as (Any?, Any?) -> Any?
                val composer = p2 as androidx.compose.runtime.Composer
                // Here the first argument matters: p1 is the inner text field composable, and the
                // flags come mutably from p3.
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the flags gain 4 if h(innerTextField) returned
                // true, else 2. Starting from 0, changed becomes 4 or 2.
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.h(innerTextField)) 4 else 2)
                }
                // This check masks with 0x13 and needs 18, so bits 1 and 4 must be set and bits 0
                // and 5 clear. For changed = 18 the result is 18 and D() decides; for changed = 20
                // it gives 16 and the field is always drawn.
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.R()
                } else {
                    val composerImpl = composer
                    composerImpl.X(47274131)
                    // The placeholder is drawn only while the dimens state holds a String of
                    // length 0. An empty string shows it, and any typed character hides it.
                    if (((dimens as MutableState<*>).value as String).length == 0) {
                        val fieldConfig = source as InputFieldConfig
                        // The placeholder text color is x_2.c with 0.3f on the scheme's text
                        // color. Its style is the extra TextStyle copied with the config's
                        // textAlign.
                        h1_2.b(
                            fieldConfig.placeholder,
                            p0_2.e(modifierCompanion, 1.0f),
                            x_2.c(0.3f, (colors as ColorScheme).text),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            TextStyle.a(extra as TextStyle, 0L, 0L, null, null, 0L, null, fieldConfig.textAlign, 0L, null, null, 16744447),
                            composerImpl,
                            48,
                            3120,
                            55288,
                        )
                    }
                    // The group is closed whether or not the placeholder was drawn, so both paths
                    // leave the composer in the same state.
                    composerImpl.p(false)
                    // The inner field is always invoked after the placeholder, with only bits 1 to
                    // 3 of the flags (mask 0xe). For changed = 18 it receives 2.
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }
        }
        // The single return point returns Unit for every case, including the fallback body.
        return Unit
    }
}
