/*
 * Handles fragment results for SolvoTroFragment and turns each into a view-model event. The first
 * argument is cast to the request key and the second to the result Bundle. The index fixed at
 * construction picks the result. Index 0 reads an AddressDomainModel under
 * "updated_delivery_address" and sends UpdatePersonAddress. Any other index reads a
 * PhoneRegionDomainModel under "selected_country" and sends UpdatePersonCountry. When the read
 * gives null, no event is sent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui;

import app.ui.state.UpdatePersonAddress;
import app.ui.state.UpdatePersonCountry;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.d0_2;

import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments;
import com.domain.domain.model.common.AddressDomainModel;
import com.domain.domain.model.config.PhoneRegionDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SolvoTroResultListener implements Function2 {
  public final int index;
  public final SolvoTroFragment fragment;

  public SolvoTroResultListener(SolvoTroFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int index = this.index;
    String requestKey = (String) p0;
    Bundle bundle = (Bundle) p1;
    switch (index) {
      case 0:
        {
          // The bundle is read only when this call returns true; otherwise parcelable stays null
          // and nothing is sent.
          boolean hasResult = d0_2.D(bundle, requestKey, "<unused var>", "bundle", "updated_delivery_address");
          Parcelable parcelable = null;
          if (hasResult) {
            // API 33 and above use a helper call. Older versions use the untyped
            // getParcelable(String), which is why the instanceof check follows.
            if (Build.VERSION.SDK_INT >= 33) {
              parcelable = (Parcelable) io.intercom.android.sdk.ui.preview.ui.a_2.l(bundle);
            } else {
              Parcelable parcelable1 = bundle.getParcelable("updated_delivery_address");
              // A stored value of any other type leaves parcelable null, so it is dropped rather
              // than causing a ClassCastException.
              if (parcelable1 instanceof AddressDomainModel) {
                parcelable = parcelable1;
              }
              parcelable = (AddressDomainModel) parcelable;
            }
          }
          AddressDomainModel address = (AddressDomainModel) parcelable;
          // A missing or rejected address sends no event.
          if (address != null) {
            this.fragment.getViewModel().onEvent(new UpdatePersonAddress(address));
          }
          return Unit.INSTANCE;
        }
      default:
        {
          // Same flow as the address case, but for the "selected_country" key and
          // PhoneRegionDomainModel.
          boolean hasResult = d0_2.D(bundle, requestKey, "<unused var>", "bundle", "selected_country");
          Parcelable parcelable = null;
          if (hasResult) {
            if (Build.VERSION.SDK_INT >= 33) {
              parcelable = (Parcelable) BundleArguments.getSelectedCountry(bundle);
            } else {
              Parcelable parcelable1 = bundle.getParcelable("selected_country");
              if (parcelable1 instanceof PhoneRegionDomainModel) {
                parcelable = parcelable1;
              }
              parcelable = (PhoneRegionDomainModel) parcelable;
            }
          }
          PhoneRegionDomainModel country = (PhoneRegionDomainModel) parcelable;
          // A missing or mismatched country leaves the view model unchanged.
          if (country != null) {
            this.fragment.getViewModel().onEvent(new UpdatePersonCountry(country));
          }
          return Unit.INSTANCE;
        }
    }
  }
}
