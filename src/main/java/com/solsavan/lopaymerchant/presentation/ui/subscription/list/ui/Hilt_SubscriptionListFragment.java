/*
 * Connects the subscription list fragment to dependency injection. Both onAttach overloads first
 * wrap the host context once, then fill the fragment's service fields a single time from the
 * app-wide component. That wrapper is what getContext returns and what the layout inflater is
 * cloned with. componentManager creates the fragment's component holder lazily and at most once,
 * and generatedComponent reads through it.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui;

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

// Hilt base for SubscriptionListFragment.
public abstract class Hilt_SubscriptionListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach and never cleared, so any later attach reuses the first host's
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextDisabled;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Lets injectFragmentFields, called by both onAttach overloads, assign the fields only on the
     * first attach.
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
        // Passes when no wrapper exists yet; otherwise the wrapper's activity must be the one now
        // attaching, so a fragment re-attached to a new activity fails the check instead of
        // silently keeping the old wrapper.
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
        // With no host context and the flag off this returns null, matching an unattached
        // fragment; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested here can be built through Hilt, with
        // the default passed along as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapped context, so views inflated with it can reach the fragment
        // component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, under componentLock,
        // stops two racing threads from each creating a manager.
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
        // Set before any assignment so that a second call, from either onAttach overload, returns
        // at once.
        this.injected = true;
        SubscriptionListEntryPoint entryPoint = (SubscriptionListEntryPoint) generatedComponent();
        SubscriptionListFragment fragment = UnsafeCasts.unsafeCast(this);
        // The entry point is cast to the concrete component class to reach the singleton
        // component's providers.
        AppComponent component = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
        fragment.localisationService = component.localisationServiceProvider.get();
        // Dialog utils and the dispatcher come from static provider methods, the other four fields
        // from singleton providers.
        fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        fragment.networkMonitor = component.networkMonitorProvider.get();
        fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
        fragment.supportService = component.supportServiceProvider.get();
        fragment.analyticsService = component.analyticsServiceProvider.get();
    }
}
