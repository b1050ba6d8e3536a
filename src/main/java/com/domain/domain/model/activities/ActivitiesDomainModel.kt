/*
 * Groups a page size, an id-and-type offset, and the activity items of one page.
 */
package com.domain.domain.model.activities

data class ActivitiesDomainModel(
    val pageSize: Int,
    val offset: Offset,
    val items: List<ActivityDomainModel>,
) {
    data class Offset(val id: String = "", val type: String = "")
}
