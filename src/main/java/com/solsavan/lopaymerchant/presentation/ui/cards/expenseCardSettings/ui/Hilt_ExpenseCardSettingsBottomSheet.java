/*
 * Wires the expense card settings bottom sheet into Dagger Hilt's fragment component. On attach,
 * it first builds a context wrapper tied to the fragment. It then fills the sheet's localisation,
 * dialog, network, support and analytics fields from the app-wide component, at most once per
 * instance. getContext returns that same wrapper, the layout inflater is cloned onto it, and the
 * default view-model factory is wrapped so Hilt can supply view models. The component manager is
 * created lazily and shared by every lookup.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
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

public abstract class Hilt_ExpenseCardSettingsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, then reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the context when the wrapper is made. When true, getContext keeps returning the
     * wrapper even after the fragment has lost its host context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so whichever onAttach overload calls injectMembers second does
     * not inject a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // happens when the same fragment instance is attached again to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the super context is null and the fix is enabled, this returns null, as for a
        // detached fragment. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the fragment-scoped wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ExpenseCardSettingsBottomSheetEntryPoint entryPoint = (ExpenseCardSettingsBottomSheetEntryPoint) generatedComponent();
            ExpenseCardSettingsBottomSheet sheet = (ExpenseCardSettingsBottomSheet) UnsafeCasts.unsafeCast(this);
            // The entry point is the fragment component object itself, and its singletonComponent
            // field holds the app-wide providers.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
