/*
 * Base activity for the cash advance screen that connects it to Hilt's activity-scoped dependency
 * graph. The constructor registers an injector that runs once a context is available.
 * componentManager lazily builds a single ActivityComponentManager, which generatedComponent and
 * the saved-state handling both use. onCreate gives the saved-state holder its view-model creation
 * extras when needed, and onDestroy clears the holder.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance;

import app.injector.ActivityInjector;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_CashAdvanceActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_CashAdvanceActivity(Function1 function1) {
        super(function1);
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection waits for a context-available listener because the component manager needs the
        // activity's context. The cast means any subclass that is not a CashAdvanceActivity fails
        // here with ClassCastException.
        addOnContextAvailableListener(new ActivityInjector((CashAdvanceActivity) this, 20));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be created through Hilt's activity
        // component, with the superclass factory passed along as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the Application is itself a GeneratedComponentManager.
        // Otherwise the field stays null and onDestroy skips clearing it. Extras are set only when
        // the holder reports itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field can still be null here when the condition in onCreate never fetched the
        // holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
