/*
 * Adds dependency injection to a view-model fragment before its subclass uses any injected field.
 * On each attach, the fragment builds a context wrapper once and then fills the subclass's service
 * fields a single time. It reaches the application-wide component through the fragment component.
 * The fragment component manager is created lazily under a lock, and generatedComponent and inject
 * both share it. getContext, the layout inflater and the default view-model factory are all
 * replaced with versions that pass through Hilt's fragment component manager.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_MerchantBannedFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first call to ensureContextWrapper and never cleared in this class, so every
     * later attach and getContext call reuses the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is first built. When it is true, getContext
     * keeps returning the cached wrapper even after super.getContext() has become null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile, so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any field is assigned, so a second attach does not inject again.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both attach overloads build the wrapper first and inject second. Each step has its own
        // guard, so repeated attaches do no extra work.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same activity. A fragment attached again to a
        // different activity fails here rather than keeping the old wrapper and services.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use. The object it returns is the one inject casts to
        // the entry point.
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // With no host context and the fix enabled, this reports null as a plain fragment would,
        // instead of returning the cached wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's usual factory in Hilt's fragment factory, so view models requested
        // through the default provider go through the fragment component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper tied to this fragment, so views inflated
        // through it receive that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext would call back into this
            // method while contextWrapper is still null and recurse without end.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's fields from the singleton component's providers, once.
    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts assume the fragment component is a ViewWithFragmentComponentImpl and that
            // this object is a MerchantBannedFragment. Otherwise injection fails with
            // ClassCastException.
            MerchantBannedFragmentEntryPoint entryPoint = (MerchantBannedFragmentEntryPoint) generatedComponent();
            MerchantBannedFragment fragment = (MerchantBannedFragment) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils and dispatcher come from static provider methods, not from the singleton
            // component.
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }

}
