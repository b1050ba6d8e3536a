/*
 * Handles a fragment result for the order-card screen by turning the result bundle into a
 * view-model event. The invoke arguments are the request key and the result bundle. Variant 0
 * reads an AddressDomainModel under "updated_delivery_address" and sends UpdateAddress. Any other
 * variant reads a PhoneRegionDomainModel under "selected_country" and sends UpdateCountry. If the
 * value is absent or has the wrong type, nothing is sent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.d0_2;

import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments;
import com.domain.domain.model.common.AddressDomainModel;
import com.domain.domain.model.config.PhoneRegionDomainModel;

import io.intercom.android.sdk.ui.preview.ui.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions5.UpdateAddress;
import app.actions5.UpdateCountry;

// Fragment result listener: variant 0 handles an updated delivery address, any other a selected country.
public final class OrderCardResultListener2 implements Function2 {
    public final int variant;
    public final OrderCardFragment fragment;

    public OrderCardResultListener2(OrderCardFragment orderCardFragment, int variant) {
        this.variant = variant;
        this.fragment = orderCardFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // The first argument must be a String and the second a Bundle, or these casts throw.
        String requestKey = (String) o;
        Bundle bundle = (Bundle) o1;
        switch (variant) {
            case 0: {
                // The read below is tried only when this check returns true; otherwise the
                // parcelable stays null and no event is sent.
                boolean hasKey = d0_2.D(bundle, requestKey, "<unused var>", "bundle", "updated_delivery_address");
                Parcelable parcelable = null;
                if (hasKey) {
                    // From API 33 onward the value is read through a_2.l; on older versions the
                    // untyped getParcelable is used.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) a_2.l(bundle);
                    } else {
                        Parcelable stored = bundle.getParcelable("updated_delivery_address");
                        // A stored value of another type is replaced with null, so the cast on the
                        // next line cannot fail.
                        if (!(stored instanceof AddressDomainModel)) {
                            stored = null;
                        }
                        parcelable = (AddressDomainModel) stored;
                    }
                }
                AddressDomainModel addressDomainModel = (AddressDomainModel) parcelable;
                // A null address, whether absent or of the wrong type, is dropped without a
                // message.
                if (addressDomainModel != null) {
                    // The event goes to the fragment's view model, obtained through
                    // viewModelDelegate.
                    this.fragment.viewModelDelegate.getValue().onEvent(new UpdateAddress(addressDomainModel));
                }
                return Unit.INSTANCE;
            }
            // Runs for every variant except 0.
            default: {
                boolean hasKey = d0_2.D(bundle, requestKey, "<unused var>", "bundle", "selected_country");
                Parcelable parcelable = null;
                if (hasKey) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and above the country comes from
                        // BundleArguments.getSelectedCountry instead of a direct bundle read.
                        parcelable = (Parcelable) BundleArguments.getSelectedCountry(bundle);
                    } else {
                        Parcelable stored = bundle.getParcelable("selected_country");
                        // Anything that is not a PhoneRegionDomainModel becomes null, which later
                        // suppresses the event.
                        if (!(stored instanceof PhoneRegionDomainModel)) {
                            stored = null;
                        }
                        parcelable = (PhoneRegionDomainModel) stored;
                    }
                }
                PhoneRegionDomainModel phoneRegionDomainModel = (PhoneRegionDomainModel) parcelable;
                // A missing or mistyped country sends no UpdateCountry event.
                if (phoneRegionDomainModel != null) {
                    this.fragment.viewModelDelegate.getValue().onEvent(new UpdateCountry(phoneRegionDomainModel));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
