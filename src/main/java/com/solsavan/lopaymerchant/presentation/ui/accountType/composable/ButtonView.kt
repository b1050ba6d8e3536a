package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A screen's call-to-action, shown only while visible: the primary button alone, or with a
 * secondary (cancel) button under it when a secondary text is given (or its visibility is set).
 * The screens name the same parts in their own words: each group below is one part.
 */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    text: String? = null,
    cancelText: String? = null,
    enabled: Boolean? = null,
    isLoading: Boolean? = null,
    isVisible: Boolean? = null,
    onCancel: (() -> Unit)? = null,
    // the primary text
    primaryText: String? = null, actionText: String? = null, ctaDone: String? = null, buttonText: String? = null,
    label: String? = null, continueText: String? = null, ctaText: String? = null, leftText: String? = null,
    primary: String? = null, ctaTitle: String? = null, title: String? = null, mainTitle: String? = null,
    primaryButtonText: String? = null, value: String? = null,
    // the secondary text
    secondaryText: String? = null, ctaCancel: String? = null, secondaryLabel: String? = null, negativeText: String? = null,
    secondary: String? = null, ctaSecondaryTitle: String? = null, cancelString: String? = null, extraTitle: String? = null,
    secondaryButtonText: String? = null, secondaryTitle: String? = null, rightText: String? = null,
    subTitle: String? = null, subtitle: String? = null, icon: String? = null,
    // whether the primary button is enabled
    isEnabled: Boolean? = null, isEnableCta: Boolean? = null, isPrimaryEnabled: Boolean? = null, isBtnEnable: Boolean? = null,
    validForm: Boolean? = null, enablePrimaryCta: Boolean? = null, enableButtons: Boolean? = null, isEnable: Boolean? = null,
    isMainCtaEnabled: Boolean? = null, isSaveEnabled: Boolean? = null, primaryButtonState: Boolean? = null,
    // whether the primary button shows its spinner (isPrinting, the cash sheet's: whether the payment can be confirmed,
    // the tendered cash covering the total; it enables the button)
    loading: Boolean? = null, isPrinting: Boolean? = null, showLoader: Boolean? = null, isProcessing: Boolean? = null,
    // whether the secondary button is shown, and enabled
    isCancelVisible: Boolean? = null, isSecondaryButtonVisible: Boolean? = null, isSecondaryVisible: Boolean? = null,
    showSecondaryButton: Boolean? = null, showSecondaryCta: Boolean? = null, showCancelButton: Boolean? = null,
    hasSecondaryButton: Boolean? = null, showCancel: Boolean? = null, isSecondCtaVisible: Boolean? = null,
    secondaryButtonVisible: Boolean? = null, showBottomLink: Boolean? = null, hasSecondaryAction: Boolean? = null,
    isSecondaryEnabled: Boolean? = null, secondaryButtonState: Boolean? = null,
    // whether the whole view is shown
    isPrimaryVisible: Boolean? = null, eternalHide: Boolean? = null,
    // the primary button's look
    isSecondary: Boolean? = null, isOutlined: Boolean? = null, color: Color? = null, colors: Color? = null,
    backgroundColor: Color? = null, bgColor: Color? = null, colorBackground: Color? = null,
    primaryTestTag: String? = null, secondaryTestTag: String? = null,
    // layout hints and analytics names some screens pass; this view lays its buttons out one way
    secondaryColor: Color? = null, colorText: Color? = null, contentDescription: String? = null,
    buttonRole: Boolean? = null, fillWidth: Boolean? = null, fillLeftSide: Boolean? = null,
    isPrimaryCTAAtEnd: Boolean? = null, shouldEnableEditText: Boolean? = null, start: Boolean? = null,
    showProgressIndicator: Boolean? = null, hasSubtitle: Boolean? = null, isWithOpaqueBackgroundColor: Boolean? = null,
    disableTitle: Boolean? = null, mainAction: String? = null, extraAction: String? = null,
    // the secondary action
    onCancelClicked: (() -> Unit)? = null, onSecondary: (() -> Unit)? = null, onSecondaryClick: (() -> Unit)? = null,
    onClickUnSelected: (() -> Unit)? = null, secondaryCTACallback: (() -> Unit)? = null, onSecondaryBtnClick: (() -> Unit)? = null,
    onSecondaryButtonClick: (() -> Unit)? = null, onSecondaryCtaTap: (() -> Unit)? = null, onCancelPress: (() -> Unit)? = null,
    cancelCallback: (() -> Unit)? = null, onExtraClick: (() -> Unit)? = null, tertiaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null, onNegativeClickAction: (() -> Unit)? = null, onBottomLinkClick: (() -> Unit)? = null,
    onClickRight: (() -> Unit)? = null,
    // the primary action
    onCTAClicked: (() -> Unit)? = null, onPrimary: (() -> Unit)? = null, onPrimaryClick: (() -> Unit)? = null,
    onClickSelected: (() -> Unit)? = null, primaryCTACallback: (() -> Unit)? = null, onContinue: (() -> Unit)? = null,
    onPrint: (() -> Unit)? = null, onPrimaryBtnClick: (() -> Unit)? = null, onButtonClick: (() -> Unit)? = null,
    onSave: (() -> Unit)? = null, onPrimaryCtaTap: (() -> Unit)? = null, onOkPress: (() -> Unit)? = null,
    click: (() -> Unit)? = null, callback: (() -> Unit)? = null, onActivate: (() -> Unit)? = null,
    onMainClick: (() -> Unit)? = null, onPrimaryButtonClick: (() -> Unit)? = null, primaryAction: (() -> Unit)? = null,
    action: (() -> Unit)? = null, onClickAction: (() -> Unit)? = null, onClickLeft: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    if (!(isVisible ?: isPrimaryVisible ?: true) || eternalHide == true) return
    val primaryLabel = text ?: primaryText ?: actionText ?: ctaDone ?: buttonText ?: label ?: continueText ?: ctaText
        ?: leftText ?: primary ?: ctaTitle ?: title ?: mainTitle ?: primaryButtonText ?: value ?: ""
    val secondLabel = cancelText ?: secondaryText ?: ctaCancel ?: secondaryLabel ?: negativeText ?: secondary
        ?: ctaSecondaryTitle ?: cancelString ?: extraTitle ?: secondaryButtonText ?: secondaryTitle ?: rightText
        ?: subTitle ?: subtitle ?: icon
    val isOn = (enabled ?: isEnabled ?: isEnableCta ?: isPrimaryEnabled ?: isBtnEnable ?: validForm ?: enablePrimaryCta
        ?: enableButtons ?: isEnable ?: isMainCtaEnabled ?: isSaveEnabled ?: primaryButtonState ?: true) && isPrinting != false
    val busy = isLoading ?: loading ?: showLoader ?: isProcessing ?: false
    val showSecond = isCancelVisible ?: isSecondaryButtonVisible ?: isSecondaryVisible ?: showSecondaryButton
        ?: showSecondaryCta ?: showCancelButton ?: hasSecondaryButton ?: showCancel ?: isSecondCtaVisible
        ?: secondaryButtonVisible ?: showBottomLink ?: hasSecondaryAction ?: (secondLabel != null)
    val container = color ?: colors ?: backgroundColor ?: bgColor ?: colorBackground
    val primaryClick = onClick ?: onCTAClicked ?: onPrimary ?: onPrimaryClick ?: onClickSelected ?: primaryCTACallback
        ?: onContinue ?: onPrint ?: onPrimaryBtnClick ?: onButtonClick ?: onSave ?: onPrimaryCtaTap ?: onOkPress
        ?: click ?: callback ?: onActivate ?: onMainClick ?: onPrimaryButtonClick ?: primaryAction ?: action
        ?: onClickAction ?: onClickLeft ?: {}
    val secondaryClick = onCancel ?: onCancelClicked ?: onSecondary ?: onSecondaryClick ?: onClickUnSelected
        ?: secondaryCTACallback ?: onSecondaryBtnClick ?: onSecondaryButtonClick ?: onSecondaryCtaTap ?: onCancelPress
        ?: cancelCallback ?: onExtraClick ?: tertiaryAction ?: secondaryAction ?: onNegativeClickAction
        ?: onBottomLinkClick ?: onClickRight ?: {}
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val primaryModifier = primaryTestTag?.let { Modifier.testTag(it) } ?: Modifier
        if (container != null) {
            ActionButton(primaryModifier, text = primaryLabel, backgroundColor = container, enabled = isOn, isLoading = busy, onClick = primaryClick)
        } else {
            ActionButton(primaryModifier, title = primaryLabel, isSecondary = isSecondary == true || isOutlined == true, isLoading = busy, enabled = isOn, onClick = primaryClick)
        }
        if (showSecond && secondLabel != null) {
            ActionButton(
                secondaryTestTag?.let { Modifier.testTag(it) } ?: Modifier,
                title = secondLabel,
                isSecondary = true,
                enabled = (isSecondaryEnabled ?: secondaryButtonState ?: true) && !busy,
                onClick = secondaryClick,
            )
        }
    }
}

