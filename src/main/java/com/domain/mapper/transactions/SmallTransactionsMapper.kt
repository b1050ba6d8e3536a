/*
 * Maps the nested parts of a transaction DTO (merchant, target, card, owner, fee discounts and
 * customer), plus receipt customers, into domain counterparts. Null text fields become empty
 * strings, while a null card stays null and receipt entries of unknown type are dropped.
 */
package com.domain.mapper.transactions

import com.solsavan.core.enums.CustomerDataType
import com.domain.data.dto.transactions.ReceiptCustomerDTO
import com.domain.data.dto.transactions.TransactionDTO
import com.domain.domain.model.transactions.ReceiptCustomerDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.mapper.common.mapToDomainModel
import com.domain.mapper.rewards.getGiftType
import com.domain.mapper.subscriptions.createCustomerDataList

fun TransactionDTO.Merchant.mapToDomainModel() = TransactionDomainModel.Merchant(
    id = id,
    name = name,
    payPoint = TransactionDomainModel.Merchant.PayPoint(
        id = payPoint.id,
        name = payPoint.name,
    )
)

fun TransactionDTO.Target.mapToDomainModel(): TransactionDomainModel.Target = TransactionDomainModel.Target(
    description = description ?: "",
    id = id,
    type = type,
)

/**
 * A null card maps to null rather than to an empty card; a present card has each null field
 * replaced by an empty string.
 */
fun TransactionDTO.Card?.mapToDomainModel(): TransactionDomainModel.Card? {
    return if (this != null) {
        TransactionDomainModel.Card(
            country = country ?: "",
            lastFour = lastFour ?: "",
            type = type ?: ""
        )
    } else {
        null
    }
}

/**
 * Unlike the card mapper, a null owner still yields an Owner, with an empty id and name.
 */
fun TransactionDTO.Owner?.mapToDomainModel() = TransactionDomainModel.Owner(
    id = this?.id ?: "",
    name = this?.name ?: "",
)

/**
 * rewardedAt becomes text through toString, and the raw type is resolved by getGiftType.
 */
fun TransactionDTO.FeeDiscountItem.mapToDomainModel() = TransactionDomainModel.FeeDiscountItem(
    feeDiscounted = feeDiscounted.mapToDomainModel(),
    rewardedAt = rewardedAt.toString(),
    type = getGiftType(type)
)

fun TransactionDTO.Customer.mapToDomainModel(): TransactionDomainModel.Customer {
    return TransactionDomainModel.Customer(
        id = id,
        data = createCustomerDataList(data),
    )
}

fun ReceiptCustomerDTO.mapToDomainModel(): ReceiptCustomerDomainModel {
    return ReceiptCustomerDomainModel(
        customer = customer.mapNotNull {
            val label = it.value
            // An entry whose type CustomerDataType.fromString does not recognise is skipped, so
            // the result can be shorter than the DTO list.
            val type = CustomerDataType.fromString(it.type) ?: return@mapNotNull null
            ReceiptCustomerDomainModel.CustomerData(
                type = type,
                value = label,
            )
        }
    )
}
