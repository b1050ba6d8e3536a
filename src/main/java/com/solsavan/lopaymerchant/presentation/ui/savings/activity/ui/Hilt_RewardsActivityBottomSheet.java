/*
 * Base for RewardsActivityBottomSheet that ties Hilt injection to the fragment lifecycle. On
 * attach it builds a context wrapper bound to this fragment, then fills the subclass's
 * localisation, dialog, network, support and analytics fields once. generatedComponent and
 * injectFields share one component manager, created lazily. getContext and onGetLayoutInflater
 * hand out wrapped contexts so that inflated views can reach this fragment's component. The
 * view-model factory is replaced by Hilt's fragment factory layered over the default one.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui;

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

public abstract class Hilt_RewardsActivityBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager with double-checked locking. It is volatile so a thread
     * that reads it outside the lock sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by ensureContextWrapper and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read in getContext: while it is false and the fragment has no base context, getContext
     * returns null instead of the kept wrapper.
     */
    public boolean fragmentGetContextFixDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Stops injectFields from running again when onAttach is called a second time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag off, the result is null. With the flag on, the wrapper
        // kept from an earlier attach is returned instead.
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
        // The inflater is cloned onto a wrapper bound to this fragment, so views inflated through
        // it can reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, makes two racing threads build only one manager.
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
            // The flag is read only when the wrapper is created, so it keeps the value from the
            // first attach.
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the given message if an earlier attach left a wrapper over a different
        // activity. The first attach passes because the wrapper is still null.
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
        // The flag is set before any lookup, so the fields are assigned at most once per instance,
        // even if onAttach runs again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to the entry point and then to ViewWithFragmentComponentImpl to
        // reach the singleton AppComponent, whose providers supply most fields.
        RewardsActivityBottomSheetEntryPoint generatedComponent = (RewardsActivityBottomSheetEntryPoint) generatedComponent();
        RewardsActivityBottomSheet rewardsActivityBottomSheet = (RewardsActivityBottomSheet) UnsafeCasts.unsafeCast(this);
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) generatedComponent).singletonComponent;
        LocalisationService localisationService = appComponent.localisationServiceProvider.get();
        rewardsActivityBottomSheet.localisationService = localisationService;

        // This is the one field not taken from AppComponent; it comes from a static provider in
        // MemberListViewModelProviders.
        rewardsActivityBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();

        NetworkMonitor monitor = appComponent.networkMonitorProvider.get();
        rewardsActivityBottomSheet.networkMonitor = monitor;

        IntercomSupportService support = appComponent.intercomSupportServiceProvider.get();
        rewardsActivityBottomSheet.supportService = support;

        AnalyticsService analytics = appComponent.analyticsServiceProvider.get();
        rewardsActivityBottomSheet.analyticsService = analytics;
    }
}
