/*
 * Hilt base for TextReceiptFragment with the same lifecycle as the email variant. It creates its
 * FragmentComponentManager lazily and under a lock. Each onAttach builds the context wrapper and
 * then injects fields once. Contexts, inflaters and the view model factory are all routed through
 * the component. Injection casts this to TextReceiptFragment, so only that subclass may extend it.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui;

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

public abstract class Hilt_TextReceiptFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile so that the manager written inside the synchronized block is safely seen by readers
     * that skip the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking on the fast path, and the inner check ensures only one
        // manager is ever assigned.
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

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls do nothing.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Until this runs, contextWrapperFixDisabled stays false, which makes getContext
            // return null while the base context is null.
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails here, because the existing wrapper
        // points at the old one.
        boolean z = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // With a null base context, null is returned unless the fix flag was set; otherwise the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so injected view models resolve through
        // this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets inflated views reach this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void injectFragment() {
        // Guarded so that a repeated attach does not inject the fields again; the flag is set
        // before the work starts.
        if (!this.injected) {
            this.injected = true;
            // Reaches the singleton component through the entry point cast, which requires the
            // generated component to implement TextReceiptEntryPoint.
            AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) ((TextReceiptEntryPoint) generatedComponent())).singletonComponent;
            TextReceiptFragment textReceiptFragment = (TextReceiptFragment) UnsafeCasts.unsafeCast(this);
            textReceiptFragment.localisationService = singletonComponent.localisationServiceProvider.get();
            textReceiptFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            textReceiptFragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
            // Dialog utilities and the dispatcher are built by static providers rather than taken
            // from the singleton component.
            textReceiptFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            textReceiptFragment.supportService = singletonComponent.supportServiceProvider.get();
            textReceiptFragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
        }
    }
}
