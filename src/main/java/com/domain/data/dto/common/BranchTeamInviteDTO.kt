/*
 * Maps an invite JSON object that includes a nested creator record.
 */
package com.domain.data.dto.common

import com.google.gson.annotations.SerializedName

data class BranchTeamInviteDTO(
    @SerializedName("companyName") val companyName: String,
    @SerializedName("createdBy") val createdBy: CreatedBy,
    @SerializedName("id") val id: String
) {
    /**
     * Filled from the createdBy object; either name part may be absent and come back null.
     */
    data class CreatedBy(
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?
    )
}
