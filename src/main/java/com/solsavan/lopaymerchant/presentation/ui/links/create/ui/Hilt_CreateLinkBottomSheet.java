package com.solsavan.lopaymerchant.presentation.ui.links.create.ui;

import android.content.Context;
import android.content.ContextWrapper;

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
 * Hilt base fragment for CreateLinkBottomSheet: wraps its context with the fragment component and
 * injects its fields when attached.
 */
public abstract class Hilt_CreateLinkBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Component manager of this fragment, created on first use.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock that guards the creation of {@link #componentManager}.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Context wrapper cached by {@link #ensureContextWrapper()}.
   */
  public ContextWrapper componentContext;

  /**
   * Whether the fragment get-context fix is disabled for the attached context.
   */
  public boolean disableGetContextFix;

  public Hilt_CreateLinkBottomSheet() {
    super();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    // Wrapper first, then fields. Both calls are idempotent, so running them again from the other
    // onAttach overload has no further effect.
    ensureContextWrapper();
    injectFields();
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);

    android.content.ContextWrapper wrapper = componentContext;

    // The cached wrapper keeps the first context, so attaching to a different activity throws
    // IllegalStateException instead of reusing a stale wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectFields();
  }

  /**
   * Returns the generated component for this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the cached component context, or null when the fragment has no context and the fix
   * is enabled.
   */
  @Override
  public final android.content.Context getContext() {
    // componentContext is never cleared, so with the fix disabled the cached wrapper is still
    // returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns a layout inflater whose context is wrapped for this fragment.
   */
  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater's context on every call; componentContext is
    // not reused here.
    android.content.ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(superLayoutInflater, /*fragment=*/ this
    );
    return superLayoutInflater.cloneInContext(contextWrapper);
  }

  /**
   * Creates the component manager on first use, with double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity: volatile read first, then a second check under
    // the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates and caches the component context wrapper once.
   */
  public final void ensureContextWrapper() {
    // The body runs at most once per instance. Neither the wrapper nor the flag is ever reset, so
    // contexts from later attaches are ignored.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(
              super.getContext(), /*fragment=*/ this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFields() {
    // Keeps the two onAttach overloads from both injecting. The flag is set before any lookup, so
    // a failing provider is not retried.
    if (!injected) {
      injected = true;
      CreateLinkBottomSheetEntryPoint entryPoint = (CreateLinkBottomSheetEntryPoint) generatedComponent();
      CreateLinkBottomSheet createLinkBottomSheet = UnsafeCasts.<CreateLinkBottomSheet>unsafeCast(this);
      // The entry point must be a ViewWithFragmentComponentImpl or the cast throws. Its
      // appComponent supplies every field except dialogUtils, which comes from a static method.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      createLinkBottomSheet.localisationService = appComponent.localisationServiceProvider.get();
      createLinkBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      createLinkBottomSheet.networkMonitor = appComponent.networkMonitorProvider.get();
      createLinkBottomSheet.supportService = appComponent.intercomSupportServiceProvider.get();
      createLinkBottomSheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