/** The receipt screens' form: buttonText on the primary button, text on the cancel button under it. */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    confirmedButton: Boolean,
    text: String,
    buttonText: String,
    onCancel: () -> Unit,
    callback: () -> Unit,
) = ButtonView(modifier, buttonText, text.takeIf { confirmedButton }, isEnabled, isLoading, onCancel = onCancel, onClick = callback)

/** A secondary (outlined) button holding its text. */
@Composable
fun CTAPurpleRegular(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = text, isSecondary = true, onClick = onClick)

/** A form's foot: the primary button over a secondary one, under the form screens' names; ButtonView draws it. */
@Composable
fun BottomButtons(
    modifier: Modifier = Modifier,
    primaryText: String? = null, ctaSave: String? = null, secondaryText: String? = null, subtitle: String? = null,
    secondaryTextColor: Color? = null, subtitleColor: Color? = null,
    isPrimaryEnabled: Boolean? = null, isEnabled: Boolean? = null, isLoading: Boolean? = null,
    isSecondaryVisible: Boolean? = null, showSecondaryButton: Boolean? = null, showSubtitleButton: Boolean? = null,
    onPrimaryClick: (() -> Unit)? = null, onSaveClicked: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null, onSubtitleClicked: (() -> Unit)? = null,
) = ButtonView(
    modifier, text = primaryText ?: ctaSave, cancelText = secondaryText ?: subtitle,
    enabled = isPrimaryEnabled ?: isEnabled, isLoading = isLoading,
    isCancelVisible = isSecondaryVisible ?: showSecondaryButton ?: showSubtitleButton,
    secondaryColor = secondaryTextColor ?: subtitleColor,
    onClick = onPrimaryClick ?: onSaveClicked, onCancel = onSecondaryClick ?: onSubtitleClicked,
)

