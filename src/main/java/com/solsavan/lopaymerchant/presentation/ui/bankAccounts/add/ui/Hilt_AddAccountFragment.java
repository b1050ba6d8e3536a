/*
 * Base fragment that injects AddAccountFragment's dependencies when it attaches and makes its
 * context and layout inflater carry the fragment's Hilt component. Both onAttach overloads first
 * ensure a context wrapper exists and then inject members, and each step is guarded so it runs
 * once per instance. Injection reads providers from the component that componentManager lazily
 * creates. getContext and onGetLayoutInflater hand out wrapped contexts so that callers and
 * inflated views see that component.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui;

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

public abstract class Hilt_AddAccountFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Reattaching is allowed only to the activity the existing wrapper already points to. A
        // different activity raises IllegalStateException with this message, because the wrapper
        // built for the first activity is never replaced.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    public final void ensureContext() {
        // The wrapper and the fix flag are both taken from the first base context and then kept;
        // later calls change nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag is set before injecting, so when both onAttach overloads run for one attach,
        // members are still injected only once.
        if (!this.injected) {
            this.injected = true;
            AddAccountEntryPoint addAccountEntryPoint = (AddAccountEntryPoint) generatedComponent();
            AddAccountFragment addAccountFragment = (AddAccountFragment) UnsafeCasts.unsafeCast(this);
            // This assumes the component is a ViewWithFragmentComponentImpl. Its singleton
            // component supplies four of the fields, while dialog utils and the default dispatcher
            // come from static provider methods.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) addAccountEntryPoint).singletonComponent;
            addAccountFragment.localisationService = appComponent.localisationServiceProvider.get();
            addAccountFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            addAccountFragment.networkMonitor = appComponent.networkMonitorProvider.get();
            addAccountFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            addAccountFragment.supportService = appComponent.supportServiceProvider.get();
            addAccountFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The same double-checked locking as in the activity base: the volatile field is read
        // first, then rechecked under the lock so that only one manager is built.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // For a detached fragment with no base context, null is returned while the fix is enabled.
        // With the fix disabled, the wrapper built earlier is returned even after detaching.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a context wrapper so that views inflated from it get
        // contexts tied to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
