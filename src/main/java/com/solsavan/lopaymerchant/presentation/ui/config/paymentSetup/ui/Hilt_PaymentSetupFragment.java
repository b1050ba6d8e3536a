/*
 * Injects PaymentSetupFragment's dependencies on its first attach and supplies Hilt with a context
 * wrapper, layout inflater and view model factory tied to the fragment's component. Each onAttach
 * overload calls ensureContextWrapper and then injectFragment. injectFragment pulls services from
 * the component that componentManager creates on first use. The wrapper, the get-context flag and
 * the injected flag are set once and never reset, so repeated attaches reuse them. Attaching
 * through the Activity overload also fails when the existing wrapper belongs to a different
 * activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui;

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

public abstract class Hilt_PaymentSetupFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
        extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager sees a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * If both onAttach overloads run for the same attach, the later call sees this set and does
     * not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The wrapper is null on the first attach, so the check passes. After that it fails only
        // when the wrapper's activity is not the incoming one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // When the flag is false, checkState throws IllegalStateException carrying this message,
        // and no wrapping or injection follows.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Returns null only while detached and the get-context fix is enabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory delegates to the default one, so view models unknown to Hilt are still
        // built by the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper over its own context, so views it inflates can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The repeated null check inside the lock ensures that only one manager is ever
            // created when threads race here.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed alongside the wrapper, so both come from the context of the
            // first attach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            PaymentSetupFragmentComponent component = (PaymentSetupFragmentComponent) this.generatedComponent();
            // unsafeCast lets this generic base treat itself as the concrete fragment so that its
            // injectable fields can be set.
            PaymentSetupFragment fragment = (PaymentSetupFragment) UnsafeCasts.unsafeCast(this);
            // App-wide services are taken from appComponent, while dialogUtils and dispatcher
            // come from MemberListViewModelProviders.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) component).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
