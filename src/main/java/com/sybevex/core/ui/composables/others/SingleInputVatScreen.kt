package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import com.domain.data.local.LocalisationService
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.services.analytics.EventType

/**
 * The receipt VAT screen's single input: the screen title over the input's title and the value,
 * the call to action, and the cancel button (it goes back) while showCancel is set; emptying the
 * field also reports a clear.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SingleInputScreen(
    imageUrl: String, state: BaseViewModel2, value: String, screenTitle: String, inputTitle: String, ctaTitle: String,
    ctaCancel: String, localisationService: LocalisationService, identifier: EventType, maxLines: Int, singleLine: Boolean,
    isOptional: Boolean, showCancel: Boolean, onValueChanged: (String) -> Unit, onCtaClicked: () -> Unit,
    onClearClicked: () -> Unit, navigateBack: () -> Unit,
) = SingleInputContent(
    screenTitle, "", inputTitle, value, Int.MAX_VALUE, ctaTitle, true, isLoading(state),
    if (showCancel) ctaCancel else null, navigateBack,
    { typed -> onValueChanged(typed); if (typed.isEmpty()) onClearClicked() }, onCtaClicked, navigateBack,
)
