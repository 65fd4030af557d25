package app.auth;

import com.talsabex.ui.main.authentication.AuthActivity;

/**
 * The activity component's injector for the sign-in activity (app.di2.ActivityComponent implements it;
 * the sign-in activity has no injected fields, so the component's inject does nothing).
 */
public interface AuthActivityComponentBuilder {
  void inject(AuthActivity authActivity);
}
