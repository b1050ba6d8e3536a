/*
 * Hilt support for the view cash advance bottom sheet: it gives the sheet a fragment component, a
 * wrapped context and its injected fields. Each onAttach first makes the context wrapper with
 * ensureContextWrapper, then runs injectMembers, which gets the component from componentManager
 * and sets five fields on the sheet. getContext and onGetLayoutInflater return wrapped contexts so
 * lookups and inflated views resolve through Hilt, and getDefaultViewModelProviderFactory hands
 * view model creation to Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui;

public abstract class Hilt_ViewCashAdvanceBottomSheet<STATE extends com.solsavan.core.base.BaseViewModel2, EVENT extends com.solsavan.core.base.UseCaseKt, VIEW_MODEL extends com.solsavan.core.viewModel.BaseViewModel<STATE, EVENT>> extends com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so the lock-free read in componentManager() only ever sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;

  /**
   * Used only by componentManager() to guard the one-time creation.
   */
  public final java.lang.Object componentManagerLock = new java.lang.Object();

  // Lazily created in ensureContextWrapper(); null until the fragment has a context.
  public android.content.ContextWrapper contextWrapper;

  /**
   * Filled in by ensureContextWrapper() and checked by getContext(); false before the first
   * attach.
   */
  public boolean contextFixDisabled;

  /**
   * Stops a second injection when onAttach runs again, since both overloads call injectMembers().
   */
  public boolean injected = false;

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is made, and
    // injection follows.
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from a previous attach must wrap this same activity; attaching to a different
    // one fails here.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final android.content.Context getContext() {
    // A detached fragment returns null, unless the flag is set; then the wrapper made earlier is
    // returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's default factory is passed on to Hilt's fragment factory as the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper so views made here can reach the fragment's
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager exists, and the inner one stops a second
    // creation by a racing thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is made only on the first call and then kept; super.getContext() avoids a loop
      // through the overridden getContext().
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*base=*/ this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the sheet's dependencies once, straight from the application component.
  public final void injectMembers() {
    if (!injected) {
      injected = true;
      // Two casts, first to the entry point and then to the concrete component class, reach
      // singletonComponent.
      ViewCashAdvanceBottomSheetEntryPoint entryPoint = (ViewCashAdvanceBottomSheetEntryPoint) generatedComponent();
      ViewCashAdvanceBottomSheet sheet = (ViewCashAdvanceBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      com.solsavan.lopaymerchant.presentation.base.AppComponent appComponent = ((com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      sheet.localisationService = appComponent.localisationServiceProvider.get();
      // Unlike the other four fields, dialogUtils comes from a static provider method.
      sheet.dialogUtils = com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders.provideDialogUtils();
      sheet.networkMonitor = appComponent.networkMonitorProvider.get();
      sheet.supportService = appComponent.intercomSupportServiceProvider.get();
      sheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
