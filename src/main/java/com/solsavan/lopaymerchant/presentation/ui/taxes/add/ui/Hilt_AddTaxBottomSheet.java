/*
 * Abstract bottom-sheet base that sets up Hilt injection for AddTaxBottomSheet. On attach it
 * builds a context wrapper tied to this fragment, then fills the sheet's service fields once from
 * the singleton AppComponent reached through AddTaxEntryPoint. getContext and onGetLayoutInflater
 * expose wrapped contexts, and view model creation goes through Hilt's fragment factory. All paths
 * share one lazily created FragmentComponentManager.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui;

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

public abstract class Hilt_AddTaxBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Set before assignment begins, so a repeat call during the same attach returns at once.
     */
    public boolean componentInjected = false;
    /**
     * Captured alongside the wrapper. It decides whether getContext returns the cached wrapper
     * once super's context is gone.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so that the first, unlocked read in componentManager never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object fragmentComponentManagerLock = new Object();
    /**
     * Created once and kept for the fragment's lifetime here, and compared with the activity on a
     * later attach.
     */
    public ContextWrapper originalContext;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.originalContext;
        // A sheet attached again to a different activity while still holding its first wrapper
        // fails here instead of keeping a context from the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder, dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // No base context gives null unless the fix flag is disabled, in which case the earlier
        // wrapper is handed back.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        // Covers getContext calls made inside super.onAttach, which run before onAttach reaches
        // its own ensureContextWrapper call.
        ensureContextWrapper();
        return this.originalContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fragment-bound wrapper, so views it inflates can reach
        // this sheet's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking with the volatile field means concurrent first callers all get
        // the same single manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.fragmentComponentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.originalContext == null) {
            // The wrapper and the flag are both derived from the base context at the first call,
            // and the null guard keeps them from being recomputed.
            this.originalContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The entry-point cast and the ViewWithFragmentComponentImpl cast only succeed when
            // the manager returns that implementation.
            AddTaxEntryPoint addTaxEntryPoint = (AddTaxEntryPoint) generatedComponent();
            AddTaxBottomSheet addTaxBottomSheet = (AddTaxBottomSheet) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) addTaxEntryPoint).singletonComponent;
            addTaxBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
            // Unlike the sub-detail fragment, no dispatcher is injected here. Five fields are set:
            // dialog utilities from a static provider, the other four from AppComponent.
            addTaxBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            addTaxBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
            addTaxBottomSheet.supportService = appComponent.supportServiceProvider.get();
            addTaxBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
