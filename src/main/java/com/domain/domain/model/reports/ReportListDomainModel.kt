/*
 * Holds one page of report items together with a count and the page size.
 */
package com.domain.domain.model.reports

data class ReportListDomainModel(
    val count: Int,
    val pageSize: Int,
    val reportList: List<ReportItemDomainModel>
)
