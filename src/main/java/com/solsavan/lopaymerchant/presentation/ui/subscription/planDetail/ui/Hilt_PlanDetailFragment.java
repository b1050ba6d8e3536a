/*
 * Connects the plan detail fragment to dependency injection. On either onAttach path it first
 * creates a context wrapper once, then assigns the fragment's service fields a single time from
 * the app-wide component. getContext hands out that wrapper, and the layout inflater is cloned
 * with a wrapper too. The fragment component holder is created lazily, at most once, by
 * componentManager, and generatedComponent reads through it.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.ui;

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

// Hilt base for PlanDetailFragment.
public abstract class Hilt_PlanDetailFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept for the fragment's life, so a later attach sees the first
     * host's wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the Hilt flag when the wrapper is created; when true, getContext still returns
     * the wrapper once the host context is null.
     */
    public boolean contextDisabled;
    /**
     * Volatile so a thread passing the unlocked check in componentManager sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Makes injectFragmentFields a one-time step even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper exists yet; otherwise the attaching activity must match the
        // wrapper's activity, so re-attaching to a different activity throws rather than reusing
        // the stale wrapper.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentFields();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No host context and the flag off gives null, as for an unattached fragment; in every
        // other case the wrapper is returned, built if absent.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed as the delegate, so view models requested here
        // are resolved through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives views a wrapped context that can reach the fragment
        // component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after creation; the inner one, under componentLock, keeps
        // concurrent callers from building two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, from the singleton component.
    public final void injectFragmentFields() {
        if (this.injected) {
            return;
        }
        // Flipped before the assignments so any repeat call returns early.
        this.injected = true;
        PlanDetailEntryPoint entryPoint = (PlanDetailEntryPoint) generatedComponent();
        PlanDetailFragment fragment = UnsafeCasts.unsafeCast(this);
        // The entry point is cast to the concrete component class to reach the singleton
        // component's providers.
        AppComponent component = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
        fragment.localisationService = component.localisationServiceProvider.get();
        // Dialog utils and the dispatcher are built by static provider methods; the remaining four
        // fields come from singleton providers.
        fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        fragment.networkMonitor = component.networkMonitorProvider.get();
        fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
        fragment.supportService = component.supportServiceProvider.get();
        fragment.analyticsService = component.analyticsServiceProvider.get();
    }
}
