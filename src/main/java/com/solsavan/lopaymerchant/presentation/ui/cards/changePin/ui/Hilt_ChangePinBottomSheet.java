/*
 * Hooks the change-PIN bottom sheet into a Hilt fragment component. Attaching creates a context
 * wrapper once and injects five service fields once. The wrapper backs getContext and the cloned
 * layout inflater, and a component manager built lazily behind a lock supplies the component.
 * Injection reaches the component through generatedComponent, so the manager exists before any
 * field is filled.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.changePin.ui;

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

public abstract class Hilt_ChangePinBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Context that getContext hands out; it is built once from the fragment's base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is created; when false, getContext returns null while the fragment has
     * no base context.
     */
    public boolean contextWrapperDisabledFlag;
    /**
     * Volatile so that a manager created under the lock is fully visible to threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the lookups run, so the second onAttach call and any later call return at once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity than the one behind the existing wrapper fails here
        // with an exception, since the wrapper and injected fields still point at the first
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A missing base context with the flag false returns null right away; in any other case
        // the wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextWrapperDisabledFlag) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent factory is wrapped so view models obtained through the default factory can be
        // created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a fragment-bound wrapper gives inflated views a context linked
        // to this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock keeps two threads that both saw null from creating
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is made only when absent, so a later change of base context does not
            // replace it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDisabledFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // generatedComponent builds the manager on first use; the component is then cast to
        // ViewWithFragmentComponentImpl to reach the app-wide singletonComponent.
        ChangePinBottomSheetEntryPoint changePinBottomSheetEntryPoint = (ChangePinBottomSheetEntryPoint) generatedComponent();
        ChangePinBottomSheet changePinBottomSheet = (ChangePinBottomSheet) UnsafeCasts.unsafeCast(this);
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) changePinBottomSheetEntryPoint).singletonComponent;
        changePinBottomSheet.localisationService = appComponent.localisationService.get();
        // Only dialogUtils is taken from a static provider; the remaining four fields come from
        // providers held by appComponent.
        changePinBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        changePinBottomSheet.networkMonitor = appComponent.networkMonitor.get();
        changePinBottomSheet.supportService = appComponent.intercomSupportService.get();
        changePinBottomSheet.analyticsService = appComponent.analyticsService.get();
    }
}
