/*
 * Per-activity component type that joins the main and auth activity builder contracts with Hilt's
 * activity component and view-model factory entry points, declaring nothing of its own.
 */
package app.di2;

import app.auth.AuthActivityComponentBuilder;
import app.main.MainActivityComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent implements MainActivityComponentBuilder, AuthActivityComponentBuilder, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
}
