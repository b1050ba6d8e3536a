/*
 * Base class for the address bottom sheet that ties Hilt into the fragment lifecycle. Either
 * onAttach overload first builds a wrapped context and then injects the sheet's service fields
 * from the app-wide component, once per instance. The component manager is created lazily under a
 * lock and backs generatedComponent(), which inject() depends on. getContext(), the layout
 * inflater and the default view-model factory all return Hilt-aware versions, so anything resolved
 * through them can reach this fragment's component.
 */
package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui;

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

public abstract class Hilt_AddressScreenBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    /**
     * Final lock object for the double-checked creation in componentManager(), so every thread
     * synchronises on the same instance.
     */
    public final Object componentManagerLock;
    /**
     * Guards inject() so the fields are assigned once, even though both onAttach overloads call
     * it.
     */
    public boolean injected;

    public Hilt_AddressScreenBottomSheet() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper activityContext = this.contextWrapper;
        // If a wrapper exists from an earlier attach, the new activity must be the one it wraps;
        // otherwise the check throws, because the cached wrapper would still point at the old
        // activity.
        Preconditions.checkState(
                activityContext == null || FragmentComponentManager.findActivity(activityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached the result is null, unless the flag read while building
        // the wrapper disabled the fix; then the wrapper is built if needed and returned anyway.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory, so view models can be created with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views inflated by this sheet can
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated {@link FragmentComponentManager}.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    public final void ensureContextWrapper() {
        // Built only on first use; later calls keep the first wrapper and flag even if the base
        // context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before any dependency is resolved, so a second onAttach call does not inject
            // again.
            injected = true;
            AddressScreenBottomSheetEntryPoint entryPoint = (AddressScreenBottomSheetEntryPoint) generatedComponent();
            AddressScreenBottomSheet fragment = UnsafeCasts.unsafeCast(this);
            // The entry point is cast to the view-with-fragment component, whose
            // singletonComponent field holds the app-wide providers used below.
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
            AppComponent appComponent = viewWithFragmentComponentImpl.singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            // Dialog utils come from a static provider method, not from the app component.
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.supportService = appComponent.supportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
