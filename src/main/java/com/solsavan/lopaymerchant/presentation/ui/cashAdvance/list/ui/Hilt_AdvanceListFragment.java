/*
 * Base fragment for the cash advance list screen that links it to Hilt's fragment-scoped graph and
 * assigns its service fields. Each onAttach overload first ensures a component-aware
 * ContextWrapper exists and then calls injectIfNeeded. getContext and onGetLayoutInflater hand out
 * contexts wrapped with this fragment, so views can reach its component. The contextWrapper field
 * and the injected flag persist across attaches, so creation and injection each happen at most
 * once per instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdvanceListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must wrap the same activity that is now attaching.
        // Otherwise checkState throws IllegalStateException, which rejects a retained fragment
        // moved to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Only the first call does any work, so the wrapper and fragmentGetContextFixDisabled both
     * reflect the context present at the first attach.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read avoids locking once the manager exists, and the repeated null check
        // under the lock keeps concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // A null super context means the fragment is detached. Null is returned then, unless the
        // fix flag is disabled, in which case the stored wrapper is still handed out.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater uses a context wrapper that references this fragment, so views it
        // inflates can find the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag first means any later onAttach, through either overload, leaves the
            // fields as they were assigned here.
            this.injected = true;
            AdvanceListFragmentEntryPoint advanceListFragmentEntryPoint = (AdvanceListFragmentEntryPoint) generatedComponent();
            AdvanceListFragment advanceListFragment = (AdvanceListFragment) UnsafeCasts.unsafeCast(this);
            // Casting the entry point to ViewWithFragmentComponentImpl exposes singletonComponent,
            // whose providers supply the localisation, network, support and analytics services.
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) advanceListFragmentEntryPoint;
            AppComponent singletonComponent = viewWithFragmentComponentImpl.singletonComponent;
            advanceListFragment.localisationService = singletonComponent.localisationServiceProvider.get();
            // dialogUtils and dispatcher are taken from static methods on
            // MemberListViewModelProviders, not from singletonComponent.
            advanceListFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            advanceListFragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
            advanceListFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            advanceListFragment.supportService = singletonComponent.supportServiceProvider.get();
            advanceListFragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment view-model factory, passing the superclass factory in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
