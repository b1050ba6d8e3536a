/*
 * Dispatches one two-argument callback by selector. Values 0 to 5 copy the AddressDomainModel held
 * in owner with one field replaced by the string p0, then pass that copy to onUpdate and
 * afterwards to onChanged. Any other selector treats owner as a CreateProductFragment and p1 as a
 * result Bundle. In that branch a bundle other than Bundle.EMPTY yields a PriceDomainModel, which
 * is sent to the fragment's view model in a ShopRetryEvent together with onUpdate. A FormEntry
 * analytics event is then logged, with onChanged read as a string. The types required of owner,
 * onUpdate and onChanged therefore change with selector.
 */
package com.sybevex.core.ui.composables.others

import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.text.E_2
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductViewModel
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PriceDomainModel
import events.ShopRetryEvent
import app.velvelix.base.CollectionAction

/**
 * Holds no state besides the four constructor values; three of them are typed Any? because each
 * branch casts them to a different type.
 */
class AddressFieldUpdater(val owner: Any?,
                          val selector: Int,
                          val onUpdate: Any?,
                          val onChanged: Any?) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?) {
        // selectors 0..5 update one address field; any other value handles the amount result
        when (selector) {
            0 -> {
                // Selector 0 sets isoPostal; p1 is ignored in every address branch.
                val it = p0 as String

                // owner is a val and never reassigned, so every call copies from the same model
                // held at construction, not from the previous update.
                val updated = (this.owner as AddressDomainModel).copy(isoPostal = it)
                (this.onUpdate as Function1<AddressDomainModel, Unit>).invoke(updated)
                (this.onChanged as Function1<AddressDomainModel, Unit>).invoke(updated)
            }

            1 -> {
                val it = p0 as String

                val updated = (this.owner as AddressDomainModel).copy(street = it)
                (this.onUpdate as Function1<AddressDomainModel, Unit>).invoke(updated)
                (this.onChanged as Function1<AddressDomainModel, Unit>).invoke(updated)
            }

            2 -> {
                val it = p0 as String

                val updated = (this.owner as AddressDomainModel).copy(houseNumber = it)
                (this.onUpdate as Function1<AddressDomainModel, Unit>).invoke(updated)
                (this.onChanged as Function1<AddressDomainModel, Unit>).invoke(updated)
            }

            3 -> {
                val it = p0 as String

                val updated = (this.owner as AddressDomainModel).copy(city = it)
                (this.onUpdate as Function1<AddressDomainModel, Unit>).invoke(updated)
                (this.onChanged as Function1<AddressDomainModel, Unit>).invoke(updated)
            }

            4 -> {
                val it = p0 as String

                val updated = (this.owner as AddressDomainModel).copy(province = it)
                (this.onUpdate as Function1<AddressDomainModel, Unit>).invoke(updated)
                (this.onChanged as Function1<AddressDomainModel, Unit>).invoke(updated)
            }

            5 -> {
                val it = p0 as String

                val updated = (this.owner as AddressDomainModel).copy(countryCode = it)
                (this.onUpdate as Function1<AddressDomainModel, Unit>).invoke(updated)
                (this.onChanged as Function1<AddressDomainModel, Unit>).invoke(updated)
            }

            else -> {
                // p0 is unused in this branch, and p1 must be a Bundle.
                val bundle = p1 as Bundle
                val fragment = owner as CreateProductFragment
                // Only a bundle unequal to Bundle.EMPTY reaches the price step; the analytics
                // event below is logged either way.
                if (bundle != Bundle.EMPTY) {
                    var amount: Parcelable? = null
                    if (bundle.containsKey("transaction_amount")) {
                        // From API 33 the amount is read through BundleArguments; below that the
                        // untyped getParcelable is used, and the safe cast turns any value that is
                        // not a PriceDomainModel into null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            amount = BundleArguments.getTransactionAmount(bundle) as Parcelable?
                        } else {
                            val value = bundle.getParcelable<Parcelable>("transaction_amount")
                            amount = value as? PriceDomainModel
                        }
                    }
                    val price = amount!! as PriceDomainModel
                    val vm: CreateProductViewModel = fragment.viewModel
                    // onUpdate is reinterpreted here as the CollectionAction sent along with the
                    // price.
                    vm.onEvent(ShopRetryEvent(onUpdate as CollectionAction, price))
                }

                val analyticsService = fragment.analyticsService
                val locale = d0.d_2.a.C().a()
                // onChanged carries the field name in this branch; spaces in the converted string
                // become underscores, so a converted value of "Product price" is logged as
                // "Product_price".
                val fieldName = E_2.k(onChanged as String, locale).replace(" ", "_")
                // HasData is always true for this event.
                ComposeUiHelpers.logEvent(
                    analyticsService, FormEntry, *arrayOf(
                        FieldTypeProperty to fieldName,
                        HasData to true
                    )
                )
            }
        }
    }
}
