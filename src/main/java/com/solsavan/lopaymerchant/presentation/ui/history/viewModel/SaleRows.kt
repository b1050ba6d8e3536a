package com.solsavan.lopaymerchant.presentation.ui.history.viewModel

import app.report.DateTimeUtils
import com.domain.data.local.LocalisationService
import com.domain.domain.model.sale.MerchantSaleItemDomainModel
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.createSaleRow

/** A sale's row, as the history list calls it through [PaymentCardUtils]. */
fun PaymentCardUtils.Companion.createSaleRow(
    domain: MerchantSaleItemDomainModel, rowOptions: List<UIRowOption>, localisationService: LocalisationService,
    uiRowType: UIRowType, isCoordinating: Boolean, dateTimeUtils: DateTimeUtils, onClick: () -> Unit,
) = domain.createSaleRow(rowOptions, localisationService, uiRowType, isCoordinating, dateTimeUtils, onClick)
