package com.solsavan.lopaymerchant.services

import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is a singleton, so every injection site shares one selection until it is overwritten.
 */
@Singleton
class ProductSelectionState @Inject constructor() {
    var productDraft: ProductDomainModel = ProductDomainModel()
    var productSelected = false

    /** The product page reads the selection under these names. */
    var isPending by this::productSelected
    val product: ProductDomainModel get() = productDraft ?: ProductDomainModel()

    /** Cleared once the shop has refreshed its grid. */
    var enabled = false
    val shouldRefresh get() = enabled

    /**
     * Reading either list before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var optionSets: List<OptionSetDomainModel>
    lateinit var optionSetGroups: List<String>

    var primaryOptionSet: OptionSetDomainModel? = null
    var secondaryOptionSet: OptionSetDomainModel? = null

    fun selectProduct(productDomainModel: ProductDomainModel) {
        productDraft = productDomainModel
        productSelected = true
    }

    /** Whether [option] is the draft's option that the saved secondary set replaces: the same id. */
    fun findRequiredIndex(option: OptionSetDomainModel) = option.id == secondaryOptionSet?.id

    fun onOptionSelected(option: OptionSetDomainModel) {
        primaryOptionSet = option
    }
}
