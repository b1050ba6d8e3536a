/*
 * Classifies offers as affiliate by an exact, case-sensitive match on their type string, and turns
 * an offer medium into its localised availability label.
 */
package com.domain.domain.model.offers

import com.solsavan.core.enums.OfferMedium
import com.domain.data.local.LocalisationService

fun OfferDomainModel.isAffiliate(): Boolean {
    return this.type == "affiliate"
}

fun OfferDetailsDomainModel.isAffiliate(): Boolean {
    return this.type == "affiliate"
}

fun OfferMedium.mapToString(localisationService: LocalisationService): String {
    // As an expression with no else branch, this will not compile if a new OfferMedium value lacks
    // a label.
    return when (this) {
        OfferMedium.Online -> localisationService.rewardsOffersOnlineOnly
        OfferMedium.Store -> localisationService.rewardsOffersStoreOnly
        OfferMedium.OnlineAndStore -> localisationService.rewardsOffersOnlineAndInStore
    }
}
