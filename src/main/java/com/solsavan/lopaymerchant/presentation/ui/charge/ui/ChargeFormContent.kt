package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel

/**
 * What the charge title shows under it while a reader is connected, in the compiled form the
 * animated call takes: the amount is then taken on the keypad, so the form takes the focus from the
 * description field and closes the soft keyboard.
 */
@Suppress("UNUSED_PARAMETER")
class ChargeFormContent(
    modifier: Modifier,
    dimensions: theme.Dimens,
    private val focusRequester: FocusRequester,
    viewModel: ChargeViewModel,
    localisationService: LocalisationService,
    private val keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.focusRequester(focusRequester).focusable())
            LaunchedEffect(focusRequester) {
                focusRequester.requestFocus()
                keyboardController?.hide()
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
