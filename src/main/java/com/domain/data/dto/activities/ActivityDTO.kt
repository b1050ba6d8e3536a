/*
 * Carries one activity entry; its payment ID and logo URL may be null.
 */
package com.domain.data.dto.activities

import com.domain.data.dto.common.PriceDTO

data class ActivityDTO(
  val amount: PriceDTO,
  val createdAt: String,
  val id: String,
  val paymentId: String?,
  val status: String,
  val title: String,
  val type: String,
  val logoUrl: String?,
)
