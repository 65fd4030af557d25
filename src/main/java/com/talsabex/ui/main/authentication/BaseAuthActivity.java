package com.talsabex.ui.main.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseAuthActivity extends AppCompatActivity implements components.ComponentProvider {
    private di.ComponentLifecycle componentReleaser;
    private volatile di.ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Registered in the constructor so inject() runs when the context becomes available. androidx
     * dispatches this from super.onCreate(), before injectIfNeeded().
     */
    BaseAuthActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * componentReleaser is assigned whenever the application is a ComponentProvider, even if
     * isInvalid() is false. Extras are set only when it reports invalid.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof components.ComponentProvider
                && (componentReleaser = getComponentManager().getComponentLifecycle()).isInvalid()) {
            componentReleaser.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Double-checked locking. The volatile field makes a manager published by one thread visible
     * to others, so it is created at most once.
     */
    public final di.ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }

        }
        return componentManager;
    }

    protected di.ComponentManager createComponentManager() {
        return new di.ComponentManager(this);
    }

    /**
     * Injects this activity's dependencies once.
     */
    protected void inject() {
        // The flag keeps repeated context-available callbacks from injecting a second time.
        if (injected) {
            return;
        }
        injected = true;
        ((app.auth.AuthActivityComponentBuilder) generatedComponent()).injectAuthActivity(
                (AuthActivity) components.ComponentUtils.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super, which is passed in as the fallback.
        return viewmodels.ViewModelFactories.getActivityFactory(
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
        // componentReleaser stays null when the application is not a ComponentProvider.
        if (componentReleaser != null) {
            componentReleaser.clear();
        }
    }
}
