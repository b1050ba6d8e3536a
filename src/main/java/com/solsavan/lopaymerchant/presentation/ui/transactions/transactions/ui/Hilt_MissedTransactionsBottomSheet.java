/*
 * Base class for the missed transactions bottom sheet that attaches it to a Hilt fragment
 * component and injects its services. Each attach builds a fragment-bound context wrapper once,
 * checks that a later attach targets the same activity, and then runs a single injection pass that
 * reads providers from the singleton component. getContext, layout inflation and the default view
 * model factory are all routed through that component. The component manager is created lazily
 * under componentLock, and every generatedComponent call shares it.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MissedTransactionsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Captured when the wrapper is first built; when true, getContext returns the wrapper even
     * with no base context.
     */
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so readers that skip the lock in componentManager see a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the fields are assigned, so injection runs at most once per instance, even if
     * it fails midway.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The order is wrapper, then injection; each step is a no-op after its first success.
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A missing wrapper means a first attach and passes; an existing wrapper whose activity
        // differs from the new one makes checkState fail.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: when detached with the fix enabled, the result is null; with the fix disabled,
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the delegate for view models Hilt does not build.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context wraps this fragment so inflated views can look up the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // ensures only one manager is ever created.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the sheet's dependencies once from the fragment component.
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the entry point, then to the concrete implementation, to
            // reach singletonComponent.
            MissedTransactionsEntryPoint entryPoint = (MissedTransactionsEntryPoint) generatedComponent();
            MissedTransactionsBottomSheet missedTransactionsBottomSheet = (MissedTransactionsBottomSheet) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
            AppComponent appComponent = viewWithFragmentComponentImpl.singletonComponent;
            missedTransactionsBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils is taken from a static provider, not from the component; the other four
            // services come from singleton providers.
            missedTransactionsBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            missedTransactionsBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
            missedTransactionsBottomSheet.supportService = appComponent.intercomSupportServiceProvider.get();
            missedTransactionsBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
