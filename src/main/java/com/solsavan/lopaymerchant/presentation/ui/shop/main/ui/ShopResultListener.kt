/*
 * Turns fragment results into shop view model events. The index given to the constructor fixes
 * which kind of result a listener handles. Each branch reads its values from the bundle, using the
 * typed readers on newer Android versions and the older getters with a cast below them. Most
 * branches ignore the shared Bundle.EMPTY instance, but the clear-cart, sheet-closed and
 * description branches do not check it.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.solsavan.core.enums.PaymentType
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import app.velvelix.base.AddProductToCart
import app.velvelix.base.CollectionUpdated
import app.velvelix.base.CollectionsReordered
import app.velvelix.base.SplitPaymentSelected
import app.velvelix.base.UpdateDescription
import shop.ClearCartClicked
import shop.RefreshClicked
import shop.SheetClosed
import events.ShopEvent

// Fragment result listener; index selects which result is handled
internal class ShopResultListener(private val fragment: ShopFragment, private val index: Int) :
    Function2<String, Bundle, Unit> {
  public final override fun invoke(
    key: String,
    bundle: Bundle,
  ) {
    when (index) {
      0 -> {
        if (bundle != Bundle.EMPTY) {
          // Split payment needs both the amount and the payment type. If either is missing, the !!
          // throws and no event is sent.
          val amount =
            (if (bundle.containsKey("transaction_amount")) if (Build.VERSION.SDK_INT >= 33)
                BundleArguments.getTransactionAmount(bundle)
            else bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel else null)!!
          val paymentMethodType =
            (if (bundle.containsKey("payment_type")) if (Build.VERSION.SDK_INT >= 33)
                BundleArguments.getPaymentType(bundle)
            else bundle.getSerializable("payment_type") as? PaymentType else null)!!
          fragment.viewModel.handleEvent((SplitPaymentSelected(paymentType = paymentMethodType,
              amount = amount)))
        }
      }
      1 -> {
        if (bundle != Bundle.EMPTY) {
          // Both strings must be present, or a NullPointerException is thrown.
          val newCollectionId = bundle.getString("NEW_COLLECTION_ID")!!
          val newCollectionName = bundle.getString("NEW_COLLECTION_NAME")!!
          fragment.viewModel.handleEvent((CollectionUpdated(newCollectionId,
              newCollectionName)))
        }
      }
      2 -> {
        if (bundle != Bundle.EMPTY) fragment.viewModel.handleEvent((RefreshClicked))
      }
      3 -> {
        // Passes the whole bundle on to the payment sheet. Throws ClassCastException if the host
        // activity is not MainActivity.
        if (bundle != Bundle.EMPTY) {
          (fragment.requireActivity() as MainActivity).showPaymentSheet(bundle, ShopFragmentAction(fragment, 1))
        }
      }
      4 -> {
        if (bundle != Bundle.EMPTY) {
          // SDK_INT > 32 is the same cut as the >= 33 used elsewhere. Below it, filterIsInstance
          // drops entries of other types, so an array of three with one foreign entry reorders
          // using two. A missing key sends no event.
          val list = (if (bundle.containsKey("REORDERED_COLLECTIONS")) if (Build.VERSION.SDK_INT > 32)
              BundleArguments.getReorderedCollections(bundle)?.toList()
          else bundle.getParcelableArray("REORDERED_COLLECTIONS")?.filterIsInstance<CollectionDigestDomainModel>()
          else null)
          if (list != null)
              fragment.viewModel.handleEvent((CollectionsReordered(list)))
        }
      }
      5 -> {
        // This is sent for every result on this index, including an empty bundle.
        fragment.viewModel.handleEvent((ClearCartClicked))
      }
      6 -> {
        if (bundle != Bundle.EMPTY) fragment.viewModel.handleEvent((ShopEvent.Empty))
      }
      7 -> {
        if (bundle != Bundle.EMPTY) {
          // Unlike the price values, a missing or mistyped product is tolerated and simply sends
          // nothing.
          val selectedProduct = (if (bundle.containsKey("SELECTED_PRODUCT")) if (Build.VERSION.SDK_INT >= 33)
              SalesReportBundleArgs.getSelectedProduct(bundle)
          else bundle.getParcelable<Parcelable>("SELECTED_PRODUCT") as? ProductDomainModel else null)
          if (selectedProduct != null)
              fragment.viewModel.handleEvent((AddProductToCart(selectedProduct, null)))
        }
      }
      8 -> {
        fragment.viewModel.handleEvent((SheetClosed))
      }
      else -> {
        // Reached for any index outside 0 to 8, such as 9 or -1. A bundle without the description
        // string sends no event.
        val newDescription = bundle.getString("transaction_description")
        if (newDescription != null)
            fragment.viewModel.handleEvent((UpdateDescription(newDescription)))
      }
    }
  }
}
