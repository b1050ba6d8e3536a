/*
 * Sealed request parameter types for activity queries: one for a paged activity list, one for a
 * date-bounded report, both subclassing Request2.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import com.domain.domain.model.activities.ActivitiesDomainModel

sealed class ActivitiesParam : Request2() {

    /**
     * Only merchantId is required; every other filter has an empty or default value.
     */
    data class GetActivitiesList(
        val merchantId: String,
        val type: String = "",
        val query: String = "",
        val endDate: String = "",
        val pageSize: String = "",
        val startDate: String = "",
        val inviteId: String = "",
        val offset: ActivitiesDomainModel.Offset = ActivitiesDomainModel.Offset(),
        val cashAdvanceId: String = "",
        val fetchAdvanceRepayment: Boolean = false
    ) : ActivitiesParam()

    /**
     * Unlike the list query, the start date, end date, report type and merchantId have no defaults
     * here.
     */
    data class GetActivityReport(
        val endDate: String, val startDate: String, val reportType: String,
        val type: String = "", val query: String = "", val merchantId: String, val inviteId: String = ""
    ) : ActivitiesParam()
}
