/*
 * Summarizes a team between string start and end dates, with an overall total and each member's
 * payment count and total.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel

data class TeamSummaryDomainModel(
    val endDate: String,
    val startDate: String,
    val total: PriceDomainModel,
    val teamMembers: List<TeamMember>
) {
    /**
     * A member's id and name may be null, while the payment count and total are non-nullable.
     */
    data class TeamMember(
        val id: String?,
        val name: String?,
        val numberOfPayments: Int,
        val total: PriceDomainModel
    )
}
