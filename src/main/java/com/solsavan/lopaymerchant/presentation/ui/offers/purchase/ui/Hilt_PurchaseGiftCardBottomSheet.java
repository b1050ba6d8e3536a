/*
 * Hilt base for the purchase gift card sheet: on attach it wraps the host context, builds the
 * fragment component when first needed, and fills the sheet's service fields from it once. Both
 * onAttach overloads run initContextWrapper and then injectMembers, so whichever the framework
 * calls first does the work. The null wrapper check and the injected flag then make the later call
 * do nothing. getContext and onGetLayoutInflater hand out that wrapper instead of the raw host
 * context, and default view model creation goes through Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui;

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

public abstract class Hilt_PurchaseGiftCardBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Read from the host context once, in initContextWrapper; while false, getContext returns null
     * as soon as the sheet has lost its host context.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injection starts, so a second onAttach, or a failure partway through, never
     * injects again.
     */
    public boolean injected = false;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager published
     * by another thread.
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
        // A null wrapper means this is the first attach; otherwise the existing wrapper must
        // unwrap to this very activity, so a retained sheet reattached to a recreated activity
        // fails the check and throws.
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
        // With the fix on, a detached sheet reports no context rather than its cached wrapper;
        // with it off, the wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is built, and
        // the inner one stops two threads that both saw null from creating two managers.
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
        // Built once from the first host context and kept for later calls, which is why
        // onAttach(Activity) checks the activity before reaching here.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory through Hilt's fragment factory, so view models requested without
        // an explicit factory are created through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement this entry point and also be a
            // ViewWithFragmentComponentImpl; a component of any other type makes one of the casts
            // throw a ClassCastException.
            PurchaseGiftCardBottomSheetEntryPoint entryPoint = (PurchaseGiftCardBottomSheetEntryPoint) this.generatedComponent();
            PurchaseGiftCardBottomSheet sheet = (PurchaseGiftCardBottomSheet) UnsafeCasts.unsafeCast(this);
            // Fields are filled from the singleton component's providers.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.supportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned with a component-aware wrapper, so views inflated by this sheet can resolve the
        // sheet's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
