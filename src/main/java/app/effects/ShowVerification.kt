/*
 * Holds one VerificationDeepLinkModel as a z_2 value, compared by that model as a data class.
 */
package app.effects

import androidx.work.z_2
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state.VerificationDeepLinkModel

data class ShowVerification(val data: VerificationDeepLinkModel) : z_2()
