/*
 * Maps Branch response and team-invite DTOs to domain models. Nullable strings default to empty,
 * except secretKey, which is passed through as is. The invite's id and company name are copied
 * directly, and the creator's names default to empty.
 */
package com.domain.mapper.common

import com.domain.data.dto.common.BranchResponseDTO
import com.domain.data.dto.common.BranchTeamInviteDTO
import com.domain.domain.model.common.BranchResponseDomainModel
import com.domain.domain.model.common.BranchTeamInviteDomainModel

fun BranchResponseDTO.mapToDomainModel(): BranchResponseDomainModel {
    return BranchResponseDomainModel(
        email = email.orEmpty(),
        id = id.orEmpty(),
        referralCode = referralCode.orEmpty(),
        otp = otp.orEmpty(),
        userId = userId.orEmpty(),
        creativeId = creativeId.orEmpty(),
        secretKey = secretKey
    )
}

fun BranchTeamInviteDTO.mapToDomainModel(): BranchTeamInviteDomainModel {
    return BranchTeamInviteDomainModel(
        id = id,
        companyName = companyName,
        createdBy = BranchTeamInviteDomainModel.CreatedBy(
            firstName = createdBy.firstName.orEmpty(),
            lastName = createdBy.lastName.orEmpty()
        )
    )
}
