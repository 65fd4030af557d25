/*
 * Base activity that hooks into Dagger Hilt injection. A context-available listener registered in
 * the constructor calls inject once, and inject gets the generated component from a lazily created
 * ActivityComponentManager. onCreate takes the manager's SavedStateHandleHolder and keeps it so
 * onDestroy can clear it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.talsabex.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseMainActivity2 extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set in injectIfNeeded only when the application check passes; otherwise it stays null and
     * onDestroy skips clear.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder componentReleaser;
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Lets inject run its body once even if the context-available callback fires again.
     */
    private boolean injected = false;

    /**
     * Registering during construction means injection is driven by the context becoming available,
     * with no explicit call needed.
     */
    BaseMainActivity2() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Extras from getDefaultViewModelCreationExtras are set only on a holder that reports
     * isInvalid().
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
                && (componentReleaser = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentReleaser.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The unlocked check skips synchronization after the first call. The check under
        // componentLock stops two threads from each creating a manager.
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
     * Overridable factory, reached at most once through getComponentManager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Injects this activity's dependencies once.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so if injection throws, later calls do not retry.
        injected = true;
        ((app.main.MainActivityComponentBuilder) generatedComponent()).inject(
                dagger.hilt.internal.UnsafeCasts.<com.talsabex.ui.main.BaseMainActivity>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call creates the manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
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
        // Covers the case where injectIfNeeded stored no holder.
        if (componentReleaser != null) {
            componentReleaser.clear();
        }
    }
}
