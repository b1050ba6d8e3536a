/*
 * Takes a request key and a result bundle and turns the bundle's contents into a view-model event.
 * Kind 0 reads a PhoneRegionDomainModel under selected_country and sends SetUpdatedCountry. Any
 * other kind reads an AddressDomainModel under updated_delivery_address and sends
 * SetUpdatedAddress. Both branches copy the isPerson flag from the action held by the captured
 * CashApplicationState. Both send nothing when the bundle lacks a value of the expected type.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.d0_2;

import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments;
import com.domain.domain.model.common.AddressDomainModel;
import com.domain.domain.model.config.PhoneRegionDomainModel;

import app.presentation.events.CashApplicationState;
import app.presentation.events.SetUpdatedAddress;
import app.presentation.events.SetUpdatedCountry;
import app.presentation.events.ShowCountrySelectorEvent;
import app.presentation.events.ShowEditAddress;

import io.intercom.android.sdk.ui.preview.ui.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashApplicationResultListener implements Function2 {
    public final int kind;
    public final CashApplicationFragment fragment;
    public final CashApplicationState sourceWrapper;

    public CashApplicationResultListener(CashApplicationFragment fragment, CashApplicationState sourceWrapper, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.sourceWrapper = sourceWrapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is used as the key and the second as the bundle; arguments of other
        // types throw ClassCastException.
        String str = (String) p1;
        Bundle bundle = (Bundle) p2;
        switch (this.kind) {
            case 0: {
                // d0_2.D gets the bundle, the key and the entry name. The country is read only
                // when it returns true.
                boolean hasCountry = d0_2.D(bundle, str, "<unused var>", "bundle", "selected_country");
                PhoneRegionDomainModel phoneRegionDomainModel = null;
                if (hasCountry) {
                    // From API 33 the read goes through BundleArguments. On older versions the
                    // untyped getParcelable is used, and any value that is not a
                    // PhoneRegionDomainModel leaves the result null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        phoneRegionDomainModel = (PhoneRegionDomainModel) BundleArguments.getSelectedCountry(bundle);
                    } else {
                        Parcelable parcelable = bundle.getParcelable("selected_country");
                        if (parcelable instanceof PhoneRegionDomainModel) {
                            phoneRegionDomainModel = (PhoneRegionDomainModel) parcelable;
                        }
                    }
                }
                if (phoneRegionDomainModel != null) {
                    // The cast assumes the captured state's action is a ShowCountrySelectorEvent;
                    // any other action throws ClassCastException here.
                    this.fragment.getViewModel().handleEvent(new SetUpdatedCountry(
                            ((ShowCountrySelectorEvent) this.sourceWrapper.getAction()
                            ).isPerson, phoneRegionDomainModel
                    ));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The address branch follows the same check-then-read steps under its own entry
                // name.
                boolean hasAddress = d0_2.D(bundle, str, "<unused var>", "bundle", "updated_delivery_address");
                AddressDomainModel addressDomainModel = null;
                if (hasAddress) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and above a_2.l reads the address. Below that, the fallback
                        // keeps only a parcelable that is an AddressDomainModel.
                        addressDomainModel = a_2.l(bundle);
                    } else {
                        Parcelable parcelable = bundle.getParcelable("updated_delivery_address");
                        if (parcelable instanceof AddressDomainModel) {
                            addressDomainModel = (AddressDomainModel) parcelable;
                        }
                    }
                }
                if (addressDomainModel != null) {
                    // Casting to ShowEditAddress throws if the captured state holds a different
                    // action.
                    this.fragment.getViewModel().handleEvent(new SetUpdatedAddress(
                            ((ShowEditAddress) this.sourceWrapper.getAction()
                            ).isPerson(), addressDomainModel
                    ));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
