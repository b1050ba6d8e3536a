/*
 * Base class that connects UpsellBottomSheet to Hilt. On attach it wraps the host Context, then
 * fills the sheet's service fields from the singleton component exactly once. getContext and the
 * layout inflater both give out the wrapped Context, so views inflated by the sheet see the
 * fragment's component. componentManager creates the FragmentComponentManager lazily under a lock,
 * and generatedComponent and inject both go through it.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.ui;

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

public abstract class Hilt_UpsellBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until ensureContextWrapper first runs after attach, and is reused after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is created, and checked by getContext when the
     * base context is null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Declared volatile so the unlocked null check in componentManager sees a fully built manager
     * set by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops inject from running twice, since both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels created through it can be supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Runs only once, so later calls keep the first wrapper even if super.getContext changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to the entry point and then to ViewWithFragmentComponentImpl to
        // reach singletonComponent. Any other component type throws ClassCastException.
        UpsellBottomSheetEntryPoint entryPoint = (UpsellBottomSheetEntryPoint) generatedComponent();
        UpsellBottomSheet unsafeCasted = UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl fragmentComponentBuilderModule = (ViewWithFragmentComponentImpl) entryPoint;
        AppComponent singletonComponent = fragmentComponentBuilderModule.singletonComponent;
        // Each service is taken from the singleton component's provider, except dialogUtils, which
        // comes from a static provider method.
        unsafeCasted.localisationService = singletonComponent.localisationServiceProvider.get();
        unsafeCasted.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        unsafeCasted.networkMonitor = singletonComponent.networkMonitorProvider.get();
        unsafeCasted.supportService = singletonComponent.supportServiceProvider.get();
        unsafeCasted.analyticsService = singletonComponent.analyticsServiceProvider.get();
        unsafeCasted.authenticationService = singletonComponent.authenticationServiceProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and fragmentGetContextFixDisabled false, this returns null instead
        // of building or returning a wrapper.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around itself, so views it inflates can reach the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the sheet is attached again to an activity other than the one its existing
        // wrapper belongs to, because the cached wrapper and the injected fields belong to that
        // earlier activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }
}
