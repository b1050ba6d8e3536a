/*
 * Hooks the price-entry bottom sheet into Hilt. Attaching builds a fragment-bound context wrapper
 * once and then injects the sheet's service fields once from the singleton component, reached
 * through the generated component. getContext and onGetLayoutInflater return that wrapper. The
 * FragmentComponentManager is created lazily under a lock, and the default view-model factory is
 * wrapped by Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui;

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

public abstract class Hilt_PriceEntryBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // When a wrapper already exists, it must belong to the activity now passed in.
        // Re-attaching a retained sheet to another activity fails this check with the given
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the sheet is detached, super.getContext() returns null and so does this method,
        // unless the fix flag is disabled. In that case the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default from super, which remains the fallback for
        // view models it does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper bound to this sheet gives inflated views this
        // sheet's context instead of the bare activity context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile check skips locking after the first creation, and the repeat check under
        // componentManagerLock keeps concurrent callers from building two managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContext() {
        // The wrapper and the fix flag are both set from the base context present at the first
        // call, and neither is refreshed later.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // Both onAttach overloads reach this method, and a single attach may invoke both, so the
        // flag keeps injection to one pass.
        if (this.injected) {
            return;
        }
        this.injected = true;
        PriceEntryBottomSheet priceEntryBottomSheet = (PriceEntryBottomSheet) UnsafeCasts.unsafeCast(this);
        // The casts go from the generated component through the entry point to
        // ViewWithFragmentComponentImpl, whose singletonComponent holds the providers. A component
        // of any other type makes the cast fail.
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) ((PriceEntryBottomSheetEntryPoint) generatedComponent())).singletonComponent;
        // Five fields are set: three services from AppComponent providers and dialogUtils from a
        // static provider method. Unlike the payout detail fragment, no dispatcher is assigned
        // here.
        priceEntryBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
        priceEntryBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        priceEntryBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
        priceEntryBottomSheet.supportService = appComponent.supportServiceProvider.get();
        priceEntryBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
}
