/*
 * Base fragment for the discount summary screen that connects it to Hilt. componentManager creates
 * one FragmentComponentManager on demand, and generatedComponent reads from it. On attach,
 * ensureContextWrapper wraps the host context, and then injectMembers copies services from the
 * singleton component and static providers into the DiscountSummaryFragment fields. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through that same manager and
 * wrapper.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.ui;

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

public abstract class Hilt_DiscountSummaryFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager reads it without the lock before deciding to create it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Turned on before any field is assigned, so every later injectMembers call returns at once.
     */
    public boolean componentManagerInjected = false;
    /**
     * Null until the first attach; after that, the same wrapper serves every getContext call and
     * the activity check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean contextGetFixDisabled;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // If two threads both see null, the lock plus the second check lets only one build the
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the base factory as a fallback for ViewModels it does not create itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a fragment-bound wrapper makes inflated views carry that
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The androidx base onAttach(Context) normally calls onAttach(Activity) first, so by now
        // the wrapper and injection are usually done and these calls change nothing.
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must lead back to this same activity; otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null once the fragment is detached unless the fix flag was disabled, in which
        // case the stored wrapper is still handed back.
        if (super.getContext() == null && !this.contextGetFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once from the host context, together with creating the wrapper, and never
            // updated afterwards.
            this.contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.componentManagerInjected) {
            this.componentManagerInjected = true;
            // The component must implement this entry point; dialogUtils and dispatcher come
            // from static providers rather than appComponent.
            DiscountSummaryFragmentEntryPoint entryPoint = (DiscountSummaryFragmentEntryPoint) generatedComponent();
            DiscountSummaryFragment fragment = (DiscountSummaryFragment) UnsafeCasts.unsafeCast(this);
            // singletonComponent is reached through the ViewWithFragmentComponentImpl cast and
            // supplies the localisation, network, support and analytics services.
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
