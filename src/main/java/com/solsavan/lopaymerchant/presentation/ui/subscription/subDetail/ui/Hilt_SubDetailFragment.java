/*
 * Abstract fragment base that sets up Hilt injection for SubDetailFragment. On attach it first
 * builds a context wrapper tied to this fragment, then fills the fragment's service fields once
 * from the singleton AppComponent reached through SubDetailEntryPoint. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and getDefaultViewModelProviderFactory sends view
 * model creation through Hilt's fragment factory. All of these paths share one lazily created
 * FragmentComponentManager.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubDetailFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Set before any field is assigned, so a second call to injectMembers during the same attach
     * does nothing.
     */
    public boolean componentInjected = false;
    /**
     * Read once, together with building the wrapper. It decides whether getContext may still
     * return the cached wrapper after the fragment loses its base context.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object fragmentComponentManagerLock = new Object();
    /**
     * Built on the first attach or getContext call and never cleared here. Later attaches reuse
     * it, which is what the check in onAttach(Activity) compares against.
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
        // If a wrapper already exists, the activity it resolves to must be the one now passed in.
        // For example, attaching to a new activity after an earlier attach fails this check
        // instead of reusing a wrapper bound to the old one.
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
        // While super has no context the result is null, unless the fix flag is disabled, in which
        // case the wrapper cached at attach is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        // onAttach calls super.onAttach before ensureContextWrapper, so a getContext call made
        // during super.onAttach builds the wrapper here.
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
        // Cloning the inflater into a fragment-bound wrapper lets views inflated through it reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check under the lock keeps two threads from each
        // creating a manager, so at most one exists per fragment.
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
            // Guarded by the null check, so the wrapper and the flag are computed once, from the
            // base context present at that moment.
            this.originalContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The component is cast to the entry point and then to ViewWithFragmentComponentImpl
            // to reach singletonComponent. This only holds when the manager produces that
            // implementation.
            SubDetailEntryPoint subDetailEntryPoint = (SubDetailEntryPoint) generatedComponent();
            SubDetailFragment subDetailFragment = (SubDetailFragment) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) subDetailEntryPoint).singletonComponent;
            subDetailFragment.localisationService = appComponent.localisationServiceProvider.get();
            // Dialog utilities and the dispatcher come from static calls on
            // MemberListViewModelProviders. The other four fields come from AppComponent
            // providers.
            subDetailFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            subDetailFragment.networkMonitor = appComponent.networkMonitorProvider.get();
            subDetailFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            subDetailFragment.supportService = appComponent.supportServiceProvider.get();
            subDetailFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
