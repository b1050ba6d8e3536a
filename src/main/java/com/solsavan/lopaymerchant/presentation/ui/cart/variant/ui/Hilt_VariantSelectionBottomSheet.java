/*
 * Hilt base class for the variant selection bottom sheet, matching the edit cart fragment's setup:
 * a lazily created component manager, a context wrapper tied to this sheet, and one-time field
 * injection on attach. Each onAttach overload builds the wrapper before injectMembers, because
 * injection reads generatedComponent and so creates the manager. getContext returns null while
 * detached unless the context fix flag is disabled. No dispatcher is injected here.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui;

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

public abstract class Hilt_VariantSelectionBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under the lock is fully visible to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the context when the wrapper is first built, and false before that.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Keeps injectMembers to one run per instance across repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without an attached host this returns null, unless the fix flag is disabled, in which
        // case the code goes on to return the wrapper.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The check outside the lock avoids locking after creation; the check inside prevents a
        // second manager when two threads race.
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
     * Lock object used only by componentManager.
     */
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited default, so the sheet's view model can be supplied
        // from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for the sheet get a context tied to this sheet, so they can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an earlier wrapper belongs to a different activity, for example when a
        // retained sheet is attached again to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper is prepared before injection, which needs the component manager built from
        // this sheet.
        injectMembers();
    }

    // Fills the bottom sheet's dependencies from the application component, once.
    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before any provider is called, so a failure midway does not lead to
            // a second attempt.
            this.injected = true;
            // The generated component is cast to the entry point and then to the implementation to
            // reach the singleton component's providers.
            VariantSelectionEntryPoint entryPoint = (VariantSelectionEntryPoint) generatedComponent();
            // Assumes the runtime object is a VariantSelectionBottomSheet, whose fields are set
            // below.
            VariantSelectionBottomSheet sheet = (VariantSelectionBottomSheet) UnsafeCasts.unsafeCast(this);
            // Unlike the edit cart fragment, no fragmentDependency is set here; dialogUtils
            // comes from a provider method called on each injection.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
