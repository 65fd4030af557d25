/*
 * Lets the root component inject the application instance once at startup.
 */
package app.di2;

import com.talsabex.TalsabexApp;

public interface AppInjector {
  void inject(TalsabexApp application);
}
