/*
 * Base fragment for HistoryFragment that wraps the fragment's context for Hilt, lazily creates one
 * FragmentComponentManager, and fills HistoryFragment's service fields from that component on
 * attach. Both onAttach overloads call ensureContextWrapper before injectMembers, so the wrapper
 * exists before the component is first asked for, and injection runs at most once per instance.
 * getContext, the layout inflater and the default view-model factory are routed through Hilt, so
 * views and view models created later see the same component.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui;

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

public abstract class Hilt_HistoryFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean fragmentGetContextFixDisabled;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the same activity: once a wrapper exists, the activity
        // found from it must be the new one, or checkState throws IllegalStateException with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while super.getContext() is null, unless fragmentGetContextFixDisabled,
        // recorded in ensureContextWrapper, is true. Otherwise the wrapper is built if needed and
        // returned in place of the base context.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper tied to this fragment, so views inflated
        // through it can reach the fragment component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second null check under the lock stops two threads from each creating a manager.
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
        // The wrapper is built once, and the flag is read from the same base context at the same
        // moment, so getContext's check always pairs with the wrapper it returns.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before injection, so a second onAttach call through either overload
            // does not overwrite the fields.
            this.injected = true;
            // Member injection: dependencies are read from the app component behind the fragment component.
            HistoryFragmentEntryPoint entryPoint = (HistoryFragmentEntryPoint) generatedComponent();
            HistoryFragment historyFragment = (HistoryFragment) UnsafeCasts.unsafeCast(this);
            // The component object must also be a ViewWithFragmentComponentImpl. Its
            // singletonComponent supplies the provider-backed services, while dialog utils and the
            // dispatcher come from static MemberListViewModelProviders methods.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            historyFragment.localisationService = appComponent.localisationServiceProvider.get();
            historyFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            historyFragment.networkMonitor = appComponent.networkMonitorProvider.get();
            historyFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            historyFragment.supportService = appComponent.intercomSupportServiceProvider.get();
            historyFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
