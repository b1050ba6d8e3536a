/*
 * Base class for the refund bottom sheet that connects it to a Hilt fragment component and fills
 * its service fields. On attach, it builds a context wrapper bound to this fragment once, then
 * runs a single injection pass that reads services from the singleton component reachable through
 * the fragment component. getContext, the layout inflater and the default view model factory all
 * go through Hilt, so views and view models created later see the same component. The component
 * manager is created lazily under a lock and reused by every generatedComponent call.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui;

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

public abstract class Hilt_RefundBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Read from the base context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is assigned, so a later attach, or a failure partway through, never
     * reruns injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection; both calls do nothing after their first run, so repeated
        // attaches add no work.
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // Example: a wrapper built for activity A followed by onAttach(B) makes sameContext false
        // and checkState fails; a first attach has no wrapper yet and always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With a null base context this returns null, unless the fix flag is disabled, in which
        // case the existing or a newly built wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment can be built by
        // Hilt, with the original factory passed along as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone whose context wraps this fragment lets views inflated in the
        // sheet reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the sheet's dependencies once from the fragment component.
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the entry point and then to its concrete implementation to
            // reach singletonComponent, which supplies each service provider below.
            RefundSheetEntryPoint entryPoint = (RefundSheetEntryPoint) generatedComponent();
            RefundBottomSheet refundBottomSheet = (RefundBottomSheet) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
            AppComponent appComponent = viewWithFragmentComponentImpl.singletonComponent;
            refundBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils comes from a static provider rather than from the component.
            refundBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            refundBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
            refundBottomSheet.supportService = appComponent.intercomSupportServiceProvider.get();
            refundBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
            refundBottomSheet.authenticationService = appComponent.authenticationServiceProvider.get();
        }
    }
}
