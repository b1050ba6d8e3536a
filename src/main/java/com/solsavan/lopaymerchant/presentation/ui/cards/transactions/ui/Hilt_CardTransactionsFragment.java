/*
 * Wires Hilt dependency injection into the card transactions fragment. Both onAttach overloads
 * first build a wrapped host context, then fill the fragment's service fields from the
 * application-wide component, and they do this only once. The component manager is created lazily
 * under a lock and supplies the component used by injectFields and generatedComponent. getContext
 * and onGetLayoutInflater hand out the wrapped context. View models are created through Hilt's
 * fragment factory. initContext always runs before injectFields in each onAttach.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardTransactionsFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
        extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context, set once by initContext and returned by getContext
     * afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the library flag when componentContext is built; when false, getContext reports
     * null while the fragment has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object lock = new Object();
    /**
     * Guards injectFields so fields are assigned only once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity: once a wrapper exists, its activity
        // must be the one now attaching.
        Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the flag disabled the fix; in that case the
        // older wrapper is still returned below.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the framework default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context means views inflated by this fragment see
        // that wrapper rather than the raw activity.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read is fast once set, and the second check
        // inside the lock stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Idempotent; later calls keep the first wrapper and the first flag value, both taken from the
     * raw host context.
     */
    public final void initContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            // The flag is set before the lookups, so if one of them throws, a later attach will
            // not retry injection.
            injected = true;
            CardTransactionsEntryPoint component = (CardTransactionsEntryPoint) generatedComponent();
            CardTransactionsFragment fragment = (CardTransactionsFragment) UnsafeCasts.unsafeCast(this);
            // The cast assumes the component object is a ViewWithFragmentComponentImpl; any other
            // implementation fails here with ClassCastException.
            AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) component).singletonComponent;
            fragment.localisationService = singletonComponent.localisationServiceProvider.get();
            // The dialog utilities and the dispatcher come from static provider calls, not from
            // the singleton component's providers.
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = singletonComponent.supportServiceProvider.get();
            fragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
        }
    }
}
