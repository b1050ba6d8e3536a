package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons
import com.sybevex.core.ui.composables.text.InputTextField
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.LocalDimens

/**
 * A screen that asks for one value: its title and the text under it, one input (label, hint, the
 * value; text over maxLength is not taken) and the call to action, with a second button while
 * showCancel is set. The button spins while the screen's state loads or isLoaderVisible is set.
 * Each part is taken under every name the screens hand it by; the first one given wins.
 */
@Composable
fun SingleInputScreen(
    modifier: Modifier = Modifier,
    // the screen's title, and the text under it
    screenTitle: String? = null, title: String? = null,
    description: String? = null, subtitle: String? = null, imageUrl: String? = null,
    // the input's label and hint
    inputTitle: String? = null, labelText: String? = null, hint: String? = null,
    // the screen's state, and the value typed
    state: BaseViewModel2? = null, inputState: BaseViewModel2? = null,
    value: String? = null, inputValue: String? = null,
    // the buttons
    ctaTitle: String? = null, primaryCtaText: String? = null, buttonText: String? = null, ctaCancel: String? = null,
    @Suppress("UNUSED_PARAMETER") localisationService: LocalisationService? = null,
    // the screen's analytics name, as the screens pass it
    @Suppress("UNUSED_PARAMETER") identifier: Any? = null,
    @Suppress("UNUSED_PARAMETER") screenName: Any? = null,
    @Suppress("UNUSED_PARAMETER") instance: Any? = null,
    maxLines: Int = 1, singleLine: Boolean = true, maxLength: Int = Int.MAX_VALUE,
    @Suppress("UNUSED_PARAMETER") isOptional: Boolean = false,
    showCancel: Boolean = false, showSecondaryCta: Boolean = showCancel,
    isLoaderVisible: Boolean = false, isError: Boolean = false, enableContinueButton: Boolean = true,
    @Suppress("UNUSED_PARAMETER") showTimer: Boolean = false,
    onValueChanged: ((String) -> Unit)? = null, onInputChanged: ((String) -> Unit)? = null, onInputChange: ((String) -> Unit)? = null,
    onCtaClicked: (() -> Unit)? = null, primaryAction: (() -> Unit)? = null, onContinueClicked: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null, onClearClicked: (() -> Unit)? = null,
    navigateBack: (() -> Unit)? = null, onBackClicked: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null,
) {
    val dimens = LocalDimens.current
    val screenState = state ?: inputState
    val loading = isLoaderVisible || (screenState != null && isLoading(screenState))
    val text = value ?: inputValue ?: ""
    val onChange: (String) -> Unit = { typed ->
        onValueChanged?.invoke(typed)
        onInputChanged?.invoke(typed)
        onInputChange?.invoke(typed)
        if (typed.isEmpty()) onClearClicked?.invoke()
    }
    val onPrimary: () -> Unit = { (onCtaClicked ?: primaryAction ?: onContinueClicked)?.invoke() }
    val onSecondary: () -> Unit = { (secondaryAction ?: navigateBack ?: onBackClicked ?: onDismiss)?.invoke() }
    Column(
        modifier = modifier.fillMaxSize().padding(dimens.defaultSpacing),
        verticalArrangement = Arrangement.spacedBy(dimens.medium),
    ) {
        (screenTitle ?: title)?.let { Text(text = it, style = LocalAppTypography.current.headline, color = LocalAppColors.current.onSurface) }
        (description ?: subtitle ?: imageUrl)?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = LocalAppTypography.current.body, color = LocalAppColors.current.onSurface)
        }
        InputTextField(
            modifier = Modifier.fillMaxWidth(),
            value = text,
            title = inputTitle ?: labelText ?: "",
            hint = hint ?: "",
            singleLine = singleLine && maxLines == 1,
            textColor = if (isError) LocalAppColors.current.error else LocalAppColors.current.onSurface,
            keyboardActions = KeyboardActions(onDone = { if (enableContinueButton && !loading) onPrimary() }),
            maxLength = maxLength,
            onValueChange = onChange,
        )
        Spacer(Modifier.weight(1f))
        ActionButtons(
            primaryText = ctaTitle ?: primaryCtaText ?: buttonText ?: "",
            secondaryText = ctaCancel ?: "",
            isPrimaryEnabled = enableContinueButton,
            isLoading = loading,
            showSecondaryButton = showSecondaryCta,
            onPrimaryClick = onPrimary,
            onSecondaryClick = onSecondary,
        )
    }
}
