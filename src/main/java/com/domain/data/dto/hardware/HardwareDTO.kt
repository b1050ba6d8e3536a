/*
 * Holds one hardware item's identity, image and its separate cost parts.
 */
package com.domain.data.dto.hardware

import com.domain.data.dto.common.PriceDTO

data class HardwareDTO(
   val accessories: List<HardwareDTO>?,
   val baseCost: PriceDTO?,
   val hardwareCost: PriceDTO?,
   val id: String,
   val imageUrl: String?,
   val isDefaultCardReader: Boolean?,
   val name: String?,
   val postageCost: PriceDTO?,
   val vatCost: PriceDTO?
)
