/*
 * Adds dependency injection to a bottom-sheet view-model fragment before its subclass touches any
 * injected field. Attaching builds one context wrapper for the fragment and then assigns its
 * service fields a single time, including an authentication service. Those services come from the
 * singleton component, reached through a lazily created fragment component. getContext, the
 * inflater and the default view-model factory are overridden so they go through Hilt's fragment
 * component manager.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LockScreenFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Created once, by the first ensureContextWrapper call, and never reset here, so every later
     * attach and getContext call reuses it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is created. When it is true, getContext keeps
     * handing back the wrapper after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile, so threads that skip the lock in componentManager see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before any field is assigned, so a repeated attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Builds the wrapper before injecting. Both steps are guarded, so a second attach is a
        // no-op for them.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must point at this same activity. Reattaching to
        // another activity fails here instead of reusing the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        // Returns the component held by the lazily built manager. inject casts this value to
        // LockScreenFragmentEntryPoint.
        return this.componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // When the host context is null and the fix is enabled, this returns null like a plain
        // fragment. Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's fragment factory in front of the base factory, so the default view-model
        // provider goes through the fragment component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper bound to this fragment, so views inflated with it see
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer check avoids the lock after creation, and the inner
        // check keeps concurrent callers from building two managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this.getContext() would call back into this method
            // while contextWrapper is still null and never return.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Fills the fragment's fields from the singleton component's providers, once.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Assumes the fragment component is a ViewWithFragmentComponentImpl and that this
            // object is a LockScreenFragment. Otherwise ClassCastException is thrown.
            LockScreenFragmentEntryPoint entryPoint = (LockScreenFragmentEntryPoint)this.generatedComponent();
            LockScreenFragment fragment = (LockScreenFragment)UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl)entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils comes from a static provider method. Unlike the other fragments, no
            // dispatcher is assigned here.
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
            // authenticationService is taken from the singleton component like the other services.
            fragment.authenticationService = appComponent.authenticationServiceProvider.get();
        }

    }
}
