/*
 * Ties FeatureIntroBottomSheet to Hilt's fragment component and fills its service fields once per
 * instance. Attaching wraps the host context first, then injectDependencies reads app-wide
 * providers through the entry point; getContext and the layout inflater hand out that same
 * wrapper. The component manager is built lazily and shared by all callers.
 */
package com.solsavan.lopaymerchant.presentation.ui.featureIntro.ui;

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

public abstract class Hilt_FeatureIntroBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs, then kept for the instance's life, which is why
     * onAttach(Activity) refuses a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set in the same step as contextWrapper, so it can only be true once a wrapper exists.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection one-shot even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once detached, super.getContext() is null and null is returned, unless the fix flag is
        // on, when the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models can be created, keeping the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set before the wrapper is built;
        // injection comes last because it needs the component.
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must resolve to this same activity; otherwise checkState fails with
        // the message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking over the volatile field: the locked second check stops two
        // threads from each creating a manager.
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
            // Uses super.getContext() because this class's getContext calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        FeatureIntroBottomSheetEntryPoint entryPoint = (FeatureIntroBottomSheetEntryPoint) generatedComponent();
        FeatureIntroBottomSheet sheet = (FeatureIntroBottomSheet) UnsafeCasts.unsafeCast(this);
        // The component is cast to ViewWithFragmentComponentImpl to reach singletonComponent,
        // whose providers supply most fields; dialogUtils comes from a static provider.
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
        sheet.localisationService = appComponent.localisationServiceProvider.get();
        sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        sheet.networkMonitor = appComponent.networkMonitorProvider.get();
        sheet.supportService = appComponent.supportServiceProvider.get();
        sheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
}
