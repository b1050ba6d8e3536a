/*
 * Wires Hilt dependency injection into the card verification bottom sheet. On attach it wraps the
 * host context and then copies five services from the application-wide component into the sheet's
 * fields, once. A lazily created, lock-guarded component manager supplies the component for
 * injectFields and generatedComponent. getContext and onGetLayoutInflater expose the wrapped
 * context, and view models come from Hilt's fragment factory. Each onAttach calls initContext
 * before injectFields.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardVerificationBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
        extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {

    /**
     * Created by the first initContext call and reused after that, both by getContext and by the
     * component manager's lookups.
     */
    public ContextWrapper componentContext;
    /**
     * Library flag captured with the wrapper; false makes getContext return null while the sheet
     * is detached.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile because componentManager reads it outside the lock during double-checked
     * initialization.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
    public final Object lock = new Object();
    /**
     * Prevents a second injection when onAttach runs again or both overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A sheet that is attached again must come back to the same activity its wrapper was built
        // for; otherwise checkState throws IllegalStateException.
        Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the fix is active; with the fix
        // disabled, the stale wrapper is handed back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the delegate of Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this sheet get the Hilt context wrapper through the cloned inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Only the first caller to find no manager, while holding the lock, constructs it; later
        // calls return the cached instance.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Both fields are written together on the first call, from the context the superclass reports
     * at that moment.
     */
    public final void initContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            // Marked before any lookup, so an exception during injection is not retried on a later
            // attach.
            injected = true;
            CardVerificationBottomSheetEntryPoint component = (CardVerificationBottomSheetEntryPoint) generatedComponent();
            CardVerificationBottomSheet sheet = (CardVerificationBottomSheet) UnsafeCasts.unsafeCast(this);
            // Relies on the component object being a ViewWithFragmentComponentImpl to reach its
            // singletonComponent field.
            AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) component).singletonComponent;
            sheet.localisationService = singletonComponent.localisationServiceProvider.get();
            // Dialog utilities come from a static provider call; unlike the transactions fragment,
            // no dispatcher is injected here.
            sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            sheet.networkMonitor = singletonComponent.networkMonitorProvider.get();
            sheet.supportService = singletonComponent.supportServiceProvider.get();
            sheet.analyticsService = singletonComponent.analyticsServiceProvider.get();
        }
    }
}
