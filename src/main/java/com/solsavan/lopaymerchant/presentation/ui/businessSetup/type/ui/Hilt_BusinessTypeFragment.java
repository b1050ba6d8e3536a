/*
 * Gives the business type fragment a context that can reach its Hilt component and fills the
 * fragment's service fields from the app-level component. Each onAttach overload calls
 * ensureContext before inject, so the wrapped context exists before any field is assigned.
 * getContext and onGetLayoutInflater return wrapped contexts, so views inflated from this fragment
 * can reach the fragment component. A single FragmentComponentManager is created lazily under
 * componentManagerLock and backs both generatedComponent and inject.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.ui;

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

public abstract class Hilt_BusinessTypeFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the host context; set once in ensureContext and returned by
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is built; when false, a detached fragment's
     * getContext returns null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked read in componentManager cannot observe a partly built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the service fields are written once, even though both attach paths and
     * reattaching call it.
     */
    public boolean injected = false;
    
    @Override
    public final void onAttach(Context context) {
        // super must run before ensureContext, which reads super.getContext().
        super.onAttach(context);
        ensureContext();
        inject();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, when nothing is cached; attaching again under a different
        // activity throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
    
    /**
     * Returns the generated component used to inject dependencies into this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // If the fragment has never been attached, contextFixDisabled is still false and this
        // returns null instead of wrapping a null context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory can build Hilt view models and hands other view models to the base
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * This caches the inflater by wrapping the base context and calling cloneInContext. This caches
     * the context so Java code on Fragments can call getContext().getSystemService(LAYOUT_INFLATER)
     * and get back the correct LayoutInflater.
     *
     * <p>See {@link FragmentComponentManager}
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner one stops a second
        // thread from building another manager.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }
    
    public final void ensureContext() {
        // The wrapper and the flag are both fixed at the first call and not refreshed on later
        // attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void inject() {
        if (!injected) {
            // Marked before the lookups, so if one throws, a later attach does not try again.
            injected = true;
            BusinessTypeEntryPoint entryPoint = (BusinessTypeEntryPoint) generatedComponent();
            // unsafeCast treats this object as a BusinessTypeFragment; any other subclass fails
            // here.
            BusinessTypeFragment fragment = (BusinessTypeFragment) UnsafeCasts.unsafeCast(this);
            // This cast throws if the component is not a ViewWithFragmentComponentImpl. Services come from
            // appComponent providers, and dialogUtils and dispatcher from
            // MemberListViewModelProviders.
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
