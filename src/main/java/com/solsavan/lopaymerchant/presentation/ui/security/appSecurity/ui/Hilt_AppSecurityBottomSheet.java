/*
 * Base bottom sheet that wires Hilt injection into AppSecurityBottomSheet. On attach it wraps the
 * host context. It then copies five services into the sheet's fields just once: localisation,
 * dialog utilities, network monitor, support and analytics. getContext and onGetLayoutInflater
 * return Hilt context wrappers, so views tie into the fragment component. The view model factory
 * is also wrapped for Hilt. One lazily created FragmentComponentManager backs every
 * generatedComponent() call.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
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

public abstract class Hilt_AppSecurityBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean fragmentGetContextFixDisabled;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once and wraps super.getContext(), so this must first run after
     * the fragment is attached. The fix flag is read at the same time and kept for getContext().
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // This guard makes repeated onAttach calls harmless, because the services are assigned
        // only on the first call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppSecurityBottomSheetEntryPoint entryPoint = (AppSecurityBottomSheetEntryPoint) generatedComponent();
        AppSecurityBottomSheet appSecurityBottomSheet = (AppSecurityBottomSheet) UnsafeCasts.unsafeCast(this);
        // The entry point must be a ViewWithFragmentComponentImpl, and any other component class
        // fails with ClassCastException. Four of the services come from this singleton component's
        // providers.
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
        appSecurityBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
        // Dialog utilities come from a static provider method, not from the component, so each
        // injection stores whatever that method returns.
        appSecurityBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        appSecurityBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
        appSecurityBottomSheet.supportService = appComponent.supportServiceProvider.get();
        appSecurityBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Attaching again to a different activity than the one already wrapped fails the check
        // below with IllegalStateException. Without the check, the sheet would keep a context tied
        // to the old activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment returns null while the fix is enabled. With the fix disabled,
        // control falls through and the wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper around its own context, so views inflated by
        // this sheet resolve through this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field ensures that concurrent callers create one
        // manager and all see it fully built.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }
}
