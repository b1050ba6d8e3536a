/*
 * Base activity that attaches a Hilt ActivityComponentManager to BaseActivity. The constructor
 * registers an ActivityInjector that runs once a context is available. componentManager builds the
 * manager lazily, and generatedComponent and the default ViewModel factory both go through it.
 * onCreate takes the saved-state handle holder from the manager and onDestroy clears it.
 */
package com.solsavan.lopaymerchant.presentation.ui.products;

import app.injector.ActivityInjector;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ProductsActivity<VB extends ViewBinding>
    extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {

  // Generated Hilt code
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Monitor used only to make creation of activityComponentManager happen once.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ProductsActivity(Function1 inflate) {
    super(inflate);
    // The cast means only a ProductsActivity instance can run this constructor; any other subclass
    // fails here with ClassCastException.
    addOnContextAvailableListener(new ActivityInjector((ProductsActivity) this, 5));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the inner check stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels can be resolved through this activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // The holder is fetched only when the Application hosts a Hilt component; otherwise
    // savedStateHandleHolder stays null.
    if (application instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Creation extras are set only on an invalid holder, so a valid holder keeps the extras it
        // already has.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    // The null check covers the case where onCreate skipped fetching the holder.
    if (holder != null) {
      holder.clear();
    }
  }
}
