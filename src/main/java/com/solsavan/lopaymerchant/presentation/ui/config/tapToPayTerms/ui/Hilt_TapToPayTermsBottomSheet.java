/*
 * Attaches a terms bottom sheet to Dagger Hilt's fragment component and fills the service fields
 * of the concrete TapToPayTermsBottomSheet. Both onAttach overloads let super attach the sheet
 * first, then build a context wrapper, then inject once. The component manager is built lazily
 * under a lock and reused by generatedComponent. getContext, the cloned layout inflater and the
 * default view-model factory all carry this fragment component, so views and view models made
 * later reach it.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui;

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

public abstract class Hilt_TapToPayTermsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Null until first attach or first getContext call, then kept for the sheet's lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the same base context as the wrapper, at the same moment, and not updated later.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so a manager published by the locked block in componentManager is seen fully built by
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes a second onAttach call, from the other overload or a re-attach, skip injection.
   */
  public boolean injected = false;

  public Hilt_TapToPayTermsBottomSheet() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null wrapper means first attach, so the check passes; later it fails when the sheet arrives
    // in a different activity from the one its wrapper wraps.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // When the fix is active, a detached sheet returns null; when disabled, the earlier wrapper is
    // still handed out.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models created without an explicit factory go through Hilt's fragment factory, which
    // falls back to super's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but gives inflated views a context bound to this
    // sheet's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free fast path once the manager exists; the inner check stops racing threads from
    // creating two.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the sheet's dependencies from the fragment component, only once.
  public final void injectIfNecessary() {
    if (!injected) {
      // Set ahead of the field writes, so an exception from a provider leaves injection marked
      // done and it is not attempted again.
      injected = true;
      TapToPayTermsSheetEntryPoint entryPoint = (TapToPayTermsSheetEntryPoint) generatedComponent();
      // Assumes the runtime object is a TapToPayTermsBottomSheet.
      TapToPayTermsBottomSheet sheet = UnsafeCasts.<TapToPayTermsBottomSheet>unsafeCast(this);
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      sheet.localisationService = appComponent.localisationServiceProvider.get();
      // Only dialogUtils comes from a static provider method; the other four services come from
      // the app component's providers.
      sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      sheet.networkMonitor = appComponent.networkMonitorProvider.get();
      sheet.supportService = appComponent.intercomSupportServiceProvider.get();
      sheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
