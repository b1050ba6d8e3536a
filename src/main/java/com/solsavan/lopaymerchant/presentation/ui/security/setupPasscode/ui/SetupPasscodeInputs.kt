/*
 * Adds the passcode rows to a lazy list, each a code input of the view model's pinCodeLength whose
 * edits go straight to the view model. The confirm row is added only in confirm mode. Its submit
 * checks that the two codes match, and only a match hides the keyboard and submits. The caller
 * supplies the focus requesters and keyboard controller; this function only attaches them.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.theme.Spacing
import com.sybevex.core.ui.composables.others.SybeVexComposables

/**
 * The passcode and, once it is complete, its repeat; a complete first code moves focus to the
 * repeat, and a matching repeat hides the keyboard and submits.
 */
fun LazyListScope.setupPasscodeInputs(
    fragment: SetupPasscodeFragment,
    spacing: Spacing,
    mainFocusRequester: FocusRequester,
    validateFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    // The view model is taken from the fragment, so the fragment's view model must be ready before
    // the list is built.
    val viewModel = fragment.viewModel
    item {
        // This input's submit does nothing, so moving on from the first code depends only on
        // onPasscodeChanged and isConfirmMode.
        SybeVexComposables.PinCodeInput(
            modifier = Modifier.width(300.dp).focusRequester(mainFocusRequester),
            codeLength = viewModel.pinCodeLength,
            value = viewModel.passcode.value,
            onValueChange = { viewModel.onPasscodeChanged(it) },
            onSubmit = {},
        )
    }
    // The confirm row and its focus requester exist only while isConfirmMode is true. Requesting
    // focus on validateFocusRequester before the row is shown finds nothing to focus.
    if (viewModel.isConfirmMode) {
        item {
            Spacer(modifier = Modifier.height(spacing.medium))
            SybeVexComposables.PinCodeInput(
                modifier = Modifier.width(300.dp).focusRequester(validateFocusRequester),
                codeLength = viewModel.pinCodeLength,
                value = viewModel.confirmPasscode.value,
                onValueChange = { viewModel.onConfirmPasscodeChanged(it) },
                onSubmit = {
                    if (viewModel.isPasscodesMatch()) {
                        // The controller may be null, in which case the keyboard is left as it is
                        // and the submit still runs.
                        keyboardController?.hide()
                        viewModel.onSubmit()
                    } else {
                        // On a mismatch nothing is submitted; the view model only shows its error,
                        // and both codes keep their values.
                        viewModel.showErrorMessage()
                    }
                },
            )
        }
    }
}
