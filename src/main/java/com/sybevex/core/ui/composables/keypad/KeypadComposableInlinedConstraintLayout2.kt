/*
 * Lays out a numeric keypad inside the scope it holds, as the body lambda that a Composer invokes
 * with change flags. Unless a pass skips early, it takes key and divider references from the scope
 * and picks the key padding. It then emits keys 1 to 9, key 0, an optional 00 key, a clear key
 * with a backspace icon and five dividers, in that order. Each click or constraint lambda is
 * rebuilt and passed to h0 only when f reports a captured value changed or the slot read by M() is
 * Composer.Empty. One keyboardAction is shared by all click handlers and the clear action.
 */
package com.sybevex.core.ui.composables.keypad

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.Y_2
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.KeyboardHelperAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.ClearAction
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.ConstraintBlocks
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.sybevex.core.ui.extensions.Extensions
import icons.BackspaceIcon
import input.KeyboardHelper
import shapes.RoundedShapes
import theme.AppColors
import app.theme.AppLocals
import app.theme.CustomTypography
import theme.Dimensions
import app.theme.ThemeColors
import theme.ThemeTypography
import units.TextUnitValues

/**
 * A layout class that defines the layout and behavior of a numerical keypad
 * using ConstraintLayout in a Jetpack Compose environment.
 *
 * @property scope The ConstraintLayout scope used to create references and layout constraints.
 * @property changed Change flags captured from the enclosing composable; not read here.
 * @property onHelpersChanged Callback invoked when the scope's helpers changed during composition.
 * @property largeScreen Selects the larger vertical padding of the keys.
 * @property onClick Callback handed to the key click actions.
 * @property allowDoubleZero Flag indicating whether the double zero ("00") key should be shown.
 * @property onClear Callback handed to the clear/backspace key.
 */
