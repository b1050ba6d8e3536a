/*
 * Injects MerchantListFragment's dependencies on its first attach and gives Hilt a context, layout
 * inflater and view model factory tied to the fragment's component. Both onAttach overloads run
 * ensureContextWrapper and then injectFragment. injectFragment reads services from the component
 * that componentManager builds lazily. The context wrapper, the get-context flag and the injected
 * flag are each set once and never cleared, so later attaches reuse them. The Activity overload
 * also rejects an attach to an activity other than the one the wrapper already points at.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
        extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager only sees a manager after
     * another thread has fully built it.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * When both onAttach overloads run for one attach, the second call finds this true and skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // On the first attach the wrapper is still null, so the check passes. Later it fails only
        // when the wrapper's activity differs from the new one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // A false flag makes checkState throw IllegalStateException with this message before
        // anything is re-wrapped or injected.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Returns null only while detached and the get-context fix is enabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models it knows are created from the
        // component and others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper over the inflater's context, so views inflated through it
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // both creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read together with the wrapper, so both reflect the context of the first
            // attach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            MerchantListFragmentComponent component = (MerchantListFragmentComponent) this.generatedComponent();
            // unsafeCast lets this generic base reach the concrete fragment type so that its
            // injectable fields can be assigned.
            MerchantListFragment fragment = (MerchantListFragment) UnsafeCasts.unsafeCast(this);
            // Services shared across the app come from the component's appComponent. dialogUtils
            // and dispatcher come from MemberListViewModelProviders instead.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) component).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
