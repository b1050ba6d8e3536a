/*
 * Parcelable response record of identifiers and codes; every field is a required string except
 * secretKey, which may be null.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchResponseDomainModel(
    val email: String,
    val id: String,
    val referralCode: String,
    val otp: String,
    val userId: String,
    val creativeId: String,
    val secretKey: String?
) : Parcelable
