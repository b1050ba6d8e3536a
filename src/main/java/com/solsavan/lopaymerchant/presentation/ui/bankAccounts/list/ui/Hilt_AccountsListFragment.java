/*
 * Base class for the accounts list fragment that wires it into the Hilt fragment component. On
 * attach it wraps the host context once, then fills the fragment's service fields once, mostly
 * from the application-wide component. getContext and the layout inflater both hand out wrapped
 * contexts, so lookups made from views and from the fragment go through the same component. The
 * component manager is created lazily and shared by every caller of generatedComponent. Both
 * onAttach overloads follow the same order: super first, then the wrapper, then injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui;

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

public abstract class Hilt_AccountsListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on first attach and reused after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager built under the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when the library's fragment getContext fix is turned off for this host; read only in
     * getContext.
     */
    public boolean fragmentGetContextDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second onAttach from running the field injection again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // A retained fragment reattached to another activity would keep a wrapper bound to the old
        // one. The check passes only on first attach or when the activity matches, and throws
        // IllegalStateException otherwise.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment normally has no base context, so null is returned. When the fix is
        // disabled, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.fragmentGetContextDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be built from
        // the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapper so that views inflated for this fragment
        // can find the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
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
            // Runs only while the wrapper is null. It reads super.getContext(), so it relies on
            // super.onAttach having set the base context first.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentMembers() {
        if (!this.injected) {
            // The flag is set before any lookup, so a later attach skips this block whatever
            // happens below.
            this.injected = true;
            AccountsListFragmentEntryPoint accountsListFragmentEntryPoint = (AccountsListFragmentEntryPoint) generatedComponent();
            AccountsListFragment accountsListFragment = (AccountsListFragment) UnsafeCasts.unsafeCast(this);
            // Most services come from the singleton-level component held by the fragment component
            // implementation. Dialog utils and the dispatcher come from static provider calls
            // instead.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) accountsListFragmentEntryPoint).singletonComponent;
            accountsListFragment.localisationService = appComponent.localisationServiceProvider.get();
            accountsListFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            accountsListFragment.networkMonitor = appComponent.networkMonitorProvider.get();
            accountsListFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            accountsListFragment.supportService = appComponent.supportServiceProvider.get();
            accountsListFragment.analyticsService = appComponent.analyticsServiceProvider.get();
            accountsListFragment.authenticationService = appComponent.authenticationServiceProvider.get();
        }
    }
}
