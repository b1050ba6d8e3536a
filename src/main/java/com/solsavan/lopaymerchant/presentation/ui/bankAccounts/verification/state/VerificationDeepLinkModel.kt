/*
 * Carries a verification deep link's id, type and code, each nullable, as a Parcelable.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationDeepLinkModel(
    val id: String?,
    val type: String?,
    val code: String?
) : Parcelable
