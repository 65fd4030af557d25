package app.di2;

import com.talsabex.MainApplication;

public interface AppInjector {
  void inject(MainApplication application);
}
