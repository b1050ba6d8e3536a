/*
 * Base class for RecoveryCodesFragment that connects it to Hilt. When the fragment attaches, it
 * wraps the host context and then fills the fragment's service fields once from the component. The
 * component manager is built on first use and shared by generatedComponent() and injection. The
 * wrapped context is reused by getContext() and by layout inflation. Each onAttach runs
 * super.onAttach, then ensureContext, then injectIfNecessary, because the wrapper is built from
 * the context set by the superclass. A later attach to a different activity fails the state check
 * rather than reusing the old wrapper.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui;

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

public abstract class Hilt_RecoveryCodesFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the attached context, built once in ensureContext and returned by
     * getContext() from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the context together with contextWrapper; when true, getContext() keeps returning
     * the wrapper after the underlying context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true, repeated onAttach calls inject nothing further.
     */
    public boolean injected = false;

    // Lazily created with double-checked locking on componentManagerLock.
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to Hilt's DefaultViewModelFactories, and
        // that result serves view models requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // ensureContext needs the context set by super.onAttach, so these three calls must stay in
        // this order.
        ensureContext();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity; otherwise the check fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNecessary();
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the getContext() override below calls ensureContext,
            // which would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so a false flag gives null, while a
        // true flag returns the earlier wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the Hilt-wrapped context instead of the superclass
        // inflater's plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Field injection from the Hilt component, done only once.
    public final void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        // Set before the casts below, so an exception part way still leaves the fragment marked as
        // injected.
        this.injected = true;
        // The component must implement both this entry point and ViewWithFragmentComponentImpl, or
        // these casts throw ClassCastException.
        RecoveryCodesFragmentEntryPoint entryPoint = (RecoveryCodesFragmentEntryPoint) generatedComponent();
        // Holds only when this object is a RecoveryCodesFragment, which declares the fields
        // assigned below.
        RecoveryCodesFragment fragment = (RecoveryCodesFragment) UnsafeCasts.unsafeCast(this);
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
        fragment.localisationService = appComponent.localisationServiceProvider.get();
        // dialogUtils and dispatcher come from static provider methods, not from
        // appComponent providers.
        fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        fragment.networkMonitor = appComponent.networkMonitorProvider.get();
        fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
        fragment.supportService = appComponent.supportServiceProvider.get();
        fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
}
