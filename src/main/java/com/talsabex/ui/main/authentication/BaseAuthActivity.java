/*
 * Base activity for the authentication screen that hooks into Dagger Hilt injection. A listener
 * registered in the constructor calls inject when the context becomes available. inject pulls the
 * generated component from an ActivityComponentManager that is created lazily under a lock.
 * onCreate keeps the manager's SavedStateHandleHolder so onDestroy can clear it. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.talsabex.ui.main.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseAuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless injectIfNeeded finds a GeneratedComponentManagerHolder application;
     * onDestroy checks for that.
     */
    private SavedStateHandleHolder componentReleaser;
    /**
     * Volatile so the double-checked locking in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Makes inject a one-time operation even if the context-available callback fires again.
     */
    private boolean injected = false;

    /**
     * The listener is added at construction so injection follows the context becoming available,
     * without an explicit call.
     */
    BaseAuthActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Only a holder reporting isInvalid() receives the default ViewModel creation extras; a valid
     * one is kept but left unchanged.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManagerHolder
                && (componentReleaser = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentReleaser.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second, under componentLock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }

        }
        return componentManager;
    }

    /**
     * Overridable factory, called at most once through componentManager().
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity's dependencies once.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        // Set before injecting, so a failed injection is not retried on later calls.
        injected = true;
        ((app.auth.AuthActivityComponentBuilder) generatedComponent()).inject(
                (AuthActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        // Routed through componentManager(), so the first call creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips clear when no holder was stored in onCreate.
        if (componentReleaser != null) {
            componentReleaser.clear();
        }
    }
}
