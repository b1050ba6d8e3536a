/*
 * Sets up dependency injection for the unavailable bottom sheet. On either onAttach overload it
 * first wraps the host context in a fragment context wrapper, then fills the sheet's service
 * fields once from the singleton component reached through the fragment component. The component
 * manager is created lazily under a lock and backs generatedComponent, which inject casts to the
 * sheet's entry point. getContext and onGetLayoutInflater hand out wrapped contexts so lookups see
 * the fragment component, and the default view-model factory goes through Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Hilt base class that wraps the context and injects UnavailableBottomSheet's fields
 * from its fragment component on attach.
 */
public abstract class Hilt_UnavailableBottomSheet<
        STATE extends BaseViewModel2,
        EVENT extends UseCaseKt,
        VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
        extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL>
        implements GeneratedComponentManagerHolder {

    /**
     * Lazily built by componentManager; volatile so a thread that reads it as non-null also sees
     * the fully constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Guards only the creation step in componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Null until the first initContextWrapper call and never replaced afterwards, so a re-attach
     * keeps the first wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * When false, getContext reports null once the base context is gone instead of returning the
     * kept wrapper.
     */
    public boolean contextFixDisabled;

    /**
     * Set before any field is filled, so repeated attach calls inject only once per instance.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper is created before inject, so getContext already returns it while the fields
        // are being filled.
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach (no wrapper yet) or a re-attach to the same activity;
        // attaching to a different activity fails here because the kept wrapper still belongs to
        // the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public final Context getContext() {
        // Example: detached (base context null) with the fix enabled returns null; with the fix
        // disabled it falls through and returns the kept wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new wrapper built around the inflater itself, so
        // inflated views resolve to this fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock stops two threads that both passed the outer check
                // from building two managers.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, from the same base context.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts assume the component is a ViewWithFragmentComponentImpl and the instance
            // is an UnavailableBottomSheet; any other type makes the assignment fail with
            // ClassCastException.
            UnavailableBottomSheetEntryPoint entryPoint = ((UnavailableBottomSheetEntryPoint) generatedComponent());
            UnavailableBottomSheet bottomSheet = (UnavailableBottomSheet) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            bottomSheet.localisationService = appComponent.localisationServiceProvider.get();
            // Unlike the other fields, dialogUtils comes from a static provider method rather than
            // a component provider.
            bottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            bottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
            bottomSheet.supportService = appComponent.supportServiceProvider.get();
            bottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
