/*
 * Holds one page of activity items with an offset and page size.
 */
package com.domain.data.dto.activities

data class ActivitiesDTO(
  val items: List<ActivityDTO>,
  val offset: Offset,
  val pageSize: Int,
) {
  data class Offset(
    val id: String,
    val type: String,
  )
}
