/*
 * Function object that matches a merchant model when its id equals the id of the stored merchant.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.model.merchant.MerchantDomainModel

class MerchantIdPredicate(
    val merchant: MerchantDomainModel,
) : (MerchantDomainModel) -> Boolean {
    override fun invoke(model: MerchantDomainModel): Boolean = model.id == merchant.id
}
