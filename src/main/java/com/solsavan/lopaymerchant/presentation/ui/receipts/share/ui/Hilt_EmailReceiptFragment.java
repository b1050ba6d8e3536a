/*
 * Hilt base for EmailReceiptFragment that lazily creates a FragmentComponentManager and wraps the
 * fragment's context. On the first attach it fills the fragment's service fields. onAttach always
 * builds the context wrapper before injecting. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and getDefaultViewModelProviderFactory routes view models through Hilt's factory. The
 * subclass must be EmailReceiptFragment, because injection casts this to it and writes its fields
 * directly.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui;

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

public abstract class Hilt_EmailReceiptFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile so that a manager published inside the lock is fully visible to threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check avoids the lock once the manager exists, and the
        // second stops two racing threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The wrapper is built once; later calls keep the first wrapper and the first fix flag, even
     * if the base context changes.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read in the same step as the wrapper, so it stays false until a wrapper
            // exists.
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must resolve to this same activity; otherwise checkState
        // fails with the message below.
        boolean z = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is gone and the fix flag is false, so a detached
        // fragment reports no context instead of a stale wrapper.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-aware view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapped context, so views inflated by this fragment see
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void injectFragment() {
        // The flag is set before any field is filled, so a second onAttach call skips injection
        // entirely.
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the entry point and then to its implementation to
            // reach the shared singleton component.
            AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) ((EmailReceiptEntryPoint) generatedComponent())).singletonComponent;
            EmailReceiptFragment emailReceiptFragment = (EmailReceiptFragment) UnsafeCasts.unsafeCast(this);
            emailReceiptFragment.localisationService = singletonComponent.localisationServiceProvider.get();
            emailReceiptFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            emailReceiptFragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
            // Dialog utilities and the dispatcher come from static providers, while the other four
            // services come from the singleton component's providers.
            emailReceiptFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            emailReceiptFragment.supportService = singletonComponent.supportServiceProvider.get();
            emailReceiptFragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
        }
    }
}
