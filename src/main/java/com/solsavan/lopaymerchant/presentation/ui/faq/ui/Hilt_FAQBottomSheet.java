/*
 * Connects the FAQ bottom sheet to Dagger Hilt through a lazily built fragment component and a
 * context wrapper that is made once. On first attach it fills the sheet's service fields from the
 * app-wide component. getContext, the layout inflater and the default ViewModel factory are routed
 * through that wrapper or component, so inflated views and view models see Hilt's bindings. The
 * activity overload of onAttach refuses to reattach the sheet to a different activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FAQBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach or getContext call. It is then kept, and a second attach
     * compares its activity with the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper. It decides whether getContext returns null or the kept
     * wrapper once the base context is gone.
     */
    public boolean fixDisabled;
    /**
     * Volatile for the double-checked creation in componentManager, so a manager published under
     * the lock is visible to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFields, which both onAttach overloads call.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when there is no wrapper yet. On later attaches it
        // passes only if the kept wrapper resolves to the same activity.
        boolean sameActivity = true;
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper creation and injection each run only once, so calling them here and again from
        // the Context overload is harmless.
        ensureContextWrapper();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper for this sheet, so views inflated through it
        // resolve against the sheet's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is used because the override below calls this method and would
            // otherwise recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: once detached, super.getContext() returns null. With fixDisabled false this
        // returns null. With it true, the kept wrapper is returned.
        if (super.getContext() == null && !this.fixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built by the fragment factory, and every other class falls back to
        // the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is null. The second null test inside it makes
        // sure just one manager is ever created.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void injectFields() {
        if (!this.injected) {
            // The flag is set first, so a failure later in this block is not retried on the next
            // attach.
            this.injected = true;
            FAQBottomSheetEntryPoint entryPoint = (FAQBottomSheetEntryPoint) generatedComponent();
            FAQBottomSheet sheet = (FAQBottomSheet) UnsafeCasts.unsafeCast(this);
            // The cast to ViewWithFragmentComponentImpl gives access to singletonComponent and
            // throws if the component is a different class.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            // The dialog utils come from a static provider. The other four services are taken from
            // the app component's providers.
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
