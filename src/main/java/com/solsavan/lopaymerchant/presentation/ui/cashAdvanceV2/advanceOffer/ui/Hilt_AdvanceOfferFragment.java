/*
 * Hooks AdvanceOfferFragment into Hilt. On attach it wraps the fragment's context and then copies
 * services from the application-wide component into the fragment's fields. A lazily built
 * FragmentComponentManager backs generatedComponent, and getContext returns the cached wrapper.
 * The layout inflater and the default view model factory are replaced by versions bound to the
 * fragment's component. onAttach always calls initializeComponentContext before inject, and both
 * are guarded so that repeated attach calls do no extra work.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui;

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

public abstract class Hilt_AdvanceOfferFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentLock; the volatile field makes the unlocked first
        // read see a fully constructed manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void initializeComponentContext() {
        // Runs once: later calls keep the first wrapper, and the fix flag is read from the same
        // base context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the application component once
    public final void inject() {
        // The flag is set before any field is filled, so a second call skips injection. This
        // happens, for example, when the Context overload of onAttach forwards to the Activity
        // overload during one attach.
        if (!this.injected) {
            this.injected = true;
            AdvanceOfferEntryPoint entryPoint = (AdvanceOfferEntryPoint) generatedComponent();
            AdvanceOfferFragment fragment = (AdvanceOfferFragment) UnsafeCasts.unsafeCast(this);
            // Most services come from providers on the singleton component; dialogUtils and
            // dispatcher are built instead by static calls on MemberListViewModelProviders.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Attaching to a different activity while an earlier wrapper exists makes checkState fail
        // with the message below, because the wrapper and injected fields belong to the first
        // activity.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone whose context wraps this fragment lets views created from its
        // layouts reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix enabled it returns null like a detached fragment;
        // otherwise it returns the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so view models can be supplied from the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
