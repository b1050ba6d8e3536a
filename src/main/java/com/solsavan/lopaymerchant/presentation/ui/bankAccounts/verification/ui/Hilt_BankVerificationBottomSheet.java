/*
 * Connects a bottom sheet to Hilt's fragment component: when the fragment attaches, it wraps the
 * host context and then injects five fields into the BankVerificationBottomSheet subclass from
 * that component. The component manager is created lazily and shared by generatedComponent and
 * injectMembers, while the same context wrapper backs both getContext and the layout inflater.
 * initContextWrapper must run before injectMembers, and both onAttach overloads keep that order.
 * The default view model factory is also routed through Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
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

public abstract class Hilt_BankVerificationBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is built; when true, getContext returns the wrapper even if the
     * fragment has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile, so that the unlocked first read in componentManager sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectMembers so the fields are set only once, even though both onAttach overloads
     * and any repeated attach call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext is non-null when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, this returns null; the flag stays false
        // until the first wrapper is built.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper bound to this fragment, so views inflated through it get a
        // context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            BankVerificationBottomSheetEntryPoint bankVerificationBottomSheetEntryPoint = (BankVerificationBottomSheetEntryPoint) generatedComponent();
            BankVerificationBottomSheet bankVerificationBottomSheet = (BankVerificationBottomSheet) UnsafeCasts.unsafeCast(this);
            // The entry point is cast to ViewWithFragmentComponentImpl to reach its
            // singletonComponent; a component of any other class throws ClassCastException here.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) bankVerificationBottomSheetEntryPoint).singletonComponent;
            // Four fields come from app-wide providers, while dialogUtils comes from a static
            // provider method rather than from the component.
            bankVerificationBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
            bankVerificationBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            bankVerificationBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
            bankVerificationBottomSheet.supportService = appComponent.supportServiceProvider.get();
            bankVerificationBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
