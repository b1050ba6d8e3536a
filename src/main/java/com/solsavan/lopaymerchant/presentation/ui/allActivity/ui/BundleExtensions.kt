package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui

import android.os.Bundle
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel
import com.domain.domain.model.common.PriceDomainModel

/** The activity type put under "SELECTED_TYPE", read with the typed getter of API 33. */
fun Bundle.getMerchantActivityType(): MerchantActivityType? =
    getSerializable("SELECTED_TYPE", MerchantActivityType::class.java)

/** The person put under "SELECTED_ITEM", read with the typed getter of API 33. */
fun Bundle.getSelectedSolvoTro(): SolvoTroDomainModel? = getParcelable("SELECTED_ITEM", SolvoTroDomainModel::class.java)

/** The amount put under "transaction_amount", read with the typed getter of API 33. */
fun Bundle.getTransactionAmount(): PriceDomainModel? = getParcelable("transaction_amount", PriceDomainModel::class.java)

/** The country put under "selected_country", read with the typed getter of API 33. */
fun Bundle.getSelectedCountry(): com.domain.domain.model.config.PhoneRegionDomainModel? =
    getParcelable("selected_country", com.domain.domain.model.config.PhoneRegionDomainModel::class.java)
