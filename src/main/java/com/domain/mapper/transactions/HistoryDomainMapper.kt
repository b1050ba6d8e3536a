/*
 * Builds a history domain model from a history DTO by handing payouts, activities, sales and
 * transactions to their own list builders, while each authorization is mapped one by one through
 * the cards mapper.
 */
package com.domain.mapper.transactions

import com.domain.data.dto.transactions.HistoryDTO
import com.domain.domain.model.transactions.HistoryDomainModel
import com.domain.mapper.activities.createActivitiesList
import com.domain.mapper.cards.mapToDomainModel
import com.domain.mapper.payouts.createPayoutsList
import com.domain.mapper.sale.createSalesList

fun HistoryDTO.mapToDomainModel(): HistoryDomainModel = HistoryDomainModel(
    payouts = createPayoutsList(payouts),
    activities = createActivitiesList(activities),
    sales = createSalesList(sales),
    transactions = createLightTransactionList(transactions),
    authorizations = authorizations.map { it.mapToDomainModel() },
)
