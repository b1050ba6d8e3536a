/*
 * Base fragment that connects the member list screen to Hilt dependency injection. It wraps the
 * attach context so Hilt can build a fragment-scoped component and lazily creates one
 * FragmentComponentManager per instance. On first attach it fills MemberListFragment's fields from
 * the app's singleton component. Both getContext and the layout inflater hand out the wrapped
 * context, and the view model factory goes through Hilt so injected view models can be built.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui;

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

public abstract class Hilt_MemberListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {

    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock;
    /**
     * Built once from the first non-null base context and reused for every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so the double-checked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Set before any field is filled, so repeated onAttach calls inject only once.
     */
    public boolean injected;

    public Hilt_MemberListFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only when it is absent. It also records whether the get-context fix flag
     * is off, which getContext checks once the fragment has lost its base context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The order matters: super.onAttach sets the base context that initContextWrapper then
        // reads through super.getContext.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // Fails if an earlier attach built the wrapper for a different activity. A first attach
        // (wrapper still null) or a repeat attach to the same activity passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager is set,
        // and the inner test stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, the method returns null unless the fix is disabled. In that case
        // it hands back the stored wrapper.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be resolved, and passes the superclass
        // factory along as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper context, so views inflated by this fragment can
        // reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent builds the component on first use. It is cast to the entry point
            // and then to ViewWithFragmentComponentImpl to reach the singleton component's
            // providers.
            MemberListFragmentEntryPoint entryPoint = (MemberListFragmentEntryPoint) generatedComponent();
            MemberListFragment memberListFragment = (MemberListFragment) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            // Services come from singleton providers. Dialog utilities are built new and the
            // dispatcher is Dispatchers.Default, both taken from MemberListViewModelProviders.
            memberListFragment.localisationService = appComponent.localisationServiceProvider.get();
            memberListFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            memberListFragment.networkMonitor = appComponent.networkMonitorProvider.get();
            memberListFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            memberListFragment.supportService = appComponent.intercomSupportServiceProvider.get();
            memberListFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
