/*
 * Base for the variants list fragment that ties it into Hilt. On attach it sets up a context
 * wrapper tied to the fragment and then copies application-component services, reached through the
 * fragment component, into VariantsListFragment's fields. getContext and cloned layout inflaters
 * use that wrapper, and Hilt's fragment factory creates the ViewModels. The component manager is
 * created lazily once, and wrapping and injection each happen at most once per instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui;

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

/**
 * The generic parameters go unchanged to BaseErrorViewModelFragment; this class holds no
 * view-model state itself.
 */
public abstract class Hilt_VariantsListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Written only by ensureContextWrapper and not cleared here, so it remains set after
     * detaching.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so a thread taking the unlocked path in componentManager sees a fully initialised
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Lets injectFields run its body once even though each onAttach overload invokes it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach is called first; with an activity host, AndroidX invokes
        // onAttach(Activity) inside it, so the wrapper and fields are generally ready and these
        // calls are no-ops.
        ensureContextWrapper();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Raises IllegalStateException when a wrapper already exists for another activity, so
        // attaching this instance to a new activity stops here and does not keep old dependencies.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFields();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder, dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When attached it returns the wrapper, not the plain host context; with the fix disabled
        // the kept wrapper is returned even though super.getContext() is null.
        if (super.getContext() != null || this.contextFixDisabled) {
            ensureContextWrapper();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates ViewModels, deferring to the default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper tied to this fragment so inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: one thread constructs the manager while holding the lock, and
        // afterwards callers bypass it.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is taken from the same host context, only once, when the wrapper is
            // created.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            // The flag goes up before any lookup, so repeat or re-entrant calls skip injection.
            this.injected = true;
            VariantsListFragmentEntryPoint entryPoint = (VariantsListFragmentEntryPoint) generatedComponent();
            VariantsListFragment fragment = (VariantsListFragment) UnsafeCasts.unsafeCast(this);
            // Dependencies come from the application-level component behind the fragment component
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            // Dialog utils and the dispatcher are fetched from static provider methods instead of
            // the application component.
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.supportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
