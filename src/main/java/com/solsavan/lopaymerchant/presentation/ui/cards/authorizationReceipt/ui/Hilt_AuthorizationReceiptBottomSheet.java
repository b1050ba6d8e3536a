/*
 * Connects AuthorizationReceiptBottomSheet to Hilt. On either onAttach it builds a component-aware
 * context wrapper once, then fills the sheet's service fields once from the app's singleton
 * component. The FragmentComponentManager is created lazily and shared by generatedComponent and
 * inject. getContext, onGetLayoutInflater and the default view model factory all hand out
 * Hilt-aware objects.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui;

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

public abstract class Hilt_AuthorizationReceiptBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach from the host context and kept afterwards; the Activity overload
     * of onAttach compares its activity against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once along with the wrapper; when true, getContext keeps returning the stored wrapper
     * even after the fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager that another
     * thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the service fields are assigned only once, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection, and both happen in onAttach, so the fields are
        // ready before later lifecycle callbacks run.
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails this check, because the stored
        // wrapper still points at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // If the fragment is detached and the fix is enabled, super returns null and
        // contextFixDisabled is false, so null comes back; if the fix is disabled, the wrapper is
        // returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone whose context wraps the original inflater and this
        // fragment, so inflated views can reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the outer check skips the lock once the manager exists, and the
        // inner one stops two racing threads from building two managers.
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // This cast and the one below rely on the fragment component implementing the entry
            // point as ViewWithFragmentComponentImpl, which exposes the singleton component.
            AuthorizationReceiptBottomSheetEntryPoint entryPoint = (AuthorizationReceiptBottomSheetEntryPoint) generatedComponent();
            AuthorizationReceiptBottomSheet sheet = (AuthorizationReceiptBottomSheet) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            // Unlike the other fields, dialogUtils comes from a static provider rather than the
            // component.
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
