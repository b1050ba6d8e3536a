/*
 * Base for ClaimRewardBottomSheet that ties Hilt injection to the fragment lifecycle. Attaching
 * builds a context wrapper bound to this fragment and then fills the subclass's localisation,
 * dialog, network, support and analytics fields a single time. One lazily created component
 * manager serves both generatedComponent and injectFields. getContext and onGetLayoutInflater hand
 * out wrapped contexts so that inflated views reach this fragment's component. The default
 * view-model factory is wrapped by Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.network.monitor.NetworkMonitor;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;
import com.solsavan.lopaymerchant.services.IntercomSupportService;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.domain.data.local.LocalisationService;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClaimRewardBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager under double-checked locking. Being volatile, it is
     * never seen half-built by a thread reading it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once by ensureContextWrapper and handed out by getContext afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Used by getContext: when false and the base context is gone, getContext yields null rather
     * than the kept wrapper.
     */
    public boolean fragmentGetContextFixDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injectFields a no-op after its first run, so repeated onAttach calls do not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No base context with the flag off gives null. With the flag on, the wrapper from a
        // previous attach is returned instead.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper bound to this fragment, so views it inflates can look
        // up this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists. The locked recheck makes
        // racing threads create only one manager.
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only alongside wrapper creation, so the flag keeps the value from the first
            // attach.
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the given message when an earlier attach left a wrapper over another
        // activity. On the first attach the wrapper is null, so it passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    public final void injectFields() {
        // The flag is set before the lookups, so each field is assigned at most once per instance,
        // whatever the number of attaches.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The entry point is cast on to ViewWithFragmentComponentImpl to get the singleton
        // AppComponent, whose providers supply most fields.
        ClaimRewardBottomSheetEntryPoint generatedComponent = (ClaimRewardBottomSheetEntryPoint) generatedComponent();
        ClaimRewardBottomSheet claimRewardBottomSheet = (ClaimRewardBottomSheet) UnsafeCasts.unsafeCast(this);
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) generatedComponent).singletonComponent;
        LocalisationService localisationService = appComponent.localisationServiceProvider.get();
        claimRewardBottomSheet.localisationService = localisationService;

        // The one field not drawn from AppComponent; it comes from a static provider in
        // MemberListViewModelProviders.
        claimRewardBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();

        NetworkMonitor monitor = appComponent.networkMonitorProvider.get();
        claimRewardBottomSheet.networkMonitor = monitor;

        IntercomSupportService support = appComponent.intercomSupportServiceProvider.get();
        claimRewardBottomSheet.supportService = support;

        AnalyticsService analytics = appComponent.analyticsServiceProvider.get();
        claimRewardBottomSheet.analyticsService = analytics;
    }
}
