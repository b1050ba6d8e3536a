/*
 * Hilt base class for the edit cart fragment that owns a lazily built component manager, wraps the
 * host context, and fills the fragment's fields on attach. Both onAttach overloads build the
 * context wrapper first and then call injectMembers, which reads generatedComponent and so forces
 * the manager into existence. getContext and the layout inflater both hand out wrapped contexts
 * tied to this fragment. The injected flag makes any later attach skip injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui;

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

public abstract class Hilt_EditCartFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager gives other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the context only when the wrapper is first built, so it stays false until the
     * first attach.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Set once per instance, so a second attach does not overwrite the fields injected earlier.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment normally reports no context; only when the fix flag is disabled does
        // the code go on to return the wrapper.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are built once from the context at that time, and later calls
        // reuse them unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used only by componentManager to serialize the first creation of the manager.
     */
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the inherited one, so view models can be
        // supplied from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context tied to this fragment, so views inflated through
        // it see the fragment component and not only the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment attached to a new activity fails here, because its old wrapper would
        // still point at the previous activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Order matters: injection reads generatedComponent, so the wrapper and manager must be
        // ready first.
        injectMembers();
    }

    // Fills the fragment's dependencies from the application component, once.
    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before any lookup, so if one of the lookups throws, injection is not
            // tried again.
            this.injected = true;
            // Two casts reach the singleton component, whose providers then fill each field
            // directly.
            EditCartFragmentEntryPoint entryPoint = (EditCartFragmentEntryPoint) generatedComponent();
            // Assumes the runtime object is an EditCartFragment; the fields below are set on that
            // subclass.
            EditCartFragment fragment = (EditCartFragment) UnsafeCasts.unsafeCast(this);
            // Services come from the app component, while dialogUtils and dispatcher
            // come from provider methods called on each injection.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.intercomSupportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
