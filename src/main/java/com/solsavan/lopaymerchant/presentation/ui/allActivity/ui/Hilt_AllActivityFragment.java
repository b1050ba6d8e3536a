/*
 * Base class for the all-activity fragment that hooks Hilt into attach, context and inflation.
 * Both onAttach overloads build a context wrapper and then inject the fragment's fields once from
 * the app-wide component. The component manager is created lazily under a lock and gives inject()
 * its component. The fields set here match the address sheet's, plus a coroutine dispatcher.
 * getContext(), the inflater and the default view-model factory are replaced with Hilt-aware
 * versions backed by the same component.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui;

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

public abstract class Hilt_AllActivityFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared monitor for creating componentManager, so concurrent first calls build a single
     * manager.
     */
    public final Object componentManagerLock;
    /**
     * Stays true after the first inject(), so both onAttach paths assign dependencies once.
     */
    public boolean injected;

    public Hilt_AllActivityFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper activityContext = this.contextWrapper;
        // A retained fragment re-attached to a different activity fails this check, since the
        // cached wrapper still refers to the first activity.
        Preconditions.checkState(
                activityContext == null || FragmentComponentManager.findActivity(activityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag captured when the wrapper was built
        // disables the fix; then the wrapper is returned even without a base context.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited one, so view models get their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a Hilt wrapper around the inflater, so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock stops a duplicate when two threads race on the first call.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    public final void ensureContextWrapper() {
        // Created only once; the wrapper and the fix flag both come from the base context seen on
        // the first call.
        if (contextWrapper == null) {
            final ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper =  contextWrapper;
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public final void inject() {
        if (!injected) {
            // Marked before resolving dependencies, so a repeated call returns at once.
            injected = true;
            AllActivityFragmentEntryPoint entryPoint = (AllActivityFragmentEntryPoint) generatedComponent();
            final AllActivityFragment fragment = UnsafeCasts.unsafeCast(this);
            // The entry point is cast to the view-with-fragment component to reach
            // singletonComponent and its providers.
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
            final AppComponent appComponent = viewWithFragmentComponentImpl.singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            // Like dialogUtils, the dispatcher comes from a static provider method, not from the
            // app component.
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.supportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
