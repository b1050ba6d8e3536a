/*
 * Gives SelnoDexBottomSheet its Hilt setup. Each onAttach overload wraps the fragment context and
 * then, on the first attach only, injects six service fields, including authenticationService,
 * from the singleton AppComponent. The FragmentComponentManager behind generatedComponent is built
 * lazily and shared. The context and layout inflater the sheet exposes are Hilt wrappers, and the
 * default view model factory goes through Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelnoDexBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Created once in ensureContextWrapper, then returned by getContext for the rest of the
     * sheet's life.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second attach from reinjecting; it flips to true before any field is set.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists yet, and on a repeat attach to the same
        // activity; attaching to a different activity throws an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock and again inside it, so at most one manager is built even
        // if two threads race.
        if (this.componentManager == null) {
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
            // The fix flag is read once, together with the wrapper, and decides what getContext
            // returns after detach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the base context is null and null is returned, unless the fix is
        // disabled, in which case the wrapper created earlier is still handed out.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this sheet get a context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            SelnoDexBottomSheetEntryPoint entryPoint = ((SelnoDexBottomSheetEntryPoint) generatedComponent());
            SelnoDexBottomSheet view = (SelnoDexBottomSheet) UnsafeCasts.unsafeCast(this);
            // Reaches the singleton component through ViewWithFragmentComponentImpl; dialogUtils
            // is the one field filled from a static provider instead.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            view.localisationService = appComponent.localisationServiceProvider.get();
            view.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            view.networkMonitor = appComponent.networkMonitorProvider.get();
            view.supportService = appComponent.supportServiceProvider.get();
            view.analyticsService = appComponent.analyticsServiceProvider.get();
            view.authenticationService = appComponent.authenticationServiceProvider.get();
        }
    }
}
