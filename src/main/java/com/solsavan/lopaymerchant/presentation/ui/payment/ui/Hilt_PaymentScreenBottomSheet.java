/*
 * Lets the payment bottom sheet receive its services through Hilt. On attach it wraps the host
 * context, then fills the sheet's service fields one time from the app-wide component, which it
 * reaches through the fragment component. The component manager is created lazily under a lock and
 * backs generatedComponent, which injectSheet casts to the entry point. getContext,
 * onGetLayoutInflater and the default view-model factory all go through the Hilt wrapper, so views
 * and view models built from this sheet can reach the fragment component.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentScreenBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built from the first host context and then reused; the Activity overload of onAttach checks
     * new activities against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once along with the wrapper. When false, getContext returns null while the fragment is
     * detached instead of returning the cached wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectSheet, so field injection happens only the first time, whether both onAttach
     * overloads run or the sheet is attached again.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        injectSheet();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attachment to a different activity, because the cached wrapper would still point
        // at the old one. A retained sheet fails here instead of keeping stale dependencies.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectSheet();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // For example, after detach super returns null: with the flag false the caller gets null,
        // and with the flag true the old wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models requested by this sheet are built
        // from its component, and the default factory is kept as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context so that views inflated for this sheet can reach
        // the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while the field is null, so later host contexts never replace the first
            // wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectSheet() {
        if (!this.injected) {
            // The flag is set before the lookups, so a lookup that throws is not retried on the
            // next attach.
            this.injected = true;
            // This cast holds only if the component behind the manager implements
            // PaymentScreenEntryPoint.
            PaymentScreenEntryPoint entryPoint = (PaymentScreenEntryPoint) generatedComponent();
            PaymentScreenBottomSheet sheet = (PaymentScreenBottomSheet) UnsafeCasts.unsafeCast(this);
            // Dependencies are taken straight from the singleton component's providers.
            AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = singletonComponent.localisationServiceProvider.get();
            // dialogUtils is the one field taken from a static provide method instead of a
            // provider on the singleton component.
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = singletonComponent.networkMonitorProvider.get();
            sheet.supportService = singletonComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = singletonComponent.analyticsServiceProvider.get();
        }
    }
}
