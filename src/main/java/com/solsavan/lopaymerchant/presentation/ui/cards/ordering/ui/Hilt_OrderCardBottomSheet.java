/*
 * Hilt base class for the order-card bottom sheet: it injects the subclass's dependencies when the
 * sheet attaches, and routes its context, layout inflater and view-model factory through Hilt. The
 * attach callbacks first build a context wrapper once and then run injection once. Injection gets
 * the fragment component from a lazily built FragmentComponentManager and casts it to reach
 * singleton providers. The wrapper, the manager and the injected flag are instance state shared by
 * these methods. getContext and both attach callbacks go through ensureContextWrapper, so
 * whichever of them runs first creates the wrapper.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderCardBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Captured from the attach context when the wrapper is first built; when true, getContext
     * returns the wrapper even after the superclass context has gone null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Null until the first ensureContextWrapper call; after that it is never replaced.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both attach overloads run ensureContextWrapper and then injectMembers; the injected flag
        // turns whichever runs second into a no-op.
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper whose activity differs from the one now attaching means this same
        // instance is being attached to another activity, and checkState then throws with the
        // message below rather than keep a wrapper tied to the old activity.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix active (flag false), a fragment whose superclass context is null reports
        // null. With the fix disabled, the wrapper is returned, and it is created here if no
        // attach has built it yet.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can create the view models it knows about,
        // with the superclass factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper built for this fragment, so views inflated through
        // it can reach the fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only here, at the moment the wrapper is first created, and is not
            // refreshed later.
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        // Set before any field is assigned, so a repeated attach returns early.
        this.injected = true;
        OrderCardBottomSheetEntryPoint entryPoint = (OrderCardBottomSheetEntryPoint) generatedComponent();
        // unsafeCast lets this generated base view itself as its concrete subclass; the cast only
        // succeeds when the runtime object is an OrderCardBottomSheet.
        OrderCardBottomSheet orderCardBottomSheet = (OrderCardBottomSheet) UnsafeCasts.unsafeCast(this);
        // The component is cast to the entry point and then to ViewWithFragmentComponentImpl; the
        // second cast exposes singletonComponent, and it throws ClassCastException if the
        // component has another type.
        ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
        orderCardBottomSheet.localisationService = viewWithFragmentComponentImpl.singletonComponent.localisationServiceProvider.get();
        // dialogUtils comes from a static provider method, not from the singleton component like
        // the other fields.
        orderCardBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        orderCardBottomSheet.networkMonitor = viewWithFragmentComponentImpl.singletonComponent.networkMonitorProvider.get();
        orderCardBottomSheet.supportService = viewWithFragmentComponentImpl.singletonComponent.supportServiceProvider.get();
        orderCardBottomSheet.analyticsService = viewWithFragmentComponentImpl.singletonComponent.analyticsServiceProvider.get();
    }
}
