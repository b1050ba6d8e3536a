/*
 * Builds the charge screen's children inside a constraint scope: a title header with a back
 * action, an animated form section, the tappable amount, a description area, a keypad, action
 * buttons and, when isConnected is true, an onboarding banner. Seven references are created from
 * the scope, and each child's modifier is bound to one of them through o_2.b together with a
 * constraint block. Every constraint block and callback is kept in a slot and rebuilt only when
 * Composer.Empty is read back or a tracked input reports a change. Most callbacks wrap
 * ChargeViewModel and take a small mode number. The value of scope.b is saved at the start and
 * compared at the end to decide whether onHelpersChanged runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.animation.x_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.o_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.utils.extensions.OnboardingUi
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packIntWithLowTag
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.SwitchableConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.inputs.ChargeInputData
import com.sybevex.core.ui.composables.inputs.TextFieldComposable
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.others.ChargeCustomComposableModel
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.UiExtensions
import shapes.ShapeFactory
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.ButtonSpacing
import app.theme.ColorPalette
import app.theme.Spacing

/**
 * A (Composer?, Int) -> Unit whose inputs are all fixed at construction. Each call to invoke emits
 * the whole screen again from the current view model state values, so any state read here is
 * re-read on every pass.
 */
class ChargeConstraintContentLambda(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: ChargeViewModel,
    private val largeScreen: Boolean,
    private val localisationService: LocalisationService,
    private val isConnected: Boolean,
    private val modifier: Modifier
) : (Composer?, Int) -> Unit {
    /**
     * The flags test keeps only the bits masked by 11 and then flips bit 2. For example, flags 2
     * gives (2 and 11) xor 2 = 0, so the skip path is tried, while flags 3 gives 1 and always runs
     * the body.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        // Skip the whole body when nothing changed and the composer allows skipping
        if (((flags and 11) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            // When D() is true, R() is called and the method returns before scope is touched, so
            // onHelpersChanged can never fire on a skipped pass.
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // The value is saved before g() and before any child is emitted; the comparison at the
        // very end is made against this saved value.
        val helpersHashCode = scope.b
        scope.g()
        val baseScope: o_2 = scope
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-634588912)
        // All seven references come from the same refScope. Each constraint block below receives
        // the reference of the next element: the header block gets reference 2, the amount block
        // gets 4, the description row or input gets 5 and the keypad gets 6. Reordering them
        // changes which elements are linked.
        val refScope = baseScope.d().b_2
        val constraintReference = refScope.c()
        val constraintReference2 = refScope.c()
        val constraintReference3 = refScope.c()
        val constraintReference4 = refScope.c()
        val constraintReference5 = refScope.c()
        val constraintReference6 = refScope.c()
        val constraintReference7 = refScope.c()
        // LocalDimens supplies headerPadding, screenPadding and itemSpacing, which the header,
        // amount, description, keypad and options modifiers use.
        val dimensions: theme.Dimens = composerImpl.k(AppLocals.LocalDimens)
        val localFocusManager: androidx.compose.ui.focus.FocusManager = composerImpl.k(LocalFocusManager)
        composerImpl.X(1226451018)
        // The FocusRequester is created only when the slot holds Composer.Empty and is then stored
        // with h0. ChargeFormContent therefore receives the same instance on every pass.
        var focusRequesterValue = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (focusRequesterValue === empty) {
            focusRequesterValue = FocusRequester()
            composerImpl.h0(focusRequesterValue)
        }
        val fragmentFocusRequester = focusRequesterValue as FocusRequester
        composerImpl.p(false)
        val localSoftwareKeyboardController: SoftwareKeyboardController? = composerImpl.k(LocalSoftwareKeyboardController)
        composerImpl.X(1226455511)
        var enterValue = composerImpl.M()
        val alignment = androidx.compose.ui.Alignment.Top
        if (enterValue === empty) {
            // The enter transition joins two parts with a(), both built from the same b.l(500, 0,
            // null, 6) spec and anchored at Alignment.Top. It is built only once, when the slot is
            // empty.
            enterValue = x_2.d(androidx.compose.animation.core.b.l(500, 0, null, 6), alignment, 12)
                .a(x_2.e(androidx.compose.animation.core.b.l(500, 0, null, 6), 0.0f, 2))
            composerImpl.h0(enterValue)
        }
        val animatedContentScope = enterValue as EnterTransition
        // The exit slot is read through d0_2.i and gets the same Empty check as the enter slot.
        // Its two parts use b.l(300, 0, null, 6) with the same Top alignment.
        var exitValue = d0_2.i(composerImpl, false, 1226463067)
        if (exitValue === empty) {
            exitValue = x_2.k(androidx.compose.animation.core.b.l(300, 0, null, 6), alignment, 12)
                .a(x_2.f(androidx.compose.animation.core.b.l(300, 0, null, 6), 2))
            composerImpl.h0(exitValue)
        }
        val animatedContentHost = exitValue as ExitTransition
        composerImpl.p(false)
        val companion = Modifier
        // The background modifier is built from densityState.value.level and drawState. The
        // amount, description, keypad and options modifiers start from it, while the header and
        // banner modifiers start from plain Modifier.
        val backgroundModifier = androidx.compose.ui.draw.a_2.a(
            androidx.compose.ui.draw.a_2.b(viewModel.densityState.value.level),
            viewModel.drawState.q()
        )
        val headerBaseModifier = androidx.compose.ui.a_2.f(companion, 1.0f)
        composerImpl.X(1226478965)
        // The header's SwitchableConstraintBlock is rebuilt only when f(constraintReference2)
        // reports a change or the slot is empty. Otherwise the stored block is reused.
        val headerRefChanged = composerImpl.f(constraintReference2)
        var headerConstraintsValue = composerImpl.M()
        if (headerRefChanged || headerConstraintsValue === empty) {
            headerConstraintsValue = SwitchableConstraintBlock(constraintReference2, 5)
            composerImpl.h0(headerConstraintsValue)
        }
        val headerConstraints = headerConstraintsValue as SwitchableConstraintBlock
        composerImpl.p(false)
        // The header column is bound to the first reference, and its block is given reference 2.
        val screenHeader = o_2.b(headerBaseModifier, constraintReference, headerConstraints)
        val screenHeaderModifier = r_2.a(
            androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start,
            composerImpl,
            0
        )
        val screenHeader3 = composerImpl.P
        val screenHeader4 = composerImpl.m()
        val fillMaxSize = androidx.compose.ui.a_2.d(composerImpl, screenHeader)
        val createNode = androidx.compose.ui.node.g_2.b
        // If composerImpl.a is not an Applier, v_2.C() runs and a NullPointerException is thrown,
        // so nothing below is emitted.
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        // When composerImpl.O is true, a new node is made with createNode; otherwise k0() is
        // called. The v_2.S setters that follow run in both cases.
        if (composerImpl.O) {
            composerImpl.l(createNode)
        } else {
            composerImpl.k0()
        }
        v_2.S(composerImpl, screenHeaderModifier, androidx.compose.ui.node.g_2.f)
        v_2.S(composerImpl, screenHeader4, androidx.compose.ui.node.g_2.e)
        val currentCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // screenHeader3 is passed to Y0_2.y only for a new node or when the value read back
        // differs from it.
        if (composerImpl.O || composerImpl.M() != screenHeader3) {
            Y0_2.y(screenHeader3, composerImpl, screenHeader3, currentCompositeKeyHash)
        }
        v_2.S(composerImpl, fillMaxSize, androidx.compose.ui.node.g_2.d)
        val screenHeader2 = u_2.a
        // The title and the connection flag are read at this point in the pass. The flag is read a
        // second time through isCardReaderConnected for the animated section below.
        val screenTitle: String = viewModel.titleState.value
        val isCardReaderConnected: Boolean = viewModel.isCardReaderConnected()
        val screenTitleColor = ColorPalette.darkOnError
        val screenHeaderContent = androidx.compose.foundation.layout.a_2.t(companion, dimensions.headerPadding)
        val screenHeaderPadding = AppTypography.LocalTypography
        // Only the SemiBold weight differs from the typography's headerText style.
        val screenHeaderArrangement = TextStyle.a(
            composerImpl.k(screenHeaderPadding).headerText,
            0L,
            0L,
            androidx.compose.ui.text.font.FontWeight.SemiBold,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777211
        )
        composerImpl.X(1136467912)
        // The back callback is ChargeViewModelAction(viewModel, 3), rebuilt only when h(viewModel)
        // reports a change. Replacing the view model instance therefore replaces the callback.
        val headerClickChanged = composerImpl.h(viewModel)
        var onBackClickValue = composerImpl.M()
        if (headerClickChanged || onBackClickValue === empty) {
            onBackClickValue = ChargeViewModelAction(viewModel, 3)
            composerImpl.h0(onBackClickValue)
        }
        val onBackClick = onBackClickValue as ChargeViewModelAction
        composerImpl.p(false)
        UiUtils.TitleHeader(
            screenHeaderContent,
            screenTitleColor,
            screenTitle,
            isCardReaderConnected,
            screenHeaderArrangement,
            onBackClick,
            composerImpl,
            0
        )
        // The form content captures the shared focus requester, the keyboard controller and the
        // focus manager read above, so any focus or keyboard action inside it uses these same
        // objects.
        val screenContentVisual = androidx.compose.runtime.internal.b.c(
            -1507226840,
            composerImpl,
            ChargeFormContent(
                modifier,
                dimensions,
                fragmentFocusRequester,
                viewModel,
                localisationService,
                localSoftwareKeyboardController,
                localFocusManager
            )
        )
        // The connection flag, the enter and exit transitions built above and the form content are
        // all passed to d_2.f together.
        androidx.compose.animation.d_2.f(
            screenHeader2,
            viewModel.isCardReaderConnected(),
            null,
            animatedContentScope,
            animatedContentHost,
            null,
            screenContentVisual,
            composerImpl,
            1600518,
            18
        )
        // This is the only p call given true. It follows the header column's children.
        composerImpl.p(true)
        // The amount text comes straight from amountState.value, with no formatting applied here.
        val amountText: String = viewModel.amountState.value
        // The amount text size is 60 on large screens and 50 otherwise. It goes through
        // packIntWithLowTag before TextStyle.a receives it.
        val amountTextStyle = TextStyle.a(
            composerImpl.k(screenHeaderPadding).displayText,
            0L,
            packIntWithLowTag(if (largeScreen) 60 else 50),
            androidx.compose.ui.text.font.FontWeight.Normal,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777209
        )
        val horizontalPadding = dimensions.screenPadding
        // Only horizontal padding from screenPadding is added to the background modifier for the
        // amount.
        val amountModifier = androidx.compose.foundation.layout.a_2.v(backgroundModifier, horizontalPadding, 0.0f, 2)
        composerImpl.X(1226667041)
        val amountRefChanged = composerImpl.f(constraintReference4)
        var amountConstraintsValue = composerImpl.M()
        if (amountRefChanged || amountConstraintsValue === empty) {
            // The amount is bound to reference 3, and its block is given reference 4, which the
            // description row or input below uses.
            amountConstraintsValue = SwitchableConstraintBlock(constraintReference4, 7)
            composerImpl.h0(amountConstraintsValue)
        }
        val amountConstraints = amountConstraintsValue as SwitchableConstraintBlock
        composerImpl.p(false)
        val amountConstrainedModifier = o_2.b(amountModifier, constraintReference3, amountConstraints)
        composerImpl.X(1226671799)
        val amountClickChanged = composerImpl.h(viewModel)
        var saveChargeActionValue = composerImpl.M()
        if (amountClickChanged || saveChargeActionValue === empty) {
            // Tapping the amount sends ChargeViewModelAction(viewModel, 5) through
            // UiExtensions.clickable, which is called with true.
            saveChargeActionValue = ChargeViewModelAction(viewModel, 5)
            composerImpl.h0(saveChargeActionValue)
        }
        val saveChargeAction = saveChargeActionValue as ChargeViewModelAction
        composerImpl.p(false)
        TextComposables.StyledText(
            UiExtensions.clickable(amountConstrainedModifier, true, saveChargeAction),
            amountText,
            null,
            amountTextStyle,
            null,
            0L,
            composerImpl,
            0,
            52
        )
        // Only one of the two branches runs on a pass. Both bind their element to reference 4 with
        // a CartConstraintBlock on reference 5 and differ only in the block's mode, 1 or 2.
        if (viewModel.isRowModeState.value) {
            // Description shown as a selectable row
            composerImpl.X(-627702170)
            val transactionDescription = viewModel.getTransactionDescription()
            val rowTitle: String
            val rowAlpha: Float
            // An empty description falls back to saleDescriptionHint at alpha 0.5. For example, ""
            // shows the hint at 0.5, and "Coffee" shows "Coffee" at 1.0.
            if (transactionDescription != "") {
                rowTitle = viewModel.getTransactionDescription()
                rowAlpha = 1.0f
            } else {
                rowTitle = localisationService.saleDescriptionHint
                rowAlpha = 0.5f
            }
            val rowItems: List<Nothing> = emptyList()
            val selectedTaxItem = UIRowType.Single
            val editFilter = localisationService.editFilter
            // The tax title is "" when isTaxEnabled is false. When tax is enabled and
            // taxTitleState is empty, noTaxTitle is used; otherwise the state's text is shown as
            // it is.
            val currentTaxTitle: String = if (viewModel.isTaxEnabled) {
                val taxTitle: String = viewModel.taxTitleState.value
                if (taxTitle.length == 0) {
                    localisationService.noTaxTitle
                } else {
                    taxTitle
                }
            } else {
                ""
            }
            composerImpl.X(1226709439)
            // The row click uses mode 6 and the row edit uses mode 7. Both are rebuilt only when
            // h(viewModel) reports a change.
            val rowClickChanged = composerImpl.h(viewModel)
            var onRowClickValue = composerImpl.M()
            if (rowClickChanged || onRowClickValue === empty) {
                onRowClickValue = ChargeViewModelAction(viewModel, 6)
                composerImpl.h0(onRowClickValue)
            }
            val onRowClick = onRowClickValue as ChargeViewModelAction
            composerImpl.p(false)
            composerImpl.X(1226703143)
            val rowEditChanged = composerImpl.h(viewModel)
            var onRowEditValue = composerImpl.M()
            if (rowEditChanged || onRowEditValue === empty) {
                onRowEditValue = ChargeViewModelAction(viewModel, 7)
                composerImpl.h0(onRowEditValue)
            }
            val onRowEdit = onRowEditValue as ChargeViewModelAction
            composerImpl.p(false)
            // The row model gets an empty item list and UIRowType.Single, so no items are offered
            // from here.
            val customScreenContentState = ChargeCustomComposableModel(
                rowTitle,
                selectedTaxItem,
                rowItems,
                editFilter,
                currentTaxTitle,
                rowAlpha,
                onRowClick,
                onRowEdit
            )
            // itemSpacing is applied as top spacing before the horizontal screen padding.
            val rowModifier = androidx.compose.foundation.layout.a_2.v(
                androidx.compose.foundation.layout.a_2.x(backgroundModifier, 0.0f, dimensions.itemSpacing, 0.0f, 0.0f, 13),
                horizontalPadding,
                0.0f,
                2
            )
            composerImpl.X(1226721001)
            // The block depends on reference 5, largeScreen and dimensions, so a change to any one
            // of them rebuilds it.
            val rowConstraintsChanged =
                composerImpl.f(constraintReference5) or composerImpl.g(largeScreen) or composerImpl.h(dimensions)
            var rowConstraintsValue = composerImpl.M()
            if (rowConstraintsChanged || rowConstraintsValue === empty) {
                rowConstraintsValue = CartConstraintBlock(constraintReference5, largeScreen, dimensions, 1)
                composerImpl.h0(rowConstraintsValue)
            }
            val rowConstraints = rowConstraintsValue as CartConstraintBlock
            composerImpl.p(false)
            SybeVexComposables.OptionRow(
                o_2.b(rowModifier, constraintReference4, rowConstraints),
                customScreenContentState,
                composerImpl,
                64
            )
            composerImpl.p(false)
        } else {
            // Description entered in a text field
            composerImpl.X(-626099098)
            // Same start and top spacing as the row branch, plus the extra p0_2.y step with
            // androidx.compose.ui.Alignment.End on the base.
            val inputModifier = androidx.compose.foundation.layout.a_2.v(
                androidx.compose.foundation.layout.a_2.x(
                    p0_2.y(backgroundModifier, androidx.compose.ui.Alignment.End, 2),
                    0.0f,
                    dimensions.itemSpacing,
                    0.0f,
                    0.0f,
                    13
                ),
                horizontalPadding,
                0.0f,
                2
            )
            composerImpl.X(1226737223)
            val inputConstraintsChanged =
                composerImpl.f(constraintReference5) or composerImpl.g(largeScreen) or composerImpl.h(dimensions)
            var inputConstraintsValue = composerImpl.M()
            if (inputConstraintsChanged || inputConstraintsValue === empty) {
                // This is the same block type and tracked inputs as in the row branch, but with
                // mode 2.
                inputConstraintsValue = CartConstraintBlock(constraintReference5, largeScreen, dimensions, 2)
                composerImpl.h0(inputConstraintsValue)
            }
            val inputConstraints = inputConstraintsValue as CartConstraintBlock
            composerImpl.p(false)
            val inputConstrainedModifier = o_2.b(inputModifier, constraintReference4, inputConstraints)
            val transactionDescription = viewModel.getTransactionDescription()
            val selectedTaxItem = UIRowType.Single
            val saleDescriptionHint = localisationService.saleDescriptionHint
            composerImpl.X(1226762773)
            // The done callback captures both the focus manager and the view model and is rebuilt
            // when either one reports a change.
            val onDoneChanged = composerImpl.h(localFocusManager) or composerImpl.h(viewModel)
            var onDoneValue = composerImpl.M()
            if (onDoneChanged || onDoneValue === empty) {
                onDoneValue = LoginUiAction(7, localFocusManager, viewModel)
                composerImpl.h0(onDoneValue)
            }
            val onDone = onDoneValue as LoginUiAction
            composerImpl.p(false)
            composerImpl.X(1226768355)
            val onValueChangeChanged = composerImpl.h(viewModel)
            var onValueChangeValue = composerImpl.M()
            if (onValueChangeChanged || onValueChangeValue === empty) {
                // Text changes go through DispatchingFunction2 with mode 2. The text field shows
                // getTransactionDescription() as its value, with saleDescriptionHint as the hint.
                onValueChangeValue = DispatchingFunction2(viewModel, 2)
                composerImpl.h0(onValueChangeValue)
            }
            val onValueChange = onValueChangeValue as DispatchingFunction2
            composerImpl.p(false)
            TextFieldComposable(
                inputConstrainedModifier,
                ChargeInputData(
                    transactionDescription,
                    null,
                    saleDescriptionHint,
                    false,
                    false,
                    selectedTaxItem,
                    40,
                    true,
                    6,
                    null,
                    null,
                    onDone,
                    onValueChange,
                    12402
                ),
                composerImpl,
                0
            )
            composerImpl.p(false)
        }
        // The keypad starts from the background modifier with p0_2.e(…, 1.0f) and then horizontal
        // padding.
        val keypadModifier = androidx.compose.foundation.layout.a_2.v(
            p0_2.e(backgroundModifier, 1.0f),
            horizontalPadding,
            0.0f,
            2
        )
        composerImpl.X(1226781585)
        val keypadRefChanged = composerImpl.f(constraintReference6)
        var keypadConstraintsValue = composerImpl.M()
        if (keypadRefChanged || keypadConstraintsValue === empty) {
            // The keypad is bound to reference 5, and its block is given reference 6, which the
            // action buttons use.
            keypadConstraintsValue = SwitchableConstraintBlock(constraintReference6, 6)
            composerImpl.h0(keypadConstraintsValue)
        }
        val keypadConstraints = keypadConstraintsValue as SwitchableConstraintBlock
        composerImpl.p(false)
        val keypadConstrainedModifier = o_2.b(keypadModifier, constraintReference5, keypadConstraints)
        val isLargeScreen = largeScreen
        composerImpl.X(1226784533)
        val takeCardChanged = composerImpl.h(viewModel)
        var onTakeCardClickValue = composerImpl.M()
        if (takeCardChanged || onTakeCardClickValue === empty) {
            // The keypad receives two callbacks: ChargeViewModelAction mode 0 for taking a card,
            // and ChargeInputCallbacks mode 0 for key input. Each is rebuilt only when the view
            // model changes.
            onTakeCardClickValue = ChargeViewModelAction(viewModel, 0)
            composerImpl.h0(onTakeCardClickValue)
        }
        val onTakeCardClick = onTakeCardClickValue as ChargeViewModelAction
        composerImpl.p(false)
        composerImpl.X(1226787665)
        val keyInputChanged = composerImpl.h(viewModel)
        var onKeyInputValue = composerImpl.M()
        if (keyInputChanged || onKeyInputValue === empty) {
            onKeyInputValue = ChargeInputCallbacks(viewModel, 0)
            composerImpl.h0(onKeyInputValue)
        }
        val onKeyInput = onKeyInputValue as ChargeInputCallbacks
        composerImpl.p(false)
        UiUtils.Keypad(
            keypadConstrainedModifier,
            false,
            isLargeScreen,
            onTakeCardClick,
            onKeyInput,
            composerImpl,
            0,
            2
        )
        val isLoading: Boolean = viewModel.isLoadingState.value
        val smartSelectionOptions: SmartSelectionOptions = viewModel.smartSelectionState.value
        val isOptionEnabled: Boolean = viewModel.isOptionEnabledState.value
        // Large screens use ButtonSpacing.largeHeight; every other screen uses a fixed 40.0f.
        val optionHeight: Float = if (largeScreen) {
            ButtonSpacing.largeHeight
        } else {
            40.0f
        }
        // This flag is true only while resultState.value is a CardReaderConnectedState.
        val showPayWithCardButton: Boolean = viewModel.resultState.value is CardReaderConnectedState
        val optionsModifier = androidx.compose.foundation.layout.a_2.t(p0_2.e(backgroundModifier, 1.0f), horizontalPadding)
        composerImpl.X(1226810001)
        // The options block is the constant ChargeConstrainBlock.OPTIONS, so it has no tracked
        // inputs and is stored only once.
        var optionsConstraintsValue = composerImpl.M()
        if (optionsConstraintsValue === empty) {
            optionsConstraintsValue = ChargeConstrainBlock.OPTIONS
            composerImpl.h0(optionsConstraintsValue)
        }
        val optionsConstraints = optionsConstraintsValue as ChargeConstrainBlock
        composerImpl.p(false)
        val optionsConstrainedModifier = o_2.b(optionsModifier, constraintReference6, optionsConstraints)
        val service = localisationService
        composerImpl.X(1226813296)
        val firstOptionChanged = composerImpl.h(viewModel)
        var onFirstOptionValue = composerImpl.M()
        if (firstOptionChanged || onFirstOptionValue === empty) {
            // The two action buttons send ChargeViewModelAction modes 1 and 2, in that order.
            onFirstOptionValue = ChargeViewModelAction(viewModel, 1)
            composerImpl.h0(onFirstOptionValue)
        }
        val onFirstOption = onFirstOptionValue as ChargeViewModelAction
        composerImpl.p(false)
        composerImpl.X(1226818475)
        val secondOptionChanged = composerImpl.h(viewModel)
        var onSecondOptionValue = composerImpl.M()
        if (secondOptionChanged || onSecondOptionValue === empty) {
            onSecondOptionValue = ChargeViewModelAction(viewModel, 2)
            composerImpl.h0(onSecondOptionValue)
        }
        val onSecondOption = onSecondOptionValue as ChargeViewModelAction
        composerImpl.p(false)
        CardAction.ActionButtons(
            optionsConstrainedModifier,
            isLoading,
            showPayWithCardButton,
            isOptionEnabled,
            optionHeight,
            smartSelectionOptions,
            service,
            onFirstOption,
            onSecondOption,
            composerImpl,
            0
        )
        // This group is opened whether or not the banner is drawn, and the first p(false) after
        // the if closes it.
        composerImpl.X(1226823535)
        if (isConnected) {
            val cardAction: AccountSetupProgressData? = viewModel.onboardingState.value
            // The banner appears only when isConnected is true and onboardingState holds a value.
            // Its data is a copy made with copyOf, not the state object itself.
            if (cardAction != null) {
                val progressData = AccountSetupProgressData.copyOf(cardAction, 0, ShapeFactory.create(0), 223)
                // The banner modifier starts from plain Modifier, not the background modifier, so
                // the density and draw settings are not applied to it.
                val bannerModifier = p0_2.e(androidx.compose.ui.a_2.f(companion, 1.0f), 1.0f)
                composerImpl.X(1136807104)
                var bannerConstraintsValue = composerImpl.M()
                if (bannerConstraintsValue === empty) {
                    bannerConstraintsValue = ChargeConstrainBlock.ONBOARDING_BANNER
                    composerImpl.h0(bannerConstraintsValue)
                }
                val bannerConstraints = bannerConstraintsValue as ChargeConstrainBlock
                composerImpl.p(false)
                OnboardingUi.OnboardingBanner(
                    o_2.b(bannerModifier, constraintReference7, bannerConstraints),
                    progressData,
                    composerImpl,
                    64,
                    0
                )
            }
        }
        composerImpl.p(false)
        // This last p(false) closes the group opened by X(-634588912) at the top of the body.
        composerImpl.p(false)
        // Helpers changed during this pass, so the layout has to be measured again
        if (scope.b != helpersHashCode) {
            // This runs after every child has been emitted, so the comparison sees all changes
            // made during this pass.
            onHelpersChanged()
        }
    }
}
