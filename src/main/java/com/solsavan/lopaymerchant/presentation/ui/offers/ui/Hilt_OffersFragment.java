/*
 * Hilt base for the offers fragment: it wraps the host context on attach, creates the fragment
 * component on first use, and injects the fragment's services once. Each onAttach overload calls
 * initContextWrapper before injectMembers, and the null wrapper check and the injected flag make
 * whichever call comes second do nothing. The wrapper then backs getContext and the layout
 * inflater, and view model creation goes through Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.ui;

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

public abstract class Hilt_OffersFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Taken from the host context when the wrapper is first created; false means getContext turns
     * null as soon as the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Flipped before any field is set, so injection is attempted at most once per instance, even
     * if it throws.
     */
    public boolean injected = false;
    /**
     * Volatile makes the lock-free read in componentManager safe against seeing a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        boolean sameActivity;
        // Passes on the first attach, when no wrapper exists yet, or when the old wrapper's
        // activity is this one; attaching a kept instance to a new activity throws.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fix is on, this reports null after detach as the framework would; with the fix
        // disabled, the wrapper is handed out regardless.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is unset; the second null check inside it keeps
        // creation to one manager across threads.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and reads the fix flag, and both come from the
        // same host context.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory with the base factory passed in, so default view
        // model lookups on this fragment go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast first to this entry point and then to
            // ViewWithFragmentComponentImpl; either cast throws if the component is of another
            // type.
            OffersFragmentEntryPoint entryPoint = (OffersFragmentEntryPoint) this.generatedComponent();
            OffersFragment fragment = (OffersFragment) UnsafeCasts.unsafeCast(this);
            // Fields are filled from the singleton component's providers.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            // Unlike the purchase sheet, this screen also receives a dispatcher.
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.supportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a component-aware wrapper, so views inflated here see the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
