/*
 * Base class for YourCardFragment that wires it into Hilt. On attach it wraps the host context,
 * builds the fragment component lazily and fills the fragment's service fields once. Both onAttach
 * overloads run ensureContextWrapper before injectFragment, and injection reads
 * generatedComponent, which builds the component manager on first use. getContext returns the same
 * wrapped context, and the layout inflater is cloned onto a wrapper, so views see the component.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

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

public abstract class Hilt_YourCardFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and never cleared in this class, so it outlives a
     * detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix at the same time the wrapper is created. When it is true,
     * getContext keeps returning the wrapper even after the fragment has lost its host context.
     */
    public boolean contextFixDisabled;
    /**
     * Declared volatile so that the unsynchronised first check in componentManager sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so the fields are set at most once per instance, even though onAttach
     * can run more than once.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity as the existing wrapper; attaching
        // to a different activity fails checkState with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while there is no host context unless the fix flag is set. Otherwise it
        // makes sure the wrapper exists and returns it in place of the host context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that Hilt view models can be
        // built, and passes the default factory along as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper context so that views inflated for this fragment see
        // the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // check is repeated inside the lock so that two threads never build two managers.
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
            // Uses super.getContext, the raw host context, so this must run after super.onAttach;
            // before that call the context may be null.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before any lookup, so if a provider throws, a later attach does not
        // retry the injection.
        this.injected = true;
        // The component must implement YourCardFragmentEntryPoint and also be a
        // ViewWithFragmentComponentImpl; if it is not, one of the two casts throws
        // ClassCastException.
        YourCardFragmentEntryPoint yourCardFragmentEntryPoint = (YourCardFragmentEntryPoint) generatedComponent();
        YourCardFragment cardFragment = (YourCardFragment) UnsafeCasts.unsafeCast(this);
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) yourCardFragmentEntryPoint).singletonComponent;
        cardFragment.localisationService = appComponent.localisationServiceProvider.get();
        // Two fields come from static MemberListViewModelProviders methods, and the rest come from
        // the singleton component's providers.
        cardFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        cardFragment.networkMonitor = appComponent.networkMonitorProvider.get();
        cardFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
        cardFragment.supportService = appComponent.supportServiceProvider.get();
        cardFragment.analyticsService = appComponent.analyticsServiceProvider.get();
        cardFragment.authenticationService = appComponent.authenticationServiceProvider.get();
    }
}
