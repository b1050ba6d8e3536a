/*
 * Supplies both lambdas of the card verification bottom sheet, and which one an instance is
 * depends only on the constructor called. Kind 0 is the code field's keyboard action: it reads the
 * entered text from the shared field state and sends it to the sheet's view model as a VerifyCode
 * event. Kind 1 fills the sheet's LazyColumn with two items built from the same sheet, state and
 * keyboard controller. The file-level suppression lets the code refer to the runtime's internal
 * ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreenContent

import accounttype.actions.VerifyCode

import kotlin.Unit
import kotlin.jvm.functions.Function1

// kind 0: keyboard "done" action that submits the code, kind 1: content of the bottom sheet's LazyColumn
class CardVerificationSheetLambda : Function1<Any?, Any?> {
    /**
     * Fixed at construction to 0 or 1 and never changed afterwards.
     */
    private val kind: Int
    private val pinState: MutableState<TextFieldValue>
    private val keyboardController: SoftwareKeyboardController?
    private val bottomSheet: CardVerificationBottomSheet

    /**
     * The argument order (state, controller, sheet) is what selects kind 0.
     */
    constructor(mutableState: MutableState<TextFieldValue>, softwareKeyboardController: SoftwareKeyboardController?, cardVerificationBottomSheet: CardVerificationBottomSheet) {
        this.kind = 0
        this.pinState = mutableState
        this.keyboardController = softwareKeyboardController
        this.bottomSheet = cardVerificationBottomSheet
    }

    /**
     * The same three values in the order (sheet, state, controller) select kind 1, so swapping the
     * argument order at a call site changes the behavior.
     */
    constructor(cardVerificationBottomSheet: CardVerificationBottomSheet, mutableState: MutableState<TextFieldValue>, softwareKeyboardController: SoftwareKeyboardController?) {
        this.kind = 1
        this.bottomSheet = cardVerificationBottomSheet
        this.pinState = mutableState
        this.keyboardController = softwareKeyboardController
    }

    /**
     * The argument must be a KeyboardActionScope for kind 0 and a LazyListScope for kind 1, and
     * any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val keyboardActions = p1 as KeyboardActionScope
                val pinValue: TextFieldValue = pinState.value
                // Text made only of whitespace sends nothing and leaves the keyboard up, while any
                // other text is sent unchanged, even if it is under six characters.
                if (!pinValue.annotatedString.text.isBlank()) {
                    // The controller may be null, and then only the hiding step is skipped.
                    keyboardController?.hide()
                    bottomSheet.viewModel.handleEvent(VerifyCode(pinValue.annotatedString.text))
                }
                return Unit
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                // Items are added in this order, so this one sits above the item built next from
                // the field state.
                val itemRenderer = LazyItemRenderer(bottomSheet, 11)
                lazyListScope.item(content = ComposableLambdaImpl(key = 1127405946, tracked = true, block = itemRenderer) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                val accountTypeContent = AccountTypeScreenContent(pinState, 8, bottomSheet, keyboardController)
                lazyListScope.item(content = ComposableLambdaImpl(key = -471465743, tracked = true, block = accountTypeContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                return Unit
            }
        }
    }
}
