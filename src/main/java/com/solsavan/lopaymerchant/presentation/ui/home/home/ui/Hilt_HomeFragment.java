/*
 * Base class for HomeFragment that wires Hilt injection into the fragment lifecycle. Either
 * onAttach overload builds a context wrapper tied to the fragment's component and then injects the
 * fields. The component manager is created lazily on first use and shared by generatedComponent
 * and injection. getContext, the layout inflater and the default view model factory all route
 * through Hilt, so inflated views and view models see the same component. STATE, EVENT and
 * VIEW_MODEL are passed unchanged to BaseErrorViewModelFragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui;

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

public abstract class Hilt_HomeFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix at the same time as the wrapper is built; it decides whether
     * getContext may return null once the fragment is detached.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that a thread which sees a non-null manager also sees it fully built; guarded by
     * componentManagerLock during creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection, and both steps are guarded, so a repeat attach
        // changes neither of them.
        this.initContextWrapper();
        this.injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // This passes on the first attach, when the wrapper is still null, or when the wrapper's
        // activity is the same one. Re-attaching to a different activity fails, because the
        // wrapper and injected fields would still belong to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The volatile read skips the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // This runs only once per fragment instance; later calls keep the first wrapper and the
        // flag read alongside it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment (super.getContext() is null) gets null rather
        // than a stale wrapper. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    // Fills the fragment's dependencies from the singleton component, once.
    public final void injectFields() {
        if (!this.injected) {
            // The flag is set before any provider is called, so a failure part way through still
            // leaves it true and injection is not retried.
            this.injected = true;
            // The component is cast to ViewWithFragmentComponentImpl to reach its
            // singletonComponent. dialogUtils and dispatcher come from static
            // MemberListViewModelProviders methods instead of the app component.
            HomeScreen entryPoint = (HomeScreen) this.generatedComponent();
            HomeFragment fragment = (HomeFragment) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.authenticationService = appComponent.authenticationServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
            fragment.terminalService = appComponent.terminalServiceProvider.get();
            fragment.intercomSupportService = appComponent.intercomSupportServiceProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested without an explicit factory are
        // built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context that wraps the fragment's component, so
        // they can be injected from it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
