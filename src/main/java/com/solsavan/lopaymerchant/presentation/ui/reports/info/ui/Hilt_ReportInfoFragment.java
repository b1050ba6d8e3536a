/*
 * Injects ReportInfoFragment's fields and gives it Hilt-aware versions of its context, layout
 * inflater and ViewModel factory, as the abstract parent the fragment extends. Each onAttach
 * overload lets the superclass attach first, then builds the context wrapper once, then injects
 * fields once. The FragmentComponentManager behind generatedComponent is created lazily under a
 * lock. The cached wrapper, the manager and the injected flag are the state these methods share.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.info.ui;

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

/** Generated Parent for ReportInfoFragment */
public abstract class Hilt_ReportInfoFragment<
        STATE extends BaseViewModel2,
        EVENT extends UseCaseKt,
        VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
    extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the host context and then reused; getContext hands this
   * back instead of the plain host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built; if true, getContext keeps returning the
   * cached wrapper after the host context becomes null, and if false it returns null then.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a manager fully built by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets fields be filled only once, even though both onAttach overloads call injectFragment.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to this same activity, so attaching the instance to a second
    // activity fails here instead of reusing objects bound to the first.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the first attach the host context is null and the flag is still false, so this
    // returns null instead of building a wrapper from no context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone leaves the superclass inflater untouched, while views inflated through it get a
    // context wrapped for this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment=*/this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second check inside the lock stops two threads that both saw null from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
  if (!injected) {
    injected = true;
    ReportInfoEntryPoint entryPoint =
        ((ReportInfoEntryPoint)
          generatedComponent());
    ReportInfoFragment thisFragment = UnsafeCasts.unsafeCast(this);
    // Casting the entry point to the concrete component class gives direct access to the app-wide
    // singleton component and its providers.
    ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
    AppComponent appImplementationComponent = component.singletonComponent;
    thisFragment.localisationService = appImplementationComponent.localisationServiceProvider.get();
    // dialogUtils and dispatcher come from static provider methods; the other four fields come
    // from providers on the app component.
    thisFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
    thisFragment.networkMonitor = appImplementationComponent.networkMonitorProvider.get();
    thisFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
    thisFragment.supportService = appImplementationComponent.supportServiceProvider.get();
    thisFragment.analyticsService = appImplementationComponent.analyticsServiceProvider.get();
  }
}
}
