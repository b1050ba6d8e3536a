/*
 * Maps a tax report DTO to its domain model, converting the four money totals with the common
 * mapper and the per-tax entries with the shared createTaxesList helper.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.TaxReportDTO
import com.domain.domain.model.reports.TaxReportDomainModel
import com.domain.mapper.common.createTaxesList
import com.domain.mapper.common.mapToDomainModel

fun TaxReportDTO.mapToDomainModel() = TaxReportDomainModel(
  gross = gross.mapToDomainModel(),
  net = net.mapToDomainModel(),
  nonTaxable = nonTaxable.mapToDomainModel(),
  taxable = taxable.mapToDomainModel(),
  taxes = createTaxesList(taxes)
)
