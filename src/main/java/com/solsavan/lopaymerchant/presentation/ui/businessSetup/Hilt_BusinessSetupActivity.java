/*
 * Sets up Hilt support for the business setup activity. The constructor registers a listener that
 * injects once a context is available, the activity component manager is built lazily under a
 * lock, and the default view-model factory goes through Hilt's activity factory. onCreate fetches
 * the saved-state handle holder from the manager and seeds it with the default creation extras
 * when it is invalid; onDestroy clears it.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup;

import app.injector.ActivityInjector;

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

public abstract class Hilt_BusinessSetupActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock;
   public boolean injected;
   /**
    * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
    * checks for null.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_BusinessSetupActivity(Function1 bindingInflater) {
      super(bindingInflater);
      this.componentManagerLock = new Object();
      this.injected = false;
      // Injection runs once a context becomes available.
      addOnContextAvailableListener(new ActivityInjector((BusinessSetupActivity) this, 4));
   }

   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }


   public final ActivityComponentManager componentManager() {
      if (this.activityComponentManager == null) {
         Object object = this.componentManagerLock;
         synchronized (object) {
            // Rechecked inside the lock so racing threads construct only one manager.
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponentManager;
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Holder setup is skipped entirely when the application does not expose a component manager.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Extras are set only on an invalid holder, so a holder that is already valid keeps what
         // it has.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // Clearing runs after super.onDestroy, once the base class has finished its own teardown.
         holder.clear();
      }

   }
}
