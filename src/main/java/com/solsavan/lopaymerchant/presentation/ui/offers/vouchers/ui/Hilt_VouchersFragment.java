/*
 * Hilt base for the vouchers fragment. On attach it builds a context wrapper tied to this
 * fragment, then fills the fragment's service fields from the singleton graph reached through the
 * fragment component, at most once per instance. The component manager is created lazily under a
 * lock and backs generatedComponent, which injectFields casts to the entry point. getContext and
 * onGetLayoutInflater both return wrappers tied to this fragment, so lookups and inflated views
 * see the Hilt context. The view model factory wraps the inherited default with Hilt's fragment
 * factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui;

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

public abstract class Hilt_VouchersFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContext over the context available at that moment, then reused.
     * onAttach(Activity) compares the activity behind it with any later activity instead of
     * replacing it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with contextWrapper from the same context. getContext uses it to decide
     * whether null is returned while the fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * volatile so the unlocked first null check in componentManager sees a fully published manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when ensureContext builds the
        // wrapper; injection comes after, once the wrapper exists.
        super.onAttach(context);
        ensureContext();
        injectFields();
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when wrapper is null, or on re-attach to the activity the
        // wrapper was built over. Attaching to a different activity fails the check with this
        // message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the getContext fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed as the delegate, so Hilt's fragment factory sits in
        // front of it rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater viewLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper built over it and this fragment makes views inflated
        // here see the fragment's Hilt context.
        return viewLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(viewLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContext() {
        // Only the first call does work, and it sets both fields from super.getContext(), so they
        // always describe the same context.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        // The flag is set before any work, so the second onAttach overload, or a repeated attach,
        // never injects again.
        if (!injected) {
            injected = true;
            // The generated component is cast to the entry point and then to
            // ViewWithFragmentComponentImpl, whose singletonComponent field holds the providers
            // read below.
            VouchersEntryPoint vouchersEntryPoint = (VouchersEntryPoint) generatedComponent();
            VouchersFragment vouchersFragment = (VouchersFragment) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) vouchersEntryPoint).singletonComponent;
            // Each service is taken with get() from its provider on appComponent at inject time.
            vouchersFragment.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils and dialogUtils come from MemberListViewModelProviders, not from
            // appComponent.
            vouchersFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            vouchersFragment.networkMonitor = appComponent.networkMonitorProvider.get();
            vouchersFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            vouchersFragment.supportService = appComponent.supportServiceProvider.get();
            vouchersFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
