package app.di2;

import android.app.Application;

import com.talsabex.TalsabexApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements
          GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponent.builder().setAppModule(new ApplicationContextModule(BaseApplication.this)).build();
    }
  });

  public final ApplicationComponentManager componentManager(){
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {

    return componentManager().generatedComponent();

  }

  private boolean injected = false;
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent())
          .inject((TalsabexApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }

  /** The analytics tracker that CoreApplication makes in onCreate, as the checkout screens reach it. */
  public static final class AnalyticsManager {
    public static app.data.AnalyticsTracker getInstance() {
      return com.talsabex.CoreApplication.Companion.getAnalytics();
    }
  }
}
