/*
 * Hooks the payout detail fragment into Hilt. On attach it first builds a context wrapper tied to
 * this fragment, then fills the fragment's service fields once from the singleton component,
 * reached through the fragment's generated component. getContext and onGetLayoutInflater hand out
 * that wrapper. The component manager is created lazily under a lock, and the view-model factory
 * is wrapped by Hilt's fragment factory. Both onAttach overloads run ensureContext and then
 * injectMembers, and each of those steps guards against repeating its work.
 */
package com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayoutDetailFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the cached wrapper must belong to the activity now passed in. A
        // retained fragment re-attached to a different activity fails this check with the given
        // message, so a wrapper bound to the old activity is not reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null and this returns null as well. When the fix is
        // disabled, the cached wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super so Hilt-built view models can be created for this
        // fragment, with super's factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper bound to this fragment, so views inflated through
        // it see this fragment's context rather than the plain activity one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking as in the activity base: the volatile field avoids locking once
        // the manager is set, and the inner check ensures only one FragmentComponentManager is
        // built.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContext() {
        // Runs only once. Later calls keep the first wrapper, and the fix flag is read from that
        // same base context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // Both onAttach overloads call this, and one attach can run both of them, so the flag
        // stops the fields from being assigned a second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        PayoutDetailFragment payoutDetailFragment = (PayoutDetailFragment) UnsafeCasts.unsafeCast(this);
        // The generated component is cast to the entry point and then to
        // ViewWithFragmentComponentImpl to reach its singleton AppComponent. The cast fails if the
        // component is of another type.
        AppComponent appComponent = ((ViewWithFragmentComponentImpl) ((PayoutDetailEntryPoint) generatedComponent())).singletonComponent;
        // Four services come from AppComponent providers, while dialogUtils and the dispatcher
        // come from static MemberListViewModelProviders methods, six fields in all.
        payoutDetailFragment.localisationService = appComponent.localisationServiceProvider.get();
        payoutDetailFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
        payoutDetailFragment.networkMonitor = appComponent.networkMonitorProvider.get();
        payoutDetailFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
        payoutDetailFragment.supportService = appComponent.supportServiceProvider.get();
        payoutDetailFragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
}
