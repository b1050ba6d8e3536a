/*
 * Wires Hilt injection into UpdateProfileFragment through this abstract parent. Both onAttach
 * overloads run initContext, which wraps the fragment's context around a FragmentComponentManager,
 * and then inject, which gets the singleton component from that manager and fills seven service
 * fields on the subclass. The manager is built lazily under a lock, and both the wrapper and the
 * injection happen once per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory make context, inflation and view model creation go through
 * Hilt.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui;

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

public abstract class Hilt_UpdateProfileFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper made on the first initContext call and reused by getContext; it is null until
     * attach.
     */
    public ContextWrapper componentContext;
    /**
     * Recorded with the wrapper. When it is false, getContext reports null while the fragment
     * lacks a base context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked locking in componentManager hands other threads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped on the first inject so that repeated attach calls do not reassign the fields.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must come from the activity the existing wrapper was built from;
        // reattaching a retained fragment to a new activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check is the fast path once the manager exists; the locked recheck keeps
        // racing threads from creating two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            // Calls super.getContext because the overridden getContext calls initContext, which
            // would loop.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach, super.getContext is null, so this returns null unless
        // contextFixDisabled is true, in which case the old wrapper comes back.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone whose context is a Hilt wrapper bound to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates the view models, with the default factory passed in as
        // its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // This relies on the component being a ViewWithFragmentComponentImpl; any other type throws
        // ClassCastException.
        UpdateProfileEntryPoint updateProfileEntryPoint = (UpdateProfileEntryPoint) generatedComponent();
        // Treats this instance as the concrete UpdateProfileFragment so that its fields can be
        // set.
        UpdateProfileFragment updateProfileFragment = (UpdateProfileFragment) UnsafeCasts.unsafeCast(this);
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) updateProfileEntryPoint).singletonComponent;
        updateProfileFragment.localisationService = appComponent.localisationServiceProvider.get();
        // dialogUtils and dispatcher come from static MemberListViewModelProviders methods; the
        // rest come from providers on the singleton component.
        updateProfileFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        updateProfileFragment.networkMonitor = appComponent.networkMonitorProvider.get();
        updateProfileFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
        updateProfileFragment.supportService = appComponent.supportServiceProvider.get();
        updateProfileFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        updateProfileFragment.authenticationService = appComponent.authenticationServiceProvider.get();
    }
}
