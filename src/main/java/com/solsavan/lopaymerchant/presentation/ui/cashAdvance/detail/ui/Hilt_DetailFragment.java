/*
 * Base fragment for the cash advance detail screen that connects it to Hilt's fragment-scoped
 * graph and fills its service fields. Both onAttach overloads first create a component-aware
 * ContextWrapper and then inject once. getContext and onGetLayoutInflater return contexts wrapped
 * by FragmentComponentManager, so inflated views can reach the fragment component. The injected
 * flag and the contextWrapper field carry state across attaches, so repeated attaches do not redo
 * this work.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.ui;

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

public abstract class Hilt_DetailFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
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
        // A retained fragment re-attached to a different activity would still hold a wrapper
        // around the old one. checkState throws IllegalStateException in that case instead of
        // continuing with a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Runs its body once per instance, so both the wrapper and the fix flag come from the first
     * context that was attached.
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
        // While detached (super context null) this returns null. If the fix flag is disabled, it
        // falls through and returns the wrapper kept from an earlier attach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context wrapper that carries this fragment, so views inflated
        // through it can look up the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before any lookup, so a second onAttach call skips the whole block.
            this.injected = true;
            DetailFragmentEntryPoint detailFragmentEntryPoint = (DetailFragmentEntryPoint) generatedComponent();
            DetailFragment detailFragment = (DetailFragment) UnsafeCasts.unsafeCast(this);
            // The entry point object is cast to ViewWithFragmentComponentImpl to reach
            // singletonComponent, whose providers supply the app-wide services assigned below.
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) detailFragmentEntryPoint;
            AppComponent singletonComponent = viewWithFragmentComponentImpl.singletonComponent;
            detailFragment.localisationService = singletonComponent.localisationServiceProvider.get();
            // dialogUtils and dispatcher come from static methods on MemberListViewModelProviders
            // rather than from the component's providers.
            detailFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            detailFragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
            detailFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            detailFragment.supportService = singletonComponent.supportServiceProvider.get();
            detailFragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be created through Hilt's fragment
        // component, with the superclass factory passed along as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
