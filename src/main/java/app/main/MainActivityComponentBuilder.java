package app.main;

import com.talsabex.ui.main.BaseMainActivity;

/**
 * The activity component's injector for the main activity (app.di2.ActivityComponent implements it;
 * the main activity has no injected fields, so the component's inject does nothing).
 */
public interface MainActivityComponentBuilder {
  void inject(BaseMainActivity baseMainActivity);
}
