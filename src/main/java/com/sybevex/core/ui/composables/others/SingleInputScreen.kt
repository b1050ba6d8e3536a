package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.services.analytics.EventType
import theme.LocalAppDimens
import theme.LocalAppTypography

/**
 * A screen that takes one value: a header with its close action (when a title is given), the
 * description, the labelled field and the call to action, with a cancel button under it when
 * cancelText is given. Each edit goes to onValueChange, cut to maxLength; the call to action is
 * busy while loading.
 */
@Composable
internal fun SingleInputContent(
    title: String?, description: String, label: String, value: String, maxLength: Int, ctaText: String,
    ctaEnabled: Boolean, loading: Boolean, cancelText: String?, onBack: () -> Unit,
    onValueChange: (String) -> Unit, onCta: () -> Unit, onCancel: () -> Unit,
) {
    val dimens = LocalAppDimens.current
    Column(
        Modifier.fillMaxWidth().padding(dimens.defaultSpacing),
        verticalArrangement = Arrangement.spacedBy(dimens.small),
    ) {
        if (title != null) BottomSheetHeader(title = title, isLoading = loading, onClose = onBack)
        if (description.isNotEmpty()) Text(description, style = LocalAppTypography.current.body)
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
        )
        Button(onClick = onCta, enabled = ctaEnabled && !loading, modifier = Modifier.fillMaxWidth()) { Text(ctaText) }
        if (cancelText != null) TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(cancelText) }
    }
}

/** The login PIN screen's single input: continue runs while enableContinueButton is set. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SingleInputScreen(
    title: String, inputState: BaseViewModel2, value: String, description: String, labelText: String,
    buttonText: String, localisationService: LocalisationService, instance: EventType, maxLength: Int,
    enableContinueButton: Boolean, showTimer: Boolean, onBackClicked: () -> Unit,
    onInputChange: (String) -> Unit, onContinueClicked: () -> Unit,
) = SingleInputContent(
    title, description, labelText, value, maxLength, buttonText, enableContinueButton, isLoading(inputState),
    null, onBackClicked, onInputChange, onContinueClicked, onBackClicked,
)

/** The receipt VAT screen's single input: the call to action runs onCtaClicked; cancel, when shown, goes back. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SingleInputScreen(
    imageUrl: String, state: BaseViewModel2, value: String, screenTitle: String, inputTitle: String, ctaTitle: String,
    ctaCancel: String, localisationService: LocalisationService, identifier: EventType, maxLines: Int,
    singleLine: Boolean, isOptional: Boolean, showCancel: Boolean, onValueChanged: (String) -> Unit,
    onCtaClicked: () -> Unit, onClearClicked: () -> Unit, navigateBack: () -> Unit,
) = SingleInputContent(
    screenTitle, "", inputTitle, value, Int.MAX_VALUE, ctaTitle, true, isLoading(state),
    ctaCancel.takeIf { showCancel }, navigateBack, onValueChanged, onCtaClicked, navigateBack,
)
