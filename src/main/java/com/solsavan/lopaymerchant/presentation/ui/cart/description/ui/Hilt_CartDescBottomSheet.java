/*
 * Connects the cart description bottom sheet to a Hilt fragment component through a lazily created
 * component manager. getContext returns the context wrapper made at first attach, and
 * onGetLayoutInflater wraps its inflater the same way, so views and lookups reach that component.
 * The wrapper and the injection flag are kept for the sheet's life, so a repeat attach must come
 * from the same activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.description.ui;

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

/**
 * Base for the cart description sheet. On attach it wraps the context, then fills the sheet's
 * fields from the Hilt component once. Unlike the cart fragment, no dispatcher is set.
 */
public abstract class Hilt_CartDescBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
    extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public final void inject() {
    // Both onAttach overloads call this, so the flag keeps field filling to the first call.
    if (!injected) {
      injected = true;
      CartDescEntryPoint entryPoint = (CartDescEntryPoint) generatedComponent();
      CartDescBottomSheet sheet = (CartDescBottomSheet) UnsafeCasts.unsafeCast(this);
      // The entry point is the fragment component; its singleton component holds the providers.
      AppComponent component = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      sheet.localisationService = component.localisationServiceProvider.get();
      // The dialog utilities come from a static provider method; the other fields come from the
      // singleton component's providers.
      sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      sheet.networkMonitor = component.networkMonitorProvider.get();
      sheet.supportService = component.intercomSupportServiceProvider.get();
      sheet.analyticsService = component.analyticsServiceProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must find the existing wrapper tied to the same activity; moving a retained
    // sheet to another activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureCartDescContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureCartDescContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureCartDescContextWrapper() {
    if (contextWrapper == null) {
      // Built once; super.getContext() gives the raw host context, since this class's own
      // getContext returns the wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a wrapper gives views inflated for the sheet the component-aware context rather
    // than the bare host context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached sheet reports no context; with it disabled, the wrapper
    // from the first attach is still returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureCartDescContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: after the first call no lock is taken, and two
    // racing threads cannot build two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