class KeypadComposableInlinedConstraintLayout2(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val largeScreen: Boolean,
    private val onClick: (String) -> Unit,
    private val allowDoubleZero: Boolean,
    private val onClear: () -> Unit,
) : (Composer?, Int) -> Unit {

    /**
     * Runs one pass of the keypad body. Every X call with a numeric key is matched by a later s(),
     * including the outer one opened after g() and closed just before the helpers check, so adding
     * or removing a group means adding or removing both calls. The skip path returns before g()
     * runs, so a skipped pass neither reads references nor calls onHelpersChanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // Nothing changed: let the composer skip this group
        if (((flags and 0xb) xor 2) == 0) {
            // Reached only when flags and 0xb equal 2. For example, flags 2 or 6 give 2, and 2 xor
            // 2 is 0. Flags 3 give 3 xor 2 = 1 and go straight to the full pass. The cast throws
            // if composer is null.
            val skippingComposer = composer as androidx.compose.runtime.Composer
            // Even with matching flags, the body is left out only when D() returns true; after R()
            // the method returns with nothing emitted by this pass.
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        val __constraintLayoutContent = scope
        // b is read before g() so it holds the value from before this pass; the final check
        // compares f() against it and calls onHelpersChanged only when the two differ.
        val previousHelpersHashCode = __constraintLayoutContent.b
        __constraintLayoutContent.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-398937528)

        // The same d() result supplies both the eleven c() references and clearRef through
        // twelfthReference.
        val references = __constraintLayoutContent.d()
        // references.scope is cast to o_2 without a check; any other type there throws
        // ClassCastException.
        val column = references.scope as o_2
        // The eleven c() calls run in this fixed order on every pass, and each variable takes the
        // result at its position in the sequence, so inserting a call shifts every reference after
        // it.
        val keyOneRef = column.c()
        val keyTwoRef = column.c()
        val keyThreeRef = column.c()
        val keyFourRef = column.c()
        val keyFiveRef = column.c()
        val keySixRef = column.c()
        val keySevenRef = column.c()
        val keyEightRef = column.c()
        val keyNineRef = column.c()
        val keyDoubleZeroRef = column.c()
        val keyZeroRef = column.c()
        // clearRef is the only key reference not taken from c().
        val clearRef = references.twelfthReference()

        // d() is called a second time for the dividers; its five c() results go only into divider
        // modifiers, never into a key.
        val column2 = __constraintLayoutContent.d().scope as o_2
        val dividerOneRef = column2.c()
        val dividerTwoRef = column2.c()
        val dividerThreeRef = column2.c()
        val dividerFourRef = column2.c()
        val dividerFiveRef = column2.c()

        // Set on both branches. The value is the second float passed to a_2.v for every key, so
        // large screens give every key, 00 and clear included, the same largeSpacing.
        val verticalPadding: Float
        if (largeScreen) {
            // Each branch opens its own X group with a different key, and the single s() after the
            // if closes whichever one opened; both arms read the same Dimensions local and differ
            // only in largeSpacing versus spacing().
            composerImpl.X(-428515114)
            verticalPadding = (composerImpl.k(AppLocals.dimensions) as Dimensions).largeSpacing
        } else {
            composerImpl.X(-428514090)
            verticalPadding = (composerImpl.k(AppLocals.dimensions) as Dimensions).spacing()
        }
        composerImpl.s()

        // The KeyboardHelper comes from k(Y_2.j) with an unchecked cast; a value of another type
        // there throws ClassCastException.
        val keyboardHelper = composerImpl.k(Y_2.j) as KeyboardHelper
        composerImpl.X(-428510648)
        // keyboardAction is rebuilt only when h reports a different keyboardHelper or the slot is
        // still Composer.Empty. Every click lambda and the clear action below pass keyboardAction
        // to f, so a rebuilt action can also lead to their rebuild.
        val helperChanged = composerImpl.h(keyboardHelper)
        var keyboardActionSlot = composerImpl.M()
        // empty is the value every slot check below compares against with ===, so identity, not
        // equality, marks a slot that was never filled.
        val empty = Composer.Empty
        if (helperChanged || keyboardActionSlot === empty) {
            keyboardActionSlot = KeyboardHelperAction(keyboardHelper, 27)
            composerImpl.h0(keyboardActionSlot)
        }
        // The slot value is untyped, so it is cast back to a function; this cast and the similar
        // ones below are what the UNCHECKED_CAST suppression on invoke covers.
        val keyboardAction = keyboardActionSlot as () -> Unit
        composerImpl.s()

        // Key "1"
        val colorOne = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        // Color and base style are read again from the theme locals for each key rather than
        // shared. styleOne is derived from the base style together with the value of
        // Extensions.scaledFontSize, which is computed from TextUnitValues.value of the base
        // style's d().
        val baseStyleOne = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        // The same key -820899352 opens the style group of every key, 00 included; each of these
        // groups is closed by the s() right after its TextStyle.a call.
        composerImpl.X(-820899352)
        val styleOne = TextStyle.a(
            baseStyleOne,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleOne.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        // baseModifier is the plain Modifier companion. The four keys with a rounded corner clip
        // it first, and the rest pass it straight to Extensions.keyClickable.
        val baseModifier = Modifier
        // One 15f radius is reused for keys 1, 3, 00 and clear. Each passes it in a different
        // argument position of RoundedShapes.roundedCorners (first, second, fourth and third
        // respectively), with a trailing number that differs per call: 14, 13, 7 and 11.
        val cornerRadius = 15f
        val clippedOne = androidx.compose.ui.draw.a_2.c(
            baseModifier,
            RoundedShapes.roundedCorners(cornerRadius, 0.0f, 0.0f, 0.0f, 14)
        )
        composerImpl.X(-428492354)
        // The click lambda depends on onClick and keyboardAction. Using or rather than || keeps
        // both f calls running on every pass, even when the first returns true, so the number of f
        // calls never depends on their results.
        val clickChangedOne = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotOne = composerImpl.M()
        if (clickChangedOne || clickSlotOne === empty) {
            // The last KeypadDigitClick argument differs for every key and does not match its
            // label: 0 here, 8 for key 2, 5 for key 0, 6 for 00 and 7 on the clear key. A copied
            // block must therefore change this number, not just the label.
            clickSlotOne = KeypadDigitClick(onClick, keyboardAction, 0)
            composerImpl.h0(clickSlotOne)
        }
        val onKeyOne = clickSlotOne as () -> Unit
        composerImpl.s()
        // Extensions.keyClickable attaches onKeyOne to the clipped modifier, and the result goes
        // to a_2.v with 0.0f, verticalPadding and 1, the same three arguments every key uses.
        val modifierOne = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(clippedOne, onKeyOne, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428486175)
        // Key 1's constraint block captures only keyTwoRef, so f is asked about that reference
        // alone. If a block starts capturing another reference, that reference must also join this
        // check, or a stored block holding the old one is reused.
        val refsChangedOne = composerImpl.f(keyTwoRef)
        var constraintSlotOne = composerImpl.M()
        if (refsChangedOne || constraintSlotOne === empty) {
            constraintSlotOne = ConstraintBlocks(keyTwoRef, 26)
            composerImpl.h0(constraintSlotOne)
        }
        val constrainOne = constraintSlotOne as (Any?) -> Unit
        composerImpl.s()
        // The label, the modifier returned by o_2.b for keyOneRef with its block, colorOne and
        // styleOne go in here. The other arguments, including h_2.a(3) and the trailing 6, 0,
        // 65016, are the same for every digit key.
        h1_2.b(
            "1", o_2.b(modifierOne, keyOneRef, constrainOne), colorOne, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleOne, composerImpl, 6, 0, 65016
        )

        // Key "2"
        val colorTwo = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        // Key 2 repeats key 1's style steps but skips clipping: its click modifier starts from
        // baseModifier, as do those of keys 4 to 9 and 0.
        val baseStyleTwo = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleTwo = TextStyle.a(
            baseStyleTwo,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleTwo.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428470690)
        val clickChangedTwo = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotTwo = composerImpl.M()
        if (clickChangedTwo || clickSlotTwo === empty) {
            clickSlotTwo = KeypadDigitClick(onClick, keyboardAction, 8)
            composerImpl.h0(clickSlotTwo)
        }
        val onKeyTwo = clickSlotTwo as () -> Unit
        composerImpl.s()
        val modifierTwo = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeyTwo, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428464515)
        // Key 2 captures both neighbours, keyOneRef and keyThreeRef, for CreateSubConstraintBlock
        // with 16; if f reports either reference changed, the block is rebuilt.
        val refsChangedTwo = composerImpl.f(keyOneRef) or composerImpl.f(keyThreeRef)
        var constraintSlotTwo = composerImpl.M()
        if (refsChangedTwo || constraintSlotTwo === empty) {
            constraintSlotTwo = CreateSubConstraintBlock(keyOneRef, keyThreeRef, 16)
            composerImpl.h0(constraintSlotTwo)
        }
        val constrainTwo = constraintSlotTwo as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "2", o_2.b(modifierTwo, keyTwoRef, constrainTwo), colorTwo, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleTwo, composerImpl, 6, 0, 65016
        )

        // Key "3"
        val colorThree = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleThree = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleThree = TextStyle.a(
            baseStyleThree,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleThree.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        // Key 3 rounds the second corner argument, where key 1 rounds the first, and is otherwise
        // built like key 1.
        val clippedThree = androidx.compose.ui.draw.a_2.c(
            baseModifier,
            RoundedShapes.roundedCorners(0.0f, cornerRadius, 0.0f, 0.0f, 13)
        )
        composerImpl.X(-428447298)
        val clickChangedThree = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotThree = composerImpl.M()
        if (clickChangedThree || clickSlotThree === empty) {
            clickSlotThree = KeypadDigitClick(onClick, keyboardAction, 9)
            composerImpl.h0(clickSlotThree)
        }
        val onKeyThree = clickSlotThree as () -> Unit
        composerImpl.s()
        val modifierThree = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(clippedThree, onKeyThree, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428441123)
        val refsChangedThree = composerImpl.f(keyTwoRef)
        var constraintSlotThree = composerImpl.M()
        if (refsChangedThree || constraintSlotThree === empty) {
            // Keys 1 and 3 both constrain against keyTwoRef, but through different classes:
            // ConstraintBlocks with 26 for key 1 and KeypadConstraintBlock with 1 here.
            constraintSlotThree = KeypadConstraintBlock(keyTwoRef, 1)
            composerImpl.h0(constraintSlotThree)
        }
        val constrainThree = constraintSlotThree as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "3", o_2.b(modifierThree, keyThreeRef, constrainThree), colorThree, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleThree, composerImpl, 6, 0, 65016
        )

        // Key "4"
        val colorFour = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleFour = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleFour = TextStyle.a(
            baseStyleFour,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleFour.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428425762)
        val clickChangedFour = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotFour = composerImpl.M()
        if (clickChangedFour || clickSlotFour === empty) {
            clickSlotFour = KeypadDigitClick(onClick, keyboardAction, 10)
            composerImpl.h0(clickSlotFour)
        }
        val onKeyFour = clickSlotFour as () -> Unit
        composerImpl.s()
        val modifierFour = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeyFour, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428419582)
        // Key 4 captures keyFiveRef and keyOneRef, in the same order for the f checks and for
        // CreateSubConstraintBlock with 17.
        val refsChangedFour = composerImpl.f(keyFiveRef) or composerImpl.f(keyOneRef)
        var constraintSlotFour = composerImpl.M()
        if (refsChangedFour || constraintSlotFour === empty) {
            constraintSlotFour = CreateSubConstraintBlock(keyFiveRef, keyOneRef, 17)
            composerImpl.h0(constraintSlotFour)
        }
        val constrainFour = constraintSlotFour as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "4", o_2.b(modifierFour, keyFourRef, constrainFour), colorFour, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleFour, composerImpl, 6, 0, 65016
        )

        // Key "5"
        val colorFive = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleFive = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleFive = TextStyle.a(
            baseStyleFive,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleFive.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428404066)
        val clickChangedFive = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotFive = composerImpl.M()
        if (clickChangedFive || clickSlotFive === empty) {
            clickSlotFive = KeypadDigitClick(onClick, keyboardAction, 11)
            composerImpl.h0(clickSlotFive)
        }
        val onKeyFive = clickSlotFive as () -> Unit
        composerImpl.s()
        val modifierFive = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeyFive, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428397890)
        // Key 5 captures three references, keyFourRef, keySixRef and keyOneRef, through
        // ConstrainAsBlock with 0. Key 8 is the only other user of that class and passes 1.
        val refsChangedFive = composerImpl.f(keyFourRef) or composerImpl.f(keySixRef) or composerImpl.f(keyOneRef)
        var constraintSlotFive = composerImpl.M()
        if (refsChangedFive || constraintSlotFive === empty) {
            constraintSlotFive = ConstrainAsBlock(keyFourRef, keySixRef, keyOneRef, 0)
            composerImpl.h0(constraintSlotFive)
        }
        val constrainFive = constraintSlotFive as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "5", o_2.b(modifierFive, keyFiveRef, constrainFive), colorFive, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleFive, composerImpl, 6, 0, 65016
        )

        // Key "6"
        val colorSix = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleSix = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleSix = TextStyle.a(
            baseStyleSix,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleSix.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428382498)
        val clickChangedSix = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotSix = composerImpl.M()
        if (clickChangedSix || clickSlotSix === empty) {
            clickSlotSix = KeypadDigitClick(onClick, keyboardAction, 1)
            composerImpl.h0(clickSlotSix)
        }
        val onKeySix = clickSlotSix as () -> Unit
        composerImpl.s()
        val modifierSix = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeySix, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428376322)
        // Key 6 checks the same pair as key 4, keyFiveRef and keyOneRef, but passes 9 to
        // CreateSubConstraintBlock instead of 17.
        val refsChangedSix = composerImpl.f(keyFiveRef) or composerImpl.f(keyOneRef)
        var constraintSlotSix = composerImpl.M()
        if (refsChangedSix || constraintSlotSix === empty) {
            constraintSlotSix = CreateSubConstraintBlock(keyFiveRef, keyOneRef, 9)
            composerImpl.h0(constraintSlotSix)
        }
        val constrainSix = constraintSlotSix as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "6", o_2.b(modifierSix, keySixRef, constrainSix), colorSix, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleSix, composerImpl, 6, 0, 65016
        )

        // Key "7"
        val colorSeven = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleSeven = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleSeven = TextStyle.a(
            baseStyleSeven,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleSeven.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428360930)
        val clickChangedSeven = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotSeven = composerImpl.M()
        if (clickChangedSeven || clickSlotSeven === empty) {
            clickSlotSeven = KeypadDigitClick(onClick, keyboardAction, 2)
            composerImpl.h0(clickSlotSeven)
        }
        val onKeySeven = clickSlotSeven as () -> Unit
        composerImpl.s()
        val modifierSeven = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeySeven, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428354750)
        // Key 7 captures keyEightRef and keyFourRef with 10. Key 9 uses the same pair with 11.
        val refsChangedSeven = composerImpl.f(keyEightRef) or composerImpl.f(keyFourRef)
        var constraintSlotSeven = composerImpl.M()
        if (refsChangedSeven || constraintSlotSeven === empty) {
            constraintSlotSeven = CreateSubConstraintBlock(keyEightRef, keyFourRef, 10)
            composerImpl.h0(constraintSlotSeven)
        }
        val constrainSeven = constraintSlotSeven as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "7", o_2.b(modifierSeven, keySevenRef, constrainSeven), colorSeven, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleSeven, composerImpl, 6, 0, 65016
        )

        // Key "8"
        val colorEight = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleEight = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleEight = TextStyle.a(
            baseStyleEight,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleEight.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428339234)
        val clickChangedEight = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotEight = composerImpl.M()
        if (clickChangedEight || clickSlotEight === empty) {
            clickSlotEight = KeypadDigitClick(onClick, keyboardAction, 3)
            composerImpl.h0(clickSlotEight)
        }
        val onKeyEight = clickSlotEight as () -> Unit
        composerImpl.s()
        val modifierEight = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeyEight, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428333058)
        // Key 8 follows key 5's pattern with three references (keySevenRef, keyNineRef and
        // keyFourRef), so a change to any of them, as reported by f, rebuilds its block.
        val refsChangedEight = composerImpl.f(keySevenRef) or composerImpl.f(keyNineRef) or composerImpl.f(keyFourRef)
        var constraintSlotEight = composerImpl.M()
        if (refsChangedEight || constraintSlotEight === empty) {
            constraintSlotEight = ConstrainAsBlock(keySevenRef, keyNineRef, keyFourRef, 1)
            composerImpl.h0(constraintSlotEight)
        }
        val constrainEight = constraintSlotEight as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "8", o_2.b(modifierEight, keyEightRef, constrainEight), colorEight, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleEight, composerImpl, 6, 0, 65016
        )

        // Key "9"
        val colorNine = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleNine = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleNine = TextStyle.a(
            baseStyleNine,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleNine.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428317666)
        val clickChangedNine = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotNine = composerImpl.M()
        if (clickChangedNine || clickSlotNine === empty) {
            clickSlotNine = KeypadDigitClick(onClick, keyboardAction, 4)
            composerImpl.h0(clickSlotNine)
        }
        val onKeyNine = clickSlotNine as () -> Unit
        composerImpl.s()
        val modifierNine = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeyNine, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428311490)
        val refsChangedNine = composerImpl.f(keyEightRef) or composerImpl.f(keyFourRef)
        var constraintSlotNine = composerImpl.M()
        if (refsChangedNine || constraintSlotNine === empty) {
            constraintSlotNine = CreateSubConstraintBlock(keyEightRef, keyFourRef, 11)
            composerImpl.h0(constraintSlotNine)
        }
        val constrainNine = constraintSlotNine as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "9", o_2.b(modifierNine, keyNineRef, constrainNine), colorNine, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleNine, composerImpl, 6, 0, 65016
        )

        // Key "0"
        val colorZero = (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()
        val baseStyleZero = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
        composerImpl.X(-820899352)
        val styleZero = TextStyle.a(
            baseStyleZero,
            0L,
            Extensions.scaledFontSize(TextUnitValues.value(baseStyleZero.d()), composerImpl), null,
            null, 0L, null, 0,
            0L, null, null, 16777213
        )
        composerImpl.s()
        composerImpl.X(-428296098)
        val clickChangedZero = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clickSlotZero = composerImpl.M()
        if (clickChangedZero || clickSlotZero === empty) {
            clickSlotZero = KeypadDigitClick(onClick, keyboardAction, 5)
            composerImpl.h0(clickSlotZero)
        }
        val onKeyZero = clickSlotZero as () -> Unit
        composerImpl.s()
        val modifierZero = androidx.compose.foundation.layout.a_2.v(
            Extensions.keyClickable(baseModifier, onKeyZero, composerImpl), 0.0f,
            verticalPadding, 1
        )
        composerImpl.X(-428289922)
        // Key 0 captures keySevenRef and keyNineRef and is emitted whether or not allowDoubleZero
        // is set; its block does not capture keyDoubleZeroRef.
        val refsChangedZero = composerImpl.f(keySevenRef) or composerImpl.f(keyNineRef)
        var constraintSlotZero = composerImpl.M()
        if (refsChangedZero || constraintSlotZero === empty) {
            constraintSlotZero = CreateSubConstraintBlock(keySevenRef, keyNineRef, 12)
            composerImpl.h0(constraintSlotZero)
        }
        val constrainZero = constraintSlotZero as (Any?) -> Unit
        composerImpl.s()
        h1_2.b(
            "0", o_2.b(modifierZero, keyZeroRef, constrainZero), colorZero, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, styleZero, composerImpl, 6, 0, 65016
        )

        // Optional key "00"
        composerImpl.X(-428282087)
        // The X group opened just above closes at the s() after this if, so it stays balanced
        // whether or not 00 is emitted. When the flag is false, keyDoubleZeroRef is still created,
        // but nothing is bound to it.
        if (allowDoubleZero) {
            // Unlike the digit keys, 00 takes contentColor instead of textColor, the same property
            // the clear icon's tint reads.
            val colorDoubleZero = (composerImpl.k(ThemeColors.localColors()) as AppColors).contentColor
            val baseStyleDoubleZero = (composerImpl.k(ThemeTypography.localTypography()) as CustomTypography).textStyle()
            composerImpl.X(-820899352)
            val styleDoubleZero = TextStyle.a(
                baseStyleDoubleZero,
                0L,
                Extensions.scaledFontSize(TextUnitValues.value(baseStyleDoubleZero.d()), composerImpl), null,
                null, 0L, null, 0,
                0L, null, null, 16777213
            )
            composerImpl.s()
            // The fourth corner argument is rounded only here; with allowDoubleZero false, no key
            // in this layout rounds that position.
            val clippedDoubleZero = androidx.compose.ui.draw.a_2.c(
                baseModifier,
                RoundedShapes.roundedCorners(0.0f, 0.0f, 0.0f, cornerRadius, 7)
            )
            composerImpl.X(-428270526)
            val clickChangedDoubleZero = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
            var clickSlotDoubleZero = composerImpl.M()
            if (clickChangedDoubleZero || clickSlotDoubleZero === empty) {
                clickSlotDoubleZero = KeypadDigitClick(onClick, keyboardAction, 6)
                composerImpl.h0(clickSlotDoubleZero)
            }
            val onKeyDoubleZero = clickSlotDoubleZero as () -> Unit
            composerImpl.s()
            val modifierDoubleZero = androidx.compose.foundation.layout.a_2.v(
                Extensions.keyClickable(clippedDoubleZero, onKeyDoubleZero, composerImpl),
                0.0f, verticalPadding, 1
            )
            composerImpl.X(-428263914)
            // 00 captures keyZeroRef and keySevenRef with 13; the clear key captures the same pair
            // with 14.
            val refsChangedDoubleZero = composerImpl.f(keyZeroRef) or composerImpl.f(keySevenRef)
            var constraintSlotDoubleZero = composerImpl.M()
            if (refsChangedDoubleZero || constraintSlotDoubleZero === empty) {
                constraintSlotDoubleZero = CreateSubConstraintBlock(keyZeroRef, keySevenRef, 13)
                composerImpl.h0(constraintSlotDoubleZero)
            }
            val constrainDoubleZero = constraintSlotDoubleZero as (Any?) -> Unit
            composerImpl.s()
            h1_2.b(
                "00", o_2.b(modifierDoubleZero, keyDoubleZeroRef, constrainDoubleZero), colorDoubleZero, 0L, null,
                null, null, 0L, null, androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null,
                styleDoubleZero, composerImpl, 6, 0, 65016
            )
        }
        composerImpl.s()

        // Backspace icon, built once and cached
        var clearIcon: ImageVector? = BackspaceIcon.cached
        // BackspaceIcon.cached is filled on the first pass that finds it null, and later passes
        // reuse that ImageVector without rebuilding the path.
        if (clearIcon == null) {
            // The builder is named AutoMirrored.Outlined.Backspace and given 24.0f for all four
            // size arguments; every path coordinate below lies between 0 and 24.
            val builder = androidx.compose.ui.graphics.vector.e_2(
                "AutoMirrored.Outlined.Backspace",
                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96
            )
            val defaultGroupName = DefaultGroupName
            val fill = i0_2(x_2.b)
            // The first subpath traces the outline: it reaches x = 0 at (0, 12) and the right edge
            // through lineTo(24, 5), and its inner edge passes (7.07, 19) and (2.4, 12).
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.k(22.0f, 3.0f, 7.0f, 3.0f)
            path.curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f)
            path.lineTo(0.0f, 12.0f)
            path.lineToRelative(5.41f, 8.11f)
            path.curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f)
            path.horizontalLineToRelative(15.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(24.0f, 5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            androidx.privacysandbox.ads.adservices.java.internal.a_2.w(path, 22.0f, 19.0f, 7.07f, 19.0f)
            path.lineTo(2.4f, 12.0f)
            path.lineToRelative(4.66f, -7.0f)
            androidx.privacysandbox.ads.adservices.java.internal.a_2.h(path, 22.0f, 5.0f, 14.0f)
            // The second subpath starts at (10.41, 17) and runs through points that mirror around
            // (14, 12), for example 10.41 and 17.59, or 8.41 and 15.59, tracing an X shape inside
            // the outline.
            path.moveTo(10.41f, 17.0f)
            path.lineTo(14.0f, 13.41f)
            path.lineTo(17.59f, 17.0f)
            path.lineTo(19.0f, 15.59f)
            path.lineTo(15.41f, 12.0f)
            path.lineTo(19.0f, 8.41f)
            path.lineTo(17.59f, 7.0f)
            path.lineTo(14.0f, 10.59f)
            path.lineTo(10.41f, 7.0f)
            path.lineTo(9.0f, 8.41f)
            androidx.privacysandbox.ads.adservices.java.internal.a_2.i(path, 12.59f, 12.0f, 9.0f, 15.59f)
            // Both subpaths go into the builder as a single node list with the fill built above.
            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
            // b() finishes the icon. Storing it at once means a later pass skips this whole block.
            clearIcon = builder.b()
            BackspaceIcon.cached = clearIcon
        }

        // Clear key
        val clearTint = (composerImpl.k(ThemeColors.localColors()) as AppColors).contentColor
        // The clear key rounds the third corner argument and takes its tint from contentColor,
        // matching the 00 key rather than the digits.
        val clippedClear = androidx.compose.ui.draw.a_2.c(
            baseModifier,
            RoundedShapes.roundedCorners(0.0f, 0.0f, cornerRadius, 0.0f, 11)
        )
        val colorConstant = x_2.l
        // indication is built from fixed arguments rather than theme locals.
        val indication = w0_2.b(0.0f, 3, x_2.d, false)
        composerImpl.X(-428242024)
        val interactionSlot = composerImpl.M()
        // The interaction source is created through Y0_2.j only when the slot read by M() is
        // Composer.Empty; any other slot value is cast to l_2 and used as is.
        val interactionSource = (if (interactionSlot === empty) Y0_2.j(composerImpl) else interactionSlot)
                as androidx.compose.foundation.interaction.l_2
        composerImpl.s()
        composerImpl.X(-428239554)
        // ClearAction wraps onClear and keyboardAction with 24; here f is asked about onClear, not
        // onClick.
        val clearChanged = composerImpl.f(onClear) or composerImpl.f(keyboardAction)
        var clearSlot = composerImpl.M()
        if (clearChanged || clearSlot === empty) {
            clearSlot = ClearAction(24, onClear, keyboardAction)
            composerImpl.h0(clearSlot)
        }
        val clearAction = clearSlot as () -> Unit
        composerImpl.s()
        composerImpl.X(-428235040)
        // The clear key also gets a KeypadDigitClick, number 7, gated on onClick, so it depends on
        // both callbacks; both lambdas reach the i_2.d call below.
        val clearClickChanged = composerImpl.f(onClick) or composerImpl.f(keyboardAction)
        var clearClickSlot = composerImpl.M()
        if (clearClickChanged || clearClickSlot === empty) {
            clearClickSlot = KeypadDigitClick(onClick, keyboardAction, 7)
            composerImpl.h0(clearClickSlot)
        }
        val clearKeyClick = clearClickSlot as () -> Unit
        composerImpl.s()
        // Unlike the digit keys, this modifier skips Extensions.keyClickable. It passes the
        // clipped modifier, the interaction source, the indication, true, clearAction,
        // clearKeyClick and 184 straight to i_2.d, before the same a_2.v call with
        // verticalPadding.
        val clearModifier = androidx.compose.foundation.layout.a_2.v(
            androidx.compose.foundation.i_2.d(
                clippedClear, interactionSource, indication, true,
                clearAction, clearKeyClick, 184
            ), 0.0f, verticalPadding, 1
        )
        composerImpl.X(-428228098)
        // The block captures the same two references as the 00 key's, so f reports on keyZeroRef
        // and keySevenRef for both.
        val clearRefsChanged = composerImpl.f(keyZeroRef) or composerImpl.f(keySevenRef)
        var clearConstraintSlot = composerImpl.M()
        if (clearRefsChanged || clearConstraintSlot === empty) {
            clearConstraintSlot = CreateSubConstraintBlock(keyZeroRef, keySevenRef, 14)
            composerImpl.h0(clearConstraintSlot)
        }
        val constrainClear = clearConstraintSlot as (Any?) -> Unit
        composerImpl.s()
        // T_2.b receives the cached icon, the text "Clear", the constrained modifier and
        // clearTint, with 48 and 0 as the trailing arguments.
        T_2.b(clearIcon, "Clear", o_2.b(clearModifier, clearRef, constrainClear), clearTint, composerImpl, 48, 0)

        // Dividers between the keys
        val dividerThickness = 1f
        // Each divider gets dividerThickness through p0_2. Dividers one and two call t, while
        // dividers three to five call g, so the two groups use different calls for the same 1f.
        val dividerOneSize = p0_2.t(baseModifier, dividerThickness)
        // The divider color comes from x_2.c with 0.1f and the theme textColor, which is read
        // again for each divider.
        val dividerOneModifier = androidx.compose.foundation.d_2.g(
            x_2.c(0.1f, (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()),
            dividerOneSize
        )
        composerImpl.X(-428215454)
        // Divider one captures only keyOneRef, through ConstraintBlocks with 27: the same class
        // and reference as key 1's block, but a different number (26).
        val dividerOneChanged = composerImpl.f(keyOneRef)
        var dividerOneSlot = composerImpl.M()
        if (dividerOneChanged || dividerOneSlot === empty) {
            dividerOneSlot = ConstraintBlocks(keyOneRef, 27)
            composerImpl.h0(dividerOneSlot)
        }
        val constrainDividerOne = dividerOneSlot as (Any?) -> Unit
        composerImpl.s()
        androidx.compose.foundation.layout.l_2.a(
            o_2.b(dividerOneModifier, dividerOneRef, constrainDividerOne),
            composerImpl, 0
        )

        val dividerTwoSize = p0_2.t(baseModifier, dividerThickness)
        val dividerTwoModifier = androidx.compose.foundation.d_2.g(
            x_2.c(0.1f, (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()),
            dividerTwoSize
        )
        composerImpl.X(-428202686)
        // Divider two captures keyTwoRef and keyOneRef for CreateSubConstraintBlock with 15.
        val dividerTwoChanged = composerImpl.f(keyTwoRef) or composerImpl.f(keyOneRef)
        var dividerTwoSlot = composerImpl.M()
        if (dividerTwoChanged || dividerTwoSlot === empty) {
            dividerTwoSlot = CreateSubConstraintBlock(keyTwoRef, keyOneRef, 15)
            composerImpl.h0(dividerTwoSlot)
        }
        val constrainDividerTwo = dividerTwoSlot as (Any?) -> Unit
        composerImpl.s()
        androidx.compose.foundation.layout.l_2.a(
            o_2.b(dividerTwoModifier, dividerTwoRef, constrainDividerTwo),
            composerImpl, 0
        )

        val dividerThreeSize = p0_2.g(baseModifier, dividerThickness)
        val dividerThreeModifier = androidx.compose.foundation.d_2.g(
            x_2.c(0.1f, (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()),
            dividerThreeSize
        )
        composerImpl.X(-428189886)
        // Dividers three, four and five each capture a single key reference: keyOneRef, keyFourRef
        // and keySevenRef, the keys labelled 1, 4 and 7.
        val dividerThreeChanged = composerImpl.f(keyOneRef)
        var dividerThreeSlot = composerImpl.M()
        if (dividerThreeChanged || dividerThreeSlot === empty) {
            dividerThreeSlot = ConstraintBlocks(keyOneRef, 28)
            composerImpl.h0(dividerThreeSlot)
        }
        val constrainDividerThree = dividerThreeSlot as (Any?) -> Unit
        composerImpl.s()
        androidx.compose.foundation.layout.l_2.a(
            o_2.b(dividerThreeModifier, dividerThreeRef, constrainDividerThree),
            composerImpl, 0
        )

        val dividerFourSize = p0_2.g(baseModifier, dividerThickness)
        val dividerFourModifier = androidx.compose.foundation.d_2.g(
            x_2.c(0.1f, (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()),
            dividerFourSize
        )
        composerImpl.X(-428177086)
        val dividerFourChanged = composerImpl.f(keyFourRef)
        var dividerFourSlot = composerImpl.M()
        if (dividerFourChanged || dividerFourSlot === empty) {
            dividerFourSlot = ConstraintBlocks(keyFourRef, 29)
            composerImpl.h0(dividerFourSlot)
        }
        val constrainDividerFour = dividerFourSlot as (Any?) -> Unit
        composerImpl.s()
        androidx.compose.foundation.layout.l_2.a(
            o_2.b(dividerFourModifier, dividerFourRef, constrainDividerFour),
            composerImpl, 0
        )

        val dividerFiveSize = p0_2.g(baseModifier, dividerThickness)
        val dividerFiveModifier = androidx.compose.foundation.d_2.g(
            x_2.c(0.1f, (composerImpl.k(ThemeColors.localColors()) as AppColors).textColor()),
            dividerFiveSize
        )
        composerImpl.X(-428164286)
        val dividerFiveChanged = composerImpl.f(keySevenRef)
        var dividerFiveSlot = composerImpl.M()
        if (dividerFiveChanged || dividerFiveSlot === empty) {
            // Divider five and key 3 both build KeypadConstraintBlock, passing 0 and 1
            // respectively.
            dividerFiveSlot = KeypadConstraintBlock(keySevenRef, 0)
            composerImpl.h0(dividerFiveSlot)
        }
        val constrainDividerFive = dividerFiveSlot as (Any?) -> Unit
        composerImpl.s()
        androidx.compose.foundation.layout.l_2.a(
            o_2.b(dividerFiveModifier, dividerFiveRef, constrainDividerFive),
            composerImpl, 0
        )
        // Closes the outer group opened right after g(). It must stay after the last divider, so
        // that every call above runs between that X and this s().
        composerImpl.s()

        // f() is compared with the b value captured at the start. onHelpersChanged runs only when
        // they differ, at most once per pass, after all keys and dividers have been emitted.
        if (__constraintLayoutContent.f() != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
