/*
 * Hilt base class for the products list fragment that wires the fragment into Hilt's fragment
 * component. On attach it builds a context wrapper around the host context and injects the
 * fragment's services once. The component manager is created lazily and shared between
 * generatedComponent() and injectFragment(). The context wrapper, the cloned layout inflater and
 * the view model factory all route through Hilt. Then the fragment's views, view models and fields
 * come from the same component graph.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui;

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

public abstract class Hilt_ProductsListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first onAttach or getContext call. After that it is reused, so one wrapper
     * stays bound to the first host activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once, together with the wrapper's creation. It decides whether getContext hides the
     * cached wrapper after the fragment loses its base context.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the fields from being
     * assigned twice in one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super runs first so super.getContext() is non-null by the time initContextWrapper reads
        // it.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Reattaching to
        // a different activity fails this check, because the cached wrapper would point at the old
        // one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is gone and contextFixDisabled is false, this returns null instead
        // of the cached wrapper. With the flag set, it falls through and returns the wrapper,
        // which may come from an earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment can be built by
        // Hilt, with the framework factory kept as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context, so they can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock on the common path. The second, inside the lock, stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only alongside the first wrapper creation, so a later change in the base
            // context does not refresh it.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies once from the component graph
    public final void injectFragment() {
        if (!injected) {
            // Set before the lookups, so a re-entrant call made during injection returns
            // immediately.
            injected = true;
            // The cast to the entry point and then to ViewWithFragmentComponentImpl assumes the
            // component manager returns that implementation.
            ProductsListFragmentEntryPoint entryPoint = (ProductsListFragmentEntryPoint) generatedComponent();
            ProductsListFragment fragment = (ProductsListFragment) UnsafeCasts.unsafeCast(this);
            // The services come from the app-level component. dialogUtils and dispatcher come
            // from static providers instead.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
