package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/** The referral accent, which the intro's register button takes when a referral code was found. */
val ReferralColor: Color = ColorPalette.referralIconTint

/** A reward row's icon colour. */
val RewardColor: Color = ColorPalette.referralIconTint

/** The status colours of a referral: completed, pending and expired. */
val SuccessColor: Color = ColorPalette.cashAdvanceIconTint
val PendingColor: Color = ColorPalette.prequalifiedIconTint
val ErrorColor: Color = ColorPalette.errorTone
