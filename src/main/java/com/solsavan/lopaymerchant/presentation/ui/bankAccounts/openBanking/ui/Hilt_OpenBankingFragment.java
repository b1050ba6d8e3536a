/*
 * Base class that wires the open banking fragment into the Hilt fragment component. Attaching
 * wraps the host context once and then injects the service fields once. Overridden getContext and
 * the layout inflater return wrapped contexts backed by that component. The component manager is
 * made lazily under a lock and reused after that. Unlike the accounts list counterpart, no
 * authentication service is set here.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui;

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

public abstract class Hilt_OpenBankingFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach and reused until the fragment is discarded.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean fragmentGetContextDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so that repeated attach calls leave the fields as first set.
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
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // when a retained fragment is reattached elsewhere.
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
        // Detached with the fix active gives null, as a plain fragment would. With the fix
        // disabled, the wrapper made earlier is returned.
        if (super.getContext() == null && !this.fragmentGetContextDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models for this fragment be built from the component while keeping the default
        // factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated here resolve through this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null check skips the lock on later calls, and the inner check makes sure only
        // one manager is ever stored.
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
            // Needs super.onAttach to have run first, since the wrapper and the flag both come
            // from super.getContext().
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentMembers() {
        if (!this.injected) {
            // Set before the lookups, so any second attach does nothing.
            this.injected = true;
            OpenBankingFragmentEntryPoint openBankingFragmentEntryPoint = (OpenBankingFragmentEntryPoint) generatedComponent();
            OpenBankingFragment openBankingFragment = (OpenBankingFragment) UnsafeCasts.unsafeCast(this);
            // The singleton-level component supplies localisation, network, support and analytics
            // services. Dialog utils and the dispatcher come from static provider methods.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) openBankingFragmentEntryPoint).singletonComponent;
            openBankingFragment.localisationService = appComponent.localisationServiceProvider.get();
            openBankingFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            openBankingFragment.networkMonitor = appComponent.networkMonitorProvider.get();
            openBankingFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            openBankingFragment.supportService = appComponent.supportServiceProvider.get();
            openBankingFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
