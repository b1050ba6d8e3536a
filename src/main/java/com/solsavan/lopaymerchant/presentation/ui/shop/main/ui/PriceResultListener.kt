/*
 * Handles a price entered by the user and returned as a fragment result. The amount is read from
 * the bundle and put into the sales info of the variant if one was given, or else of the product.
 * The matching add-to-cart event then goes to the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import events.ShopEvent

internal class PriceResultListener(
  private val variant: VariantDomainModel?,
  private val fragment: ShopFragment,
  private val product: ProductDomainModel,
) : Function2<String, Bundle, Unit> {
  public final override fun invoke(
    key: String,
    bundle: Bundle,
  ) {
    // Only the shared EMPTY instance is ignored. The key argument is never read.
    if (bundle != Bundle.EMPTY) {
      // On Android 33 and above the typed BundleArguments reader is used; below that the older
      // getter with a cast. A missing key or a value of another type makes the !! throw before any
      // event is sent.
      val transactionAmount = (if (bundle.containsKey("transaction_amount")) if (Build.VERSION.SDK_INT >= 33)
          BundleArguments.getTransactionAmount(bundle)
      else bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel else null)!!
      // The entered amount replaces the price in the sales info of the variant or product
      if (variant != null) {
        val viewModel = fragment.viewModel
        val variantSalesInfo = variant.salesInfo
        // The positional copy keeps the first five fields and passes the amount as the sixth.
        // Reordering the sales info fields would move the amount into a different field.
        val pricedVariant = variant.copy(salesInfo = variantSalesInfo.copy(variantSalesInfo.component1(),
            variantSalesInfo.component2(), variantSalesInfo.component3(), variantSalesInfo.component4(),
            variantSalesInfo.component5(), transactionAmount))
        viewModel.handleEvent((ShopEvent.AddVariantToCart(pricedVariant, product)))
        // The return keeps the product path from also running once a variant was added.
        return
      }
      val productSalesInfo = product.salesInfo
      // For a product without a variant, the second event argument is null.
      fragment.viewModel.handleEvent((ShopEvent.AddProductToCart(product.copy(salesInfo = productSalesInfo.copy(
          productSalesInfo.component1(), productSalesInfo.component2(), productSalesInfo.component3(),
          productSalesInfo.component4(), productSalesInfo.component5(), transactionAmount)), null)))
    }
  }
}
