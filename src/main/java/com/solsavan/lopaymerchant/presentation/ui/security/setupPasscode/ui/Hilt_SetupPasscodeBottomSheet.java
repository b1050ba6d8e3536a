/*
 * Wires Hilt injection into the passcode setup bottom sheet. Either onAttach overload first builds
 * a context wrapper that carries this fragment's component, then fills the sheet's fields once
 * from that component. getContext and the layout inflater hand out component-bearing contexts, and
 * the default view model factory goes through Hilt. The cached wrapper and the injected flag make
 * repeated attach calls harmless.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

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
 * Hilt base class that injects the dependencies of {@link SetupPasscodeBottomSheet}.
 */
public abstract class Hilt_SetupPasscodeBottomSheet<STATE extends BaseViewModel2,
        EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this Fragment that provides the Hilt-generated component.
   * It is created once and then reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether the fragment get-context fix is disabled.
   */
  public boolean contextFixDisabled;

  /**
   * Lazily created component manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Lock used to guard the component manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether we've been injected.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper was built at an earlier attach, so a repeat attach to the same activity
    // passes, while one to a different activity fails this check with the message below.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null once detached, unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Reached while detached only when the fix is disabled, and then it returns the wrapper built
    // at the first attach, so callers still get a context after detach.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as its fallback, so view models from
    // the default provider can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper gives inflated views a context that leads back to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the generated component used for injecting members. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }

    return cachedComponentManager;
  }

  public final void ensureContextWrapper() {
    // Runs only on the first call, so the wrapper and the fix flag both reflect the context
    // present at that first attach and are never refreshed.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    if (!injected) {
      // Set before any work, so a later attach through either overload skips injection, and if
      // reading the component throws, no retry happens.
      injected = true;
      SetupPasscodeBottomSheetEntryPoint entryPoint = (SetupPasscodeBottomSheetEntryPoint) generatedComponent();
      // The explicit cast throws ClassCastException unless this instance is really a
      // SetupPasscodeBottomSheet.
      SetupPasscodeBottomSheet sheet = (SetupPasscodeBottomSheet) UnsafeCasts.unsafeCast(this);
      // Holds only if the component is a ViewWithFragmentComponentImpl; its singletonComponent
      // supplies the shared providers read below.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      sheet.localisationService = appComponent.localisationServiceProvider.get();
      // Only dialogUtils comes from a static provider, and every other field is read from an
      // appComponent provider.
      sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      sheet.networkMonitor = appComponent.networkMonitorProvider.get();
      sheet.supportService = appComponent.intercomSupportServiceProvider.get();
      sheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
