/*
 * Hilt base class for SmartSelectionFragment. Each onAttach overload builds the Hilt context
 * wrapper and then fills the fragment's fields once from a fragment component that
 * componentManager creates on first use. getContext, the layout inflater and the default view
 * model factory all route through Hilt, so the fragment, its views and its view models share that
 * component.
 */
package com.solsavan.lopaymerchant.presentation.ui.smartSelection.ui;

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

public abstract class Hilt_SmartSelectionFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
        extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach, then is kept while the fragment object lives.
     */
    public ContextWrapper contextWrapper;
    /**
     * Used by getContext to choose between returning null and returning the wrapper when the
     * fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * Declared volatile so the lock-free first read in componentManager never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures that injection runs only once, however many times onAttach is called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first so the base context exists before it is wrapped.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment attached to another activity would keep a stale context.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // For example, once the fragment is detached, super.getContext() is null. With the fix
        // enabled this returns null, and with it disabled it returns the stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: after the first call, the lock is never taken again.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views created from it resolve against
        // this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is captured only alongside the first wrapper and is not updated on
            // later attaches.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the Hilt component, only once.
    public final void injectMembers() {
        if (!injected) {
            // Marked done before any provider is called, so a failing lookup is not retried on a
            // later attach.
            injected = true;
            SmartSelectionFragmentEntryPoint entryPoint = (SmartSelectionFragmentEntryPoint) generatedComponent();
            SmartSelectionFragment fragment = (SmartSelectionFragment) UnsafeCasts.unsafeCast(this);
            // Both casts assume the generated component is a ViewWithFragmentComponentImpl, and
            // the second reaches its singleton component.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils comes from a static provider rather than from the app component.
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            // This fragment also receives a dispatcher, from a static provider, which the
            // single-input sheet does not.
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.supportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested by this fragment are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
