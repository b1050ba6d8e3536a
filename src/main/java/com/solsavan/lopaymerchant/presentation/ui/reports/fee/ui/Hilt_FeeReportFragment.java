/*
 * Base for the fee report fragment that connects it to Hilt. Attaching wraps the host context and
 * then injects the fragment's services a single time from the generated fragment component. That
 * component comes from a manager created lazily under a lock, and inject casts it to the entry
 * point. The wrapped context is what getContext returns and what onGetLayoutInflater clones its
 * inflater around, so both resolve against this fragment's component.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.fee.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_FeeReportFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Volatile so that double-checked locking in componentManager() publishes a fully built manager
   * to every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Context context) {
    // Under androidx Fragment this super call can dispatch to the Activity overload below, so both
    // may run for one attach; the null check and injected flag keep the work to one pass.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Throws an IllegalStateException if a wrapper already exists whose activity differs from the
    // one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // When no context is attached this returns null unless the context fix is disabled, in which
    // case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt wrapper lets views inflated here resolve dependencies from
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // Created only once; contextFixDisabled is captured from the same context at that time and not
    // updated afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Raised before any lookup so a nested or repeated onAttach returns without injecting again.
      injected = true;
      FeeReportEntryPoint entryPoint = ((FeeReportEntryPoint) generatedComponent());
      FeeReportFragment fragment = UnsafeCasts.<FeeReportFragment>unsafeCast(this);
      // Assumes the entry point is a ViewWithFragmentComponentImpl; dialogUtils and dispatcher come from
      // static provider methods.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      // Each field is assigned directly during onAttach, so the services are in place before
      // onCreate and later lifecycle code use them.
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = appComponent.supportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
