/*
 * Parcelable team invite holding the company name, an id and the creator's first and last names.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchTeamInviteDomainModel(
    val companyName: String,
    val createdBy: CreatedBy,
    val id: String,
) : Parcelable {

    @Parcelize
    data class CreatedBy(
        val firstName: String,
        val lastName: String,
    ) : Parcelable

}
