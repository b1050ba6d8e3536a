/*
 * Gives the country code sheet its injected services on attach. The host context is wrapped once
 * into componentContext. Then inject reads the singleton component through the component manager,
 * which is built on first use. getContext and the cloned layout inflater return contexts tied to
 * this sheet. The once-only fields are never cleared here, so repeated attaches share them.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui;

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

public abstract class Hilt_CountryCodeBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // AndroidX's onAttach(Context) can call onAttach(Activity) itself. The null check and
        // injected flag stop the work from repeating.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Because the wrapper is created once, a new activity would otherwise be silently ignored.
        // checkState fails with this message unless there is no wrapper yet or its activity
        // matches.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached sheet returns null while the fix is enabled, and returns the earlier wrapper
        // once the fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context derived from the inflater and linked to this sheet's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // re-check inside the lock keeps two threads from creating separate managers.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Flagged before any lookup, so the two onAttach paths inject at most once.
            injected = true;
            // The component must be a ViewWithFragmentComponentImpl and this a
            // CountryCodeBottomSheet, or a ClassCastException is thrown.
            CountryCodeEntryPoint entryPoint = (CountryCodeEntryPoint) generatedComponent();
            CountryCodeBottomSheet sheet = (CountryCodeBottomSheet) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            // Four services come from the singleton component's providers, and dialogUtils comes
            // from a static provider. Unlike the tipping fragment, no dispatcher is set.
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
