/*
 * Base fragment for the transaction detail screen that supplies Hilt injection. componentManager
 * lazily creates one FragmentComponentManager. Each onAttach overload first builds a context
 * wrapper and then fills the TransactionDetailFragment fields once, from the singleton component
 * and from static providers. getContext and onGetLayoutInflater hand out contexts wrapped around
 * this fragment, and the default ViewModel factory is routed through Hilt.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui;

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

public abstract class Hilt_TransactionDetailFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    /**
     * Set at the start of injection, so however many attach calls arrive, fields are assigned at
     * most once.
     */
    public boolean componentManagerInjected = false;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Read by getContext: when true, the wrapper is still returned after the fragment's own
     * context has gone null.
     */
    public boolean contextGetFixDisabled;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked creation under componentManagerLock; the volatile field keeps the
        // unlocked first read safe.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapped around itself and this fragment, so views
        // it inflates see that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // androidx Fragment.onAttach(Context) calls the onAttach(Activity) overload when the host
        // has an activity, so that overload's wrapper and injection usually run first, and these
        // calls then find both already done.
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper that already exists must resolve to the same activity; a fragment reattached
        // to a different activity, for example a retained one, fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports null as a plain Fragment would; with
        // it disabled, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.contextGetFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; later changes in the host context do not replace this wrapper or
            // refresh the flag read beside it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.componentManagerInjected) {
            this.componentManagerInjected = true;
            // The component must implement the entry point; dialogUtils and dispatcher come
            // from static providers, the rest from appComponent.
            TransactionDetailFragmentEntryPoint entryPoint = (TransactionDetailFragmentEntryPoint) generatedComponent();
            TransactionDetailFragment fragment = (TransactionDetailFragment) UnsafeCasts.unsafeCast(this);
            // The entry point is cast to ViewWithFragmentComponentImpl to reach
            // singletonComponent, which holds the providers read below.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
