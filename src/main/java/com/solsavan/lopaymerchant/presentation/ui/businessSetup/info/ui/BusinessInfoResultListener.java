/*
 * Fragment-result listener for BusinessInfoFragment that takes a request key and a result Bundle,
 * reads one parcelable from the bundle, and passes it to the view model as an event. Variant 0
 * reads a PhoneRegionDomainModel under "selected_country" and sends CountrySelected. Any other
 * variant reads an AddressDomainModel under "updated_delivery_address" and sends
 * DeliveryAddressUpdated. The bundle is read only when d0_2.D returns true.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui;

import app.navigation2.CountrySelected;
import app.navigation2.DeliveryAddressUpdated;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.d0_2;

import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments;
import com.domain.domain.model.common.AddressDomainModel;
import com.domain.domain.model.config.PhoneRegionDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BusinessInfoResultListener implements Function2 {
    public final BusinessInfoFragment fragment;
    public final int variant;

    public BusinessInfoResultListener(BusinessInfoFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        String key = (String) o;
        Bundle bundle = (Bundle) o2;

        if (variant == 0) {
            PhoneRegionDomainModel phoneRegion;
            if (d0_2.D(bundle, key, "<unused var>", "bundle", "selected_country")) {
                // On API 33 and above the value is read through BundleArguments. Older versions
                // use the untyped getParcelable and then check the type, so a value of another
                // class becomes null instead of failing the cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    phoneRegion = (PhoneRegionDomainModel) BundleArguments.getSelectedCountry(bundle);
                } else {
                    Parcelable raw = bundle.getParcelable("selected_country");
                    phoneRegion = (raw instanceof PhoneRegionDomainModel) ? (PhoneRegionDomainModel) raw : null;
                }
            } else {
                phoneRegion = null;
            }

            // Null covers a false d0_2.D result, a missing key and a mismatched type; none of
            // these sends an event.
            if (phoneRegion != null) {
                CountrySelected event = new CountrySelected(phoneRegion);
                fragment.getViewModel().handleEvent(event);
            }
            return Unit.INSTANCE;
        } else {
            String AddressKey = "updated_delivery_address";
            AddressDomainModel address
                    = null;

            if (d0_2.D(bundle, key, "<unused var>", "bundle", "updated_delivery_address")) {

                // Same version split as the country branch: the API 33+ read goes through the
                // a_2.l helper, and older versions type-check the raw parcelable.
                if (Build.VERSION.SDK_INT >= 33) {
                    address =
                            io.intercom.android.sdk.ui.preview.ui.a_2.l(bundle);
                } else {
                    Parcelable raw = bundle.getParcelable(AddressKey);
                    address = (raw instanceof AddressDomainModel) ? (AddressDomainModel) raw : null;
                }

            }

            if (address != null) {
                DeliveryAddressUpdated event = new DeliveryAddressUpdated(address);
                fragment.getViewModel().handleEvent(event);
            }

            return Unit.INSTANCE;
        }
    }
}
