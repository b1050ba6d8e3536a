/*
 * Supplies injection plumbing for the reorder-collections bottom sheet. On attach it wraps the
 * host context, lazily builds a per-fragment component and assigns five services from the app-wide
 * graph to fields of ReorderCollectionsBottomSheet. getContext, the layout inflater and the
 * view-model factory are all served through that wrapper and component.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_ReorderCollectionsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE,EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Assigned once by initContext; getContext returns this wrapper rather than the plain host
     * context.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Declared volatile and paired with the lock so componentManager builds the manager once and
     * later reads skip locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created from this fragment's component,
        // and falls back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Work happens only while the wrapper is null, so repeated calls from onAttach or
        // getContext keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // super.onAttach is called first so that super.getContext returns the host that
        // initContext wraps.
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper from a previous attach must map back to this same activity, otherwise the
        // state check fails rather than reusing it.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone receive a wrapper tied to this fragment in place of the
        // bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Before attach the host is null and the flag is still false, so this gives null; after
        // detach the cached wrapper is returned only if the flag was read as true.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The locked second check keeps two threads that both saw null from each building a
        // manager; once set, reads skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set before the lookups, so whichever onAttach overload runs second does
            // not inject again.
            injected = true;
            ReorderCollectionsBottomSheetEntryPoint entryPoint = ((ReorderCollectionsBottomSheetEntryPoint) generatedComponent());
            ReorderCollectionsBottomSheet reorderCollectionsBottomSheet = ((ReorderCollectionsBottomSheet) UnsafeCasts.unsafeCast(this));
            // Fields are filled from the singleton graph held by the fragment component.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            reorderCollectionsBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils comes from a static provider method instead of from appComponent.
            reorderCollectionsBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            reorderCollectionsBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
            reorderCollectionsBottomSheet.supportService = appComponent.intercomSupportServiceProvider.get();
            reorderCollectionsBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }


}
