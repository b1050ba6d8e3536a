/*
 * Hilt base for ReaderGuideBottomSheet that wires injection into the bottom sheet's lifecycle.
 * Both onAttach overloads build a context wrapper first, then fill the sheet's fields once from
 * the singleton component reached through the generated fragment component. The lazily created
 * component manager backs generatedComponent, and the wrapper backs getContext and layout
 * inflation.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui;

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

public abstract class Hilt_ReaderGuideBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Made by the first ensureContext and then reused for the sheet's whole life.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the base context when the wrapper is created; it stays false before that.
   */
  public boolean contextGetFixDisabled;

  /**
   * Volatile so a manager built under the lock in componentManager is fully visible to threads
   * that skip the lock.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Stops repeat injection when both onAttach overloads run for one attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if the sheet is reattached to a different activity than the one
    // behind the stored wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Order matters: the wrapper is created before inject asks for the generated component.
    ensureContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Return null while there's no base context, unless the context fix is disabled.
    if (super.getContext() == null && !contextGetFixDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply the sheet's view model factory, using the superclass factory for models
    // Hilt does not handle.
    return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this sheet's component manager, so views
    // inflated through it can reach that component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the inner check lets just one
    // thread create it.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContext() {
    // Only the first call builds the wrapper and reads the flag, so later base contexts are
    // ignored.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Flag flips before any lookup, so a failure midway is not retried on a later attach.
      injected = true;
      ReaderGuideBottomSheetEntryPoint entryPoint = ((ReaderGuideBottomSheetEntryPoint) generatedComponent());
      ReaderGuideBottomSheet injectableFragment = (ReaderGuideBottomSheet) UnsafeCasts.unsafeCast(this);
      // The generated component must be a ViewWithFragmentComponentImpl to reach
      // singletonComponent; any other type throws ClassCastException.
      ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
      AppComponent appComponent = impl.singletonComponent;
      // Five fields are set: four from singleton providers and dialogUtils from a static provider.
      injectableFragment.localisationService = appComponent.localisationService.get();
      injectableFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      injectableFragment.networkMonitor = appComponent.networkMonitor.get();
      injectableFragment.supportService = appComponent.intercomSupportService.get();
      injectableFragment.analyticsService = appComponent.analyticsService.get();
    }
  }
}
