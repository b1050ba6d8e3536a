/*
 * Holds one person with significant control on a cash advance application, and is Parcelable so it
 * can pass between Android components.
 */
package com.domain.domain.model.cashAdvance

import android.os.Parcelable
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PercentageModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SolvoTroDomainModel(
    val id:String? = null,
    val type:String,
    val email:String,
    val firstName:String,
    val lastName:String,
    val phoneNumber:String?,
    val dateOfBirth:String?,
    val address:AddressDomainModel,
    val ownershipPercentage:PercentageModel?
):Parcelable
