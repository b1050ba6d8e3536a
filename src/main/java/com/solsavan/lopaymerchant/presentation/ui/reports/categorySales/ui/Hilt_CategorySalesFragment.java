/*
 * Base for the category sales fragment that connects it to Hilt: on attach it wraps the host
 * context, then injects the fragment's services once from the generated fragment component. The
 * component manager is created lazily under a lock and backs generatedComponent, which inject
 * casts to the entry point. getContext and onGetLayoutInflater hand out Hilt context wrappers, so
 * lookups and views made through them resolve against this fragment's component.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.ui;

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

public abstract class Hilt_CategorySalesFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Context context) {
    // With androidx Fragment this super call can reach the Activity overload below, so both
    // overloads may run on one attach; ensureContextWrapper and inject each act only once.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Rejects reattachment to another activity: once a wrapper exists, its activity must be the
    // new one, otherwise an IllegalStateException is thrown.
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
    // Before attach or after detach this returns null, as a plain fragment would, unless the
    // context fix is disabled, in which case the cached wrapper is returned.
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
    // The inflater is cloned around a Hilt wrapper so views inflated by this fragment can reach
    // its component.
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
    // Built once per instance; the fix flag is read from the same context at that moment and never
    // refreshed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Set before the lookups so a nested or repeated onAttach cannot inject a second time.
      injected = true;
      CategorySalesEntryPoint entryPoint = ((CategorySalesEntryPoint) generatedComponent());
      CategorySalesFragment fragment = UnsafeCasts.<CategorySalesFragment>unsafeCast(this);
      // The entry point must be a ViewWithFragmentComponentImpl or this cast throws; dialogUtils and
      // dispatcher come from static providers, not the component.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      // Fields are written straight onto the fragment during onAttach, so they are filled before
      // onCreate and later lifecycle code reads them.
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = appComponent.supportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
