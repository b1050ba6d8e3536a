/*
 * Holds one merchant sale in memory and the cart lines it is built from. Products and variants are
 * either merged into an existing line or added as a new one. When a variant choice or a price is
 * missing, the work is handed back to the caller through callbacks. After most changes,
 * recalculateSummary rebuilds the sale's summary, products and taxes from cartItems and saves them
 * through userService. emitSaleModel then publishes the sale to mutableSaleState. loadSale
 * replaces the whole state from an outside sale, or clears the cart when that sale is closed.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.isValid
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.data.local.LocalisationService
import com.domain.data.repository.SaleRepository
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.getSafeUnits
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.sale.SummaryDomainModel
import com.domain.domain.model.sale.calculateTaxes
import com.domain.domain.model.sale.getAllTaxesList
import com.domain.domain.model.sale.isClosed
import com.domain.domain.model.sale.updateQuantity
import com.domain.utils.RequestBodyUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class SalesCartService(
        val userService: UserService,
        val repository: SaleRepository,
        val merchantServices: MerchantServices,
        val requestBodyUtils: RequestBodyUtils,
        private val localisationService:LocalisationService,
        private val dispatcher: CoroutineDispatcher) {


    /**
     * Replaced by copies, never changed in place; recalculateSummary overwrites its products from
     * cartItems, so cartItems is where line changes must go.
     */
    var sale = MerchantSaleDomainModel()
    var cartItems: MutableList<SaleProductDomainModel> = mutableListOf()

    /**
     * Set only inside emitSaleModel; saleState is this same mutable flow, not a read-only view.
     */
    val mutableSaleState = MutableStateFlow(sale)
    val saleState = mutableSaleState

    /**
     * Written only by recalculateSummary and read by getChargeLabel.
     */
    var amountDue: PriceDomainModel = PriceDomainModel()
    private var refreshNeeded = false

    fun setRefreshNeeded(refreshNeeded: Boolean) { this.refreshNeeded = refreshNeeded }
    fun addProduct(product: ProductDomainModel, onVariantRequired : (product: ProductDomainModel, variants: List<VariantDomainModel>)->Unit, onPriceRequired : (product: ProductDomainModel, variant: VariantDomainModel?) -> Unit, onProductAdded:() -> Unit){
        // With more than one variant nothing is added; the caller must pick variants and pass them
        // to addVariants or addVariant.
        if(product.variants.size > 1){
            onVariantRequired.invoke(product, product.variants)
        }else{

            val index = cartItems.indexOfFirst {
                // Merges into a line of the same product whose price units equal the product's
                // price or the first variant's price. For example, a line at 500 units matches a
                // product with no price whose first variant costs 500.
                it.productId == product.id && (isSamePrice(it, product.salesInfo.price) || (product.variants.isNotEmpty() && isSamePrice(it, product.variants.first().salesInfo.price)))
            }

            if (index >= 0) {
                val currentItem = cartItems[index]
                val quantity = currentItem.quantity.plus(1)
                cartItems[index] = currentItem.updateQuantity(quantity).calculateTaxes()
            } else {

                var newItem = SaleProductDomainModel(
                        description = product.description,
                        productId = product.id,
                        imageUrls = product.imageUrls,
                        name = product.name,
                        quantity = 1, tags = product.tags,
                        salesInfo = product.salesInfo,
                        taxes = product.taxes,
                        color = product.colour.orEmpty()
                )

                // A priced single variant sets the line's salesInfo, variant id and name, with
                // total equal to one unit's price. An unpriced variant, or a product with no
                // variants and no price, goes to onPriceRequired and returns without adding or
                // emitting anything.
                if(product.variants.isNotEmpty() && product.variants.first().salesInfo.price != null){
                    val firstVariant = product.variants.first()
                   newItem = newItem.copy(salesInfo = firstVariant.salesInfo, variantId = firstVariant.id,
                           variantName = firstVariant.name,
                           total = firstVariant.salesInfo.price!!)
                }else if(product.variants.isNotEmpty()){
                    onPriceRequired.invoke(product, product.variants.first())
                    return
                }else if(product.salesInfo.price == null){
                    onPriceRequired.invoke(product, null)
                    return
                } else {
                    newItem = newItem.copy(salesInfo = product.salesInfo, total = product.salesInfo.price!!)
                }

                newItem = newItem.calculateTaxes()
                cartItems.add(newItem)
                // This merge into sale.taxes is replaced anyway when recalculateSummary rebuilds
                // taxes from the lines.
                updateTaxes(newItem.taxes)
            }
            // The summary is rebuilt before the callback runs, so the callback already sees the
            // new amountDue.
            recalculateSummary()
            onProductAdded.invoke()
            emitSaleModel()
        }

    }

    fun addVariants(product: ProductDomainModel, variants : ArrayList<VariantDomainModel>){
            // No callbacks are passed, so variants without a price are skipped silently.
            variants.forEach { variant ->
                addVariant(product, variant)
            }
            // Only a sale that already has an id is pushed, on a new coroutine that is not
            // awaited.
            if(getSaleId().isNotEmpty()){
                CoroutineScope(dispatcher).launch {
                    updateSale()
                }
            }
    }

    private fun updateTaxes(newTaxes: List<TaxDomainModel>) {
        val modifiableTaxes = sale.taxes.toMutableList()
        newTaxes.forEach { tax ->
           val index = sale.taxes.indexOfFirst { it.id == tax.id }
            if(index < 0){
                modifiableTaxes.add(tax)
            }
        }
        sale = sale.copy(taxes = modifiableTaxes)
    }

    fun addVariant(product: ProductDomainModel, variant: VariantDomainModel,onPriceRequired: ((VariantDomainModel, ProductDomainModel)->Unit)?=null, onProductAdded: (() -> Unit)?=null){

        if(variant.salesInfo.price == null){
            onPriceRequired?.invoke(variant, product)
            return
        }

        // Merges only with a line of the same variant id whose price units match.
        val index = cartItems.indexOfFirst {
            it.variantId == variant.id && isSamePrice(it, variant.salesInfo.price)
        }

        if (index >= 0) {
            val currentItem = cartItems[index]
            // The quantity grows by the variant's own quantity, or by 1 when that is null.
            val quantity = currentItem.quantity.plus(variant.quantity ?: 1)
            cartItems[index] = currentItem.updateQuantity(quantity).calculateTaxes()

        } else {
            val newItem = SaleProductDomainModel(
                    productId = product.id,
                    total = variant.salesInfo.price!!.copy(units = variant.salesInfo.price!!.units * (variant.quantity ?: 1)),
                    salesInfo = variant.salesInfo,
                    quantity = variant.quantity ?: 1,
                    variantId = variant.id,
                    variantName = variant.name,
                    name = product.name,
                    imageUrls = product.imageUrls, tags = product.tags, color =  product.colour.orEmpty(),
            taxes = product.taxes).calculateTaxes()
            cartItems.add(newItem)
            updateTaxes(newItem.taxes)
        }

        recalculateSummary()
        onProductAdded?.invoke()
        emitSaleModel()
    }

    fun getSaleId(): String {
       // A null id becomes an empty string, which addVariants treats as an unsaved sale.
       return sale.id.orEmpty()
    }

    /** The sale and its id, under the names their other callers read. */
    val saleId: String
        /**
         * On the JVM this property's getter would be named getSaleId and clash with the function
         * above; JvmName gives it another name.
         */
        @JvmName("saleIdValue") get() = getSaleId()

    fun getCartId(): String = getSaleId()

    val currentSale: MerchantSaleDomainModel
        get() = sale

    val saleData: MerchantSaleDomainModel
        get() = sale

    val saleUpdates: StateFlow<MerchantSaleDomainModel>
        get() = mutableSaleState

    fun updateSale(saleModel: MerchantSaleDomainModel) = loadSale(saleModel)

    fun getChargeLabel(): String {
        val quantity = totalQuantity()
        // An empty cart shows the charge label. With items in the cart and amountDue above zero,
        // the label shows the amount. With amountDue at or below zero, for example when payments
        // cover the total, the label offers to complete the sale.
        return when {
            quantity > 0 -> {
                if (amountDue.units > 0) {
                localisationService.cartChargeValueCTA.replaceAllPairs("{{amount}}" to amountDue.asUIText()) }
                else {
                    localisationService.cartCompleteSaleCTA
                }
            }
            else -> {
                localisationService.saleChargeCTA
            }
        }
    }

    fun removeProduct(saleProductDomainModel: SaleProductDomainModel, onDeleted: () -> Unit) {
        val index = indexOfItem(saleProductDomainModel)
        // When no line matches, nothing changes and onDeleted is not called; like updateProduct,
        // this path does not emit to mutableSaleState.
        index?.let {
            cartItems.removeAt(it)
            recalculateSummary()
            onDeleted.invoke()
        }
    }

    /** Puts a cart line back into the cart, as removeProduct takes one out. */
    fun addProduct(saleProductDomainModel: SaleProductDomainModel, onAdded: () -> Unit) {
        // Appended without merging, so it can sit beside an identical line.
        cartItems.add(saleProductDomainModel)
        recalculateSummary()
        onAdded.invoke()
    }

    fun indexOfItem(saleItem: SaleProductDomainModel): Int? {
        // Matches on product, price, line total and variant but not on quantity, and returns the
        // first such line.
        val index = cartItems.indexOfFirst { item ->
            item.productId == saleItem.productId
                    && item.salesInfo.price == saleItem.salesInfo.price
                    && item.total.units == saleItem.total.units
                    && item.variantId == saleItem.variantId
        }
        return if (index > -1) index else null
    }

    fun totalQuantity() = cartItems.sumOf{it.quantity}

    fun clearCart(triggerEvent: Boolean) {
        cartItems.clear()
        // amountDue keeps its last value until the next recalculateSummary.
        sale = MerchantSaleDomainModel()
        userService.saveMerchantSale(sale)
        userService.saveMerchantSaleId("")
        if(triggerEvent)
            emitSaleModel()
    }

    fun updateProduct(updatedCartItem: SaleProductDomainModel, originalCartItem: SaleProductDomainModel, onUpdated: () -> Unit) {
        val index = indexOfItem(originalCartItem)
        index?.let{
            cartItems[it] = updatedCartItem
            recalculateSummary()
            onUpdated.invoke()
        }
    }

    /**
     * Worked example: one line with total 1000, inclusive tax 100, exclusive tax 50, discount -200
     * and cost 100 × quantity 3. netSales is 1000 + 200 - 50 = 1150. total is 1150 - 200 + 50 =
     * 1000. beforeVAT is 1000 - 50 - 100 = 850, and grossProfit is 850 - 300 = 550. With payments
     * of 400 and no tips, amountDue is 600.
     */
    private fun recalculateSummary() {
        val currencyCode = merchantServices.getCurrencyCode()

        val totalSales = cartItems.sumOf { it.total.units }
        val taxesInclusive = cartItems.sumOf { cartItem ->
            cartItem.taxes.sumOf {
                if (it.inclusive) {
                    it.amount.units
                } else {
                    0
                }
            }
        }
        val taxesExclusive = cartItems.sumOf { cartItem ->
            cartItem.taxes.sumOf {
                if (!it.inclusive) {
                    it.amount.units
                } else {
                    0
                }
            }
        }

        val discounts = cartItems.sumOf { it.discount.getSafeUnits() }
        val costOfGoods = cartItems.sumOf { it.salesInfo.cost.getSafeUnits() * it.quantity }

        // totalTax carries the inclusive sum and inclusiveTax the exclusive sum; they are stored
        // as includedInPrice and addedToPrice below.
        val totalTax = PriceDomainModel(currencyCode, taxesInclusive)
        val inclusiveTax = PriceDomainModel(currencyCode, taxesExclusive)
        val netSales = PriceDomainModel(currencyCode, totalSales.plus(discounts.absoluteValue).minus(taxesExclusive))
        // Tips are carried over from the stored summary; payments minus tips is what is counted
        // against the total.
        val tipsAmount = sale.summary.tips.units
        val discountTotal = PriceDomainModel(currencyCode, discounts)
        val total = PriceDomainModel(currencyCode, netSales.units.plus(discountTotal.units).plus(taxesExclusive))
        val beforeVATAmount = PriceDomainModel(currencyCode, total.units.minus(taxesExclusive).minus(taxesInclusive))

        val soldCost = PriceDomainModel(currencyCode, costOfGoods)
        val grossProfit = PriceDomainModel(currencyCode, beforeVATAmount.units.minus(soldCost.units))

        val itemsPaidFor = sale.payments.sumOf { it.total.units }
        val difference = itemsPaidFor.minus(tipsAmount)

        // amountDue goes negative when the net payments exceed the total.
        amountDue = PriceDomainModel(currencyCode, total.units.minus(difference))

        // Taxes are rebuilt from every line, which replaces whatever updateTaxes merged earlier.
        val taxes = cartItems.getAllTaxesList()

        sale = sale.copy(summary =
        SummaryDomainModel(
                soldCost,
                discountTotal,
                grossProfit,
                beforeVATAmount,
                amountDue,
                SummaryDomainModel.Taxes(addedToPrice = inclusiveTax, includedInPrice = totalTax),
                sale.summary.tips,
                total,
                netSales
        ), products = cartItems.toMutableList(), taxes = taxes)

        // The sale, its id and the merchant id are saved on every recalculation.
        userService.saveMerchantSale(sale)
        userService.saveMerchantSaleId(sale.id)
        userService.saveSaleAssociatedMerchant(merchantServices.getMerchantId())
    }

    fun assignSaleId(createdSaleId: String?) {
        // Only take the created id when the sale has no valid id yet
        if(!sale.id.isValid() && createdSaleId.isValid()){
            sale = sale.copy(id = createdSaleId)
        }
    }

    fun loadSale(saleModel: MerchantSaleDomainModel) {
        // A closed sale is cleared without emitting, and the single emit below then publishes the
        // empty sale.
        if (saleModel.isClosed()) {
            clearCart(triggerEvent = false)
        } else {
            this.sale = saleModel
            this.cartItems = saleModel.products.toMutableList()
            // The loaded sale's summary is replaced with one recomputed from its products.
            recalculateSummary()
        }
        emitSaleModel()
    }

    private fun emitSaleModel() {
        // sale is read when the coroutine runs, not when this is called, so the latest sale at
        // that moment is the one published.
        CoroutineScope(dispatcher).launch {
            mutableSaleState.value = sale
        }
    }

    private fun isSamePrice(oldItem: SaleProductDomainModel, newPrice: PriceDomainModel?): Boolean {
        // Only units are compared; a line with no price matches a null new price.
        return oldItem.salesInfo.price?.units == newPrice?.units
    }
}
