/*
 * Matches a value against a target by id, and kind picks the model types. The cases cover
 * collections, merchants against an id string, option sets compared directly or through the
 * selection state's secondary option set, and variants that have any option id found in a target
 * set or list. A value or target of the wrong type throws a ClassCastException.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.VariantDomainModel

// kind selects which model type is matched against the target
class IdMatchPredicate(private val target: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean = when (kind) {
        0 -> (it as CollectionDomainModel).id == (target as CollectionDomainModel).id
        1 -> (it as MerchantDomainModel).id == target as String
        2 -> (it as VariantDomainModel).options.firstOrNull { option ->
            (target as Set<*>).contains(option.id)
        } != null
        3 -> (it as OptionSetDomainModel).id == (target as ProductSelectionState).secondaryOptionSet?.id
        4 -> (it as VariantDomainModel).options.firstOrNull { option ->
            (target as List<*>).contains(option.id)
        } != null
        else -> (it as OptionSetDomainModel).id == (target as OptionSetDomainModel).id
    }
}
