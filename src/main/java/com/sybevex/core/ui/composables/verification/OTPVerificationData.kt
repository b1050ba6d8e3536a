package com.sybevex.core.ui.composables.verification

import androidx.compose.ui.text.input.KeyboardType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType

/**
 * The generated equals covers only the ten constructor properties, including the two lambdas, so a
 * copy holding a different lambda instance can compare unequal.
 */
data class OTPVerificationData(
    val itemTitle: String,
    val primaryCTALabel: String,
    val secondaryCTALabel: String,
    val inputFieldLabel: String,
    val inputFieldPlaceholder: String,
    val type: OTPType,
    val initialText: String,
    val isLoading: Boolean,
    val onSecondaryClick: () -> Unit,
    val onPrimaryClick: (ctaLabel: Any) -> Unit
) : UiItem() {

    /**
     * Fixed for every instance, which keeps the hashCode term for it consistent with equals.
     */
    val uiRowType: UIRowType = UIRowType.Single
    override fun getSubtitle(): String = itemTitle

    /**
     * Also fixed for every instance (1, the text keyboard). It is passed to the input field and shown
     * in toString as that keyboard type.
     */
    val keyboardType: Int = 1

    val otpMaxLength = 7

    /** The code's kind, under the name the input's change handler reads it by. */
    val otpType: OTPType get() = type

    // Includes the fixed row type, keyboard type and OTP length
    override fun hashCode(): Int {
        var result = uiRowType.hashCode()
        result = result * 31 + itemTitle.hashCode()
        result = result * 31 + keyboardType.hashCode()
        result = result * 31 + primaryCTALabel.hashCode()
        result = result * 31 + secondaryCTALabel.hashCode()
        result = result * 31 + inputFieldLabel.hashCode()
        result = result * 31 + inputFieldPlaceholder.hashCode()
        result = result * 31 + otpMaxLength.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + initialText.hashCode()
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + onSecondaryClick.hashCode()
        result = result * 31 + onPrimaryClick.hashCode()
        return result
    }

    override fun toString(): String =
        "OTPVerificationData(uiRowType=" + uiRowType +
            ", itemTitle=" + itemTitle +
            ", keyboardType=" + KeyboardType.Text +
            ", primaryCTALabel=" + primaryCTALabel +
            ", secondaryCTALabel=" + secondaryCTALabel +
            ", inputFieldLabel=" + inputFieldLabel +
            ", inputFieldPlaceholder=" + inputFieldPlaceholder +
            ", otpMaxLength=" + otpMaxLength +
            ", type=" + type +
            ", initialText=" + initialText +
            ", isLoading=" + isLoading +
            ", onSecondaryClick=" + onSecondaryClick +
            ", onPrimaryClick=" + onPrimaryClick + ")"
}

/** The code entry's data under the names the bank verification sheet passes: the body over the code field, then the two buttons. */
fun OTPVerificationData(
    bodyText: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    otpTitleText: String,
    otpInputPlaceholder: String,
    type: OTPType,
    code: String?,
    isLoading: Boolean,
    onSecondaryClick: () -> Unit,
    onPrimaryClick: (ctaLabel: Any) -> Unit,
) = OTPVerificationData(
    itemTitle = bodyText, primaryCTALabel = primaryButtonText, secondaryCTALabel = secondaryButtonText,
    inputFieldLabel = otpTitleText, inputFieldPlaceholder = otpInputPlaceholder, type = type, initialText = code.orEmpty(),
    isLoading = isLoading, onSecondaryClick = onSecondaryClick, onPrimaryClick = onPrimaryClick,
)
