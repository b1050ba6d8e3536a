/*
 * Adds injection support to the previous-provider bottom sheet, which extends the shared
 * error-handling view-model sheet. Attaching creates the fragment's context wrapper once and then
 * fills the sheet's service fields once from the singleton component. That component is reached
 * through a component manager that is built lazily and guarded by a lock. getContext and the
 * layout inflater hand out contexts wrapped around this fragment. View models come from the
 * library's fragment factory, layered on the inherited factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui;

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

public abstract class Hilt_PreviousProviderBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<
        STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is first built. getContext consults it to decide whether a detached
   * fragment still returns the wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * Declared volatile for the double-checked locking in componentManager, so the unsynchronised
   * read never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before any lookup, so repeated attach calls leave the injected fields
   * untouched.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFields();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a repeat attach only if it is to the same activity the existing wrapper resolves to.
    // Anything else throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFields();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null is returned only while the base context is null and the fix is active. In every other
    // case the lazily built wrapper is returned.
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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context around this fragment, so views inflated by the sheet see the
    // fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  public final void ensureContextWrapper() {
    // Both the wrapper and the flag are computed on the first call only. Later calls keep the
    // first values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFields() {
    if (!injected) {
      injected = true;
      PreviousProviderBottomSheetEntryPoint entryPoint = (PreviousProviderBottomSheetEntryPoint) generatedComponent();
      PreviousProviderBottomSheet fragment = UnsafeCasts.unsafeCast(this);
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      // Four of the five fields come from singleton-component providers. dialogUtils is produced
      // by a static provider method instead.
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      fragment.supportService = appComponent.supportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
