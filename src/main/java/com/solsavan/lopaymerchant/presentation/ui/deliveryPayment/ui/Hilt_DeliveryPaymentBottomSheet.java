/*
 * Holds the injection setup that the delivery payment bottom sheet inherits. When the fragment
 * attaches, either onAttach overload creates a context wrapper bound to this fragment, then
 * injects the sheet's services a single time from the app-level component reached through the
 * fragment component. A component manager built lazily behind componentLock provides that
 * component. getContext, the layout inflater and the default view model factory all pass through
 * Hilt managers so views and view models share the fragment-scoped setup.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for fragments injected with {@link DeliveryPaymentSheetEntryPoint}.
 */
public abstract class Hilt_DeliveryPaymentBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and reused afterwards. A later attach has to resolve to the same
   * activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper from the base context. It decides whether getContext still hands out
   * the wrapper after detach.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile, so the lock-free null check in componentManager reads a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the services are read, so repeated attaches inject only once. A failing provider
   * leaves the flag set and is not retried.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    this.injectMembers();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Passes when there is no wrapper yet, or when the wrapper still resolves to this activity. A
    // different activity makes the check throw.
    boolean _contextWrapperIsNull = (this.contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
    Preconditions.checkState(_contextWrapperIsNull, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    this.injectMembers();
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // When the base context is null, the fragment reports null unless the fix is disabled. With
    // the fix disabled, the earlier wrapper is returned.
    if ((super.getContext() == null) && !this.contextFixDisabled) {
      return null;
    }
    this.ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper lets inflated views reach this fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the locked
    // recheck prevents two managers being built.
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
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    if (!injected) {
      injected = true;
      // The following cast also needs the concrete ViewWithFragmentComponentImpl. Any other
      // component class throws ClassCastException after injected is set and before any field is
      // filled.
      DeliveryPaymentSheetEntryPoint entryPoint = (DeliveryPaymentSheetEntryPoint) generatedComponent();
      DeliveryPaymentBottomSheet sheet = (DeliveryPaymentBottomSheet) UnsafeCasts.unsafeCast(this);
      // Services come from app-level providers. dialogUtils comes from a static provider on each
      // injection.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      sheet.localisationService = appComponent.localisationServiceProvider.get();
      sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      sheet.networkMonitor = appComponent.networkMonitorProvider.get();
      sheet.supportService = appComponent.supportServiceProvider.get();
      sheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
