/*
 * Hooks the folder items bottom sheet into Hilt. On attach it wraps the host context, builds the
 * fragment component lazily and copies five services into the sheet's fields once. getContext and
 * the layout inflater both hand out the component-aware wrapper. Each onAttach runs super.onAttach
 * first, then initContextWrapper, then injectSheet, so the sheet already has a host when its
 * component is read.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui;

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

public abstract class Hilt_FolderItemsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager under componentManagerLock. It is volatile so that a
     * thread seeing it non-null also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by initContextWrapper and then reused. onAttach(Activity) compares its activity
     * against the new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds Hilt's getContext fix flag. When it is true, getContext returns the wrapper even while
     * the fragment has no context.
     */
    public boolean contextWrapperDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the fields are filled, so the body of injectSheet runs only once even though both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_FolderItemsBottomSheet() {
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, returns null like a plain fragment does, unless the fix flag is
        // disabled.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper tied to this sheet, so views it inflates can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void injectSheet() {
        if (!this.injected) {
            this.injected = true;
            FolderItemsEntryPoint entryPoint = (FolderItemsEntryPoint) this.generatedComponent();
            FolderItemsBottomSheet sheet = (FolderItemsBottomSheet) UnsafeCasts.unsafeCast(this);
            // Reaches the app-wide component through the fragment component. The cast throws
            // ClassCastException if the component is any other type.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            sheet.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils comes from a static provider; the other four services come from app
            // component providers.
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = appComponent.networkMonitorProvider.get();
            sheet.supportService = appComponent.intercomSupportServiceProvider.get();
            sheet.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectSheet();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity,
        // meaning the sheet was kept and then attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectSheet();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once the manager is built. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
