/*
 * Hooks the categories bottom sheet into a Hilt fragment component. On attach it builds a context
 * wrapper once and then fills five service fields once. getContext, the layout inflater and the
 * view-model factory all go through that wrapper or the component manager, which is created
 * lazily. injectMembers relies on generatedComponent, which builds the manager on first use.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui;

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

public abstract class Hilt_CardCategoriesBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Context returned by getContext; injectContextWrapper creates it once from the fragment's
     * base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set at the same time as the wrapper; while it is false, getContext returns null whenever the
     * fragment has no base context.
     */
    public boolean contextWrapperDisabledFlag;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards injectMembers so the fields are filled only once, even though both onAttach overloads
     * call it.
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
        // Attaching again to an activity other than the one the existing wrapper belongs to fails
        // this check with an exception, because the wrapper and the injected fields still refer to
        // the first activity.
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
        // With no base context and the flag false, null is returned before any wrapper is created;
        // otherwise the wrapper is made if it is missing and then returned.
        if (super.getContext() == null && !this.contextWrapperDisabledFlag) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent factory so that view models requested through the default factory can
        // be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper around this fragment, so views it inflates get a
        // context tied to the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read is cheap once the field is set, and the
        // second check under the lock stops two threads from each creating a manager.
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
            // Only the first call creates the wrapper; later calls keep it, even if the base
            // context has changed since.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDisabledFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Calling generatedComponent here creates the component manager if needed; the cast to
        // ViewWithFragmentComponentImpl then reaches its singletonComponent for app-wide
        // providers.
        CardCategoriesBottomSheetEntryPoint cardCategoriesBottomSheetEntryPoint = (CardCategoriesBottomSheetEntryPoint) generatedComponent();
        CardCategoriesBottomSheet cardCategoriesBottomSheet = (CardCategoriesBottomSheet) UnsafeCasts.unsafeCast(this);
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) cardCategoriesBottomSheetEntryPoint).singletonComponent;
        cardCategoriesBottomSheet.localisationService = appComponent.localisationService.get();
        // dialogUtils comes from a static provider rather than the app component, while the other
        // four fields are read from providers on appComponent.
        cardCategoriesBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        cardCategoriesBottomSheet.networkMonitor = appComponent.networkMonitor.get();
        cardCategoriesBottomSheet.supportService = appComponent.intercomSupportService.get();
        cardCategoriesBottomSheet.analyticsService = appComponent.analyticsService.get();
    }
}
