/*
 * Connects CardsActivity to Hilt: injection is registered in the constructor to run once a context
 * is available, the ActivityComponentManager is built lazily under a lock, and the saved-state
 * holder is obtained in onCreate and cleared in onDestroy. The holder is only set when the
 * application holds a component, and onDestroy clears it only if it was set.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards;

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

public abstract class Hilt_CardsActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Not read in this class; the injector registered in the constructor receives this activity.
     */
    public boolean injected = false;

    public Hilt_CardsActivity(Function1 function1) {
        super(function1);
        
        // Registered in the constructor so injection runs when the context becomes available,
        // ahead of onCreate; the cast throws ClassCastException if this is not a CardsActivity.
        addOnContextAvailableListener(new ActivityInjector((CardsActivity) this, 7));
    }

    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models be built here while other view models use the base factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application does not hold a component, no holder is kept and onDestroy skips
        // clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // An invalid holder is given this activity's default view model creation extras.
            if (savedStateHandleHolder2.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder, so clear runs only for a holder that was set up.
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: creation happens at most once, and later
        // calls avoid the lock.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
