/*
 * Hooks TenderReportFragment into Hilt's fragment component. Attaching creates a context wrapper
 * linked to this fragment, then copies the needed services into the subclass's fields exactly
 * once. The component manager behind this is built on demand and reused by getContext, by layout
 * inflation and by the view-model factory. Each onAttach variant first ensures the wrapper and
 * then injects.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.tender.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TenderReportFragment<
     STATE extends BaseViewModel2,
     EVENT extends UseCaseKt,
     VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  // Context wrapper handed out by getContext(); created lazily from the fragment's base context.
  public ContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper during the first ensureContext call, and consulted by getContext
   * whenever the base context is null.
   */
  public boolean contextFixDisabled;

  /**
   * volatile, so a manager assigned inside the lock in componentManager is seen complete by
   * readers outside it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Assigned true ahead of the field assignments, which makes later calls to injectIfNecessary
   * return at once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fresh fragment passes because it has no wrapper yet; a fragment whose wrapper was built
    // for another activity fails with the message.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix active, a detached or not-yet-attached fragment gets null; only a true flag
    // from an earlier attach lets the stored wrapper be returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass default factory as the delegate and lets the fragment's component
    // supply view-model creation through DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with a Hilt context wrapper on every call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy creation under componentManagerLock; the repeated null test inside the lock prevents a
    // second manager when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Lazily creates the context wrapper and reads the getContext() fix flag.
  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set only on the first call; after that the wrapper and the flag stay fixed
      // for the fragment's lifetime.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // generatedComponent lazily creates the component here if it does not exist yet.
      TenderReportFragmentEntryPoint entryPoint = ((TenderReportFragmentEntryPoint)generatedComponent());
      UnsafeCasts.<TenderReportFragment>unsafeCast(this).localisationService = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent.localisationServiceProvider.get();
      UnsafeCasts.<TenderReportFragment>unsafeCast(this).dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      UnsafeCasts.<TenderReportFragment>unsafeCast(this).networkMonitor = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent.networkMonitorProvider.get();
      // dispatcher and dialogUtils use static provider calls, unlike the four fields taken from
      // singletonComponent providers.
      UnsafeCasts.<TenderReportFragment>unsafeCast(this).dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      UnsafeCasts.<TenderReportFragment>unsafeCast(this).supportService = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent.supportServiceProvider.get();
      UnsafeCasts.<TenderReportFragment>unsafeCast(this).analyticsService = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent.analyticsServiceProvider.get();
    }
  }
}
