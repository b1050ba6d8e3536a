/*
 * Injects the borrow-more sheet's dependencies and gives it a wrapped context that resolves its
 * fragment-level component. Attaching builds the wrapper first and then calls injectSheet, which
 * gets the entry point from the lazily created component manager and sets the sheet's service
 * fields. The same wrapper backs getContext and the layout inflater, and the view model factory is
 * routed through the component, so these all depend on the wrapper being built at attach time.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui;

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

public abstract class Hilt_BorrowMoreBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on first attach; later attaches reuse it, and the Activity overload uses it to
   * detect a change of host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Only ever assigned next to contextWrapper, so when it is true the wrapper already exists.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Set once the dependencies have been injected into the sheet.
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectSheet();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A sheet instance may only be attached to the activity its wrapper was built for; a different
    // activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectSheet();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix disabled, a detached sheet keeps returning the wrapper built at its first
    // attach instead of null.
    if (super.getContext() == null && !contextFixDisabled) {
      // A detached sheet yields no context unless the context fix is disabled.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Wraps the host context once so that the fragment component can be resolved from it.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectSheet() {
    // Guards against a second run when both onAttach overloads fire in one attach; since the flag
    // is set first, a provider that throws is not retried on the next call.
    if (injected) {
      return;
    }
    injected = true;
    BorrowMoreEntryPoint entryPoint = (BorrowMoreEntryPoint) generatedComponent();
    BorrowMoreBottomSheet sheet = UnsafeCasts.<BorrowMoreBottomSheet>unsafeCast(this);
    // Unlike the fragment version, no dispatcher is assigned here; the five fields are filled from
    // singleton providers, except dialog utils, which come from a static provider method.
    AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
    sheet.localisationService = appComponent.localisationServiceProvider.get();
    sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
    sheet.networkMonitor = appComponent.networkMonitorProvider.get();
    sheet.supportService = appComponent.supportServiceProvider.get();
    sheet.analyticsService = appComponent.analyticsServiceProvider.get();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested through the sheet's default path can
    // be built with injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated in the sheet can resolve
    // the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
