package com.solsavan.lopaymerchant.presentation.ui.links;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.injector.ActivityInjector;

import kotlin.jvm.functions.Function1;

/**
 * Generated Hilt base activity for {@link LinksActivity}.
 */
public abstract class Hilt_LinksActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Component manager of this activity, created on first use.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock that guards the creation of {@link #componentManager}.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Injection is registered as a context-available listener, so it runs once the context exists,
   * during super.onCreate, before subclass code in onCreate.
   */
  public Hilt_LinksActivity(Function1 function1) {
    super(function1);

    this.addOnContextAvailableListener(new ActivityInjector((LinksActivity) this, 19));
  }

  /**
   * Returns the generated component for this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager on first use, with double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets a thread that skips the lock still see a fully built manager; the
    // second null check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Wraps the default factory so that Hilt view models can be created.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The holder is only assigned when the application hosts a Hilt component; otherwise it stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Get extras before we initialize the SavedStateHandle
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      // Extras are only supplied while the holder is invalid; a holder that is already valid keeps
      // what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when the application is not a component manager, since onCreate then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;
}