/** The same foot under the order sheet's names. */
@Composable
fun BottomButtonsContent(
    modifier: Modifier = Modifier, primaryButton: String, secondaryButton: String? = null, showSecondaryButton: Boolean = false,
    onPrimaryButtonClick: () -> Unit, onSecondaryButtonClick: () -> Unit = {},
) = ButtonView(
    modifier, text = primaryButton, cancelText = secondaryButton, isCancelVisible = showSecondaryButton,
    onClick = onPrimaryButtonClick, onCancel = onSecondaryButtonClick,
)

/** A screen's single call-to-action, shown while visible, under the code screens' names. */
@Composable
fun ctaButton(
    modifier: Modifier = Modifier, title: String, isEnabled: Boolean = true, isVisible: Boolean = true,
    isLoading: Boolean = false, onCtaClick: () -> Unit,
) = ButtonView(modifier, text = title, enabled = isEnabled, isLoading = isLoading, isVisible = isVisible, onClick = onCtaClick)

/** The confirm-email screen's confirm / cancel pair, under its names. */
@Composable
fun ConfirmCancelButtons(
    modifier: Modifier = Modifier, positiveText: String, negativeText: String, enabled: Boolean, isLoading: Boolean,
    showNegative: Boolean, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit,
) = ButtonView(modifier, positiveText, negativeText, enabled, isLoading, onCancel = onNegativeClick, showCancel = showNegative, onClick = onPositiveClick)

/** The payment-setup screen's save / cancel pair, under its names. */
@Composable
fun SaveCancelButtons(
    modifier: Modifier = Modifier, saveTitle: String, cancelTitle: String, onSaveClicked: () -> Unit, onCancelClicked: () -> Unit,
    enabled: Boolean, shouldShowLoader: Boolean, showCancelButton: Boolean,
) = ButtonView(modifier, saveTitle, cancelTitle, enabled, shouldShowLoader, onCancel = onCancelClicked, showCancelButton = showCancelButton, onClick = onSaveClicked)

/**
 * ButtonView for callers that hand in their composer, as the order card screen calls it: the two texts, then
 * packed colours, texts, style and elevation it leaves at their defaults, whether enabled and loading, whether
 * outlined, whether the second button shows, and the two taps.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ButtonView(
    modifier: Modifier?, text: String?, secondaryText: String?, containerColor: Long, contentColor: Long, borderColor: Long,
    secondaryColor: Long, closeTitle: String?, skipTitle: String?, textStyle: androidx.compose.ui.text.TextStyle?,
    elevation: Float, enabled: Boolean, isLoading: Boolean, isSecondary: Boolean, showSecondary: Boolean,
    onClick: (() -> Unit)?, onSecondaryClick: (() -> Unit)?, composer: androidx.compose.runtime.Composer,
    changed: Int, changed1: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        ButtonView(
            modifier ?: Modifier, text, secondaryText, enabled, isLoading, isCancelVisible = showSecondary,
            isSecondary = isSecondary, onClick = onClick, onSecondaryClick = onSecondaryClick,
        )
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
