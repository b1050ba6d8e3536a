/*
 * Connects a my-account bottom sheet to Hilt injection. Either onAttach overload builds a context
 * wrapper around the host context once and then fills the sheet's fields once. Those fields come
 * from the fragment component, which componentManager creates on first use. getContext and the
 * layout inflater hand out contexts tied to that component. The default view model factory is
 * routed through Hilt so that injected view models can be created.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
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

public abstract class Hilt_MyAccountBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Made once by ensureContextWrapper and then reused, and getContext returns it in place of the
     * raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is made. When it is true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile so the unlocked first check in componentManager sees a manager that another thread
     * has finished creating.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper and the injected fields belong to the first activity, so a second attach to
        // a different activity is rejected here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // With the fix active (flag false), a detached fragment reports no context instead of the
        // old wrapper.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner read stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        // Only the first call does work. It reads super.getContext(), so both onAttach overloads
        // call it after super.onAttach.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag is set before any field is filled, so a second attach through either overload
        // does not inject again.
        if (!this.injected) {
            this.injected = true;
            MyAccountBottomSheetEntryPoint entryPoint = (MyAccountBottomSheetEntryPoint) generatedComponent();
            MyAccountBottomSheet myAccountBottomSheet = (MyAccountBottomSheet) UnsafeCasts.unsafeCast(this);
            // The entry point is cast on to ViewWithFragmentComponentImpl to reach the app-level
            // providers.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            myAccountBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
            // Dialog utilities come from a static provider method, not from the app component like
            // the other fields.
            myAccountBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            myAccountBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
            myAccountBottomSheet.supportService = appComponent.supportServiceProvider.get();
            myAccountBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
