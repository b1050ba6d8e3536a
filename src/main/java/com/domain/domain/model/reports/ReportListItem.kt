/*
 * Marker interface with no members, implemented by ReportItemDomainModel to group report list
 * entries.
 */
package com.domain.domain.model.reports

interface ReportListItem
