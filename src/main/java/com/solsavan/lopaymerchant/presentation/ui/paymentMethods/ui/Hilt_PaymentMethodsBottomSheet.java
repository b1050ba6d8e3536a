/*
 * Wires dependency injection into PaymentMethodsBottomSheet. On attach it wraps the sheet's
 * context once and then fills the sheet's localisation, dialog, network, support and analytics
 * fields a single time. The component manager is created lazily under a lock and yields the
 * component that injectBottomSheet casts to reach the app-wide providers. getContext, the layout
 * inflater and the default ViewModel factory all pass through Hilt wrappers, so views and
 * ViewModels created for the sheet can reach the fragment component.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentMethodsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt,
            VIEW_MODEL extends BaseViewModel<STATE,EVENT>>
        extends BaseErrorViewModelBottomSheet<STATE,EVENT,VIEW_MODEL>
        implements GeneratedComponentManagerHolder {

    /**
     * Built from the base context on first need and then kept; getContext hands this out instead
     * of the base context.
     */
    public ContextWrapper attachedContext;
    /**
     * When false, getContext returns null once the base context is gone; when true, the kept
     * wrapper is still returned.
     */
    public boolean contextFixDisabled;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * If both onAttach overloads run, the second finds this set and skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectBottomSheet();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the sheet is attached again to a different activity, because the kept wrapper
        // and injected fields belong to the first one; a first attach, with attachedContext null,
        // always passes.
        Preconditions.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectBottomSheet();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return attachedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's fragment factory so that ViewModels obtained through
        // the default provider can be injected.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated from it can reach this
        // sheet's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads that both saw null from creating two managers.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        // Both values are computed only once, from the context present at the first call, because
        // later calls find attachedContext already set.
        if (attachedContext == null) {
            attachedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the bottom sheet's dependencies once, from the app component.
    public final void injectBottomSheet() {
        // The flag is set before any field is filled, so if a provider throws, later attaches will
        // not retry the injection.
        if (!injected) {
            injected = true;
            PaymentMethodsBottomSheetEntryPoint entryPoint = (PaymentMethodsBottomSheetEntryPoint) generatedComponent();
            // Lets this abstract base write the fields of its concrete subclass, which must be
            // PaymentMethodsBottomSheet.
            PaymentMethodsBottomSheet sheet = (PaymentMethodsBottomSheet) UnsafeCasts.unsafeCast(this);
            // The component returned by generatedComponent must be a
            // ViewWithFragmentComponentImpl, or this cast throws ClassCastException.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils comes from a static provider, not from the app component like the
            // other fields.
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
