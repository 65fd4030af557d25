/*
 * Binds the splash layout, whose only bound view is its FrameLayout root; inflate builds the view
 * and bind wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#splash}, the screen SplashActivity shows while
 * it waits to open MainActivity.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and then added to parent by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so this check and the FrameLayout cast below are its only failures:
    // null gives a NullPointerException, another root type a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SplashBinding((FrameLayout) rootView);
  }
}
