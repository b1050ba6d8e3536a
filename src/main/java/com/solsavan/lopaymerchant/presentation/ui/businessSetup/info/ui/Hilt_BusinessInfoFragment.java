/*
 * Hilt base class for BusinessInfoFragment. It wraps the fragment's context, builds its component
 * manager lazily, and injects its service fields once. On attach, ensureContextWrapper wraps the
 * host context. injectFields then casts the generated component to the entry point and copies
 * services from the singleton component; dialog utilities and the dispatcher come from
 * MemberListViewModelProviders. getContext, the layout inflater and the default view-model factory
 * all route through Hilt's component manager.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessInfoFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper contextWrapper;
    public boolean contextWrapperDisabled;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context, unless the get-context fix is disabled.
        // In that case it still runs ensureContextWrapper and returns the wrapper kept from an
        // earlier attach.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once per instance, and later attaches reuse it. The fix flag
        // is read from the same host context at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper oldContextWrapper = contextWrapper;
        // A repeat attach passes only if the existing wrapper belongs to this same activity; a
        // different activity fails the check.
        Preconditions.checkState(oldContextWrapper == null || FragmentComponentManager.findActivity(oldContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read lets the fast path skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void injectFields() {
        // The flag is set before any work, so injection runs only once per instance even though
        // both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            BusinessInfoFragmentEntryPoint entryPoint = (BusinessInfoFragmentEntryPoint) this.generatedComponent();
            BusinessInfoFragment fragment = (BusinessInfoFragment) UnsafeCasts.unsafeCast(this);
            // Every injected service below is taken from this singleton component or from static
            // providers.
            AppComponent component = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;

            fragment.localisationService = component.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = component.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = component.intercomSupportServiceProvider.get();
            fragment.analyticsService = component.analyticsServiceProvider.get();
            fragment.authenticationService = component.authenticationServiceProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-wrapped context so that views inflated for this
        // fragment use the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
